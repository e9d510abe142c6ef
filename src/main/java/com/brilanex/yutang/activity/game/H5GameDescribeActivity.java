/*
 * Shows the detail screen of an H5 game chosen by the id extra: header info, a VIP price grid,
 * screenshots and a list of related activity articles. initView reads the id and tag extras,
 * clears the static appInfo and fires two requests. handler fills the header and the price grid,
 * and activityhandler fills the article list. The price grid keeps two lists, vips with every
 * entry and viplist with at most the first five, and the loadmore button switches between them.
 * Collection sends a collect or uncollect request chosen from appInfo.Collection, and mhandler
 * flips that flag and the icon when the server confirms.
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
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.brilanex.Tools.ToastUtils;
import com.brilanex.Tools.Utils;
import com.brilanex.bean.ActivityBean;
import com.brilanex.bean.AppInfo;
import com.brilanex.bean.GameDetailBean;
import com.brilanex.bean.UserInfo;
import com.brilanex.bean.VipPrice;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.XiaohaoActivity;
import com.brilanex.yutang.activity.four.DownloadActivity;
import com.brilanex.yutang.activity.four.InformationActivityDet;
import com.brilanex.yutang.activity.four.LoginAccountActivity;
import com.brilanex.yutang.activity.four.ScreenshotsActivity;
import com.brilanex.yutang.adapter.GameDescribePagerAdapter;
import com.brilanex.yutang.adapter.NoticeAdapter;
import com.brilanex.yutang.adapter.VipPriceAdapter;
import com.brilanex.yutang.base.BaseFragmentActivity;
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

import org.xutils.x;

/**
 * H5游戏
 */

public class H5GameDescribeActivity extends BaseFragmentActivity {
    private static final String TAG = "H5GameDescribeActivity";
    @BindView(R.id.status_bar)
    ImageView status_bar;
    @BindView(R.id.collect_img)
    ImageView collect_img;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.discount)
    TextView discount;
    @BindView(R.id.game_name)
    TextView game_name;
    @BindView(R.id.person_num)
    TextView person_num;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.size)
    TextView size;
    @BindView(R.id.activity_text)
    TextView activity_text;
    @BindView(R.id.game_describe)
    TextView game_describe;
    @BindView(R.id.gameInfo_ImagesLayout)
    LinearLayout gameInfoImagesLayout;
    @BindView(R.id.listview)
    ListView listView;
    private String id;
    /**
     * This field is static and public, so it outlives the activity. initView sets it to null so
     * that details from a game opened earlier are not used before this game's reply arrives.
     */
    public static AppInfo appInfo;
    private GameDescribePagerAdapter gameDescribePagerAdapter;
    private NoticeAdapter noticeAdapter;
    private List<ActivityBean> list = new ArrayList<>();
    /**
     * Page number sent as p; initList resets it to 1 every time.
     */
    private int limit = 1;
    private LinearLayoutManager linerLayoutManager;

    @BindView(R.id.loadmore)
    TextView loadmore;
    private int screenWidth;
    /**
     * True while the grid shows the short viplist, so the next loadmore click expands to vips;
     * false while expanded.
     */
    private boolean LOADMORE = true;
    RecyclerView recyclerView;

    private List<VipPrice> vipPrice = new ArrayList<>();

    VipPriceAdapter vipPriceAdapter;
    /**
     * Every VIP price entry from the detail reply. The copy loop in handler reads each inner list
     * at positions 0 and 1.
     */
    List<List<String>> vips = new ArrayList<>();
    /**
     * At most five entries copied from vips; this is the list shown by default.
     */
    List<List<String>> viplist = new ArrayList<>();
    private String tag;

    @Override
    public void initView() {
        setContentView(R.layout.activity_h5gamedescribe);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, status_bar);
        id = getIntent().getStringExtra("id");
        tag = getIntent().getStringExtra("tag");
        Log.e(TAG, "H5游戏id的值=" + id);
        Log.e(TAG, "H5游戏tag的值=" + tag);
        // Found by hand after setContentView. It must be set before the detail reply arrives,
        // because handler puts the adapter and layout manager on it.
        recyclerView = (RecyclerView) findViewById(R.id.vipPrice);
        appInfo = null;
        // initData and initList post their requests independently, so the detail reply and the
        // article reply may arrive in either order.
        initData();
        Utils.setTextLight(game_name);
        initPager();
        initList();



        loadmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Expanding: a fresh adapter over the full vips list replaces the short one. For
                // example, 7 entries give two grid rows of 5 and 2.
                if (LOADMORE) {
                    LOADMORE = false;
                    vipPriceAdapter = new VipPriceAdapter(H5GameDescribeActivity.this, vips);
                    Log.d(TAG, "onClick: vips:"+vips);
                    recyclerView.setAdapter(vipPriceAdapter);

                    // A new 5-column layout manager is set on each click. The spacing decoration
                    // added in handler stays attached, so it is not added again here.
                    linerLayoutManager = new GridLayoutManager(H5GameDescribeActivity.this, 5, GridLayoutManager.VERTICAL,false);
                    // 设置RecyclerView管理器
                    recyclerView.setLayoutManager(linerLayoutManager);
                    loadmore.setText("收起");

                }else {
                    // Collapsing: back to the first five entries held in viplist.
                    LOADMORE=true;
                    vipPriceAdapter = new VipPriceAdapter(H5GameDescribeActivity.this, viplist);
                    Log.d(TAG, "onClick: viplsit:"+viplist);
                    recyclerView.setAdapter(vipPriceAdapter);
                    linerLayoutManager = new GridLayoutManager(H5GameDescribeActivity.this, 5, GridLayoutManager.VERTICAL,false);
                    // 设置RecyclerView管理器
                    recyclerView.setLayoutManager(linerLayoutManager);
                    loadmore.setText("更多");
                }
            }
        });
    }

    private void initData() {
        noticeAdapter = new NoticeAdapter(this, list);
        listView.setAdapter(noticeAdapter);
        listView.setOnItemClickListener(onItemClickListener);
        // Measures the list while it is still empty; activityhandler measures it again after rows
        // are added.
        MCUtils.calculateListViewHeight(listView);
        Map<String, String> map = new HashMap<>();
        map.put("game_id", id);
        UserInfo userInfo = Utils.getLoginUser();
        // Without a logged-in user only game_id is sent.
        if (userInfo != null) {
            map.put("token", userInfo.token);
            map.put("account", userInfo.account);
        }
        HttpCom.POST(handler, "https://app-api.example/app.php/Game/get_h5game_detail", map, false);
    }


    private void initList() {
        limit = 1;
        Map<String, String> map = new HashMap<>();
        map.put("p", limit + "");
        map.put("game_type", "3");
        map.put("category", "3");
        map.put("game_id", id);
        HttpCom.POST(activityhandler, "https://app-api.example/app.php/Article/get_activity_article", map, false);
    }

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent = new Intent();
            // The article's url is passed under the key tag.
            intent.putExtra("tag", list.get(position).url);
            intent.setClass(H5GameDescribeActivity.this, InformationActivityDet.class);
            startActivity(intent);
        }
    };

    private void initPager() {
    }


    @OnClick({R.id.back, R.id.download_record, R.id.comment, R.id.coupon, R.id.game_gift, R.id.open_server, R.id.collect, R.id.down})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.back:
                finish();
                overridePendingTransition(R.anim.anim_stay, R.anim.anim_right_out);
                break;
            case R.id.comment:
                ToastUtils.showToast("H5暂时还不能评论");
                break;
            case R.id.download_record:
                Intent intent2 = new Intent(this, DownloadActivity.class);
                startActivity(intent2);
                break;
            case R.id.coupon:
                ToastUtils.showToast("H5暂时没有代金券");
                break;
            case R.id.game_gift:
                Intent intent = new Intent(this, GameGiftActivity.class);
                intent.putExtra("game_id", id);
                // The gift screen and the open-server screen both receive this game's id with
                // game_type 2.
                intent.putExtra("game_type", "2");
                startActivity(intent);
                Utils.startNewActivityAnimation(this);
                break;
            case R.id.open_server:
                Intent intent0 = new Intent(this, OpenServerActivity.class);
                intent0.putExtra("game_id", id);
                intent0.putExtra("game_type", "2");
                startActivity(intent0);
                Utils.startNewActivityAnimation(this);
                break;
            case R.id.collect:
                Collection();
                break;
            case R.id.down:
                // The down button needs a login. The tag extra received at start is forwarded to
                // XiaohaoActivity; without a login, the login screen opens instead.
                if (Utils.getLoginUser() != null) {
                    Intent intent1 = new Intent();
                    intent1.putExtra("tag", tag);
                    intent1.setClass(this, XiaohaoActivity.class);
                    startActivity(intent1);
                } else {
                    Intent intent1 = new Intent(this, LoginAccountActivity.class);
                    startActivity(intent1);
                    Utils.startNewActivityAnimation(this);
                }
                break;


        }
    }



    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Gson gson = new Gson();
                    // The same body is parsed twice: here by Gson for the VIP prices, and below by
                    // HttpUtils.DNSHGameDel for the header fields.
                    GameDetailBean beans = gson.fromJson(msg.obj.toString(), GameDetailBean.class);
                    Log.d("gameDetailBean", "ArraySize:" + beans.getData().getVip_price());
                    // With no prices, the VIP title, the price row and the divider view are hidden
                    // instead of showing an empty grid.
                    if (beans.getData().getVip_price().size() == 0) {
                        LinearLayout hidevip = (LinearLayout) findViewById(R.id.viptitle);
                        hidevip.setVisibility(View.GONE);
                        LinearLayout hideline = (LinearLayout) findViewById(R.id.pricelayout);
                        hideline.setVisibility(View.GONE);
                        View view = findViewById(R.id.vipview);
                        view.setVisibility(View.GONE);

                    } else {
                        // vips takes the whole price list for the expanded view.
                        vips = beans.getData().getVip_price();
                        Integer size = 5;
                        // size is the smaller of 5 and the entry count: 3 entries copy 3, and 8
                        // entries copy only the first 5.
                        if (beans.getData().getVip_price().size() < 5) {
                            size = beans.getData().getVip_price().size();
                        }
                        for (Integer i = 0; i < size; i++) {
                            List<String> price = new ArrayList<>();
                            // An entry with fewer than two values throws here. The error is
                            // logged, and the empty or half-filled price list is still added, so
                            // the row count stays the same.
                            try {
                                price.add(0, vips.get(i).get(0));
                                price.add(1, vips.get(i).get(1));
                            } catch (Exception e) {
                                Log.e(TAG, "handleMessage:price " + e.getMessage());
                                e.printStackTrace();
                            }
                            viplist.add(price);
                        }
                        Log.d(TAG, "handleMessage: viplist::" + viplist);
                        vipPriceAdapter = new VipPriceAdapter(H5GameDescribeActivity.this, viplist);
                        // The spacing decoration is added here with 5 columns and zero spacing;
                        // the loadmore toggle only replaces the adapter and the layout manager.
                        recyclerView.addItemDecoration(new GridSpacingItemDecoration(5, 0, false));
                        Log.e(TAG, "Gs: " + msg.obj.toString());
                        recyclerView.setAdapter(vipPriceAdapter);
                        linerLayoutManager = new GridLayoutManager(H5GameDescribeActivity.this, 5, GridLayoutManager.VERTICAL, false);
                        // 设置RecyclerView管理器
                        recyclerView.setLayoutManager(linerLayoutManager);

                    }


                    // appInfo is set from the body whether or not the VIP branch above ran, so the
                    // static field holds this game's details for Collection.
                    appInfo = HttpUtils.DNSHGameDel(msg.obj.toString());
                    if (appInfo != null) {
                        // Screenshots are added before the text fields. Exceptions inside that
                        // method are caught there, so the fields below are still filled.
                        initHorizontalSorollView(appInfo);
                        try {
                            // A failure while loading the icon is only printed, so the text fields
                            // below are still set.
                            Glide.with(H5GameDescribeActivity.this).load(appInfo.iconurl).into(icon);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        game_name.setText(Utils.getName(appInfo.name));
                        person_num.setText(appInfo.PlayNum + "人在玩");
                        size.setText(appInfo.size);
                        type.setText(appInfo.game_type_name);
                        // The discount number is shown followed by the 折 suffix; a value of 3.5 is
                        // displayed as 3.5折.
                        discount.setText(appInfo.continue_discount + "折");
                        SpannableStringBuilder builder = new SpannableStringBuilder("缩" + appInfo.introduce);
                        ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.TRANSPARENT);
                        // The one-character prefix at span 0 to 1 is drawn transparent. It takes
                        // up room but cannot be seen, so it acts as a one-character indent before
                        // the introduction.
                        builder.setSpan(blueSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        game_describe.setText(builder);
                        // Collection 1 means collected, matching mhandler and Collection(); any
                        // other value keeps the icon from the layout.
                        if (appInfo.Collection == 1) {
                            collect_img.setBackgroundResource(R.mipmap.alreadycollection);
                        }
                    } else {
                        // A null parse result shows a toast and leaves the header fields empty.
                        ToastUtil.showToast("暂时还没有该游戏详情");
                    }

                    break;
                case 2:
                    Log.e(TAG, "handleMessage: 网络异常");
                    break;
            }
        }
    };

    Handler activityhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // This local list hides the field of the same name, so the field is reached
                    // through H5GameDescribeActivity.this below.
                    List<ActivityBean> list = HttpUtils.DNSActivity(msg.obj.toString());
                    Log.e(TAG, "list长度=" + (list == null ? 0 : list.size()));
                    if (list != null && list.size() != 0) {
                        H5GameDescribeActivity.this.list.addAll(list);
                        noticeAdapter.notifyDataSetChanged();
                        // Measured again now that rows exist; the measurement in initData was
                        // taken on the empty list.
                        MCUtils.calculateListViewHeight(listView);
                    } else {
                        // A null or empty result hides the activity heading.
                        activity_text.setVisibility(View.GONE);

                    }
                    break;
                case 2:
                    break;
            }
        }
    };

    /**
     * 初始化相册布局
     */
    private void initHorizontalSorollView(AppInfo info) {

        try {
            // One FilletImageView is made per screenshot URL in info.jietu, sized 130 by 200 dp.
            // Every image after the first gets an 8 dp left margin, so three shots span 3 × 130 +
            // 2 × 8 = 406 dp.
            for (int i = 0; i < info.jietu.size(); i++) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                FilletImageView img = new FilletImageView(x.app());
                params.height = Utils.dipToPx(H5GameDescribeActivity.this, 200);
                params.width = Utils.dipToPx(H5GameDescribeActivity.this, 130);
                if (i != 0) {
                    params.leftMargin = Utils.dipToPx(H5GameDescribeActivity.this, 8);
                }
                img.setLayoutParams(params);
                img.setTag(i);
                img.setScaleType(ImageView.ScaleType.FIT_XY);
                String imgs = info.jietu.get(i);

                MCUtils.fillImage(img, imgs);
                gameInfoImagesLayout.addView(img);
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(H5GameDescribeActivity.this, ScreenshotsActivity.class);
                        // Every screenshot opens ScreenshotsActivity with type 2 and no other
                        // extras.
                        intent.putExtra("type", "2");
                        startActivity(intent);
                    }
                });
            }
        } catch (Exception e) {
            Log.e("空指针了",e.toString());
        }

    }

    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only what 1 is handled, so a failed request leaves the flag and the icon unchanged.
            switch (msg.what) {
                case 1:
                    boolean data = HttpUtils.DNSShou(msg.obj.toString());
                    // Only a true result from DNSShou flips the state. Collection 1 becomes 2 with
                    // the plain icon, and 2 becomes 1 with the collected icon, so the next
                    // Collection() call sends the opposite status.
                    if (data) {
                        switch (appInfo.Collection) {
                            case 1:
                                appInfo.Collection = 2;
                                collect_img.setBackgroundResource(R.mipmap.collection);
                                ToastUtil.showToast("取消了收藏");
                                break;
                            case 2:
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

    private void Collection() {
        UserInfo userInfo = Utils.getLoginUser();
        if (userInfo != null) {
           /* token 用户token
            * game_id 游戏id
            * status 1=收藏2=取消收藏
            * */
            HashMap<String, String> map = new HashMap<>();
            map.put("token", userInfo.token);
            map.put("game_id", "" + id);
            // Nothing is sent until the detail reply has set appInfo, because the status depends
            // on its Collection flag.
            if (appInfo != null) {
                // Collected (1) asks to cancel with status 2, and not collected (2) asks to
                // collect with status 1. Any other value sends the request with no status.
                switch (appInfo.Collection) {
                    case 1:
                        map.put("status", "2");
                        break;
                    case 2:
                        map.put("status", "1");
                        break;
                }
                HttpCom.POST(mhandler, "https://app-api.example/app.php/Game/h5_collect_game", map, false);
            }
        } else {
            // Not logged in: the login screen opens and no request is sent.
            startActivity(new Intent(this, LoginAccountActivity.class));
            Utils.startNewActivityAnimation(this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed after finishing, so the default back handling does not also
        // run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Log.e("测试退出", "测试退出");
            finish();
            overridePendingTransition(R.anim.anim_stay, R.anim.anim_right_out);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
