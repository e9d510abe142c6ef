/*
 * Runs the H5 game home screen: it inflates and binds the layout, wires click and pull-to-refresh
 * listeners, then fires four asynchronous POSTs (slider, game list, horizontal recommendations,
 * recent game). Each reply comes back through its own Handler, and each handler reads what 1 as
 * success with the response text in obj. The vertical list shares one accumulating gameInfos list:
 * myHandler replaces its contents with page 1, and vhandler appends later pages. Both then rebuild
 * the ListView adapter through BinderListData. The page number limit is shared by initList,
 * onLoadMord and vhandler, so refresh restarts paging at 1 and each load-more advances it by one.
 */
package com.brilanex.yutang.activity.four;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilanex.Tools.Utils;
import com.brilanex.bean.AppInfo;
import com.brilanex.bean.TopTu;
import com.brilanex.yutang.R;
import com.brilanex.yutang.adapter.HtmlFiveAdapter;
import com.brilanex.yutang.adapter.QualityAdapter1;
import com.brilanex.yutang.base.BaseFragmentActivity;
import com.mc.developmentkit.callback.FlashViewListener;
import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.FlashView;
import com.mc.developmentkit.views.SimpleFooter;
import com.mc.developmentkit.views.SimpleHeader;
import com.mc.developmentkit.views.SpringView;

import http.HttpCom;
import http.HttpUtils;
import http.OkHttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.xutils.x;

public class HFiveActivity extends BaseFragmentActivity {
    /**
     * Page number sent as "p": initList resets it to 1, onLoadMord increments it before posting,
     * and vhandler's what 2 branch steps it back so the same page is asked for again next time.
     */
    private int limit = 1;
    private static final String TAG = "HFiveActivity";
    HtmlFiveAdapter adapter;
    private List<AppInfo> myHtmlFiveList;
    private QualityAdapter1 adapter1;
    private FlashView flashView;
    /**
     * Slider entries, kept in the same order as the image URLs handed to flashView, so a click
     * position indexes straight into this list.
     */
    private List<TopTu> topTuInfos;
    private List<AppInfo> listGameInfos_jp;
    private ListView listView;
    private RecyclerView listView_quality;
    FloatingActionButton fab;
    // 搜索框
    @BindView(R.id.view_search) RelativeLayout textView_Seach;
    @BindView(R.id.springview) SpringView springview;
    @BindView(R.id.back) RelativeLayout back;
    private String Account;
    @BindView(R.id.relativeLayout_to_recent) RelativeLayout relativeLayoutToRecent;
    @BindView(R.id.tv_recent) TextView tv_recent;
    @BindView(R.id.tu_recent) ImageView tu_recent;
    @BindView(R.id.recent_game) RelativeLayout recentGame;
    @BindView(R.id.start_game_recent) TextView startGameRecent;
    @OnClick(R.id.back) public void onClick() { finish();}
    /**
     * Accumulated vertical list rows; cleared on each page-1 reply and appended to on each
     * load-more reply.
     */
    ArrayList<AppInfo> gameInfos = new ArrayList<>();
    @BindView(R.id.tou1) ImageView tou1;
    @BindView(R.id.rlAddBill) RelativeLayout rlAddBill;
    @BindView(R.id.floater) LinearLayout ll01;
    /**
     * Tracks whether rlAddBill is currently shown; fabOnclickListener flips it on every tap.
     */
    Boolean isShow = false;
    @Override
    public void initView() {
        setContentView(R.layout.activity_htmlfive);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou1);
        listView_quality = (RecyclerView) findViewById(R.id.listView_jpyx);
        LinearLayoutManager layoutManager = new LinearLayoutManager(Utils.getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        listView_quality.setLayoutManager(layoutManager);
        ll01.setOnClickListener(rlAddBillOnclickListener);
        fab = (FloatingActionButton) findViewById(R.id.float_click);
        fab.setOnClickListener(fabOnclickListener);
        textView_Seach = (RelativeLayout) findViewById(R.id.view_search);
        textView_Seach.setOnClickListener(SearchOnClickListener);
        flashView = (FlashView) findViewById(R.id.flash_view);
        flashView.setOnPageClickListener(flashViewListener);
        SpringView springview = (SpringView) findViewById(R.id.springview);
        springview.setType(SpringView.Type.FOLLOW);
        springview.setListener(onFreshListener);// 添加监听
        springview.setHeader(new SimpleHeader(this));
        springview.setFooter(new SimpleFooter(this));
        // The four requests below are asynchronous, so their handlers may run in any order; the
        // two initList calls send identical parameters to different handlers.
        initLunBo();
        initList(1);
        initList(2);
        recent_game();
    }
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent();
            intent.setClass(HFiveActivity.this, RankingActivity.class);
            intent.putExtra("type", 3);
            startActivity(intent);
        }
    };
    View.OnClickListener SearchOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            startActivity(new Intent(HFiveActivity.this, FiveSearchActivity.class));
        }
    };
    View.OnClickListener rlAddBillOnclickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(HFiveActivity.this, HClassificationActivit.class));
        }
    };
    /**
     * Each tap alternates between showing rlAddBill with icon h5ic_3 and hiding it with h5ic_1.
     */
    View.OnClickListener fabOnclickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!isShow) {
                isShow = true;
                rlAddBill.setVisibility(View.VISIBLE);
                fab.setImageResource(R.drawable.h5ic_3);
            } else {
                isShow = false;
                rlAddBill.setVisibility(View.GONE);
                fab.setImageResource(R.drawable.h5ic_1);
            }
        }
    };
    // 加载更多
    Handler vhandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            springview.onFinishFreshAndLoad();
            switch (msg.what)
            {
                case 1:
                    Log.e(TAG, msg.obj.toString());
                    myHtmlFiveList = HttpUtils.DNSGameList(msg.obj.toString());
                    // A null or empty page means no more rows: the list is left as is and only a
                    // toast is shown.
                    if (myHtmlFiveList!=null && myHtmlFiveList.size() != 0) {
                        gameInfos.addAll(myHtmlFiveList);
                        BinderListData(gameInfos);
                        MCUtils.calculateListViewHeight(listView);
                    } else{
                        ToastUtil.showToast("已经到底了~");
                    }
                    break;
                case 2:
                    limit--;
                    break;
            }
        }
    };
    //最近游戏
    Handler recentGameHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    Log.e(TAG, msg.obj.toString());
                    try
                    {
                        JSONObject jsonObj = new JSONObject(msg.obj.toString());
                        final String gnamejc = jsonObj.optString("gnamejc");
                        String gname = jsonObj.optString("gname");
                        String gico = jsonObj.optString("gico");
                        // Both containers are shown only when the reply names a recent game.
                        int shown = gname.equals("") ? View.GONE : View.VISIBLE;
                        relativeLayoutToRecent.setVisibility(shown);
                        recentGame.setVisibility(shown);
                        tv_recent.setText(gname);
                        // The icon URL is the server host with gico appended as a path, so gico is
                        // expected to start with a slash.
                        MCUtils.fillImage(tu_recent,"http://h.portal.example"+gico);
                        // gnamejc is captured as final so the click handler can pass it to
                        // HGameWebActivity as the "tag" extra.
                        startGameRecent.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent();
                                intent.putExtra("tag",""+gnamejc);
                                intent.setClass(HFiveActivity.this,HGameWebActivity.class);
                                startActivity(intent);
                            }
                        });
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                        Log.e("异常",e.toString());
                    }

                    break;
            }
        }
    };

    /**
     * Without a logged-in user no request is sent and both recent-game containers are hidden
     * directly.
     */
    private void recent_game() {
        if (Utils.getLoginUser() != null) {
            String Account = Utils.getLoginUser().account;

            Map<String, String> map = new HashMap<String, String>();
            map.put("username", Account);
            OkHttp.httpPost(recentGameHandler, "http://h.portal.example/api/get_h5_info.php", map);
        } else {
            Log.e("用户没登录", "");
            relativeLayoutToRecent.setVisibility(View.GONE);
            recentGame.setVisibility(View.GONE);
        }
    }
    // 精品推荐
    Handler jpHandler_horizontal = new Handler()
    {
        @Override
        public void handleMessage(Message msg) {
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    listGameInfos_jp =  HttpUtils.DNSGameList1(msg.obj.toString());
                    if (listGameInfos_jp != null) {
                        // A new adapter is built on every reply, so refresh replaces the previous
                        // data rather than merging with it.
                        adapter1 = new QualityAdapter1(listGameInfos_jp, Utils.getContext());
                        listView_quality.setAdapter(adapter1);
                        adapter1.notifyDataSetChanged();
                    }
                    break;
            }
        }
    };
    // 刷新 + 加载更多
    SpringView.OnFreshListener onFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            initList(1);
            initList(2);
            recent_game();
        }

        @Override
        public void onLoadmore() {
            onLoadMord();
        }
    };
    // 轮播图点击监听
    FlashViewListener flashViewListener = new FlashViewListener() {
        @Override
        public void onClick(int position) {
            Intent intent = new Intent();
            intent.setClass(x.app(), WebGuanWangActivity.class);
            intent.putExtra("url", topTuInfos.get(position).guan);
            intent.putExtra("name", topTuInfos.get(position).title);
            startActivity(intent);
        }
    };
    /**
     * Receives page 1 of the vertical list and replaces gameInfos; springview is made visible here
     * so the list area appears once data arrives.
     */
    Handler myHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            switch (msg.what)
            {
                case 1:
                    // A null result from DNSGameList adds nothing to the list.
                    myHtmlFiveList = HttpUtils.DNSGameList(msg.obj.toString());
                    springview.setVisibility(View.VISIBLE);
                    gameInfos.clear();
                    if (myHtmlFiveList != null) gameInfos.addAll(myHtmlFiveList);
                    BinderListData(gameInfos);
                    MCUtils.calculateListViewHeight(listView);
                    break;
            }
        }
    };

    /**
     * Extracts each slider entry's url in list order for flashView; a null parse result only logs
     * and leaves the slider empty.
     */
    Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            switch (msg.what)
            {
                case 1:
                    topTuInfos = HttpUtils.DNSTopTuFive(msg.obj.toString());
                    if (topTuInfos != null)
                    {
                        ArrayList<String> imageUrlFives = new ArrayList<String>();
                        for (int i = 0; i < topTuInfos.size(); i++)
                        {
                            imageUrlFives.add(topTuInfos.get(i).url);
                        }
                        flashView.setImageUris(imageUrlFives);
                        flashView.setEffect(2);
                    }
                    else
                    {
                        Log.e("当前没有轮播图广告", "true");
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常HFiveActivity");
                    break;
            }
        }
    };

    /**
     * Resetting limit to 1 restarts paging, so a load-more after a refresh asks for page 2 again;
     * type 1 feeds the vertical list and type 2 the horizontal one, and any other type sends
     * nothing.
     */
    private void initList(int type)
    {
        limit = 1;
        Map<String, String> map = new HashMap<String, String>();
        map.put("version", "1");
        map.put("p", "" + limit);
        switch(type)
        {
            case 1:
                //http请求
                HttpCom.POST(myHandler, "https://app.portal.example/app.php/Game/get_h5game_lists_by_type", map,false);
                break;
            case 2:
                //http请求
                HttpCom.POST(jpHandler_horizontal, "https://app.portal.example/app.php/Game/get_h5game_lists_by_type", map,false);
                break;
        }
    }
    // 加载更多
    private void onLoadMord() {
        HashMap<String, String> map = new HashMap<String, String>();
        limit++;
        map.put("version", "1");
        map.put("p", "" + limit);
        HttpCom.POST(vhandler, "https://app.portal.example/app.php/Game/get_h5game_lists_by_type", map,false);
    }
    //初始化轮播图
    private void initLunBo()
    {
        Map<String, String> map = new HashMap<String, String>();
        //http请求
        HttpCom.POST(handler, "https://app.portal.example/app.php/Adv/get_slider_five", map,false);
    }
    /**
     * Builds a fresh adapter over the given list on every call and also assigns listView here, so
     * listView is null until the first call; callers use it for the height calculation only
     * afterwards.
     */
    public void BinderListData(List<AppInfo> myHtmlFiveList) {
        adapter = new HtmlFiveAdapter(this, R.layout.htmlfive_list_item, myHtmlFiveList);
        listView = (ListView) findViewById(R.id.listView_five);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
