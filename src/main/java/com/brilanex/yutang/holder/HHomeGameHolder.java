/*
 * Binds one AppInfo game to a list row that shows its icon, shortened name, rating and features
 * text, and turns taps into download actions on the DownloadManager singleton. refreshView has to
 * run first, because it opens the database, loads the saved download record into down and stores
 * the shown game id that later callbacks are checked against. In DownloadActivity it also shows
 * the delete icon and requests the game's details; if the server no longer returns the game, the
 * record is deleted and the list reloaded. Refresh passes progress updates for the shown id into
 * Status, and xiazai turns the saved btnStatus, 0 to 6, into a URL request, pause, install, open
 * or resume.
 */
package com.brilanex.yutang.holder;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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

public class HHomeGameHolder extends BaseHolder<AppInfo> {

    @BindView(R.id.home_game_icon)
    FilletImageView homeGameIcon;
    @BindView(R.id.home_game_name)
    TextView homeGameName;

    @BindView(R.id.home_game_ratingBar)
    RatingBar homeGameRatingBar;
    @BindView(R.id.home_game_size)
    TextView homeGameSize;
    @BindView(R.id.jianjie)
    TextView jianjie;
    @BindView(R.id.delete)
    ImageView delete;

    /**
     * Opened once in refreshView and reused after that; down() queries it, so nothing that calls
     * down() may run before the first refreshView.
     */
    private DbManager db;
    /**
     * Download record for the shown game: the saved row when one exists, otherwise the AppInfo
     * passed in, or null if the query threw.
     */
    private AppInfo down;
    private boolean installPending = true;
    private boolean del = true;
    /**
     * Id of the game now shown. Holders are reused for other rows, so callbacks compare against
     * this id to drop replies meant for an earlier game.
     */
    private int id;
    /**
     * False while a download-URL request is out, so repeated taps in state 0 or 4 send only one
     * request; handler sets it back on a URL, an empty reply or a network error.
     */
    private boolean urlRequestIdle = true;
    private Activity activity;

    @Override
    protected void refreshView(AppInfo gameInfo, int position, Activity activity) {
        // Class.toString gives "class " plus the full name, so this matches DownloadActivity
        // itself and not a subclass.
        String name = activity.getClass().toString();
        this.activity = activity;
        if (name.equals("class com.brilanex.yutang.activity.four.DownloadActivity")) {
            delete.setVisibility(View.VISIBLE);
            //获取游戏详情
            HashMap<String, String> map = new HashMap<>();
            map.put("game_id", gameInfo.id + "");
            // Captured for each request. Because id is reassigned at the end of every refreshView,
            // a reply for game 7 that arrives after the row was rebound to game 12 is dropped.
            final int requestId = gameInfo.id;
            HttpCom.POST(new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    if (requestId == id) {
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
        down = down(gameInfo);
        this.id = gameInfo.id;
    }

    /**
     * Fills the row's text and image views; it is called from refreshView with list data and again
     * from vhandler with the fetched details.
     */
    public void setdata(AppInfo gameInfo) {
        MCUtils.fillImage(homeGameIcon, gameInfo.iconurl);
        String name = Utils.getJieQu(gameInfo.name);
        homeGameName.setText(name);

        if (gameInfo.fanli != null && !gameInfo.fanli.equals("0.00") && gameInfo.fanli.equals("0")) {
        }

        homeGameRatingBar.setRating(gameInfo.rating);
        jianjie.setText(gameInfo.features);
    }

    @Override
    protected View initView() {
        // Inflated with no parent. ButterKnife.bind fills the @BindView fields and wires the
        // delete click, and the tag lets the list get this holder back from the view.
        View view = LinearLayout.inflate(x.app(), R.layout.hhome_game_item, null);
        ButterKnife.bind(this, view);
        view.setTag(this);
        return view;
    }

    /**
     * Looks the game up by app.id and returns the saved row, the argument itself when no row
     * exists, or null when the query throws a DbException.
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
     * Adjusts the row for btnStatus: the features text is hidden while waiting (1) or downloading
     * (2) and shown otherwise, and states 3 and 5 each start one install check; other values
     * change nothing.
     */
    public void Status(AppInfo app) {
        int status = app.btnStatus;
        switch (status) {
            case 0://初始状态
                del = true;
                installPending = true;
                jianjie.setVisibility(View.VISIBLE);
                break;
            case 1://等待状态

                jianjie.setVisibility(View.GONE);
                break;
            case 2://下载状态
                int spend = (int) (app.progress * 100f / app.zsize + 0.5f);//进度条
                jianjie.setVisibility(View.GONE);
                String size = Utils.getSize(app.progress, app.zsize);//M
                break;
            case 3://安装状态

                jianjie.setVisibility(View.VISIBLE);
                // installPending and del make the install check run only once per visit to state 3
                // or 5; only state 0 sets them back.
                if (installPending) {
                    installPending = false;
                    checkInstallState();
                }
                break;
            case 4://重试状态
                jianjie.setVisibility(View.VISIBLE);
                break;
            case 5://打开状态

                jianjie.setVisibility(View.VISIBLE);
                if (del) {
                    del = false;
                    checkInstallState();
                }
                break;
            case 6://暂停状态
                jianjie.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Rereads the record so the action follows the latest saved btnStatus rather than the copy
     * loaded at bind time. States 0 and 4 both request a download URL, and the reply goes to
     * handler.
     */
    public void xiazai() {
        AppInfo down = down(this.down);
        int state = down.btnStatus;
        switch (state) {
            case 0://初始状态
                if (urlRequestIdle) {
                    urlRequestIdle = false;
                    Utils.getDownLoadUrl(handler, down.id);//获取下载地址
                }
                break;
            case 1://等待状态

                break;
            case 2://下载状态
                PuseDownLoad(down);
                break;
            case 3://安装状态
                InStall(down);
                break;
            case 4://重试状态
                if (urlRequestIdle) {
                    urlRequestIdle = false;
                    Utils.getDownLoadUrl(handler, down.id);//获取下载地址
                }
                break;
            case 5://打开状态
                Open(down);
                break;
            case 6://暂停状态
                StartDownLoad(down);
                break;
        }
    }

    /**
     * Reply to Utils.getDownLoadUrl: what 1 carries the response text, parsed by
     * HttpUtils.DNSdownUrl, and what 2 reports a network failure.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    String url = HttpUtils.DNSdownUrl(msg.obj.toString());
                    // On an empty URL urlRequestIdle is set back to true before breaking out, so
                    // later initial or retry clicks can send a new request.
                    if (url == null||url.equals("")) { urlRequestIdle = true; break; }
                    // Reloaded before the url is set, so StartDownLoad gets the newest saved state
                    // together with the new address.
                    down = down(down);
                    down.url = url;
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
                    // Only reached through the wrapper in refreshView, so only inside
                    // DownloadActivity, which delete() depends on.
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
     * Every holder receives updates for any game; an update for game 12 leaves a holder showing
     * game 7 unchanged.
     */
    public void Refresh(final AppInfo xutilsDownInfo) {
        if (xutilsDownInfo.id == id) {
            Status(xutilsDownInfo);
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
     * Removes the current record and asks the host to reload its list. The cast requires the host
     * to be DownloadActivity, which holds because the delete icon and the detail callback appear
     * only there.
     */
    public void delete() {
        DownloadManager manager = DownloadManager.getInstance();
        manager.delete(down);
        DownloadActivity activity = (DownloadActivity) HHomeGameHolder.this.activity;
        activity.getDownLoadList();
    }
}
