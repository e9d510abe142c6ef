/*
 * Shows one game's detail tab: its screenshots, introduction, favourite toggle, download button
 * and the newest entry of three article lists. onCreateView reads the game id, posts a detail
 * request whose reply reaches handler, and starts three worker threads whose replies reach
 * myHandler, myHandler2 and myHandler3. The detail reply is merged with the locally stored AppInfo
 * row and drawn by Status. Clicks on the button go through xiazai to the DownloadManager
 * singleton, and its state events come back through onDownloadStateChanged while the fragment is
 * registered between onResume and onPause. The static appInfo is shared by every instance, so each
 * instance keeps its own copy in loadedInfo.
 */
package com.brilanex.yutang.Fragment.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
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
import com.brilanex.bean.ShareInfo;
import com.brilanex.bean.UserInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.four.InformationActivityDet;
import com.brilanex.yutang.activity.four.LoginAccountActivity;
import com.brilanex.yutang.activity.four.ReceiveGiftTicket;
import com.brilanex.yutang.activity.four.ScreenshotsActivity;
import com.brilanex.yutang.activity.four.ShareActivity;
import com.brilanex.yutang.manager.DownloadManager;
import com.brilanex.yutang.manager.DownloadObserver;
import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.FilletImageView;

import http.HttpCom;
import http.HttpUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

/**
 * Implements DownloadObserver so that DownloadManager can call onDownloadStateChanged while this
 * fragment is registered in onResume.
 */
public class GameDetIntroductionFragment extends Fragment implements DownloadObserver{


    @BindView(R.id.down)
    FrameLayout down;
    @BindView(R.id.gameInfo_ImagesLayout)
    LinearLayout gameInfoImagesLayout;
    @BindView(R.id.gameInfo_HorizontalScrollView)
    HorizontalScrollView gameInfoHorizontalScrollView;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.jieshao)
    TextView jieshao;
    @BindView(R.id.shoucang)
    ImageView shoucang;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.progressbar)
    RoundCornerProgressBar progressbar;
    @BindView(R.id.zi_down)
    TextView ziDown;
    @BindView(R.id.dibu)
    RelativeLayout dibu;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.tv_w)
    TextView tv_w;
    @BindView(R.id.tv_d)
    ImageView tv_d;
    @BindView(R.id.tv_coupon_content)
    TextView tv_coupon_content;


    /**
     * Each worker thread fills one of these with a fresh builder. The matching handler reads it
     * only after the thread has posted its message.
     */
    private StringBuilder response;
    private StringBuilder response2;
    private StringBuilder response3;

    /**
     * Stays null until the matching handler finds at least one article. The row click listeners
     * test for null and show a toast instead of opening a screen.
     */
    public String url;
    public String url2;
    public String url3;

    /**
     * Static, so every instance of this fragment shares one value. onCreateView sets it to null
     * before each detail request and handler sets it from the reply.
     */
    public static AppInfo appInfo;
    /**
     * The last AppInfo returned by down(), with any stored download fields. nhandler puts the
     * fetched download URL on it.
     */
    private AppInfo downinfo;
    /**
     * This instance's own parsed detail. onResume copies it back into the shared appInfo.
     */
    private AppInfo loadedInfo;
    private AppInfo giftBean;

    /**
     * Both flags start true and are cleared the first time Status draws the matching state. Each
     * one therefore triggers checkInstallState at most once per instance.
     */
    private boolean installPending = true;
    private boolean del = true;
    private String id;
    private String is_djj;

    /**
     * Fetched lazily from DbUtils on the first call to down().
     */
    private DbManager db;
    private final int what = 1;

    /**
     * 代金券
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Whatever is_djj holds, a logged-in user gets ReceiveGiftTicket with game_id set to
            // id. With no user, the login screen opens instead.
            UserInfo user = Utils.getLoginUser();

            if(user != null){
                if(is_djj!=null){
                    Intent intent=new Intent();
                    intent.putExtra("game_id",id);
                    intent.setClass(getActivity(),ReceiveGiftTicket.class);
                    startActivity(intent);

                }else if(is_djj==null){
                    Intent intent=new Intent();
                    intent.putExtra("game_id",id);
                    intent.setClass(getActivity(),ReceiveGiftTicket.class);
                    startActivity(intent);
                }

            }else{
                Intent intent=new Intent(getActivity(), LoginAccountActivity.class);
                startActivity(intent);
            }
        }
    };

    @SuppressLint("LongLogTag")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_gamedet_jianjie, null);
        // Must run before any bound view is touched below; until then tv_w and the other bound
        // fields are null.
        ButterKnife.bind(this, inflate);


        // Needs the arguments Bundle to be set. If "key" is missing, id is null, which goes into
        // the map as is and into the article URLs as the text "null".
        id = getArguments().getString("key");
        is_djj=getArguments().getString("is_djj");

        // tv_w is shown and tv_d hidden when is_djj is absent or holds anything other than "1".
        // For "1" both keep their layout visibility.
        if(is_djj!=null){
            if(!is_djj.equals("1")){
                tv_w.setVisibility(View.VISIBLE);
                tv_d.setVisibility(View.GONE);
            }
        }else{
            tv_w.setVisibility(View.VISIBLE);
            tv_d.setVisibility(View.GONE);
        }

        // game_id is always sent. token and account are added only when a user is logged in.
        HashMap<String, String> map = new HashMap<>();
        map.put("game_id", id);
        UserInfo loginUser = Utils.getLoginUser();
        if (loginUser != null) {
            map.put("token", loginUser.token);
            map.put("account", loginUser.account);
        }
        // Clearing the shared value makes the share and download clicks do nothing until this
        // game's detail reply arrives.
        appInfo = null;
        // handler treats what 1 as the reply body in msg.obj and what 2 as a network failure.
        HttpCom.POST(handler, "https://games.example/app.php/Game/get_game_detail", map, false);
        // The three article requests run on separate threads at the same time, so their replies
        // can arrive in any order. Each one only fills its own row.
        sendHttpRequest("https://games.example/app.php/Article/get_article_lists?p=1&category=3&game_id="+id);
        sendHttpRequest2("https://games.example/app.php/Article/get_article_lists?p=1&category=2&game_id="+id);
        sendHttpRequest3("https://games.example/app.php/Article/get_article_lists?p=1&category=1&game_id="+id);

        // The coupon text and tv_d share one listener, so both lead to the same gift or login
        // screen.
        tv_coupon_content.setOnClickListener(onClickListener);
        tv_d.setOnClickListener(onClickListener);
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(url!=null){
                    Intent intent=new Intent();
                    // Each row passes its link under a different extra key ("tag", "tag2",
                    // "tag3"), so InformationActivityDet can tell which row opened it.
                    intent.putExtra("tag",""+url);
                    intent.setClass(getActivity(),InformationActivityDet.class);
                    startActivity(intent);
                }else {
                    ToastUtil.showToast("暂时没有活动信息，敬请期待");
                }
            }
        });

        text2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(url2!=null){
                    Intent intent1=new Intent();
                    intent1.putExtra("tag2",""+url2);
                    intent1.setClass(getActivity(),InformationActivityDet.class);
                    startActivity(intent1);
                }else {
                    ToastUtil.showToast("暂时没有公告信息，敬请期待");
                }
            }
        });

        text3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (url3!=null){
                    Intent intent2=new Intent();
                    intent2.putExtra("tag3",""+url3);
                    intent2.setClass(getActivity(),InformationActivityDet.class);
                    startActivity(intent2);
                }else {
                    ToastUtil.showToast("暂时没有咨询信息，敬请期待");
                }
            }
        });
        return inflate;
    }

    /**
     * Bound by ButterKnife. Share needs both the detail and a logged-in user, download needs only
     * the detail, and favourite does its own checks.
     */
    @OnClick({R.id.share, R.id.down, R.id.shoucang})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.share:
                // Without a login, a share click does nothing, whereas Collection opens the login
                // screen.
                if (appInfo != null && Utils.getLoginUser() != null) {
                    Share();
                }
                break;
            case R.id.down:
                if (appInfo != null) {
                    xiazai();
                }
                break;
            case R.id.shoucang:
                Collection();
                break;
        }
    }

    /**
     * Dispatches on the stored btnStatus. States 0 and 4 fetch a download URL, which nhandler then
     * uses to start the download. 2 pauses, 3 installs, 5 opens, and 6 restarts with the stored
     * record. Any other value, such as 1, does nothing.
     */
    public void xiazai() {
        AppInfo down = down(appInfo);
        switch (down.btnStatus) {
            case 0:
                Utils.getDownLoadUrl(nhandler, down.id);
                break;
            case 2:
                PuseDownLoad(down);
                break;
            case 3:
                InStall(down);
                break;
            case 4:
                Utils.getDownLoadUrl(nhandler, down.id);
                break;
            case 5:
                Open(down);
                break;
            case 6:
                StartDownLoad(down);
                break;
        }
    }

    /**
     * Returns the database row with the same id if one exists, otherwise the given object
     * unchanged. On a DbException it returns null.
     */
    public AppInfo down(AppInfo app) {

        try {
            if (db == null) db = DbUtils.getDB();
            AppInfo downapp = db.findById(AppInfo.class, app.id);
            if (downapp != null) {
                app = downapp;
            }

        } catch (DbException e) {
            e.printStackTrace();
            app = null;
        }

        return app;
    }

    /**
     * Redraws the download button for one state. Each case sets the label, its colour, the bar
     * fill and sometimes the bar colour. Values not listed leave the button as it is.
     */
    public void Status(AppInfo app) {
        switch (app.btnStatus) {
            case 0:
                int lan5 = x.app().getResources().getColor(R.color.zi_lan);
                int baise = x.app().getResources().getColor(R.color.bai);
                ziDown.setText("下载(" + app.size + ")");
                progressbar.setProgressColor(lan5);
                progressbar.setProgress(100);
                ziDown.setTextColor(baise);
                break;
            case 1:
                int juhuang7 = x.app().getResources().getColor(R.color.juhuang);
                ziDown.setTextColor(juhuang7);
                ziDown.setText("等待");
                progressbar.setProgress(0);
                break;
            case 2:
                int lan6 = x.app().getResources().getColor(R.color.zi_lan);
                int juhuang6 = x.app().getResources().getColor(R.color.juhuang);
                // Rounds the share of downloaded bytes to a whole percent. For example, progress
                // 1023 of zsize 2048 gives 49.95 + 0.5 = 50.45, which becomes 50. With zsize 0,
                // the float division gives Infinity or NaN, which the int cast turns into
                // Integer.MAX_VALUE or 0.
                int progress = (int) ((app.progress * 100f / app.zsize) + 0.5f);
                progressbar.setProgress(progress);
                progressbar.setProgressColor(lan6);
                ziDown.setText(progress + "%");
                ziDown.setTextColor(juhuang6);
                break;
            case 6:
                int bai2 = x.app().getResources().getColor(R.color.bai);
                int hui = x.app().getResources().getColor(R.color.dialog_context);
                ziDown.setText("继续");
                ziDown.setTextColor(bai2);
                progressbar.setProgress(100);
                progressbar.setProgressColor(hui);
                break;
            case 3:
                int lan3 = x.app().getResources().getColor(R.color.zi_lan);
                int bai = x.app().getResources().getColor(R.color.bai);
                ziDown.setText("安装");
                ziDown.setTextColor(bai);
                progressbar.setProgress(100);
                progressbar.setProgressColor(lan3);
                // installPending is set once per fragment instance, so the install check in checkInstallState()
                // runs at most once for state 3 however often Status is called.
                if (installPending) {
                    installPending = false;
                    checkInstallState();

                }
                break;
            case 4:
                int juhuang = x.app().getResources().getColor(R.color.juhuang);
                int bai5 = x.app().getResources().getColor(R.color.bai);
                ziDown.setText("重试");
                ziDown.setTextColor(bai5);
                progressbar.setProgress(100);
                progressbar.setProgressColor(juhuang);
                break;
            case 5:
                int lan4 = x.app().getResources().getColor(R.color.zi_lan);
                int bai1 = x.app().getResources().getColor(R.color.bai);
                ziDown.setText("打开");
                ziDown.setTextColor(bai1);
                progressbar.setProgress(100);
                progressbar.setProgressColor(lan4);
                // Same one-shot guard as installPending, for the opened state 5.
                if (del) {
                    del = false;
                    checkInstallState();
                }
                break;
        }
    }

    /**
     * Does nothing before the detail has loaded. Otherwise it passes the database-merged record to
     * DownloadManager.isInstall.
     */
    public void checkInstallState() {
        if (appInfo != null) {
            AppInfo down = down(appInfo);
            DownloadManager.getInstance().isInstall(down);
        }
    }

    //分享游戏
    private void Share() {
        // Sends only the game id. khandler receives the share data.
        HashMap<String, String> map = new HashMap<>();
        map.put("game_id", "" + appInfo.id);
        HttpCom.POST(khandler, "https://games.example/app.php/Game/get_share_info", map, false);
    }

    Handler khandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (getActivity() == null) break;

                    // A null result from the parser counts as failure and shows a toast. Otherwise
                    // the parsed ShareInfo goes to ShareActivity as a Serializable, with "name"
                    // set to 2.
                    ShareInfo bena = HttpUtils.DNSShare(msg.obj.toString());
                    if (bena != null) {
                        Intent intent = new Intent(getActivity(), ShareActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("shareInfo",bena);
                        intent.putExtras(bundle);
                        intent.putExtra("name", 2);
                        // getActivity() is null if the reply comes after the fragment is detached;
                        // that case is skipped above.
                        getActivity().startActivity(intent);
                    } else {
                        ToastUtil.showToast("分享失败");
                    }

                    break;
            }
        }
    };


    //收藏
    private void Collection() {
        // Without a login, the login screen opens. With a login but no detail loaded yet, nothing
        // is sent.
        UserInfo loginUser = Utils.getLoginUser();
        if (loginUser != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("token", loginUser.token);
            map.put("game_id", "" + id);
            if (appInfo != null) {
                // Requests the opposite of the current value: Collection 1 sends status "2" and
                // Collection 2 sends status "1". Any other value sends no status field.
                switch (appInfo.Collection) {
                    case 1:
                        map.put("status", "2");
                        break;
                    case 2:
                        map.put("status", "1");
                        break;
                }
                HttpCom.POST(mhandler, "https://games.example/app.php/Game/collect_game", map, false);
            }
        } else {
            Intent intent = new Intent(getActivity(), LoginAccountActivity.class);
            getActivity().startActivity(intent);
        }
    }

    /**
     * Handles only what 1. When the server confirms, it flips appInfo.Collection and the icon. For
     * example, Collection 1 sends status 2, and on success Collection becomes 2 and the "nor" icon
     * is shown. A failed reply changes nothing.
     */
    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    boolean shou = HttpUtils.DNSShou(msg.obj.toString());
                    if (shou) {
                        switch (appInfo.Collection) {
                            case 1:
                                appInfo.Collection = 2;
                                shoucang.setBackgroundResource(R.mipmap.game_btn_collection_nor);
                                ToastUtil.showToast("取消了收藏");
                                break;
                            case 2:
                                appInfo.Collection = 1;
                                shoucang.setBackgroundResource(R.mipmap.game_btn_collection_pre);
                                ToastUtil.showToast("已成功收藏");
                                break;
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Parses the detail reply. A null parse leaves the views unfilled but still clears loadedInfo
     * and the shared appInfo.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:

                    appInfo = HttpUtils.DNSGameDel(msg.obj.toString());
                    loadedInfo = appInfo;

                    if (appInfo != null) {

                        // Merging in the stored row makes the button show local download progress
                        // rather than the server's defaults.
                        downinfo = down(appInfo);
                        Status(downinfo);
                        initHorizontalSorollView(appInfo);
                        jieshao.setText(appInfo.introduce);

                        // Collection 1 shows the "pre" icon and 2 the "nor" icon. Other values
                        // keep the layout's background.
                        switch (appInfo.Collection) {
                            case 1:
                                shoucang.setBackgroundResource(R.mipmap.game_btn_collection_pre);
                                break;
                            case 2:
                                shoucang.setBackgroundResource(R.mipmap.game_btn_collection_nor);
                                break;
                        }
                    }


                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };

    /**
     * Adds one 130 x 200 dp image per screenshot URL, with an 8 dp left gap before each image
     * except the first. For example, three images take 3 x 130 + 2 x 8 = 406 dp. Any exception,
     * such as a null list, is logged and ends the loop, so later images are not added.
     */
    private void initHorizontalSorollView(AppInfo appInfo) {
        try {
            for (int i = 0; i < appInfo.jietu.size(); i++) {
                //插入图片
                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                FilletImageView img = new FilletImageView(x.app());

                linearParams.height = Utils.dipToPx(getActivity(), 200);
                linearParams.width = Utils.dipToPx(getActivity(), 130);
                if (i != 0) {
                    linearParams.leftMargin = Utils.dipToPx(getActivity(), 8);
                }
                img.setLayoutParams(linearParams);
                img.setTag(i);
                img.setScaleType(ImageView.ScaleType.FIT_XY);

                String imgs = appInfo.jietu.get(i);
                MCUtils.fillImage(img, imgs);
                gameInfoImagesLayout.addView(img);
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Every screenshot opens the same screen with type "3"; no index is
                        // passed.
                        startActivity(new Intent(getActivity(), ScreenshotsActivity.class).putExtra("type", "3"));
                    }
                });
            }
        } catch (Exception e) {
            Log.e("空指针了", e.toString());
        }

    }

   //活动
    public void sendHttpRequest(final String address) {

        // Runs a GET on a new thread with 8 second connect and read timeouts. It joins the body's
        // lines without line breaks into response, then posts what 1 to myHandler. Any exception
        // is swallowed, so the row keeps its layout text and url stays null.
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    URL url = new URL(address);
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setRequestMethod("GET");
                    connection.setConnectTimeout(8000);
                    connection.setReadTimeout(8000);
                    connection.connect();
                    InputStream in = connection.getInputStream();
                    // 下面对获取到的输入流进行读取
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
                    response = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        response.append(line);
                    }
                    // The message carries no body; myHandler reads it from the response field.
                    Message message = new Message();
                    message.what = 1;
                    myHandler.sendMessage(message);

                } catch (Exception e) {
                } finally {
                    // Disconnects whether or not the read succeeded.
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }).start();
    }


    //公告
    public void sendHttpRequest2(final String address) {

        // Same flow as sendHttpRequest, writing response2 and notifying myHandler2.
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    URL url = new URL(address);
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setRequestMethod("GET");
                    connection.setConnectTimeout(8000);
                    connection.setReadTimeout(8000);
                    connection.connect();
                    InputStream in = connection.getInputStream();
                    // 下面对获取到的输入流进行读取
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
                    response2 = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        response2.append(line);
                    }

                    Message message = new Message();
                    message.what = 1;
                    myHandler2.sendMessage(message);

                } catch (Exception e) {
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }).start();
    }

    //咨询
    public void sendHttpRequest3(final String address) {

        // Same flow as sendHttpRequest, writing response3 and notifying myHandler3.
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    URL url = new URL(address);
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setRequestMethod("GET");
                    connection.setConnectTimeout(8000);
                    connection.setReadTimeout(8000);
                    connection.connect();
                    InputStream in = connection.getInputStream();
                    // 下面对获取到的输入流进行读取
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
                    response3 = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        response3.append(line);
                    }

                    Message message = new Message();
                    message.what = 1;
                    myHandler3.sendMessage(message);

                } catch (Exception e) {
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }).start();
    }

    //活动
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Expects an object with a "data" array and uses only its first entry's title and url.
            // For example, {"data":[]} shows the placeholder text and leaves url null. A missing
            // key throws JSONException, which is logged and leaves the row unchanged.
            switch (msg.what) {
                case 1:
                    try {
                        JSONObject jsonObject = new JSONObject(response.toString());

                        JSONArray data = jsonObject.getJSONArray("data");
                        if (data.length() > 0) {
                            JSONObject jsonObject1 = data.getJSONObject(0);

                            String title = jsonObject1.getString("title");
                            text.setText(title);
                            url = jsonObject1.getString("url");

                        } else {
                            text.setText("暂无活动通知");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    //公告
    private Handler myHandler2 = new Handler() {
        // Same parsing as myHandler, for the second article list, filling url2 and text2.
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    try {
                        JSONObject jsonObject = new JSONObject(response2.toString());
                        JSONArray data = jsonObject.getJSONArray("data");

                        if (data.length() > 0) {
                            JSONObject jsonObject1 = data.getJSONObject(0);
                            String title = jsonObject1.getString("title");

                            url2 = jsonObject1.getString("url");

                            text2.setText(title);

                        } else {
                            text2.setText("暂无公告通知");
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    //咨询
    private Handler myHandler3 = new Handler() {
        // Same parsing as myHandler, for the third article list, filling url3 and text3.
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    try {
                        JSONObject jsonObject = new JSONObject(response3.toString());
                        JSONArray data = jsonObject.getJSONArray("data");

                        if (data.length() > 0) {
                            JSONObject jsonObject1 = data.getJSONObject(0);

                            String title = jsonObject1.getString("title");
                            url3 = jsonObject1.getString("url");

                            text3.setText(title);
                        } else {
                            text3.setText("暂无咨询通知");
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    /**
     * Receives the reply to Utils.getDownLoadUrl. A null or empty URL is ignored without any
     * message; what 2 shows a network error.
     */
    Handler nhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    String url = HttpUtils.DNSdownUrl(msg.obj.toString());
                    if (url!=null&&!url.equals("")) {
                        // Re-reads the stored row before attaching the URL, so the download starts
                        // from the latest local state.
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

    /**
     * Each of these four methods hands the record straight to the DownloadManager singleton.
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

    @Override
    public void onDownloadStateChanged(DownloadManager manager, AppInfo info) {
        // Events for other games are ignored. Status draws from the object the event delivers, not
        // from the stored row.
        if (appInfo != null && appInfo.id == info.id) {
            Status(info);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Another instance may have replaced the shared appInfo while this one was in the
        // background. This puts back this instance's own detail.
        if (loadedInfo != null) appInfo = loadedInfo;
        DownloadManager.getInstance().addObserver(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with addObserver in onResume. While paused, download events do not redraw the
        // button; it updates again at the next event after resuming.
        DownloadManager.getInstance().deleteObserver(this);
    }
}
