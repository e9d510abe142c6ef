/*
 * Binds one AppInfo game to a list row and runs its download button. The row shows the icon,
 * shortened name, size, download count, discount, rebate and coupon tags, and a button whose text,
 * colour and background follow btnStatus 0 to 6. refreshView opens the database, loads the saved
 * download record into down, stores the shown game id and draws the button. In DownloadActivity it
 * also shows the delete icon and fetches game details, deleting the record if the game is gone.
 * Progress arrives through Refresh, which redraws the row and keeps the update in appInfo2, and
 * button taps go to xiazai, which turns the current state into a DownloadManager call or a URL
 * request answered by handler.
 */
package com.brilanex.yutang.holder;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.brilanex.Tools.DbUtils;
import com.brilanex.Tools.Utils;
import com.brilanex.bean.AppInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.four.DownloadActivity;
import com.brilanex.yutang.base.BaseHolder;
import com.brilanex.yutang.manager.DownloadManager;
import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.FilletImageView;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class HomeGameHolder extends BaseHolder<AppInfo> {


    @BindView(R.id.home_game_icon)
    FilletImageView homeGameIcon;
    @BindView(R.id.home_game_name)
    TextView homeGameName;
    @BindView(R.id.size)
    TextView size;
    @BindView(R.id.spend)
    TextView spend;
    @BindView(R.id.progressbar)
    RoundCornerProgressBar progressbar;
    @BindView(R.id.home_game_download)
    TextView homeGameDownload;
    @BindView(R.id.down_layout)
    RelativeLayout downLayout;
    @BindView(R.id.home_game_fanli)
    TextView homeGameFanli;
    @BindView(R.id.game_size)
    TextView gameSize;
    @BindView(R.id.home_game_size)
    TextView homeGameSize;
    @BindView(R.id.jianjie)
    TextView jianjie;
    @BindView(R.id.zhekou)
    TextView zhekou;
    @BindView(R.id.daijinquan)
    TextView daijinquan;
    @BindView(R.id.delete)
    ImageView delete;
    @BindView(R.id.down_num)
    TextView downNum;
    private static final String TAG = "HomeGameHolder";
    /**
     * Opened once in refreshView; down() queries it, so refreshView must run before any tap or
     * refresh that reads the record.
     */
    private DbManager db;
    private AppInfo down;
    private boolean installPending = true;
    private boolean del = true;
    /**
     * Id of the game now shown; reused holders compare callbacks against it to ignore replies for
     * an earlier game.
     */
    private int id;
    /**
     * False while a download-URL request is out, so repeated taps in state 0 or 4 send only one
     * request.
     */
    private boolean urlRequestIdle = true;
    private Activity activity;
    /**
     * State chosen for the latest tap, taken from appInfo2 or from the saved row.
     */
    private int currentStatus;
    /**
     * Latest progress update passed to Refresh for the shown id; xiazai prefers its btnStatus when
     * it matches the record.
     */
    private AppInfo appInfo2;
    /**
     * Record reread on each tap and passed to the chosen action.
     */
    AppInfo down1;

    @Override
    protected void refreshView(AppInfo gameInfo, int position, Activity activity) {
        String name = activity.getClass().toString();
        this.activity = activity;
        // Class.toString yields "class " plus the full name, so only DownloadActivity itself
        // matches, not a subclass.
        if (name.equals("class com.brilanex.yutang.activity.four.DownloadActivity")) {
            delete.setVisibility(View.VISIBLE);
            //获取游戏详情
            HashMap<String, String> map = new HashMap<>();
            map.put("game_id", gameInfo.id + "");
            // A reply is forwarded only if the holder still shows this game when it arrives,
            // because id is set at the end of every refreshView.
            final int gameId = gameInfo.id;
            HttpCom.POST(new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    if (gameId == id) {
                        vhandler.handleMessage(msg);
                    }
                }
            }, "https://gamehub.example/app.php/Game/get_game_detail", map, false);
        } else {
            delete.setVisibility(View.GONE);
        }
        setdata(gameInfo);

        if (db == null)
            db = DbUtils.getDB();
        // Holds the saved row when one exists, so Status draws a running or finished download's
        // button and progress as soon as the row is bound.
        down = down(gameInfo);
        this.id = gameInfo.id;
        Status(down);
        // The coupon label is shown only for a game whose is_djj is 1 and hidden otherwise.
        if (gameInfo.is_djj == 1) {//是否礼券
            daijinquan.setVisibility(View.VISIBLE);
        } else {
            daijinquan.setVisibility(View.GONE);
        }
    }

    /**
     * Fills text, image and tags and points the download button at xiazai; vhandler calls it again
     * with the fetched details, which redraws them.
     */
    public void setdata(AppInfo gameInfo) {
        MCUtils.fillImage(homeGameIcon, gameInfo.iconurl);
        String name = Utils.getJieQu(gameInfo.name);
        homeGameName.setText(name);

        gameSize.setText(gameInfo.size);
        downNum.setText("下载："+gameInfo.DownNum);

        //打折
        if (gameInfo.continue_discount == 10.0f || gameInfo.continue_discount == 0.0f) {
            zhekou.setVisibility(View.GONE);
        } else {
            zhekou.setVisibility(View.VISIBLE);
            zhekou.setText(gameInfo.continue_discount + "折");
        }

        //返利为0时不显示
        if (gameInfo.fanli != null && !gameInfo.fanli.equals("0.00")) {
            if (gameInfo.fanli.equals("0")) {
                homeGameFanli.setVisibility(View.INVISIBLE);
                homeGameFanli.setText("");
            } else {
                homeGameFanli.setVisibility(View.VISIBLE);
                homeGameFanli.setText("返利" + gameInfo.fanli + "%");
            }
        } else {
            homeGameFanli.setVisibility(View.INVISIBLE);
            homeGameFanli.setText("");
        }
        // setOnClickListener replaces any earlier listener, so rebinding never stacks handlers on
        // the button.
        homeGameDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xiazai();
            }
        });
        jianjie.setText(gameInfo.features);
    }

    @Override
    protected View initView() {
        // Inflated with no parent; ButterKnife.bind fills the @BindView fields and the tag lets
        // the list get this holder back from the view.
        View view = LinearLayout.inflate(x.app(), R.layout.home_game_item, null);
        ButterKnife.bind(this, view);
        view.setTag(this);
        return view;
    }

    /**
     * Returns the saved row for app.id, the argument itself when no row exists, or null when the
     * query throws a DbException.
     */
    public AppInfo down(AppInfo app) {
        AppInfo down = null;
        try {
            down = db.findById(AppInfo.class, app.id);
            if (down == null) {
                down = app;
            }
        } catch (DbException e) {
            e.printStackTrace();
            down = null;
        }
        return down;
    }

    /**
     * Redraws the button's text, colour and background for btnStatus, using activity for colours,
     * so refreshView must have run. The progress area shows only while waiting (1) or downloading
     * (2), where the features text is hidden instead; values outside 0 to 6 leave the row
     * unchanged.
     */
    public void Status(AppInfo app) {
        int status = app.btnStatus;
        switch (status) {
            case 0://初始状态
                del = true;
                installPending = true;
                homeGameDownload.setText("下载");
                homeGameDownload.setTextColor(activity.getResources().getColor(R.color.green_light));
                homeGameDownload.setBackgroundResource(R.drawable.btn_down_circle);
                downLayout.setVisibility(View.GONE);
                jianjie.setVisibility(View.VISIBLE);
                break;
            case 1://等待状态
                homeGameDownload.setText("等待");
                homeGameDownload.setTextColor(activity.getResources().getColor(R.color.juhuang));
                homeGameDownload.setBackgroundResource(R.drawable.btn_down_circle_stop);
                jianjie.setVisibility(View.GONE);
                //重置下载速度
                downLayout.setVisibility(View.VISIBLE);
                progressbar.setProgress(0);
                spend.setText("0kb/s");
                size.setText("0M/0M");
                break;
            case 2://下载状态
                // Rounded percent: progress 3000000 of zsize 8000000 gives 37.5 + 0.5 = 38.0,
                // which is cast to 38.
                int spend = (int) (app.progress * 100f / app.zsize + 0.5f);//进度条
                progressbar.setProgress(spend);
                homeGameDownload.setText("暂停");
                homeGameDownload.setTextColor(activity.getResources().getColor(R.color.juhuang));
                homeGameDownload.setBackgroundResource(R.drawable.btn_down_circle_stop);
                jianjie.setVisibility(View.GONE);
                downLayout.setVisibility(View.VISIBLE);
                String size = Utils.getSize(app.progress, app.zsize);//M
                // The local spend and size shadow the view fields, so the views are reached
                // through this.
                this.spend.setText(app.spent);
                this.size.setText(size);
                break;
            case 3://安装状态
                homeGameDownload.setText("安装");
                homeGameDownload.setTextColor(activity.getResources().getColor(R.color.tool_blue));
                homeGameDownload.setBackgroundResource(R.drawable.btn_down_circle_install);
                downLayout.setVisibility(View.GONE);
                jianjie.setVisibility(View.VISIBLE);
                // Like the del check in state 5, this runs the install check once until state 0
                // resets the flag.
                if (installPending) {
                    installPending = false;
                    checkInstallState();
                }
                break;
            case 4://重试状态
                homeGameDownload.setText("重试");
                homeGameDownload.setTextColor(activity.getResources().getColor(R.color.tab_color_all));
                homeGameDownload.setBackgroundResource(R.drawable.btn_down_circle_again);
                downLayout.setVisibility(View.GONE);
                jianjie.setVisibility(View.VISIBLE);
                break;
            case 5://打开状态
                homeGameDownload.setText("打开");
                homeGameDownload.setTextColor(activity.getResources().getColor(R.color.tool_red));
                homeGameDownload.setBackgroundResource(R.drawable.btn_down_circle_open);
                downLayout.setVisibility(View.GONE);
                jianjie.setVisibility(View.VISIBLE);
                if (del) {
                    del = false;
                    checkInstallState();
                }
                break;
            case 6://暂停状态
                homeGameDownload.setText("继续");
                homeGameDownload.setTextColor(activity.getResources().getColor(R.color.juhuang));
                homeGameDownload.setBackgroundResource(R.drawable.btn_down_circle_stop);
                downLayout.setVisibility(View.GONE);
                jianjie.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Acts on appInfo2's btnStatus when the latest Refresh was for this record's id, since it can
     * be newer than the saved row; otherwise it uses the saved btnStatus. After a rebind from game
     * 7 to 12, appInfo2 still holds game 7's update, so the saved status is used.
     */
    public void xiazai() {
        down1 = down(down);
        if (appInfo2==null || appInfo2.id != down1.id){
            currentStatus = down1.btnStatus;
        }else {
            currentStatus = appInfo2.btnStatus;
        }
        switch (currentStatus) {
            case 0://初始状态
                // States 0 and 4 request a download URL; the reply goes to handler, which starts
                // the download.
                if (urlRequestIdle) {
                    urlRequestIdle = false;
                    Utils.getDownLoadUrl(handler, down1.id);//获取下载地址
                }
                break;
            case 1://等待状态
                break;
            case 2://下载状态
                PuseDownLoad(down1);
                break;
            case 3://安装状态
                InStall(down1);
                break;
            case 4://重试状态
                if (urlRequestIdle) {
                    urlRequestIdle = false;
                    Utils.getDownLoadUrl(handler, down1.id);//获取下载地址
                }
                break;
            case 5://打开状态
                Open(down1);
                break;
            case 6://暂停状态
                StartDownLoad(down1);
                break;
        }
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // what 1 carries the URL response text, and what 2 reports a network failure.
                case 1:
                    String url = HttpUtils.DNSdownUrl(msg.obj.toString());
                    // urlRequestIdle is set back first, so an empty URL still lets a later request
                    // be sent from this holder.
                    urlRequestIdle = true;
                    if (url == null||url.equals("")) break;
                    // Reloaded so StartDownLoad gets the newest saved state along with the new
                    // url.
                    down = down(down);
                    down.url = url;
                    Log.e("获取下载",url);
                    StartDownLoad(down);
                    urlRequestIdle = true;
                    break;
                case 2:
                    urlRequestIdle = true;
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };
    //游戏详情回调，游戏不存在时删除
    Handler vhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    AppInfo appInfo = HttpUtils.DNSGameDel(msg.obj.toString());
                    // A null parse means the game is gone; this path runs only in
                    // DownloadActivity, which delete() needs.
                    if (appInfo != null) {
                        setdata(appInfo);
                    } else {
                        delete();
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };

    /**
     * Holders see updates for every game; only an update for the shown id redraws the row and is
     * kept for the next tap.
     */
    public void Refresh(final AppInfo xutilsDownInfo) {
        if (xutilsDownInfo.id == id) {
            Status(xutilsDownInfo);
            appInfo2 = xutilsDownInfo;

        }
    }

    /**
     * StartDownLoad, PuseDownLoad, InStall and Open each pass the record straight to the matching
     * DownloadManager method.
     */
    public void StartDownLoad(final AppInfo app) {
        DownloadManager manager = DownloadManager.getInstance();
        manager.down(app);
    }
    public void PuseDownLoad(final AppInfo app) {
        DownloadManager manager = DownloadManager.getInstance();
        manager.pause(app);
    }

    public void InStall(final AppInfo app) {
        DownloadManager manager = DownloadManager.getInstance();
        manager.install(app);
    }

    //打开
    public void Open(final AppInfo app) {
        DownloadManager manager = DownloadManager.getInstance();
        manager.open(app);
    }

    /**
     * 检查安装状态
     */
    public void checkInstallState() {
        if (down != null) {
            AppInfo app = down(down);
            DownloadManager manager = DownloadManager.getInstance();
            manager.isInstall(app);
        }
    }

    @OnClick(R.id.delete)//删除
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.delete://删除按钮
                delete();
                break;
        }
    }

    /**
     * Removes the current record and has the host reload its list. The cast requires a
     * DownloadActivity host, which holds because the delete icon and the detail callback appear
     * only there.
     */
    public void delete() {

        DownloadManager manager = DownloadManager.getInstance();
        manager.delete(down);
        DownloadActivity activity = (DownloadActivity) HomeGameHolder.this.activity;
        activity.getDownLoadList();
    }
}
