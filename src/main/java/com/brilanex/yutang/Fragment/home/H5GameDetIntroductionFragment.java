/*
 * Shows the introduction tab of an H5 game's detail page. onCreateView reads the game id, voucher
 * flag and tag from the arguments. It posts a detail request whose reply, handled in handler,
 * fills the screenshot strip, the introduction text and the favourite icon. It also starts three
 * worker threads; each fetches the newest article of one category and passes its body to its own
 * main-thread handler, which sets a text view and the link that view opens. Favourite and share
 * taps post further requests whose replies land in mhandler and khandler, and favouriting needs
 * the detail reply to have arrived first.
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
import android.widget.Toast;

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
import com.brilanex.yutang.activity.XiaohaoActivity;
import com.brilanex.yutang.activity.four.InformationActivityDet;
import com.brilanex.yutang.activity.four.LoginAccountActivity;
import com.brilanex.yutang.activity.four.ReceiveGiftTicket;
import com.brilanex.yutang.activity.four.ScreenshotsActivity;
import com.brilanex.yutang.activity.four.ShareActivity;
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

public class H5GameDetIntroductionFragment extends Fragment {


    /**
     * Static, so the last loaded game is shared by every instance of this fragment. Share() and
     * Collection() use this instance's own game instead.
     */
    public static AppInfo appInfo;
    /**
     * This instance's copy of the parsed detail; Collection() and mhandler read and flip its
     * Collection value, and it stays null until the detail reply is handled, so favourite taps
     * before then do nothing.
     */
    private AppInfo detailInfo;
    /**
     * Game id taken from the "key" argument; it is sent as game_id in every post and appended to
     * the three article-list URLs.
     */
    private String id;
    private DbManager db;
    private static final String TAG = "H5GameDetIntroductionFr";
    @BindView(R.id.gameInfo_ImagesLayout)
    LinearLayout gameInfoImagesLayout;
    @BindView(R.id.progressbar)
    RoundCornerProgressBar progressbar;
    @BindView(R.id.gameInfo_HorizontalScrollView)
    HorizontalScrollView gameInfoHorizontalScrollView;
    @BindView(R.id.jieshao)
    TextView jieshao;
    @BindView(R.id.tv_d)
    ImageView tv_d;
    @BindView(R.id.tv_w)
    TextView tv_w;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.shoucang)
    ImageView shoucang;
    @BindView(R.id.zi_down)
    TextView ziDown;
    @BindView(R.id.down)
    FrameLayout down;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    @BindView(R.id.dibu)
    RelativeLayout dibu;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.tv_coupon_content)
    TextView tv_coupon_content;
    /**
     * Link of the newest activity article, set by myHandler; while it is null, tapping text shows
     * a toast instead of opening the article screen.
     */
    public String url;
    public String url2;
    public String url3;
    /**
     * Voucher flag from the arguments: "1" keeps tv_d visible and opens the voucher screen, "0"
     * only shows a toast, null hides tv_d but still opens the voucher screen, and any other value
     * hides tv_d and does nothing on tap.
     */
    private String is_djj;
    private AppInfo downinfo;
    /**
     * Body buffers filled on the worker threads and read by myHandler, myHandler2 and myHandler3
     * on the main thread once the matching message is sent.
     */
    private StringBuilder response;
    private StringBuilder response2;
    private StringBuilder response3;
    String tag;
    /**
     * Compile-time constant so it can serve as a case label in khandler and mhandler.
     */
    private final int what = 1;
    private boolean installPending = true;
    private boolean del = true;


    @SuppressLint("LongLogTag")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_gamedet_jianjie, null);
        ButterKnife.bind(this, inflate);
        Bundle arguments = getArguments();
        // Assumes the fragment was created with arguments; without them getArguments() returns
        // null and this line throws.
        id = arguments.getString("key");
        is_djj = arguments.getString("is_djj");
        tag = arguments.getString("tag");
        ziDown.setText("开始游戏");
        // This listener replaces the one ButterKnife attached to zi_down during bind above, so
        // taps on zi_down come here and not to onClick(View).
        ziDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserInfo loginUser = Utils.getLoginUser();
                if (loginUser==null){
                    Toast.makeText(getActivity(), "请先登录", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("tag", tag);
                intent.setClass(getActivity(), XiaohaoActivity.class);
                getActivity().startActivity(intent);


            }
        });

        // Only the value "1" keeps tv_d visible; for example "0" or a missing flag shows tv_w and
        // hides tv_d.
        if (is_djj != null) {
            if (!is_djj.equals("1")) {
                tv_w.setVisibility(View.VISIBLE);
                tv_d.setVisibility(View.GONE);
            }
        } else if (is_djj == null) {
            tv_w.setVisibility(View.VISIBLE);
            tv_d.setVisibility(View.GONE);
        }
        // The token is added only for a logged-in user, so an anonymous detail request carries
        // just game_id.
        HashMap<String, String> map = new HashMap<>();
        map.put("game_id", id);
        UserInfo userInfo = Utils.getLoginUser();
        if (userInfo != null) {
            map.put("token", userInfo.token);
        }

        // The reply arrives in handler as message 1 with the body in obj, or as message 2, which
        // is only logged.
        HttpCom.POST(handler, "https://api.example/app.php/Game/get_h5game_detail", map, false);


        // Categories 3, 2 and 1 feed text, text2 and text3 through myHandler, myHandler2 and
        // myHandler3; each runs on its own thread, so they may finish in any order.
        sendHttpRequest("https://api.example/app.php/Article/get_article_lists?p=1&category=3&game_id=" + id);
        sendHttpRequest2("https://api.example/app.php/Article/get_article_lists?p=1&category=2&game_id=" + id);
        sendHttpRequest3("https://api.example/app.php/Article/get_article_lists?p=1&category=1&game_id=" + id);
        // The coupon text and tv_d share one listener, so both follow the same login and
        // voucher-flag rules.
        tv_coupon_content.setOnClickListener(onClickListener);
        tv_d.setOnClickListener(onClickListener);
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The extra key, "tag", "tag2" or "tag3", tells InformationActivityDet which
                // category the link belongs to.
                if (url != null) {
                    Intent intent = new Intent();
                    intent.putExtra("tag", "" + url);
                    intent.setClass(getActivity(), InformationActivityDet.class);
                    startActivity(intent);
                } else {
                    ToastUtil.showToast("暂时没有活动信息，敬请期待");
                }

            }
        });
        text2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (url2 != null) {
                    Intent intent = new Intent();
                    intent.putExtra("tag2", "" + url2);
                    intent.setClass(getActivity(), InformationActivityDet.class);
                    startActivity(intent);
                } else {
                    ToastUtil.showToast("暂时没有公告信息，敬请期待");
                }

            }
        });
        text3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (url3 != null) {
                    Intent intent = new Intent();
                    intent.putExtra("tag3", "" + url3);
                    intent.setClass(getActivity(), InformationActivityDet.class);
                    startActivity(intent);
                } else {
                    ToastUtil.showToast("暂时没有咨询信息，敬请期待");
                }

            }
        });

        return inflate;
    }

    /**
     * Handles taps on the coupon text and tv_d. A logged-out user goes to the login screen. When
     * logged in, is_djj "1" or null opens ReceiveGiftTicket with game_id, "0" shows a toast, and
     * any other value does nothing.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            UserInfo loginUser = Utils.getLoginUser();
            if (loginUser != null) {
                if (is_djj != null) {
                    if (is_djj.equals("1")) {
                        Intent intent = new Intent();
                        intent.putExtra("game_id", id);
                        intent.setClass(getActivity(), ReceiveGiftTicket.class);
                        startActivity(intent);
                    } else if (is_djj.equals("0")) {
                        ToastUtil.showToast("暂时还没有代金券，尽情期待");
                    }
                } else if (is_djj == null) {
                    Intent intent = new Intent();
                    intent.putExtra("game_id", id);
                    intent.setClass(getActivity(), ReceiveGiftTicket.class);
                    startActivity(intent);
                }
            } else {
                startActivity(new Intent(getActivity(), LoginAccountActivity.class));
            }
        }
    };

    /**
     * Only shoucang and share reach a case here; zi_down is listed, but its listener is replaced
     * in onCreateView.
     */
    @OnClick({R.id.shoucang, R.id.share, R.id.zi_down})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shoucang:
                Collection();
                break;
            case R.id.share:
                // this.appInfo is the static field, so sharing is allowed once any instance has
                // loaded a detail; without it, or without a login, the tap is silently ignored.
                if (this.appInfo != null) {
                    if (Utils.getLoginUser() != null) {
                        Share();
                    }
                }
                break;
        }
    }

    /**
     * Looks up the locally stored AppInfo with the same id. It returns the stored record if one
     * exists, otherwise the argument itself, and null if the database lookup throws; db is
     * obtained lazily on first use.
     */
    public AppInfo down(AppInfo appInfo1) {
        AppInfo info = appInfo1;
        try {
            if (db == null) {
                db = DbUtils.getDB();
            }
            AppInfo downInfo = db.findById(AppInfo.class, info.id);
            if (downInfo != null) {
                info = downInfo;
            }
        } catch (DbException e) {
            e.printStackTrace();
            info = null;
        }
        return info;
    }

    /**
     * Runs on the looper of the thread that constructed the fragment. It returns false, so the
     * Handler's own handleMessage runs after the callback.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Assumes msg.obj is non-null; the parsed detail goes both to the shared
                    // static field and to this instance's detailInfo.
                    appInfo = HttpUtils.DNSGameDel(msg.obj.toString());
                    detailInfo = appInfo;
                    if (appInfo != null) {
                        downinfo = down(appInfo);
                        initHorizontalSorollView(appInfo);
                        jieshao.setText(appInfo.introduce);
                        // Collection 1 shows the favourited icon and 2 the plain one; any other
                        // value leaves the icon unchanged.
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
                    Log.e(TAG, "handleMessage: 网络异常");
                    break;
            }
            return false;
        }
    });


    /**
     * Uses the instance id rather than appInfo; the reply goes to khandler.
     */
    private void Share() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("game_id", id + "");
        HttpCom.POST(khandler, "https://api.example/app.php/Game/get_share_info", map, false);
    }

    Handler khandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            switch (msg.what) {
                case what:
                    // The reply can arrive after the fragment has been detached, when
                    // getActivity() is null, so it is dropped instead of starting ShareActivity.
                    if (getActivity() == null) {
                        break;
                    }
                    ShareInfo bena = HttpUtils.DNSShare(msg.obj.toString());
                    if (bena != null) {
                        Intent intent = new Intent(getActivity(), ShareActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("shareInfo", bena);
                        intent.putExtras(bundle);
                        intent.putExtra("name", 2);
                        getActivity().startActivity(intent);
                    } else {
                        ToastUtil.showToast("分享失败");
                    }
                    break;
            }
            return false;
        }
    });

    /**
     * On a successful reply it flips detailInfo.Collection between 1 and 2 and swaps the icon; on
     * failure the state and icon stay as they were. Example: Collection 1, Collection() sends
     * status "2", success sets Collection to 2 and shows the plain icon.
     */
    Handler mhandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case what:
                    boolean b = HttpUtils.DNSShou(msg.obj.toString());
                    if (b) {
                        // detailInfo is not null-checked here; Collection() posts to mhandler only
                        // when detailInfo is set.
                        switch (detailInfo.Collection) {
                            case 1:
                                detailInfo.Collection = 2;
                                shoucang.setBackgroundResource(R.mipmap.game_btn_collection_nor);
                                ToastUtil.showToast("取消了收藏");
                                break;
                            case 2:
                                detailInfo.Collection = 1;
                                shoucang.setBackgroundResource(R.mipmap.game_btn_collection_pre);
                                ToastUtil.showToast("已成功收藏");
                                break;
                        }
                    }
                    break;
            }

            return false;
        }
    });

    /**
     * The status sent is the target state, the opposite of the current one: Collection 1 sends "2"
     * and 2 sends "1". A Collection outside 1 and 2 posts with no status, and a logged-in user
     * gets no request until the detail has loaded.
     */
    private void Collection() {
        UserInfo loginInfo = Utils.getLoginUser();
        if (loginInfo != null) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("token", loginInfo.token);
            map.put("game_id", "" + id);
            if (detailInfo != null) {
                switch (detailInfo.Collection) {
                    case 1:
                        map.put("status", "2");

                        break;
                    case 2:
                        map.put("status", "1");

                        break;
                }

                HttpCom.POST(mhandler, "https://api.example/app.php/Game/h5_collect_game", map, false);
            }
        } else {
            getActivity().startActivity(new Intent(getActivity(), LoginAccountActivity.class));
        }
    }

    /**
     * Adds one 130x200 dp image per screenshot URL, with an 8 dp left gap on every image but the
     * first. Views are appended, so a second call duplicates the strip. Any exception, such as a
     * null jietu list, is caught and logged, which can leave the strip partly filled.
     */
    private void initHorizontalSorollView(AppInfo appInfo) {
        try {

            for (int i = 0; i < appInfo.jietu.size(); i++) {

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);


                // The application context comes from xUtils' x.app(), so the views are not bound
                // to the hosting activity.
                FilletImageView img = new FilletImageView(x.app());
                params.height = Utils.dipToPx(getActivity(), 200);
                params.width = Utils.dipToPx(getActivity(), 130);
                if (i != 0) {
                    params.leftMargin = Utils.dipToPx(getActivity(), 8f);
                }
                img.setLayoutParams(params);
                // The tag holds the screenshot index, but the click below opens
                // ScreenshotsActivity with only type "4".
                img.setTag(i);

                img.setScaleType(ImageView.ScaleType.FIT_XY);

                String imgs = appInfo.jietu.get(i);

                MCUtils.fillImage(img, imgs);
                gameInfoImagesLayout.addView(img);

                //添加点击事件
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getActivity(), ScreenshotsActivity.class).putExtra("type", "4"));
                    }
                });

            }

        } catch (Exception e) {
            Log.e("空指针了", e.toString());
        }
    }

    /**
     * Parses response after sendHttpRequest finishes. An empty data array shows the placeholder
     * and leaves url null. Otherwise it shows the first item's title and stores its url. A
     * JSONException, including a missing key, is printed and leaves the view as it was.
     */
    private Handler myHandler = new Handler() {
        public void handleMessage(Message message) {
            switch (message.what) {
                case 1:
                    try {
                        JSONObject jsonObject = new JSONObject(response.toString());
                        JSONArray data = jsonObject.getJSONArray("data");
                        if (data.length() <= 0) {
                            text.setText("暂无活动通知");
                            return;
                        }
                        JSONObject jsonObject1 = data.getJSONObject(0);
                        String title = jsonObject1.getString("title");
                        text.setText(title);
                        // The title is set before the url is read, so a missing url key leaves the
                        // title shown while url stays null.
                        url = jsonObject1.getString("url");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
            }
        }
    };

    /**
     * Same parsing as myHandler for the notice category, into text2 and url2; here url2 is read
     * before the title is shown.
     */
    private Handler myHandler2 = new Handler() {
        public void handleMessage(Message message) {
            switch (message.what) {
                case 1:
                    try {
                        JSONObject jsonObject = new JSONObject(response2.toString());
                        JSONArray data = jsonObject.getJSONArray("data");
                        if (data.length() <= 0) {
                            text2.setText("暂无公告通知");
                            return;
                        }
                        JSONObject jsonObject1 = data.getJSONObject(0);
                        String title2 = jsonObject1.getString("title");
                        url2 = jsonObject1.getString("url");
                        text2.setText(title2);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
            }
        }
    };

    /**
     * Same parsing as myHandler2 for the third category, into text3 and url3.
     */
    private Handler myHandler3 = new Handler() {
        public void handleMessage(Message message) {
            switch (message.what) {
                case 1:
                    try {
                        JSONObject jsonObject = new JSONObject(response3.toString());
                        JSONArray data = jsonObject.getJSONArray("data");
                        if (data.length() <= 0) {
                            text3.setText("暂无资讯通知");
                            return;
                        }
                        JSONObject jsonObject1 = data.getJSONObject(0);
                        String title3 = jsonObject1.getString("title");
                        url3 = jsonObject1.getString("url");
                        text3.setText(title3);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
            }
        }
    };


    /**
     * Runs a GET on a new thread with 8-second connect and read timeouts. It joins the body's
     * lines without separators into response and signals myHandler only after the whole body is
     * read. Any exception sends no message.
     */
    public void sendHttpRequest(final String address) {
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

                    // The body is decoded as UTF-8 regardless of the charset the server declares.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
                    // A fresh builder is assigned before reading, and the message is sent only
                    // after the loop ends, so the handler never sees a half-read body from this
                    // request.
                    response = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        response.append(line);
                    }
                    Message message = new Message();
                    message.what = 1;
                    myHandler.sendMessage(message);

                } catch (Exception e) {
                    // a failed request leaves the default text in place
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }).start();
    }

    /**
     * Same as sendHttpRequest, but it writes response2 and signals myHandler2.
     */
    public void sendHttpRequest2(final String address) {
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
                    // a failed request leaves the default text in place
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }).start();
    }

    /**
     * Same as sendHttpRequest, but it writes response3 and signals myHandler3.
     */
    public void sendHttpRequest3(final String address) {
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
                    // a failed request leaves the default text in place
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }).start();
    }

}
