/*
 * Shows H5 game categories in a grid and the games of the selected category in a pull-to-refresh
 * list. initView posts the category request, and handler builds the grid from the reply. Meanwhile
 * initdata asks for the first page of the current id, and listHandler replaces gamelist with it.
 * Tapping a cell changes id, highlights that cell and calls initdata again. A pull-up raises limit
 * and asks for that page, which mhandler appends to the same gamelist. id, limit and gamelist are
 * shared by the three handlers and the refresh listener.
 */
package com.brilanex.yutang.activity.four;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilanex.Tools.Utils;
import com.brilanex.bean.AppInfo;
import com.brilanex.bean.GameFenleiBean;
import com.brilanex.yutang.R;
import com.brilanex.yutang.adapter.HFenGameAdapter;
import com.brilanex.yutang.base.BaseFragmentActivity;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * H5 游戏分类
 */
public class FiveClassifyActivity extends BaseFragmentActivity {
    /**
     * The bound views below stay null until ButterKnife.bind in initView runs
     * FiveClassifyActivity_ViewBinding, which assigns each field.
     */
    @BindView(R.id.tou1)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.gameList)
    ListView gameList;
    /**
     * Not annotated, so initView looks it up with findViewById after setContentView.
     */
    private GridView gridView;
    private String s = null ;
    /**
     * The one list behind hfenGameAdapter: listHandler clears and refills it, and mhandler appends
     * to it.
     */
    ArrayList<AppInfo> gamelist = new ArrayList<AppInfo>();
    /**
     * Page number of the last list request. initdata resets it to 1 and each pull-up adds one.
     */
    private int limit =1;
    /**
     * Category id sent as "type". It starts at "1", so the first list load, which runs before the
     * category reply arrives, shows category "1".
     */
    private String id="1";
    private SimpleAdapter adapter;
    String[] name;
    /**
     * One map per category, with key "text" for the label and "id" for the category id. Grid
     * positions index this list because the grid adapter is built from it.
     */
    private List<Map<String, Object>> dataList;
    private HFenGameAdapter hfenGameAdapter ;
    @Override
    public void initView() {
        setContentView(R.layout.activity_fiveclass);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        back.setVisibility(View.VISIBLE);
        title.setText("H5游戏分类");


        Map<String, String> stringMap = new HashMap<String, String>();
        stringMap.put("version","1");


        // The category request sends only the version. Its reply goes to handler, where msg.what 1
        // carries the response body.
        HttpCom.POST(handler, "https://games.example/app.php/Game/get_h5game_type_lists", stringMap, false);

        gridView = (GridView) findViewById(R.id.gridview);

        hfenGameAdapter = new HFenGameAdapter(this);
        gameList.setAdapter(hfenGameAdapter);

        // FOLLOW mode with a default header and footer. JianTing handles pull-down (reload) and
        // pull-up (next page).
        springview.setType(SpringView.Type.FOLLOW);
        springview.setListener(new JianTing());
        springview.setHeader(new DefaultHeader(this));
        springview.setFooter(new DefaultFooter(this));
        initdata();




        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Valid because the grid adapter is built from dataList in the same order.
                FiveClassifyActivity.this.id=dataList.get(position).get("id").toString();
                // Only visible children exist, and child i shows position
                // getFirstVisiblePosition() + i. For example, if the first visible position is 3
                // and position 5 is tapped, child 2 turns green and the rest turn gray. ll and tv
                // look up the same R.id.text view, so the background and text colour land on one
                // widget.
                for (int i =0;i<parent.getChildCount();i++){
                    View ll = gridView.getChildAt(i).findViewById(R.id.text);
                    TextView tv = (TextView) gridView.getChildAt(i).findViewById(R.id.text);
                    if (position == parent.getFirstVisiblePosition() + i){
                        ll.setBackgroundResource(R.drawable.five_button_green);
                        tv.setTextColor(getResources().getColor(R.color.white));
                    }else{
                        ll.setBackgroundResource(R.drawable.five_button_gray);
                        tv.setTextColor(Color.parseColor("#000000"));
                    }
                }
                // Reloads page one for the new category; initdata also resets limit.
                initdata();
            }
        });
    }

    /**
     * Sends version and type but no "p". The reply goes to listHandler, which replaces the list
     * rather than appending to it.
     */
    private void initdata() {
        // a fresh list starts again from the first page
        limit = 1;
        Map<String, String> stringMap = new HashMap<String, String>();
        stringMap.put("version","1");

        stringMap.put("type",id);

        HttpCom.POST(listHandler, "https://games.example/app.php/Game/get_h5game_lists_by_type",stringMap,false);

    }

    /**
     * Category reply. When the parse returns null, dataList stays empty and no grid adapter is
     * set; msg.what values other than 1 are ignored.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    List<GameFenleiBean> gameFenleiBeen = HttpUtils.DNSfenlei(msg.obj.toString());
                    dataList = new ArrayList<Map<String, Object>>();
                    if (gameFenleiBeen!=null){
                        for (int i = 0; i < gameFenleiBeen.size(); i++) {
                            Map<String, Object> map = new HashMap<String, Object>();
                            GameFenleiBean type = gameFenleiBeen.get(i);
                            Log.e("GameFenleiBean", type.name);
                            map.put("text", type.name);
                            map.put("id", type.id);
                            dataList.add(map);
                        }
                        String[] from = { "text"};
                        int[] to = { R.id.text};
                        // SimpleAdapter copies each map's "text" value into the R.id.text view of
                        // gridview_fiveclassify_item.
                        adapter = new SimpleAdapter(getApplicationContext(), dataList, R.layout.gridview_fiveclassify_item, from, to);
                        gridView.setAdapter(adapter);
                    }
                    break;
            }
        }
    };

    /**
     * Reply to a first-page request. It stops the refresh animation for every message, then on
     * msg.what 1 either shows the games or shows the error layout when the parse gives null.
     */
    Handler listHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            springview.onFinishFreshAndLoad();
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    ArrayList<AppInfo> appInfos = HttpUtils.DNSGameList(msg.obj.toString());
                    if (appInfos!=null){
                        springview.setVisibility(View.VISIBLE);
                        errorLayout.setVisibility(View.GONE);
                        // Clearing first means a refresh or a category change shows only the new
                        // page, not the old games followed by the new ones.
                        gamelist.clear();
                        gamelist.addAll(appInfos);
                        hfenGameAdapter.setList(gamelist);
                    }else {
                        springview.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                        errorText.setText("未请求到数据");
                    }
                    break;
            }
        }
    };

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }

    /**
     * Pull-down reruns initdata, which puts limit back to 1. Pull-up asks for the page after
     * limit.
     */
    class JianTing implements SpringView.OnFreshListener{

        @Override
        public void onRefresh() {
            initdata();
        }

        @Override
        public void onLoadmore() {
            // After a first load limit is 1, so the first pull-up sends p=2 and the next sends
            // p=3.
            limit=limit+1;
            HashMap<String, String> map = new HashMap<>();

            map.put("p",limit+"");
            map.put("type", FiveClassifyActivity.this.id);
            map.put("version",  "1");
            Log.e("请求参数", map.toString());
            HttpCom.POST(mhandler, "https://games.example/app.php/Game/get_h5game_lists_by_type", map, false);
        }


    }

    /**
     * Load-more reply. Games are appended to gamelist; a null parse shows a toast saying the end
     * was reached; msg.what 2 hides the list and shows a network error.
     */
    Handler mhandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            springview.onFinishFreshAndLoad();
            switch (msg.what){
                case 1:
                    ArrayList<AppInfo> appInfos = HttpUtils.DNSGameList(msg.obj.toString());
                    if (appInfos!=null){
                        gamelist.addAll(appInfos);
                        hfenGameAdapter.setList(gamelist);
                    }else {
                        ToastUtil.showToast("已经到底了~");
                    }
                    break;
                case 2:
                    springview.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.VISIBLE);
                    errorText.setText("网络异常");

                    break;
            }
        }
    };

}
