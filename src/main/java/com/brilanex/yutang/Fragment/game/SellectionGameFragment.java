/*
 * Builds a game showcase page: an image carousel, a "daily recommend" block with three new games
 * and one featured game, four further recommended games, and six typed game lists. onCreateView
 * binds the views, creates the adapters, then fires one POST for the carousel, one for the hot
 * games and one per game type. Each request gets its own Handler, which parses msg.obj and fills
 * its section; clicks then read back the lists those handlers stored. Pull-to-refresh re-sends the
 * same requests, and the "more" buttons write a type code into the static ConstantUtils.GAME_TYPE
 * before checking the RadioButton passed in by the host.
 */
package com.brilanex.yutang.Fragment.game;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brilanex.Tools.ConstantUtils;
import com.brilanex.Tools.GlideRoundTransform;
import com.brilanex.Tools.GlideUtils;
import com.brilanex.Tools.ToastUtils;
import com.brilanex.Tools.Utils;
import com.brilanex.bean.AppInfo;
import com.brilanex.bean.TopTu;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.four.GameShareActivity;
import com.brilanex.yutang.activity.four.LoginAccountActivity;
import com.brilanex.yutang.activity.game.AppointmentActivity;
import com.brilanex.yutang.activity.game.GameDescribeActivity;
import com.brilanex.yutang.activity.game.GreenHandsGiftActivity;
import com.brilanex.yutang.activity.game.H5GameDescribeActivity;
import com.brilanex.yutang.adapter.GameTypeAdapter;
import com.brilanex.yutang.adapter.SellectionRecommendAdapter;
import com.brilanex.yutang.base.BaseFragment;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.mc.developmentkit.utils.MCUtils;
import com.stx.xhb.xbanner.XBanner;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 精选游戏
 */
@SuppressLint("ValidFragment")
public class SellectionGameFragment extends BaseFragment {
    private static final String TAG = "SellectionGameFragment";
    /**
     * Carousel view; filled and given its click listener in the banner handler, started in
     * onResume and stopped in onStop.
     */
    @BindView(R.id.xbanner)
    XBanner mXBanner;
    /**
     * num0 to num4 each show one character of the padded, reversed counter string built in
     * initDayRecommend.
     */
    @BindView(R.id.num0)
    TextView num0;
    @BindView(R.id.num1)
    TextView num1;
    @BindView(R.id.num2)
    TextView num2;
    @BindView(R.id.num3)
    TextView num3;
    @BindView(R.id.num4)
    TextView num4;
    @BindView(R.id.new_icon1)
    ImageView new_icon1;
    @BindView(R.id.new_gamename1)
    TextView new_gamename1;
    @BindView(R.id.new_icon2)
    ImageView new_icon2;
    @BindView(R.id.new_gamename2)
    TextView new_gamename2;
    @BindView(R.id.new_icon3)
    ImageView new_icon3;
    @BindView(R.id.new_gamename3)
    TextView new_gamename3;
    @BindView(R.id.recommend_icon)
    ImageView recommend_icon;
    @BindView(R.id.recommend_recommend_game_name)
    TextView recommend_recommend_game_name;
    @BindView(R.id.recommend_discount)
    TextView recommend_discount;
    @BindView(R.id.recommend_describe)
    TextView recommend_describe;

    @BindView(R.id.listview_ip)
    ListView listview_ip;
    @BindView(R.id.listview_chuanqi)
    ListView listview_chuanqi;
    @BindView(R.id.listview_xianxia)
    ListView listview_xianxia;
    @BindView(R.id.listview_zhiye)
    ListView listview_zhiye;
    @BindView(R.id.listview_sanguo)
    ListView listview_sanguo;
    @BindView(R.id.listview_huihe)
    ListView listview_huihe;
    @BindView(R.id.listview_recommend)
    ListView listview_recommend;

    /**
     * kaifu1 to kaifu3 show getDate of first_publish for hot games 0 to 2.
     */
    @BindView(R.id.kaifu1)
    TextView kaifu1;
    @BindView(R.id.kaifu2)
    TextView kaifu2;
    @BindView(R.id.kaifu3)
    TextView kaifu3;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.springview)
    SpringView springView;

    /**
     * Parsed from the same banner response as images; a banner click looks up the same position
     * here, so both lists must stay in the same order.
     */
    private List<TopTu> topTuInfos;
    private List<String> images;
    /**
     * Hot game list from newHandler; indexes 0 to 3 are read again by onClick for the daily
     * recommend taps, so it stays null until that response is handled.
     */
    private List<AppInfo> applist;

    private GameTypeAdapter ipAdapter;//手游IP
    private GameTypeAdapter chuanqiAdapter;//手游传奇
    private GameTypeAdapter xianxiaAdapter;//手游仙侠
    private GameTypeAdapter zhiyeAdapter;//手游职业
    private GameTypeAdapter sanguoAdapter;//手游三国
    private GameTypeAdapter huiheAdapter;//手游回合
    private SellectionRecommendAdapter recommendAdapter;//推荐游戏

    /**
     * These lists are owned by the fragment and handed to the adapters; the type handlers clear
     * and refill them in place, and item clicks index into them by row position.
     */
    private List<AppInfo> ipList = new ArrayList<>();//手游ip
    private List<AppInfo> chuanqiList = new ArrayList<>();//手游传奇
    private List<AppInfo> xianxiaList = new ArrayList<>();//手游仙侠
    private List<AppInfo> zhiyeList = new ArrayList<>();//手游职业
    private List<AppInfo> sanguoList = new ArrayList<>();//手游三国
    private List<AppInfo> huiheList = new ArrayList<>();//手游回合
    private List<AppInfo> recommendList = new ArrayList<>();//推荐游戏

    /**
     * Type codes sent as the "type" parameter of each list request and written to
     * ConstantUtils.GAME_TYPE by the matching "more" button, so each request and its button always
     * use the same value.
     */
    private int ip_int = 22;
    private int chuanqi_int = 8;
    private int xianxia_int = 14;
    private int zhiye_int = 6;
    private int sanguo_int = 4;
    private int huihe_int = 13;

    private RadioButton rb_bt;// 切换游戏列表的RadioButton
    private ViewPager viewPager;// 切换游戏列表的ViewPager

    /**
     * Takes the tab button and pager from the host page; the ValidFragment lint warning about this
     * non-default constructor is suppressed on both the class and the constructor.
     */
    @SuppressLint("ValidFragment")
    public SellectionGameFragment(RadioButton rb_bt, ViewPager viewPager) {
        this.rb_bt = rb_bt;
        this.viewPager = viewPager;
    }

    /**
     * The order matters: ButterKnife must bind before initView and initDayRecommend touch views,
     * and initView must create the adapters before any response handler calls setList on them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sellection, null);
        ButterKnife.bind(this, view);
        initView();
        initLunBo();
        initDayRecommend();
        initIpGame();//游戏ip
        initChuanqiGame();//传奇
        initXianxiaGame();//仙侠
        initZhiyeGame();//职业
        initSanguoGame();//三国
        initHuiheGame();//回合
        return view;
    }

    /**
     * One handler for all bound buttons, dispatched on the view id; the activity buttons also play
     * the shared entry animation after startActivity.
     */
    @OnClick({R.id.task, R.id.sign, R.id.invite, R.id.new_game0,
            R.id.recommend_more, R.id.new_gameid1, R.id.new_gameid2, R.id.new_gameid3, R.id.ip_more,
            R.id.chuanqi_more, R.id.xianxia_more, R.id.zhiye_more, R.id.sanguo_more, R.id.huihe_more})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.task:
                startActivity(new Intent(getActivity(), GreenHandsGiftActivity.class));
                Utils.startNewActivityAnimation(getActivity());
                break;
            case R.id.sign://预约中心
                startActivity(new Intent(getActivity(), AppointmentActivity.class));
                Utils.startNewActivityAnimation(getActivity());
                break;
            case R.id.invite://邀请有礼
                // Sharing needs a logged-in user; with none, a warning dialog offers to open the
                // login screen instead.
                if (Utils.getLoginUser() != null) {
                    startActivity(new Intent(getActivity(), GameShareActivity.class));
                    Utils.startNewActivityAnimation(getActivity());
                } else {
                    new SweetAlertDialog(getContext(), SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("Are you sure?")
                            .setContentText("请先登录APP账号")
                            .setCancelText("先等等")
                            .setConfirmText("去登录")
                            .showCancelButton(true)
                            .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    sDialog.dismiss();
                                }
                            })
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    //跳转到登录界面
                                    Intent intent = new Intent(getContext(), LoginAccountActivity.class);
                                    getContext().startActivity(intent);
                                    sDialog.dismiss();
                                }
                            })
                            .show();
                }

                break;
            // Opens the featured game (hot list index 3) in the H5 detail screen; if applist is
            // null or shorter than four, the exception is caught and printed and the activity
            // still starts, just without the id and tag extras.
            case R.id.new_game0:{//每日推荐
                Intent intent = new Intent(getActivity(), H5GameDescribeActivity.class);
                try {
                    intent.putExtra("id", applist.get(3).id + "");
                    intent.putExtra("tag", applist.get(3).tag + "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                startActivity(intent);
                Utils.startNewActivityAnimation(getActivity());
            }

            break;
            case R.id.recommend_more://更多游戏
                // Jumps straight to pager page index 4; false turns off the smooth scroll
                // animation.
                viewPager.setCurrentItem(4, false);
                break;
            // The three new-game slots map to hot list indexes 0, 1 and 2 and always open the
            // native detail screen, passing only the id.
            case R.id.new_gameid1: {//每日推荐1
                Intent intent = new Intent(getActivity(), GameDescribeActivity.class);
                try {
                    intent.putExtra("id", applist.get(0).id + "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                startActivity(intent);
                Utils.startNewActivityAnimation(getActivity());
            }
            break;
            case R.id.new_gameid2: {//每日推荐2
                Intent intent = new Intent(getActivity(), GameDescribeActivity.class);
                try {
                    intent.putExtra("id", applist.get(1).id + "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                startActivity(intent);
                Utils.startNewActivityAnimation(getActivity());
            }
            break;
            case R.id.new_gameid3: {//每日推荐3
                Intent intent = new Intent(getActivity(), GameDescribeActivity.class);
                try {
                    intent.putExtra("id", applist.get(2).id + "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                startActivity(intent);
                Utils.startNewActivityAnimation(getActivity());
            }
            break;
            case R.id.ip_more:// ip
                // The type code is stored before rb_bt is checked, so anything that reacts to the
                // check can already read the new GAME_TYPE; the button text then shows the section
                // name.
                ConstantUtils.GAME_TYPE = ip_int;
                rb_bt.setChecked(true);
                rb_bt.setText("IP");
                break;
            case R.id.chuanqi_more:// 传奇
                ConstantUtils.GAME_TYPE = chuanqi_int;
                rb_bt.setChecked(true);
                rb_bt.setText("传奇");
                break;
            case R.id.xianxia_more:// 仙侠
                ConstantUtils.GAME_TYPE = xianxia_int;
                rb_bt.setChecked(true);
                rb_bt.setText("仙侠");
                break;
            case R.id.zhiye_more:// 职业
                ConstantUtils.GAME_TYPE = zhiye_int;
                rb_bt.setChecked(true);
                rb_bt.setText("职业");
                break;
            case R.id.sanguo_more:// 三国
                ConstantUtils.GAME_TYPE = sanguo_int;
                rb_bt.setChecked(true);
                rb_bt.setText("三国");
                break;
            case R.id.huihe_more:// 回合
                ConstantUtils.GAME_TYPE = huihe_int;
                rb_bt.setChecked(true);
                rb_bt.setText("回合");
                break;
        }
    }

    /**
     * Wires each ListView to its own adapter and click listener and sets up pull-to-refresh; it
     * creates no data, since the lists are filled later by the handlers.
     */
    private void initView() {
        //ip
        ipAdapter = new GameTypeAdapter(getActivity(), 2);
        listview_ip.setAdapter(ipAdapter);
        listview_ip.setOnItemClickListener(onItemClickListener_ip);
        //传奇
        chuanqiAdapter = new GameTypeAdapter(getActivity(), 2);
        listview_chuanqi.setAdapter(chuanqiAdapter);
        listview_chuanqi.setOnItemClickListener(onItemClickListener_chuanqi);
        //仙侠
        xianxiaAdapter = new GameTypeAdapter(getActivity(), 2);
        listview_xianxia.setAdapter(xianxiaAdapter);
        listview_xianxia.setOnItemClickListener(onItemClickListener_xianxia);
        //职业
        zhiyeAdapter = new GameTypeAdapter(getActivity(), 2);
        listview_zhiye.setAdapter(zhiyeAdapter);
        listview_zhiye.setOnItemClickListener(onItemClickListener_zhiye);
        //三国
        sanguoAdapter = new GameTypeAdapter(getActivity(), 2);
        listview_sanguo.setAdapter(sanguoAdapter);
        listview_sanguo.setOnItemClickListener(onItemClickListener_sanguo);
        //回合
        huiheAdapter = new GameTypeAdapter(getActivity(), 2);
        listview_huihe.setAdapter(huiheAdapter);
        listview_huihe.setOnItemClickListener(onItemClickListener_huihe);
        //推荐游戏
        recommendAdapter = new SellectionRecommendAdapter(getActivity(), 2);
        listview_recommend.setAdapter(recommendAdapter);
        listview_recommend.setOnItemClickListener(onItemClickListener_recommend);

        //下拉刷新
        springView.setHeader(new DefaultHeader(getActivity()));
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Only the banner handler calls onFinishFreshAndLoad, so the refresh header closes
                // when the carousel response arrives, whatever the state of the other requests.
                initLunBo();
                initDayRecommend();
                initIpGame();//游戏ip
                initChuanqiGame();//传奇
                initXianxiaGame();//仙侠
                initZhiyeGame();//职业
                initSanguoGame();//三国
                initHuiheGame();//回合
            }

            @Override
            public void onLoadmore() {

            }
        });
    }

    // 初始化轮播图
    private void initLunBo() {
        // The carousel request sends an empty parameter map; its result goes to handler.
        Map<String, String> map = new HashMap<>();
        HttpCom.POST(handler,"https://games.example/app.php/Adv/get_slider_five", map, false);
    }
    /**
     * 游戏IP请求
     */
    private void initIpGame() {
        // The six typed requests differ only in the type code and the handler that gets the
        // response; each sends version 1.
        Map<String, String> map = new HashMap<>();
        map.put("version", "1");
        map.put("type", ip_int + "");
        HttpCom.POST(ip_handler, "https://games.example/app.php/Game/new_get_game_lists_by_type", map, false);
    }

    /**
     * 传奇游戏请求
     */
    private void initChuanqiGame() {
        Map<String, String> map = new HashMap<>();
        map.put("version", "1");
        map.put("type", chuanqi_int + "");
        HttpCom.POST(chuanqi_handler, "https://games.example/app.php/Game/new_get_game_lists_by_type", map, false);
    }

    /**
     * 仙侠游戏请求
     */
    private void initXianxiaGame() {
        Map<String, String> map = new HashMap<>();
        map.put("version", "1");
        map.put("type", xianxia_int + "");
        HttpCom.POST(xianxia_handler, "https://games.example/app.php/Game/new_get_game_lists_by_type", map, false);
    }

    /**
     * 职业游戏请求
     */
    private void initZhiyeGame() {
        Map<String, String> map = new HashMap<>();
        map.put("version", "1");
        map.put("type", zhiye_int + "");
        HttpCom.POST(zhiye_handler, "https://games.example/app.php/Game/new_get_game_lists_by_type", map, false);
    }

    /**
     * 三国游戏请求
     */
    private void initSanguoGame() {
        Map<String, String> map = new HashMap<>();
        map.put("version", "1");
        map.put("type", sanguo_int + "");
        HttpCom.POST(sanguo_handler, "https://games.example/app.php/Game/new_get_game_lists_by_type", map, false);
    }

    /**
     * 回合游戏请求
     */
    private void initHuiheGame() {
        Map<String, String> map = new HashMap<>();
        map.put("version", "1");
        map.put("type", huihe_int + "");
        HttpCom.POST(huihe_handler, "https://games.example/app.php/Game/new_get_game_lists_by_type", map, false);
    }

    /**
     * 初始化每日推荐以及推荐游戏
     */
    private void initDayRecommend() {

        // Left-pads the counter to five characters and reverses it, so num0 shows the last digit:
        // "1888" becomes "01888", reversed "88810", giving 8, 8, 8, 1, 0 for num0 to num4.
        String personnum = "1888";

        while (personnum.length() < 5) {
            personnum = "0" + personnum;
        }
        StringBuffer stringBuffer = new StringBuffer(personnum);
        String over = String.valueOf(stringBuffer.reverse());

        // The substring calls need at least five characters, which the padding loop guarantees for
        // any shorter start value.
        num0.setText(over.substring(0, 1));
        num1.setText(over.substring(1, 2));
        num2.setText(over.substring(2, 3));
        num3.setText(over.substring(3, 4));
        num4.setText(over.substring(4, 5));


        // Asks for the hot game list with recommend_status 3; newHandler fills both the daily
        // recommend slots and the recommended list from it.
        Map<String, String> map = new HashMap<String, String>();
        map.put("recommend_status", "3");
        HttpCom.POST(newHandler, "https://games.example/app.php/Game/get_six_hot_game", map, false);
    }

    /**
     * 列表点击事件
     */
    private AdapterView.OnItemClickListener onItemClickListener_ip = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // All seven list listeners pass their own backing list and the tapped row to
            // setItemClickList, so a row position must match an index in that list.
            setItemClickList(ipList, position);
        }
    };

    private AdapterView.OnItemClickListener onItemClickListener_chuanqi = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            setItemClickList(chuanqiList, position);
        }
    };

    private AdapterView.OnItemClickListener onItemClickListener_xianxia = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            setItemClickList(xianxiaList, position);
        }
    };

    private AdapterView.OnItemClickListener onItemClickListener_zhiye = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            setItemClickList(zhiyeList, position);
        }
    };

    private AdapterView.OnItemClickListener onItemClickListener_sanguo = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            setItemClickList(sanguoList, position);

        }
    };

    private AdapterView.OnItemClickListener onItemClickListener_huihe = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            setItemClickList(huiheList, position);
        }
    };

    private AdapterView.OnItemClickListener onItemClickListener_recommend = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            setItemClickList(recommendList, position);

        }
    };

    /**
     * 轮播图Handler
     */
    Handler handler = new Handler() {
        // Runs on the Looper of the thread that built the fragment; code 1 carries the response
        // text in msg.obj and code 2 is only logged.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Called before the switch so the refresh header closes on success, on error and on
            // any other code.
            springView.onFinishFreshAndLoad();

            switch (msg.what) {
                case 1:
                    // Two parsers read the same response: one for the click targets and one for
                    // the image URLs shown.
                    topTuInfos = HttpUtils.DNSTopTuFive(msg.obj.toString());
                    images = HttpUtils.DNSLunBo(msg.obj.toString());
                    mXBanner.setData(images, null);

                    // Each page loads its URL through Glide with rounded corners of radius 10 and
                    // no memory cache, so a refresh fetches the images again rather than serving
                    // stale ones from memory.
                    mXBanner.loadImage(new XBanner.XBannerAdapter() {
                        @Override
                        public void loadBanner(XBanner banner, Object model, View view, int position) {
                            RequestOptions myOptions = new RequestOptions()
                                    .transform(new GlideRoundTransform(getActivity(), 10))
                                    .skipMemoryCache(true);
                            Glide.with(getActivity()).load(images.get(position)).apply(myOptions).into((ImageView) view);
                        }
                    });

                    // A banner's guan value picks the target: with a "+" it is split into id and
                    // tag for the H5 screen, for example "12+3" gives id "12" and tag "3"; without
                    // one the whole value is the id for the native screen.
                    mXBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                        @Override
                        public void onItemClick(XBanner banner, Object model, View view, int position) {
                            String guan = topTuInfos.get(position).guan;
                            if (guan.contains("+")) {
                                // indexOf finds the first "+", so any further "+" characters stay
                                // inside the tag.
                                String id = guan.substring(0, guan.indexOf("+"));
                                String tag = guan.substring(guan.indexOf("+") + 1);

                                Intent intent = new Intent(getActivity(), H5GameDescribeActivity.class);
                                intent.putExtra("id", id);
                                intent.putExtra("tag", tag);
                                startActivity(intent);
                                Utils.startNewActivityAnimation(getActivity());
                            } else {
                                Intent intent = new Intent(getActivity(), GameDescribeActivity.class);
                                intent.putExtra("id", topTuInfos.get(position).guan + "");
                                startActivity(intent);
                                Utils.startNewActivityAnimation(getActivity());
                            }
                        }
                    });
                    break;
                case 2:
                    Log.e(TAG, "handleMessage: 网络异常");
                    break;
            }
        }
    };

    /**
     * 游戏IP的Handler
     */
    private Handler ip_handler = new Handler() {
        // Same message codes as the banner handler; this one only updates the IP section.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 1:
                    List<AppInfo> list = HttpUtils.DNSGameType(msg.obj.toString());
                    // Only a non-empty result replaces the old rows; a null or empty parse leaves
                    // the previous list on screen and shows a toast instead.
                    if (list != null&&list.size()>0) {
                        // Clearing and refilling the same list object keeps the click listener,
                        // which indexes ipList, in step with what the adapter shows.
                        ipList.clear();
                        ipList.addAll(list);
                        ipAdapter.setList(ipList);
                        ipAdapter.notifyDataSetChanged();

                        // Re-run after each data change so it works on the new rows of this
                        // ListView.
                        MCUtils.calculateListViewHeight(listview_ip);
                    } else {
                        ToastUtils.showToast("暂时没有数据");
                    }
                    break;
                case 2:
                    Log.e(TAG, "handleMessage: 网络错误");
                    break;
            }
        }
    };

    /**
     * 传奇游戏的Handler
     */
    private Handler chuanqi_handler = new Handler() {
        // Same flow as the IP handler, applied to chuanqiList, its adapter and its ListView.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 1:
                    List<AppInfo> list = HttpUtils.DNSGameType(msg.obj.toString());
                    if (list != null&&list.size()>0) {
                        chuanqiList.clear();
                        chuanqiList.addAll(list);
                        chuanqiAdapter.setList(chuanqiList);
                        chuanqiAdapter.notifyDataSetChanged();

                        MCUtils.calculateListViewHeight(listview_chuanqi);
                    } else {
                        ToastUtils.showToast("暂时没有数据");
                    }
                    break;
                case 2:
                    Log.e(TAG, "handleMessage: 网络错误");
                    break;
            }
        }
    };

    /**
     * 仙侠游戏的Handler
     */
    private Handler xianxia_handler = new Handler() {
        // Same flow as the IP handler, applied to the xianxia list, adapter and ListView.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {

                case 1:
                    List<AppInfo> list = HttpUtils.DNSGameType(msg.obj.toString());
                    if (list != null&&list.size()>0) {
                        xianxiaList.clear();
                        xianxiaList.addAll(list);
                        xianxiaAdapter.setList(xianxiaList);
                        xianxiaAdapter.notifyDataSetChanged();

                        MCUtils.calculateListViewHeight(listview_xianxia);
                    } else {
                        ToastUtils.showToast("暂时没有数据");
                    }
                    break;
                case 2:
                    Log.e(TAG, "handleMessage: 网络错误");
                    break;
            }
        }
    };

    /**
     * 职业游戏的Handler
     */
    private Handler zhiye_handler = new Handler() {
        // Same flow as the IP handler, applied to the zhiye list, adapter and ListView.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 1:
                    List<AppInfo> list = HttpUtils.DNSGameType(msg.obj.toString());
                    if (list != null&&list.size()>0) {
                        zhiyeList.clear();
                        zhiyeList.addAll(list);
                        zhiyeAdapter.setList(zhiyeList);
                        zhiyeAdapter.notifyDataSetChanged();

                        MCUtils.calculateListViewHeight(listview_zhiye);
                    } else {
                        ToastUtils.showToast("暂时没有数据");
                    }
                    break;
                case 2:
                    Log.e(TAG, "handleMessage: 网络错误");
                    break;
            }

        }
    };

    /**
     * 三国游戏的Handler
     */
    private Handler sanguo_handler = new Handler() {
        // Same flow as the IP handler, applied to the sanguo list, adapter and ListView.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 1:
                    List<AppInfo> list = HttpUtils.DNSGameType(msg.obj.toString());
                    if (list != null&&list.size()>0) {
                        sanguoList.clear();
                        sanguoList.addAll(list);
                        sanguoAdapter.setList(sanguoList);
                        sanguoAdapter.notifyDataSetChanged();

                        MCUtils.calculateListViewHeight(listview_sanguo);
                    } else {
                        ToastUtils.showToast("暂时没有数据");
                    }
                    break;
                case 2:
                    Log.e(TAG, "handleMessage: 网络错误");
                    break;
            }

        }
    };

    /**
     * 回合游戏的Handler
     */
    private Handler huihe_handler = new Handler() {
        // Same flow as the IP handler, applied to the huihe list, adapter and ListView.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 1:
                    List<AppInfo> list = HttpUtils.DNSGameType(msg.obj.toString());
                    if (list != null&&list.size()>0) {
                        huiheList.clear();
                        huiheList.addAll(list);
                        huiheAdapter.setList(huiheList);
                        huiheAdapter.notifyDataSetChanged();

                        MCUtils.calculateListViewHeight(listview_huihe);
                    } else {
                        ToastUtils.showToast("暂时没有数据");
                    }
                    break;
                case 2:
                    Log.e(TAG, "handleMessage: 网络错误");
                    break;
            }

        }
    };

    /**
     * 推荐游戏以及每日推荐的Handler
     */
    Handler newHandler = new Handler() {
        // Handles only code 1; any other code, including 2, does nothing and leaves the previous
        // hot game data in place.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    try {
                        // The whole update sits in one try block: if fewer than four games arrive,
                        // the get call throws after the earlier views are already filled, and the
                        // exception is printed, so the screen can end up partly updated.
                        applist = HttpUtils.DNSHotGameList(msg.obj.toString());

                        if (applist != null && applist.size() != 0) {

                            // Index 3 fills the featured card; its discount label is always the
                            // fixed text "礼包" and not a value from the response.
                            recommend_recommend_game_name.setText(Utils.getJieQu(applist.get(3).name));
                            recommend_discount.setText("礼包");
                            recommend_describe.setText(applist.get(3).features);

                            // Icon paths are relative and get the host prefix here; indexes 0 to 2
                            // fill the three new-game slots with icon, shortened name and opening
                            // day.
                            GlideUtils.GlideNoMemoryCache(getActivity(), "http://games.example" + applist.get(0).iconurl, new_icon1, 0);
                            new_gamename1.setText(Utils.getJieQu(applist.get(0).name));
                            kaifu1.setText(getDate(applist.get(0).first_publish));

                            GlideUtils.GlideNoMemoryCache(getActivity(), "http://games.example" + applist.get(1).iconurl, new_icon2, 0);
                            new_gamename2.setText(Utils.getJieQu(applist.get(1).name));
                            kaifu2.setText(getDate(applist.get(1).first_publish));

                            GlideUtils.GlideNoMemoryCache(getActivity(), "http://games.example" + applist.get(2).iconurl, new_icon3, 0);
                            new_gamename3.setText(Utils.getJieQu(applist.get(2).name));
                            kaifu3.setText(getDate(applist.get(2).first_publish));

                            // Games 4 to 7 become the recommended list, and only when at least
                            // eight games arrive; with fewer, the list is cleared and the adapter
                            // is not notified.
                            recommendList.clear();
                            if (applist.size() >= 8) {
                                recommendList.add(applist.get(4));
                                recommendList.add(applist.get(5));
                                recommendList.add(applist.get(6));
                                recommendList.add(applist.get(7));

                                recommendAdapter.setList(recommendList);
                                recommendAdapter.notifyDataSetChanged();

                                MCUtils.calculateListViewHeight(listview_recommend);
                            }


                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
            }
        }
    };

    /**
     * 列表Item点击
     */
    private void setItemClickList(List<AppInfo> list, int position) {
        // A non-empty tag sends the user to the H5 detail screen with both id and tag; an empty
        // string tag opens the native detail screen with the id alone.
        if (!"".equals(list.get(position).tag)) {
            Intent intent = new Intent(getActivity(), H5GameDescribeActivity.class);
            intent.putExtra("id", list.get(position).id + "");
            intent.putExtra("tag", list.get(position).tag + "");
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), GameDescribeActivity.class);
            intent.putExtra("id", list.get(position).id + "");
            startActivity(intent);
        }
        // Runs after either branch, so every item click gets the same entry animation.
        Utils.startNewActivityAnimation(getActivity());
    }

    /**
     * 轮播图停止滚动与开始滚动
     */
    @Override
    public void onResume() {
        // Carousel autoplay follows visibility: it starts on every resume and stops in onStop.
        super.onResume();
        mXBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        mXBanner.stopAutoPlay();
    }

    /**
     * After the base teardown, the root content layout is handed to the base class's
     * unbindDrawables.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbindDrawables(content);
    }

    /**
     * Turns a timestamp string into an opening-day label by taking characters 8 and 9, for example
     * "abcdefgh17xx" gives "17日开服"; a string shorter than ten characters is returned unchanged.
     */
    private String getDate(String time) {
        if (time.length() >= 10) {
            return time.substring(8, 10) + "日开服";
        }
        return time;
    }
}
