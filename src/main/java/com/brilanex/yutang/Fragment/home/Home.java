/*
 * Builds the home tab: a cached layout with a banner carousel, a horizontal featured row and four
 * stacked game lists (推荐, 热门, 新游, BT), of which a tab click shows one at a time. onCreateView
 * sends HTTP POSTs, and each reply reaches the Handler field given for that request kind. Each
 * handler parses the body through HttpUtils, fills a backing list, pushes it into the matching
 * adapter and recomputes the ListView height. The tab TextViews also rebind the one SpringView
 * listener, so pull-to-refresh reloads page one of the current tab and pull-up appends that tab's
 * next page using its own counter. The backing lists are shared by the load handlers, the adapters
 * and the row click listeners that open the game detail screen.
 */
package com.brilanex.yutang.Fragment.home;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.brilanex.Tools.Utils;
import com.brilanex.bean.AppInfo;
import com.brilanex.bean.TopTu;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.four.ChongActivity;
import com.brilanex.yutang.activity.four.ClassificationActivit;
import com.brilanex.yutang.activity.four.DiscountZoneActivity;
import com.brilanex.yutang.activity.four.GameDetActivity;
import com.brilanex.yutang.activity.four.GameShareActivity;
import com.brilanex.yutang.activity.four.LoginAccountActivity;
import com.brilanex.yutang.activity.four.MyShareActivity;
import com.brilanex.yutang.activity.four.RankingActivity;
import com.brilanex.yutang.activity.four.SearchActivity;
import com.brilanex.yutang.activity.four.StartServerActivity;
import com.brilanex.yutang.activity.four.WebGuanWangActivity;
import com.brilanex.yutang.adapter.FenGameAdapter;
import com.brilanex.yutang.adapter.HomeGameAdapter;
import com.brilanex.yutang.adapter.QualityAdapter;
import com.brilanex.yutang.dialog.AdDialog;
import com.brilanex.yutang.manager.DownloadManager;
import com.brilanex.yutang.manager.DownloadnumObserver;
import com.brilanex.yutang.view.NotifyingScrollView;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.mc.developmentkit.callback.FlashViewListener;
import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.FlashView;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.x;

/**
 * 首页
 */
public class Home extends Fragment implements DownloadnumObserver {

    private static final String TAG = "Home";
    /**
     * Kept across onCreateView calls so the layout is inflated only once; onCreateView detaches it
     * from any old parent before returning it again.
     */
    private View rootView;  //缓存Fragment view
    private SpringView springView;  //刷新加载控件
    /**
     * Static, so it refers to the badge in the most recently initialised layout and can be reached
     * without a Home instance; initViews reassigns it on every onCreateView.
     */
    public static TextView downloading_count; //首页标题栏上的下载显示红点的数量

    private ListView game_listview;  //推荐
    private ListView remen_list; //热门
    private ListView xinyou_list;  //新游
    private ListView bt_list;  //BT

    private RecyclerView listView_quality; //精品游戏

    private QualityAdapter adapter;  //精品游戏适配器

    private List<AppInfo> listGameInfos_heng_jp; //精品游戏集合
    /**
     * Last parsed response for each list. The page-one handler and the load-more handler both
     * overwrite these, so each holds only the most recent page, not everything shown.
     */
    private List<AppInfo> listGameInfos_hot;  //热门当前页
    private List<AppInfo> listGameInfos_jp;  //推荐当前页
    private List<AppInfo> listGameInfos_new;  //新游当前页

    /**
     * Accumulated rows per tab: a page-one reply clears and refills them, and a load-more reply
     * appends to them. The same objects are passed to the adapters through setData and are indexed
     * by position in the row click listeners, and they are always changed in place.
     */
    ArrayList<AppInfo> listGameInfos_new_more = new ArrayList<>();   //新游更多
    ArrayList<AppInfo> listGameInfos_remen_more = new ArrayList<>();   //热门更多
    ArrayList<AppInfo> listGameInfos_tuijian_more = new ArrayList<>();    //推荐更多

    private TextView bt; //BT
    private TextView remen;  //热门
    private TextView xinyou;  //新游
    private TextView tuijian;  //推荐
    private TextView textView_Seach;

    private RelativeLayout top_bar;  //标题栏
    private Drawable actionBarbackgroundDrawable;  //操作栏背景

    private FlashView flashView;  //轮播
    private List<TopTu> topTuInfos; //轮播图集合

    private ListView listView_Boutique;   //精品游戏列表
    private ListView listView_Hot;   //热门列表
    private ListView listView_New;//新游列表
    private TextView search_text;  //搜索
    private ImageView tou1;
    private NotifyingScrollView scrollView;

    private LinearLayout linnearLayout_fenlei;  //分类
    private LinearLayout linnearLayout_chongzhi;  //充值
    private LinearLayout linnearLayout_ph; //  排行
    private LinearLayout linnearLayout_kaifu; //开服

    private LinearLayout linearlatout_invitation;  //邀请

    public String isStart;  //是否显示广告弹窗

    /**
     * Page last requested for the 推荐 tab. Load-more increments it before sending, refresh sets it
     * back to 1, and a what of 2 in thandler steps it back by one.
     */
    private int limit = 1;  //当前请求的页码
    /**
     * Separate counters for the other tabs. They follow the same increment-before-send and
     * step-back rules in rhandler, vhandler and bhandler, so paging one tab never shifts another.
     */
    private int limit_remen = 1, limit_new = 1, limit_bt = 1;  //热门、新游、BT各自的页码
    /**
     * Drawable frame lists for the ball animation while pulling, refreshing and loading more.
     */
    private int[] pullAnimSrcs = {R.drawable.mt_pull, R.drawable.mt_pull01, R.drawable.mt_pull02, R.drawable.mt_pull03, R.drawable.mt_pull04, R.drawable.mt_pull05};   //拉动时小球动画
    private int[] refreshAnimSrcs = {R.drawable.mt_refreshing01, R.drawable.mt_refreshing02, R.drawable.mt_refreshing03, R.drawable.mt_refreshing04, R.drawable.mt_refreshing05, R.drawable.mt_refreshing06};  //刷新时小球动画
    private int[] loadingAnimSrcs = {R.drawable.mt_loading01, R.drawable.mt_loading02};  //加载更多小球动画

    private RelativeLayout relativeLayout_hot;  //热门游戏
    private RelativeLayout relativeLayout_boutique; //精品游戏

    private RelativeLayout relativeLayout_new;  //新游戏

    private HomeGameAdapter homeGameAdapter_hot;  //热门适配
    private HomeGameAdapter homeGameAdapter_new;   //新游适配
    private HomeGameAdapter homeGameAdapter_jp;  //推荐适配
    private HomeGameAdapter homeGameAdapter_quality;  //精品适配
    private FenGameAdapter fenGameAdapter;   //BT适配
    /**
     * Accumulated BT rows: bt_handler replaces its contents, bhandler appends to it, and
     * onItemClickListener_bt reads it by row position.
     */
    ArrayList<AppInfo> gamelist = new ArrayList<>();   //BT游戏集合


    /**
     * @param inflater  布局填充器
     * @param container 根布局
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated only on the first call. Later calls reuse it along with the child
        // views it already holds.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_home, null);
        }
        // A reused view may still be attached to the container from the previous pass. Android
        // throws if a view that already has a parent is added again, so it is removed from that
        // parent first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        // Everything from here runs on every onCreateView, including the reused-view case: views
        // are looked up again, adapters and listeners are rebuilt, and every request below is sent
        // again.
        initViews(rootView);//初始化
        // The 推荐 label is underlined from the start, which matches the refresh listener that
        // initViews installs for the 推荐 list.
        tuijian.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);  //设置推荐显示下划线
        initLunBo();   //轮播图
        Map<String, String> adMap = new HashMap<>();  //广告弹窗
        // Request with an empty body. isHandler reads the reply and decides whether to show the ad
        // dialog.
        HttpCom.POST(isHandler, "https://api.example/app.php/Base/about_us_h5", adMap, false);
        // Four separate requests. Each reply goes to its own handler and fills only its own list,
        // so none of them depends on another.
        initList(1);  //推荐1，热门2，新游3，精品横向5
        initList(2);  //推荐1，热门2，新游3，精品横向5
        initList(3);  //推荐1，热门2，新游3，精品横向5
        initList(5);  //推荐1，热门2，新游3，精品横向5
        initBT();

        Log.e("Home", "测试是否进入此fragment");
        return rootView;
    }


    /**
     * BT数据
     */
    private void initBT() {
        HashMap<String, String> map = new HashMap<>();
        // The BT page counter goes back to 1 so that a later load-more asks for page 2.
        limit_bt = 1;
        // The reply goes to bt_handler, which replaces gamelist instead of appending to it.
        map.put("type", "2");
        map.put("version", "1");
        // limit_bt is used only by the BT tab, so paging on other tabs does not change it.
        map.put("p", "" + limit_bt);
        HttpCom.POST(bt_handler, "https://api.example/app.php/Game/get_game_lists_by_type", map, false);
    }


    /**
     * bt上拉加载
     */
    private void onLoadMord_bt() {
        HashMap<String, String> map = new HashMap<>();
        // Incremented before sending, so starting from page 1 the first call asks for p=2.
        // bhandler appends the reply, or on a what of 2 steps the counter back so the same page is
        // asked for next time.
        limit_bt++;
        map.put("type", "2");
        map.put("version", "1");
        map.put("p", "" + limit_bt);

        HttpCom.POST(bhandler, "https://api.example/app.php/Game/get_game_lists_by_type", map, false);
    }


    /**
     * 新游上拉加载
     */
    private void onLoadMord(int recommend) {
        HashMap<String, String> map = new HashMap<>();
        // This uses the 新游 tab's own counter. The increment comes
        // first, so the page sent is always one more than the last page asked for.
        limit_new++;
        // The reply goes to vhandler, which appends non-empty pages to listGameInfos_new_more.
        map.put("recommend", recommend + "");
        map.put("version", "1");
        map.put("p", "" + limit_new);
        HttpCom.POST(vhandler, "https://api.example/app.php/game/get_game_rank_lists", map, false);
    }


    /**
     * 热门上拉加载
     */
    private void onLoadMord_remen(int recommend) {
        HashMap<String, String> map = new HashMap<>();
        // Same pattern as onLoadMord but on limit_remen; rhandler appends the reply to
        // listGameInfos_remen_more.
        limit_remen++;
        map.put("recommend", recommend + "");
        map.put("version", "1");
        map.put("p", "" + limit_remen);
        HttpCom.POST(rhandler, "https://api.example/app.php/game/get_game_rank_lists", map, false);
    }


    /**
     * 推荐上拉加载
     */
    private void onLoadMord_tuijian(int recommend) {
        HashMap<String, String> map = new HashMap<>();
        // For example, right after a refresh limit is 1, so this call sends p=2 and thandler
        // appends that page to listGameInfos_tuijian_more.
        limit++;
        map.put("recommend", recommend + "");
        map.put("version", "1");
        map.put("p", "" + limit);
        HttpCom.POST(thandler, "https://api.example/app.php/game/get_game_rank_lists", map, false);
    }


    /**
     * 初始化
     */
    private void initViews(View v) {
        // Looks up every view, installs the adapters and listeners, and leaves the 推荐 refresh
        // behaviour active. Every ListView adapter starts out empty here, and the handlers fill
        // them later.
        search_text = (TextView) v.findViewById(R.id.search_text);
        search_text.setOnClickListener(onClickListener);
        linearlatout_invitation = (LinearLayout) v.findViewById(R.id.linearlatout_invitation);  //邀请
        linearlatout_invitation.setOnClickListener(onClickListener);
        game_listview = (ListView) v.findViewById(R.id.game_listview); //推荐（精品游戏）
        remen_list = (ListView) v.findViewById(R.id.remen_list);  //热门
        xinyou_list = (ListView) v.findViewById(R.id.xinyou_list);  //新游
        bt_list = (ListView) v.findViewById(R.id.bt_list);  //BT

        springView = (SpringView) v.findViewById(R.id.springview);  //下拉刷新和上拉加载
        springView.setHeader(new DefaultHeader(getActivity()));
        springView.setFooter(new DefaultFooter(getActivity()));
        // This default listener acts on the 推荐 list. Each tab click in onClickListener installs
        // its own listener in place of this one.
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // initList(1) sends no page number. limit goes back to 1 so the next load-more
                // asks for page 2. The order of these two lines does not matter because initList
                // never reads limit.
                initList(1);//加载数据
                limit = 1;  //重置当前页码
            }


            @Override
            public void onLoadmore() {
                onLoadMord_tuijian(1);  //上拉加载

            }
        });
        bt = (TextView) v.findViewById(R.id.bt);   //bt
        remen = (TextView) v.findViewById(R.id.remen);   //热门
        xinyou = (TextView) v.findViewById(R.id.xinyou);  //新游
        tuijian = (TextView) v.findViewById(R.id.tuijian);  //推荐

        bt.setOnClickListener(onClickListener);
        remen.setOnClickListener(onClickListener);
        xinyou.setOnClickListener(onClickListener);
        tuijian.setOnClickListener(onClickListener);
        listView_quality = (RecyclerView) v.findViewById(R.id.listView_jpyx);  //精品游戏
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());//LinearLayoutManager需要传入一个上下文
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);//设置RecyclerView方向(这里为水平,默认是垂直方向)
        listView_quality.setLayoutManager(layoutManager);//给RecyclerView设置LayoutManage
        // Each adapter starts with no rows; the matching handler later calls setData with that
        // tab's accumulated list.
        homeGameAdapter_hot = new HomeGameAdapter(getActivity(), "1");  //热门
        remen_list.setAdapter(homeGameAdapter_hot);  //给热门listView添加数据
        homeGameAdapter_new = new HomeGameAdapter(getActivity(), "2"); //新游
        xinyou_list.setAdapter(homeGameAdapter_new);   //给新游listView添加数据
        homeGameAdapter_jp = new HomeGameAdapter(getActivity(), "3");  //精品
        game_listview.setAdapter(homeGameAdapter_jp);//给精品listView添加数据
        fenGameAdapter = new FenGameAdapter(getActivity());  //BT
        bt_list.setAdapter(fenGameAdapter);  //给BTlistView添加数据



        //异步加载列表的时候给listview高度赋值
        Utils.setListViewHeightBasedOnChildren(game_listview);
        // These run while the adapters are still empty. The handlers call
        // MCUtils.calculateListViewHeight again after each data change.
        Utils.setListViewHeightBasedOnChildren(remen_list);
        Utils.setListViewHeightBasedOnChildren(xinyou_list);
        Utils.setListViewHeightBasedOnChildren(bt_list);

        top_bar = (RelativeLayout) v.findViewById(R.id.top_bar);  //标题栏
        // Starts at alpha 0, fully transparent; onScrollChangedListener sets its alpha from the
        // scroll offset.
        actionBarbackgroundDrawable = getResources().getDrawable(R.color.zi_lan);   //操作栏背景
        actionBarbackgroundDrawable.setAlpha(0);  //设置透明度
        downloading_count = (TextView) v.findViewById(R.id.downloading_count); //首页标题栏上的下载显示红点的数量
        flashView = (FlashView) v.findViewById(R.id.flash_view);  //轮播图
        linnearLayout_chongzhi = (LinearLayout) v.findViewById(R.id.chongzhi);  //充值
        linnearLayout_fenlei = (LinearLayout) v.findViewById(R.id.center_fenlei);  //分类
        linnearLayout_ph = (LinearLayout) v.findViewById(R.id.center_pai_hang);  //排行
        linnearLayout_kaifu = (LinearLayout) v.findViewById(R.id.center_kai_fu);  //开服

        // Each list gets a listener that reads the field backing its own adapter, so a tapped
        // position maps to that list's rows.
        game_listview.setOnItemClickListener(onItemClickListener); //推荐ListView点击事件
        remen_list.setOnItemClickListener(onItemClickListener_remen); //热门ListView点击事件
        xinyou_list.setOnItemClickListener(onItemClickListener_xinyou);  //新游ListView点击事件
        bt_list.setOnItemClickListener(onItemClickListener_bt);  //bt ListView点击事件
        flashView.setOnPageClickListener(flashViewListener);   //轮播图点击事件


        linnearLayout_chongzhi.setOnClickListener(onClickListener);  //充值点击事件
        linnearLayout_fenlei.setOnClickListener(onClickListener); //分类点击事件
        linnearLayout_ph.setOnClickListener(onClickListener);  //排行点击事件
        linnearLayout_kaifu.setOnClickListener(onClickListener);  //开服点击事件
    }


    /**
     * 切换显示内容
     */
    private void changeVisibility(ListView listView1, ListView listView2, ListView listView3, ListView listView4) {
        // The first argument becomes the only visible list. The other three are set to GONE, so
        // they take no layout space.
        listView1.setVisibility(View.VISIBLE);
        listView2.setVisibility(View.GONE);
        listView3.setVisibility(View.GONE);
        listView4.setVisibility(View.GONE);
    }


    /**
     * 切换样式
     */
    private void changeStyle(TextView text1, TextView text2, TextView text3, TextView text4) {
        // The first argument is the selected tab and gets orange text at 23sp with an underline;
        // the other three get grey text at 20sp.
        text1.setTextColor(Color.parseColor("#ff5809"));  //颜色
        text2.setTextColor(Color.parseColor("#7b7b7b"));
        text3.setTextColor(Color.parseColor("#7b7b7b"));
        text4.setTextColor(Color.parseColor("#7b7b7b"));

        text1.setTextSize(23);   //字体大小
        text2.setTextSize(20);
        text3.setTextSize(20);
        text4.setTextSize(20);

        text1.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);  //下划线
        // setFlags replaces the whole Paint flag set, so 0 removes the underline along with any
        // other flag the paint had.
        text2.getPaint().setFlags(0);
        text3.getPaint().setFlags(0);
        text4.getPaint().setFlags(0);
    }


    /**
     * 加载数据
     */
    private void initList(int recommend) {
        // No p key is sent, so these are page-one requests. The 推荐, 热门 and 新游 handlers clear their
        // accumulated list and refill it.
        Map<String, String> map = new HashMap<>();
        map.put("recommend", recommend + "");
        map.put("version", "1");
        // 5 goes to a different endpoint and fills the horizontal RecyclerView. Any value other
        // than 1, 2, 3 or 5 sends nothing.
        switch (recommend) {
            case 1:
                HttpCom.POST(jpHandler, "https://api.example/app.php/game/get_game_rank_lists", map, false); //推荐
                break;
            case 2:
                HttpCom.POST(hotHandler, "https://api.example/app.php/game/get_game_rank_lists", map, false);  //热门
                break;
            case 3:
                HttpCom.POST(newHandler, "https://api.example/app.php/game/get_game_rank_lists", map, false);  //新游
                break;
            case 5:
                HttpCom.POST(jpHandler_horizontal, "https://api.example/app.php/game/get_djj_game", map, false);  //精品
                break;
            default:
                break;
        }
    }


    /**
     * 轮播图
     */
    private void initLunBo() {
        // Request with an empty body; handler turns the reply into the carousel images.
        Map<String, String> map = new HashMap<>();
        HttpCom.POST(handler, "https://api.example/app.php/Adv/get_slider", map, false);
    }


    @Override
    public void onResume() {
        // On every resume, each adapter that exists gets start and then State. onPause calls
        // delete on the same adapters.
        if (homeGameAdapter_hot != null) {
            homeGameAdapter_hot.start();
            homeGameAdapter_hot.State();
        }
        if (homeGameAdapter_new != null) {
            homeGameAdapter_new.start();
            homeGameAdapter_new.State();
        }
        if (homeGameAdapter_jp != null) {
            homeGameAdapter_jp.start();
            homeGameAdapter_jp.State();
        }
        if (fenGameAdapter != null) {
            fenGameAdapter.start();
            fenGameAdapter.State();
        }


        super.onResume();
    }


    @Override
    public void onPause() {
        //删除主页下载数字的显示
        DownloadManager.getInstance().deletenumObserver(this);
        /*
        取消其他页面的下载红点
         */
        if (homeGameAdapter_jp != null) {
            homeGameAdapter_jp.delete();
        }
        if (homeGameAdapter_new != null) {
            homeGameAdapter_new.delete();
        }
        if (homeGameAdapter_hot != null) {
            homeGameAdapter_hot.delete();
        }
        if (fenGameAdapter != null) {
            fenGameAdapter.delete();
        }

        super.onPause();
    }


    @Override
    public void onDownloadnumChanged(int count) {

    }

    /**
     * ---------------------------------------Handler机制处理----------------------------------------------
     */


    /**
     * 轮播图
     */
    Handler handler = new Handler() {
        // Handles the reply to initLunBo. springView is closed first whatever the what value is,
        // so the refresh header does not stay open on an unexpected message.
        @Override
        public void handleMessage(Message msg) {
            springView.onFinishFreshAndLoad();  //完成刷新和加载
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // A null parse result leaves topTuInfos null and the carousel unchanged; an
                    // empty list sets an empty image list.
                    topTuInfos = HttpUtils.DNSTopTu(msg.obj.toString());
                    if (topTuInfos != null) {
                        ArrayList<String> imageUrls = new ArrayList<String>();
                        // The URLs keep the slider order, so a carousel position matches the same
                        // index in topTuInfos.
                        for (int i = 0; i < topTuInfos.size(); i++) {
                            imageUrls.add(topTuInfos.get(i).url);
                        }
                        flashView.setImageUris(imageUrls);
                        flashView.setEffect(2);  //轮播效果
                    } else {
                        Log.e("当前没有轮播图广告", "true");
                    }
                    break;
                default:
                    break;
            }
        }
    };  //轮播图


    /**
     * 轮播图点击
     */
    FlashViewListener flashViewListener = new FlashViewListener() {
        @Override
        public void onClick(int position) {
            // Opens WebGuanWangActivity with the tapped slide's guan as the url extra and its
            // title as the name extra.
            Intent intent = new Intent();
            intent.setClass(x.app(), WebGuanWangActivity.class);
            intent.putExtra("url", topTuInfos.get(position).guan);
            intent.putExtra("name", topTuInfos.get(position).title);
            startActivity(intent);

        }
    };


    /**
     * 监听scrollview状态
     */
    private NotifyingScrollView.OnScrollChangedListener onScrollChangedListener = new NotifyingScrollView.OnScrollChangedListener() {

        public void OnScrollChanged(ScrollView who, int l, int t, int oldl,
                                    int oldt) {
            // Alpha grows linearly over the bar's height. With a 120px bar, t=60 gives ratio 0.5
            // and alpha 127; a negative t clamps to 0, and t of 120 or more gives 255. A zero
            // height makes 0f/0 NaN, which casts to alpha 0.
            final int headerHeight = top_bar.getHeight();
            final float ratio = (float) Math.min(Math.max(t, 0), headerHeight) / headerHeight;
            final int newAlpha = (int) (ratio * 255);
            actionBarbackgroundDrawable.setAlpha(newAlpha);
        }
    };


    /**
     * 点击跳转到
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // This intent already targets RankingActivity. Only the three 更多 cases use it, and
            // each adds a type extra.
            Intent intent = new Intent();
            intent.setClass(getActivity(), RankingActivity.class);
            switch (v.getId()) {
                case R.id.linearlatout_invitation:
                    // A logged-in user goes straight to GameShareActivity. Anyone else gets a
                    // warning dialog: confirm opens the login screen, and cancel just closes the
                    // dialog.
                    if (Utils.getLoginUser() != null) {
                        startActivity(new Intent(getActivity(), GameShareActivity.class));  //分享页
                    } else {
                        new SweetAlertDialog(getContext(), SweetAlertDialog.WARNING_TYPE).setTitleText("Are you sure?")
                                .setContentText("请先登录APP账号").setCancelText("先等等").setConfirmText("去登录").showCancelButton(true)
                                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        sDialog.dismiss();
                                    }
                                }).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                Intent intent = new Intent(getContext(), LoginAccountActivity.class);
                                getContext().startActivity(intent);
                                sDialog.dismiss();
                            }
                        }).show();
                    }
                    break;

                case R.id.search_text: //搜索
                    startActivity(new Intent(getActivity(), SearchActivity.class));
                    break;

                // Unlike the invitation case above, this case shows no dialog and opens the login
                // screen directly when no user is logged in.
                case R.id.yaoqing: // 邀请
                    if (Utils.getLoginUser() == null) {
                        startActivity(new Intent(getActivity(), LoginAccountActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), MyShareActivity.class));  //分享页
                    }
                    break;

                case R.id.tuijian:  //推荐
                    // A tab click only changes which list is shown and restyles the labels. It
                    // sends no request, so the list keeps what it last loaded until the user
                    // pulls.
                    changeVisibility(game_listview, remen_list, xinyou_list, bt_list);
                    changeStyle(tuijian, remen, xinyou, bt);
                    // Replaces the SpringView listener so that pull gestures act on this tab. Each
                    // tab's listener touches only its own page counter.
                    springView.setListener(new SpringView.OnFreshListener() {
                        @Override
                        public void onRefresh() {
                            initList(1);    //获取数据
                            limit = 1;
                        }

                        @Override
                        public void onLoadmore() {
                            onLoadMord_tuijian(1);  //上拉加载

                        }
                    });
                    break;

                case R.id.remen:  //热门
                    changeVisibility(remen_list, xinyou_list, game_listview, bt_list);
                    changeStyle(remen, tuijian, xinyou, bt);
                    springView.setListener(new SpringView.OnFreshListener() {
                        @Override
                        public void onRefresh() {
                            // Refresh sends page one and resets limit_remen; hotHandler then
                            // clears and refills the 热门 rows.
                            initList(2);
                            limit_remen = 1;
                        }

                        @Override
                        public void onLoadmore() {
                            onLoadMord_remen(2);  //上拉加载

                        }
                    });
                    break;

                case R.id.xinyou:  //新游
                    changeVisibility(xinyou_list, game_listview, remen_list, bt_list);
                    changeStyle(xinyou, remen, tuijian, bt);
                    springView.setListener(new SpringView.OnFreshListener() {
                        @Override
                        public void onRefresh() {
                            initList(3);
                            limit_new = 1;

                        }

                        @Override
                        public void onLoadmore() {
                            onLoadMord(3);  //上拉加载

                        }
                    });
                    break;

                case R.id.bt:   //bt
                    // The BT tab pairs initBT with onLoadMord_bt, so its pages come from
                    // get_game_lists_by_type instead of the rank-list endpoint.
                    changeVisibility(bt_list, game_listview, remen_list, xinyou_list);
                    changeStyle(bt, xinyou, remen, tuijian);
                    springView.setListener(new SpringView.OnFreshListener() {
                        @Override
                        public void onRefresh() {
                            // initBT already resets limit_bt to 1, so the reset on the next line
                            // makes no difference to what is requested.
                            initBT();   //请求数据
                            limit_bt = 1;
                        }

                        @Override
                        public void onLoadmore() {
                            onLoadMord_bt();  //上拉加载
                        }
                    });
                    break;

                case R.id.chongzhi:  //充值
                    // Recharge needs a logged-in user; without one, the login screen opens
                    // instead.
                    if (Utils.getLoginUser() == null) {
                        startActivity(new Intent(getActivity(), LoginAccountActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), ChongActivity.class));  //充值页
                    }
                    break;
                case R.id.center_fenlei:  //分类
                    startActivity(new Intent(getActivity(), ClassificationActivit.class));
                    break;
                case R.id.center_pai_hang:  //排行
                    startActivity(new Intent(getActivity(), RankingActivity.class));
                    break;
                case R.id.center_kai_fu: //开服
                    startActivity(new Intent(getActivity(), StartServerActivity.class));
                    break;
                case R.id.zhekou: //特惠
                    startActivity(new Intent(getActivity(), DiscountZoneActivity.class));
                    break;

                case R.id.relativeLayout_to_jinpin: //精品游戏更多
                    // The type extra is 1, 2 or 3 depending on which 更多 row was tapped: 精品, 热门 or
                    // 新游.
                    intent.putExtra("type", 1);
                    startActivity(intent);
                    break;

                case R.id.relativeLayout_to_hot: //热门游戏更多
                    intent.putExtra("type", 2);
                    startActivity(intent);
                    break;

                case R.id.relativeLayout_to_yuijian: //新游游戏更多
                    intent.putExtra("type", 3);
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * 精品点击
     */
    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent = new Intent();
            // Indexes listGameInfos_tuijian_more, the same list given to homeGameAdapter_jp. The
            // id is sent as a string extra.
            intent.putExtra("id", "" + listGameInfos_tuijian_more.get(position).id);  //游戏id
            intent.setClass(getActivity(), GameDetActivity.class);  //游戏详情页
            startActivity(intent);

        }
    };


    /**
     * 热门点击
     */
    AdapterView.OnItemClickListener onItemClickListener_remen = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent = new Intent();
            intent.putExtra("id", "" + listGameInfos_remen_more.get(position).id);  //游戏id
            intent.setClass(getActivity(), GameDetActivity.class);  //游戏详情页
            startActivity(intent);

        }
    };


    /**
     * 新游点击
     */
    AdapterView.OnItemClickListener onItemClickListener_xinyou = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            Intent intent = new Intent();
            intent.putExtra("id", "" + listGameInfos_new_more.get(position).id);
            intent.setClass(getActivity(), GameDetActivity.class);  //游戏详情页
            startActivity(intent);


        }
    };


    /**
     * BT点击
     */
    AdapterView.OnItemClickListener onItemClickListener_bt = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            Intent intent = new Intent();
            // Reads gamelist, the list that the BT handlers hand to fenGameAdapter.
            intent.putExtra("id", "" + gamelist.get(position).id);
            intent.setClass(getActivity(), GameDetActivity.class);  //游戏详情页
            startActivity(intent);
        }
    };


    /**
     * 热门点击（带代金券标记）
     */
    AdapterView.OnItemClickListener onItemClickListener_hot = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent = new Intent();
            // Besides the id, this passes is_djj as a string. It indexes listGameInfos_hot, which
            // holds only the last page parsed.
            intent.putExtra("id", "" + listGameInfos_hot.get(position).id);
            intent.putExtra("is_djj", "" + listGameInfos_hot.get(position).is_djj);
            intent.setClass(getActivity(), GameDetActivity.class);  //游戏详情页
            startActivity(intent);
        }
    };


    /**
     * 新游点击（带代金券标记）
     */
    AdapterView.OnItemClickListener onItemClickListener_new = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent = new Intent();
            // Indexes the accumulated 新游 list, as onItemClickListener_xinyou does, and adds
            // is_djj.
            intent.putExtra("id", "" + listGameInfos_new_more.get(position).id);
            intent.putExtra("is_djj", "" + listGameInfos_new_more.get(position).is_djj);
            intent.setClass(getActivity(), GameDetActivity.class);  //游戏详情页
            startActivity(intent);
        }
    };


    /**
     * 推荐点击（带代金券标记）
     */
    AdapterView.OnItemClickListener onItemClickListener_jp = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent = new Intent();
            // Indexes listGameInfos_jp, the last page parsed for 推荐, and adds is_djj.
            intent.putExtra("id", "" + listGameInfos_jp.get(position).id);
            intent.putExtra("is_djj", "" + listGameInfos_jp.get(position).is_djj);
            intent.setClass(getActivity(), GameDetActivity.class);  //游戏详情页
            startActivity(intent);
        }
    };


    /**
     * 精品游戏的Handler
     */
    Handler jpHandler_horizontal = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Each reply builds a new QualityAdapter over the parsed list and sets it on the
            // RecyclerView, replacing any earlier adapter. A null parse keeps the old adapter.
            springView.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    listGameInfos_heng_jp = HttpUtils.DNSDjjGame(msg.obj.toString());
                    if (listGameInfos_heng_jp != null) {
                        adapter = new QualityAdapter(listGameInfos_heng_jp, getContext());  //精品适配器
                        listView_quality.setAdapter(adapter); //给精品listview添加数据
                        adapter.notifyDataSetChanged();   //更新数据
                    }
                    break;
                default:
                    break;

            }
        }
    };


    /**
     * 推荐的Handler
     */
    Handler jpHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            springView.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    // Page-one reply: the accumulated list is cleared before the new rows go in,
                    // so a refresh never duplicates rows already shown.
                    listGameInfos_jp = HttpUtils.DNSGameListhome(msg.obj.toString());
                    if (listGameInfos_jp != null) {
                        listGameInfos_tuijian_more.clear();  //清空集合
                        listGameInfos_tuijian_more.addAll(listGameInfos_jp);  //添加数据
                        homeGameAdapter_jp.setData(listGameInfos_tuijian_more);
                        homeGameAdapter_jp.notifyDataSetChanged();   //更新数据
                        // The height is recomputed from the new rows after every data change, as
                        // in the other list handlers.
                        MCUtils.calculateListViewHeight(game_listview);  //刷新listView高度
                    }
                    break;
                default:
                    break;

            }
        }
    };


    /**
     * 新游的Handler
     */
    Handler newHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            springView.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    listGameInfos_new = HttpUtils.DNSGameListhome(msg.obj.toString());
                    if (listGameInfos_new != null) {
                        listGameInfos_new_more.clear();
                        listGameInfos_new_more.addAll(listGameInfos_new);
                        /**
                         * 赋值
                         */
                        homeGameAdapter_new.setData(listGameInfos_new_more);
                        homeGameAdapter_new.notifyDataSetChanged();   //更新数据
                        // The 新游 list gets the same clear, refill and height-recompute sequence as
                        // 推荐 and 热门.
                        MCUtils.calculateListViewHeight(xinyou_list);   //刷新listView高度
                    }
                    break;

                default:
                    break;

            }
        }
    };


    /**
     * BT的Handler
     */
    Handler bt_handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            springView.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    // BT replies are parsed with DNSGameList instead of DNSGameListhome, and the
                    // result replaces the contents of gamelist.
                    ArrayList<AppInfo> appInfos = HttpUtils.DNSGameList(msg.obj.toString());
                    if (appInfos != null) {
                        gamelist.clear();
                        gamelist.addAll(appInfos);
                        fenGameAdapter.setList(gamelist);
                        fenGameAdapter.notifyDataSetChanged();  //更新数据
                        MCUtils.calculateListViewHeight(bt_list);   //刷新listView高度
                    }
                    break;
                default:
                    break;

            }
        }
    };


    /**
     * 热门的Handler
     */
    Handler hotHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            springView.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    listGameInfos_hot = HttpUtils.DNSGameListhome(msg.obj.toString());
                    if (listGameInfos_hot != null) {
                        /**
                         * 切换的时候下拉刷新可以更新数据
                         */
                        listGameInfos_remen_more.clear();  //先清空集合
                        listGameInfos_remen_more.addAll(listGameInfos_hot);  //再添加数据
                        /**
                         * 赋值
                         */
                        homeGameAdapter_hot.setData(listGameInfos_remen_more);   //设置集合数据
                        homeGameAdapter_hot.notifyDataSetChanged();  //更新数据
                        // After a refresh, 热门 row positions start again from 0, in step with
                        // listGameInfos_remen_more.
                        MCUtils.calculateListViewHeight(remen_list);
                    }
                    break;
                default:
                    break;

            }
        }
    };

    /**
     * BT上拉加载
     */
    Handler bhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            springView.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    ArrayList<AppInfo> appInfos = HttpUtils.DNSGameList(msg.obj.toString());
                    // A null or empty page counts as the end of the list. The BT counter has
                    // already been advanced, so the next pull asks for the page after this one.
                    if (appInfos != null && appInfos.size() != 0) {
                        gamelist.addAll(appInfos);
                        fenGameAdapter.setList(gamelist);
                        fenGameAdapter.notifyDataSetChanged();  //更新数据
                        MCUtils.calculateListViewHeight(bt_list);   //刷新listView高度
                    } else
                        ToastUtil.showToast("已经到底了~");

                    break;
                case 2:
                    // Undoes the increment from onLoadMord_bt. For example, if limit_bt was 3 it
                    // goes back to 2, and the next pull asks for 3 again.
                    limit_bt--;
                    break;
                default:
                    break;

            }
        }
    };

    /**
     * 推荐上拉加载
     */
    Handler thandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            springView.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    listGameInfos_jp = HttpUtils.DNSGameListhome(msg.obj.toString());
                    // A non-empty page is appended. A null or empty page shows the end-of-list
                    // toast, and limit keeps its advanced value.
                    if (listGameInfos_jp != null && listGameInfos_jp.size() != 0) {
                        //添加数据
                        listGameInfos_tuijian_more.addAll(listGameInfos_jp);
                        //赋值
                        homeGameAdapter_jp.setData(listGameInfos_tuijian_more);
                        homeGameAdapter_jp.notifyDataSetChanged();   //更新数据
                        MCUtils.calculateListViewHeight(game_listview);   //刷新listView高度

                    } else
                        ToastUtil.showToast("已经到底了~");

                    break;
                case 2:
                    // Steps limit back so the page that onLoadMord_tuijian just asked for is asked
                    // for again on the next pull.
                    limit--;
                    break;

                default:
                    break;

            }
        }
    };


    /**
     * 热门上拉加载
     */
    Handler rhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            springView.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    listGameInfos_hot = HttpUtils.DNSGameListhome(msg.obj.toString());
                    // Same append rule as thandler, but for 热门; a what of 2 steps limit_remen
                    // back.
                    if (listGameInfos_hot != null && listGameInfos_hot.size() != 0) {
                        listGameInfos_remen_more.addAll(listGameInfos_hot);
                        homeGameAdapter_hot.setData(listGameInfos_remen_more);   //设置集合数据
                        homeGameAdapter_hot.notifyDataSetChanged();  //更新数据
                        MCUtils.calculateListViewHeight(remen_list);   //刷新listView高度
                    } else
                        ToastUtil.showToast("已经到底了~");

                    break;
                case 2:
                    limit_remen--;
                    break;
                default:
                    break;

            }
        }
    };


    /**
     * 新游上拉加载
     */
    Handler vhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            springView.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    listGameInfos_new = HttpUtils.DNSGameListhome(msg.obj.toString());
                    // 新游 pages are appended to listGameInfos_new_more, the list that
                    // onItemClickListener_xinyou reads.
                    if (listGameInfos_new != null && listGameInfos_new.size() != 0) {
                        listGameInfos_new_more.addAll(listGameInfos_new);
                        homeGameAdapter_new.setData(listGameInfos_new_more);   //设置集合数据
                        homeGameAdapter_new.notifyDataSetChanged();  //更新数据
                        MCUtils.calculateListViewHeight(xinyou_list);   //刷新listView高度
                    } else
                        ToastUtil.showToast("已经到底了~");

                    break;
                case 2:
                    // Steps limit_new back by one, matching the increment in onLoadMord.
                    limit_new--;
                    break;
                default:
                    break;

            }
        }
    };


    /**
     * 广告弹窗的Handler
     */
    Handler isHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Unlike the list handlers, this one does not touch springView.
            switch (msg.what) {
                case 1:

                    isStart = HttpUtils.DNSAdHome(msg.obj.toString());
                    // Only the exact string "1" opens the dialog; any other value leaves the page
                    // as it is.
                    if (isStart.equals("1")) {

                        // Built on getActivity() when the reply arrives and shown right away.
                        AdDialog dialog = new AdDialog(getActivity());
                        dialog.show();
                    }
                    break;
                default:
                    break;
            }
        }
    };

}
