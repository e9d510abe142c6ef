/*
 * Shows one game's detail screen. On creation it asks the server for the game detail and for the
 * game's activity articles, and separate Handlers take the replies to fill the header, VIP price
 * grid, screenshot strip and article list. The static appInfo is cleared at start and set only
 * when the detail reply parses, so the download, gift and collect actions do nothing until then.
 * The download button's state comes from down(), which prefers the local database record, and
 * Status() turns that state into a label and progress. While resumed, the activity is a
 * DownloadManager observer, so state changes redraw the button.
 */
package com.brilanex.yutang.activity.game;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.brilanex.Tools.DbUtils;
import com.brilanex.Tools.GlideUtils;
import com.brilanex.Tools.ToastUtils;
import com.brilanex.Tools.Utils;
import com.brilanex.bean.ActivityBean;
import com.brilanex.bean.AppInfo;
import com.brilanex.bean.GameDetailBean;
import com.brilanex.bean.UserInfo;
import com.brilanex.bean.VipPrice;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.four.DownloadActivity;
import com.brilanex.yutang.activity.four.InformationActivityDet;
import com.brilanex.yutang.activity.four.LoginAccountActivity;
import com.brilanex.yutang.activity.four.ReceiveGiftTicket;
import com.brilanex.yutang.activity.four.ScreenshotsActivity;
import com.brilanex.yutang.adapter.GameDescribePagerAdapter;
import com.brilanex.yutang.adapter.NoticeAdapter;
import com.brilanex.yutang.adapter.VipPriceAdapter;
import com.brilanex.yutang.base.BaseFragmentActivity;
import com.brilanex.yutang.manager.DownloadManager;
import com.brilanex.yutang.manager.DownloadObserver;
import com.google.gson.Gson;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.FilletImageView;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class GameDescribeActivity extends BaseFragmentActivity implements DownloadObserver {

    private static final String TAG = "GameDescribeActivity";
    @BindView(R.id.status_bar)
    ImageView status_bar;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.game_name)
    TextView game_name;
    @BindView(R.id.download_record)
    ImageView download_record;
    @BindView(R.id.progressbar)
    RoundCornerProgressBar progressbar;
    @BindView(R.id.person_num)
    TextView person_num;
    @BindView(R.id.size)
    TextView size;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.discount)
    TextView discount;
    @BindView(R.id.game_describe)
    TextView game_describe;
    @BindView(R.id.gameInfo_ImagesLayout)
    LinearLayout gameInfoImagesLayout;
    @BindView(R.id.listview)
    ListView listView;
    @BindView(R.id.activity_text)
    TextView activity_text;
    @BindView(R.id.zi_down)
    TextView ziDown;
    @BindView(R.id.collect_img)
    ImageView collect_img;

    private GameDescribePagerAdapter gameDescribePagerAdapter;
    /**
     * Static and public, so one value is shared across instances and readable from other classes;
     * initView resets it to null before the detail request goes out.
     */
    public static AppInfo appInfo;
    private String id;
    /**
     * One-shot flag: only the first time Status draws state 3 does it call checkInstallState.
     */
    private boolean installPending = true;
    /**
     * Works like installPending, but for state 5 in Status.
     */
    private boolean del = true;
    private List<ActivityBean> list = new ArrayList<>();
    private DbManager db;

    /**
     * The last record returned by down(), either the stored database row or appInfo itself when
     * none is stored.
     */
    private AppInfo downinfo;

    /**
     * Page number sent as "p"; initList always resets it to 1 and nothing here advances it.
     */
    private int limit = 1;
    private NoticeAdapter noticeAdapter;

    private List<VipPrice> vipPrice = new ArrayList<>();
    RecyclerView recyclerView;
    @BindView(R.id.loadmore)
    TextView loadmore;
    /**
     * True while the short list (viplist) is shown, so the next click on loadmore expands to the
     * full vips list; false means the full list is shown.
     */
    private boolean LOADMORE = true;
    VipPriceAdapter vipPriceAdapter;
    /**
     * Every VIP price row from the detail reply; each row is a list of strings whose first two
     * entries are shown.
     */
    List<List<String>> vips = new ArrayList<>();
    /**
     * The collapsed view: at most the first five rows of vips, each cut to its first two entries.
     */
    List<List<String>> viplist = new ArrayList<>();

    @Override
    public void initView() {
        setContentView(R.layout.activity_gamedescribe);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, status_bar);
        // The id extra is sent as game_id in the detail, article, collect, gift and open-server
        // calls; if the extra is missing, the value is null.
        id = getIntent().getStringExtra("id");
        Log.e(TAG, "安卓游戏id的值=" + id);
        // Cleared before any request so click handlers cannot act on a game left over from an
        // earlier screen.
        appInfo = null;
        initData();
        Utils.setTextLight(game_name);
        initPager();
        initList();

        // This view is not bound by ButterKnife, so it is looked up by id; both the loadmore
        // toggle and the detail handler set its adapter.
        recyclerView = (RecyclerView) findViewById(R.id.vipPrice);
        loadmore.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Each click swaps between the full and the five-row list by building a new
                // adapter and a fresh five-column grid, then flips the button text and the flag.
                if(LOADMORE == true){
                    LOADMORE = false;
                    vipPriceAdapter = new VipPriceAdapter(GameDescribeActivity.this, vips);
                    Log.d(TAG, "onClick: vips:"+vips);
                    recyclerView.setAdapter(vipPriceAdapter);
                    // GridLayoutManager extends LinearLayoutManager; five columns, vertical, not
                    // reversed.
                    LinearLayoutManager linerLayoutManager = new GridLayoutManager(GameDescribeActivity.this, 5, LinearLayoutManager.VERTICAL, false);
                    recyclerView.setLayoutManager(linerLayoutManager);
                    loadmore.setText("收起");
                }else{
                    LOADMORE = true;
                    vipPriceAdapter = new VipPriceAdapter(GameDescribeActivity.this, viplist);
                    Log.d(TAG, "onClick: viplsit:"+viplist);
                    recyclerView.setAdapter(vipPriceAdapter);
                    LinearLayoutManager linerLayoutManager = new GridLayoutManager(GameDescribeActivity.this, 5, LinearLayoutManager.VERTICAL, false);
                    recyclerView.setLayoutManager(linerLayoutManager);
                    loadmore.setText("更多");
                }

            }
        });

    }


    /**
     * 初始化数据 listView
     */
    private void initData() {
        // The adapter wraps the same list that activityhandler appends to, so notifyDataSetChanged
        // there shows the new articles.
        noticeAdapter = new NoticeAdapter(this, list);
        listView.setAdapter(noticeAdapter);
        listView.setOnItemClickListener(onItemClickListener);
        // Measures the list height while it is still empty; activityhandler measures again after
        // items arrive.
        MCUtils.calculateListViewHeight(listView);
        HashMap<String, String> map = new HashMap<>();
        map.put("game_id", id);
        UserInfo loginUser = Utils.getLoginUser();
        // Logged-in users also send token and account so the reply can carry their collect state;
        // both branches post to the same endpoint with the same handler.
        if (loginUser != null) {
            map.put("token", loginUser.token);
            map.put("account", loginUser.account);
            HttpCom.POST(handler, "https://api.example/app.php/Game/get_game_detail", map, false);
        } else {
            HttpCom.POST(handler, "https://api.example/app.php/Game/get_game_detail", map, false);
        }
    }

    /**
     * 设置listview数据
     */
    private void initList() {
        // The article request always asks for page 1 with the fixed category "3".
        limit = 1;
        Map<String, String> map = new HashMap<>();
        map.put("p", limit + "");
        map.put("category", "3");
        map.put("game_id", id);
        HttpCom.POST(activityhandler, "https://api.example/app.php/Article/get_activity_article", map, false);
    }

    private void initPager() {
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // what 1 carries the reply text in msg.obj; what 2 is only logged.
            switch (msg.what) {
                case 1:
                    Gson gson = new Gson();
                    //解析
                    GameDetailBean gameDetailBean = gson.fromJson(msg.obj.toString(), GameDetailBean.class);
                    Log.d("gameDetailBean", "ArraySize:" + gameDetailBean.getData().getVip_price());
                    // With no VIP prices, the title, price layout and divider are hidden and no
                    // adapter is set on the grid.
                    if (gameDetailBean.getData().getVip_price().size() != 0) {
                        vips = gameDetailBean.getData().getVip_price();
                        //最多取前5项
                        Integer arrsize;
                        if(gameDetailBean.getData().getVip_price().size() < 5){
                            arrsize = gameDetailBean.getData().getVip_price().size();
                        }else {
                            arrsize = 5;
                        }
                        //进行添加
                        for (Integer i = 0; i < arrsize; i++) {
                            List<String> vipItem = new ArrayList<>();
                            // A row with fewer than two entries throws here and is logged, but
                            // vipItem is still added with whatever it got, so a one-entry row
                            // becomes a one-element item.
                            try{
                                vipItem.add(vips.get(i).get(0));
                                vipItem.add(vips.get(i).get(1));
                            }catch (Exception e){
                                Log.e(TAG, "handleMessage:price "+e.getMessage());
                                e.printStackTrace();
                            }
                            // viplist is never cleared in this class, so each detail reply appends
                            // to it.
                            viplist.add(vipItem);
                        }
                        Log.d(TAG, "handleMessage: viplist::"+viplist);
                        vipPriceAdapter = new VipPriceAdapter(GameDescribeActivity.this, viplist);
                        // Five spans, zero spacing, no edge spacing, matching the five-column
                        // layout below.
                        recyclerView.addItemDecoration(new GridSpacingItemDecoration(5, 0, false));
                        Log.e(TAG, "Gs: "+msg.obj.toString() );


                        recyclerView.setAdapter(vipPriceAdapter);
                        LinearLayoutManager linerLayoutManager = new GridLayoutManager(GameDescribeActivity.this, 5, LinearLayoutManager.VERTICAL, false);
                        recyclerView.setLayoutManager(linerLayoutManager);
                    } else {
                        LinearLayout viptitle = findViewById(R.id.viptitle);
                        viptitle.setVisibility(View.GONE);
                        LinearLayout pricelayout = findViewById(R.id.pricelayout);
                        pricelayout.setVisibility(View.GONE);
                        View vipview = findViewById(R.id.vipview);
                        vipview.setVisibility(View.GONE);
                    }
                    // The same reply is parsed a second time by HttpUtils.DNSGameDel into an
                    // AppInfo; a null result skips all header filling and shows the "no detail"
                    // toast.
                    appInfo = HttpUtils.DNSGameDel(msg.obj.toString());
                    if (appInfo != null) {
                        // Looks up the stored download record first, so a game that was already
                        // partly downloaded shows its saved state and progress instead of the
                        // server's.
                        downinfo = down(appInfo);
                        Log.e(TAG, "游戏大小=" + downinfo.size);
                        Status(downinfo);
                        // Runs only after appInfo is non-null because it reads the screenshot list
                        // from it.
                        initHorizontalSorollView(appInfo);
                        try {
                            GlideUtils.GlideNoMemoryCache(GameDescribeActivity.this, appInfo.iconurl, icon, 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        game_name.setText(Utils.getJieQu(appInfo.name));

                        person_num.setText(appInfo.DownNum + "人下载");
                        size.setText(appInfo.size);
                        type.setText(appInfo.game_type_name);
                        discount.setText(appInfo.continue_discount + "折");
                        // A leading character is added and coloured transparent by the span over
                        // index 0 to 1, so the description starts with an invisible one-character
                        // indent.
                        SpannableStringBuilder span = new SpannableStringBuilder("缩" + appInfo.introduce);
                        span.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        game_describe.setText(span);
                        // Collection 1 shows the collected icon and 2 the not-collected icon; any
                        // other value leaves the icon as it was.
                        if (appInfo.Collection == 1) {
                            collect_img.setBackgroundResource(R.mipmap.alreadycollection);
                        } else if (appInfo.Collection == 2) {
                            collect_img.setBackgroundResource(R.mipmap.collection);
                        }

                    } else {
                        ToastUtil.showToast("暂时还没有该游戏详情");
                    }
                    break;
                case 2:
                    Log.e(TAG, "handleMessage: 网络异常");
                    break;
            }
        }
    };

    Handler nhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Runs after Utils.getDownLoadUrl answers; a null or empty URL is dropped
                    // without any message.
                    String url = HttpUtils.DNSdownUrl(msg.obj.toString());
                    Log.e("下载链接", "url=" + url);
                    if (url != null && !url.equals("")) {
                        // Reads the record again so the download starts from the latest stored
                        // state, then puts the new URL on it before handing it to DownloadManager.
                        downinfo = down(appInfo);
                        downinfo.url = url;
                        StartDownLoad(downinfo);
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };

    @OnClick({R.id.back, R.id.comment, R.id.coupon, R.id.game_gift, R.id.open_server, R.id.collect, R.id.down, R.id.download_record})
    public void onClick(View view) {
        // Read once for every click, though only the coupon branch uses it.
        UserInfo loginUser = Utils.getLoginUser();
        switch (view.getId()) {

            case R.id.back:
                finish();
                // Same exit animation as onKeyDown's back handling.
                overridePendingTransition(R.anim.anim_stay, R.anim.anim_right_out);
                break;
            case R.id.download_record:
                Intent intent = new Intent(this, DownloadActivity.class);
                startActivity(intent);
                Utils.startNewActivityAnimation(this);
                break;
            case R.id.comment:
                ToastUtils.showToast("评论功能暂未开放");

                break;
            case R.id.coupon:
                // Coupons need a login; otherwise the login screen opens instead.
                if (loginUser != null) {
                    Intent intent1 = new Intent(this, ReceiveGiftTicket.class);
                    intent1.putExtra("game_id", id);
                    startActivity(intent1);
                    Utils.startNewActivityAnimation(this);
                } else {
                    Intent intent1 = new Intent(this, LoginAccountActivity.class);
                    startActivity(intent1);
                    Utils.startNewActivityAnimation(this);
                }

                break;
            case R.id.game_gift:
                // appInfo is only set once the detail reply arrives. Tapping gifts before that
                // is ignored, since name is read from appInfo.
                if (appInfo == null) {
                    break;
                }
                Intent intent2 = new Intent(this, GameGiftActivity.class);
                intent2.putExtra("game_id", id);
                intent2.putExtra("game_type", "1");
                intent2.putExtra("game_name", appInfo.name);
                Log.d(TAG, "game_name:" + appInfo.name);
                startActivity(intent2);
                Utils.startNewActivityAnimation(this);
                break;
            case R.id.open_server:
                // Like the gift screen, this passes game_type "1" with the game id; it does not
                // need appInfo.
                Intent intent3 = new Intent(this, OpenServerActivity.class);
                intent3.putExtra("game_id", id);
                intent3.putExtra("game_type", "1");
                startActivity(intent3);
                Utils.startNewActivityAnimation(this);
                break;
            case R.id.collect:
                Collection();
                break;
            case R.id.down:
                // Download taps before the detail reply arrives are ignored.
                if (appInfo != null) {
                    xiazai();
                }
                break;
        }
    }

    /**
     * Chooses the action from the stored record's btnStatus: 0 and 4 fetch a URL through nhandler,
     * 1 does nothing, 2 pauses, 3 installs, 5 opens and 6 resumes with the stored record.
     */
    public void xiazai() {
        AppInfo down = down(appInfo);
        switch (down.btnStatus) {
            case 0://下载
                Utils.getDownLoadUrl(nhandler, down.id);
                break;
            case 1://等待
                break;
            case 2://暂停
                PuseDownLoad(down);
                break;
            case 3://安装
                InStall(down);
                break;
            case 4://重试
                Utils.getDownLoadUrl(nhandler, down.id);
                break;
            case 5://打开
                Open(down);
                break;
            case 6://继续下载
                StartDownLoad(down);
                break;
        }
    }

    /**
     * Returns the database row with app's id, or app itself if no row exists, or null if the
     * database throws; the DbManager is fetched once and kept in db.
     */
    public AppInfo down(AppInfo app) {
        AppInfo info = null;
        try {
            if (db == null) {
                db = DbUtils.getDB();
            }
            info = db.findById(AppInfo.class, app.id);
            if (info == null) {
                info = app;
            }
        } catch (DbException e) {
            e.printStackTrace();
            info = null;
        }
        return info;
    }

    /**
     * Maps btnStatus 0 to 6 onto the button text, text colour and bar colour and progress; values
     * outside that range change nothing.
     */
    public void Status(AppInfo app) {
        switch (app.btnStatus) {
            case 0://下载
                int lan1 = x.app().getResources().getColor(R.color.deep_green);
                int baise = x.app().getResources().getColor(R.color.bai);
                ziDown.setText("下载");
                progressbar.setProgressColor(lan1);
                progressbar.setProgress(100);
                ziDown.setTextColor(baise);

                break;
            case 1://等待
                int juhuang7 = x.app().getResources().getColor(R.color.juhuang);
                ziDown.setTextColor(juhuang7);
                ziDown.setText("等待");

                // The waiting state empties the bar but keeps its previous colour.
                progressbar.setProgress(0);

                break;
            case 2://暂停

                int lan = x.app().getResources().getColor(R.color.deep_green);
                int juhuang2 = x.app().getResources().getColor(R.color.bai);
                // Rounds downloaded over total to a whole percent, for example progress 30 of
                // zsize 120 gives 25.0 plus 0.5, which truncates to 25, and 119 of 120 gives 99.67
                // plus 0.5, which truncates to 100.
                int progress = (int) (app.progress * 100f / app.zsize + 0.5f);

                progressbar.setProgress(progress);
                progressbar.setProgressColor(lan);
                ziDown.setText(progress + "%");
                ziDown.setTextColor(juhuang2);
                break;
            case 3://安装
                int lan3 = x.app().getResources().getColor(R.color.deep_green);
                int bai2 = x.app().getResources().getColor(R.color.bai);

                ziDown.setText("安装");
                ziDown.setTextColor(bai2);
                progressbar.setProgress(100);
                progressbar.setProgressColor(lan3);
                // checkInstallState() triggers only on the first time the "install" state is shown in this
                // activity. Later updates in that state just redraw the button.
                if (installPending) {
                    installPending = false;
                    checkInstallState();
                }
                break;
            case 4://重试
                int juhuang = x.app().getResources().getColor(R.color.juhuang);
                int bai5 = x.app().getResources().getColor(R.color.bai);
                ziDown.setText("重试");
                ziDown.setTextColor(bai5);
                progressbar.setProgress(100);
                progressbar.setProgressColor(juhuang);
                break;

            case 5://打开
                int lan4 = x.app().getResources().getColor(R.color.deep_green);
                int bai3 = x.app().getResources().getColor(R.color.bai);
                ziDown.setText("打开");
                ziDown.setTextColor(bai3);
                progressbar.setProgress(100);
                progressbar.setProgressColor(lan4);
                // As with installPending, only the first time state 5 is drawn does it trigger
                // checkInstallState.
                if (del) {
                    del = false;
                    checkInstallState();
                }
                break;
            case 6://继续下载
                int bai1 = x.app().getResources().getColor(R.color.bai);
                int hui = x.app().getResources().getColor(R.color.dialog_context);
                ziDown.setText("继续");
                ziDown.setTextColor(bai1);
                progressbar.setProgress(100);
                progressbar.setProgressColor(hui);
                break;
        }
    }

    /**
     * 添加
     * 图集
     *
     * @param appInfo
     */
    private void initHorizontalSorollView(AppInfo appInfo) {
        try {
            for (int i = 0; i < appInfo.jietu.size(); i++) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                FilletImageView img = new FilletImageView(x.app());
                params.height = Utils.dipToPx(GameDescribeActivity.this, 200);
                params.width = Utils.dipToPx(GameDescribeActivity.this, 130);
                if (i != 0) {
                    params.leftMargin = Utils.dipToPx(GameDescribeActivity.this, 8);
                }
                img.setLayoutParams(params);
                // The index tag is set, but the click below does not pass it, so every image opens
                // the screenshots screen the same way.
                img.setTag(i);
                img.setScaleType(ImageView.ScaleType.FIT_XY);
                String imgs = appInfo.jietu.get(i);
                MCUtils.fillImage(img, imgs);
                gameInfoImagesLayout.addView(img);
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(GameDescribeActivity.this, ScreenshotsActivity.class);
                        intent.putExtra("type", "1");
                        startActivity(intent);
                        Utils.startNewActivityAnimationBottomToTop(GameDescribeActivity.this);
                    }
                });
            }
        } catch (Exception e) {
            Log.e("空指针了", e.toString());
        }
    }

    /**
     * Passes the current stored record to DownloadManager.isInstall; before appInfo is set, this
     * does nothing.
     */
    public void checkInstallState() {
        if (appInfo != null) {
            AppInfo down = down(appInfo);
            DownloadManager.getInstance().isInstall(down);
        }
    }

    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Only a success from HttpUtils.DNSShou flips the local state; on failure or
                    // any what other than 1, the icon and appInfo stay unchanged.
                    boolean b = HttpUtils.DNSShou(msg.obj.toString());
                    if (b) {
                        // Flips between 1 and 2 to mirror the request Collection() sent, and
                        // updates the icon to match.
                        switch (appInfo.Collection) {
                            case 1://修改成取消收藏
                                appInfo.Collection = 2;
                                collect_img.setBackgroundResource(R.mipmap.collection);
                                ToastUtil.showToast("取消了收藏");
                                break;
                            case 2://改成已收藏
                                appInfo.Collection = 1;
                                collect_img.setBackgroundResource(R.mipmap.alreadycollection);
                                ToastUtil.showToast("已成功收藏");
                                break;
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Sends the opposite of the current state, so Collection 1 sends status "2" and 2 sends "1";
     * any other value posts without a status. Nothing is sent before appInfo exists, and a user
     * who is not logged in is sent to the login screen.
     */
    private void Collection() {
        UserInfo loginUser = Utils.getLoginUser();
        if (loginUser != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("token", loginUser.token);
            map.put("game_id", "" + id);
            if (appInfo != null) {
                switch (appInfo.Collection) {
                    case 1:
                        map.put("status", "2");
                        break;
                    case 2:
                        map.put("status", "1");
                        break;
                }
                HttpCom.POST(mhandler, "https://api.example/app.php/Game/collect_game", map, false);
            }

        } else {
            startActivity(new Intent(this, LoginAccountActivity.class));
            Utils.startNewActivityAnimation(this);
        }
    }

    /**
     * Each of these four methods passes the record straight to the shared DownloadManager
     * instance, and any state change comes back through onDownloadStateChanged.
     */
    public void StartDownLoad(AppInfo app) {
        DownloadManager.getInstance().down(app);
    }

    public void PuseDownLoad(AppInfo app) {
        DownloadManager.getInstance().pause(app);
    }

    public void InStall(AppInfo app) {
        DownloadManager.getInstance().install(app);
    }

    public void Open(AppInfo app) {
        DownloadManager.getInstance().open(app);
    }

    /**
     * The id parameter hides the id field; the clicked article's url goes out as "tag" and its id
     * as "activity_id".
     */
    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent = new Intent();
            intent.putExtra("tag", list.get(position).url);
            intent.putExtra("activity_id", "" + list.get(position).id);
            intent.setClass(GameDescribeActivity.this, InformationActivityDet.class);
            startActivity(intent);
            Utils.startNewActivityAnimation(GameDescribeActivity.this);
        }
    };

    /**
     * Appends the parsed articles and measures the list height again; a null or empty result hides
     * the activity heading instead.
     */
    Handler activityhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    List<ActivityBean> activityList = HttpUtils.DNSActivity(msg.obj.toString());
                    // A null result is logged as length 0.
                    Log.e(TAG, "list长度=" + (activityList != null ? activityList.size() : 0));
                    if (activityList != null && activityList.size() != 0) {
                        list.addAll(activityList);
                        noticeAdapter.notifyDataSetChanged();
                        MCUtils.calculateListViewHeight(listView);
                    } else {
                        activity_text.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    };

    /**
     * Notifications for other games are ignored, and so is every notification before appInfo is
     * set.
     */
    @Override
    public void onDownloadStateChanged(DownloadManager manager, AppInfo info) {
        if (appInfo != null) {
            if (appInfo.id == info.id) {
                Status(info);
            }
        }
    }

    /**
     * Registered only between onResume and onPause, so changes made while the screen is paused are
     * not drawn until the next notification after resuming.
     */
    @Override
    public void onResume() {
        super.onResume();
        DownloadManager.getInstance().addObserver(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        DownloadManager.getInstance().deleteObserver(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key uses the same exit animation as the back button and consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(R.anim.anim_stay, R.anim.anim_right_out);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
