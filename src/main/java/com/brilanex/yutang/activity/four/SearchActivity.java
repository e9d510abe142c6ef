/*
 * Game search screen. On open it pops up the keyboard after a delay, shows saved history terms as
 * tappable tags, and asks the server for hot keywords to fill a two-column grid. A search from the
 * button or a history tag requires a logged-in user, stores a new term in the local database,
 * resets paging and posts page 1, which handler renders. Pull-up load-more posts the next page
 * through mhandler, which appends to the results. The handlers and methods share the current term
 * s, the page counter limit and the accumulated list Allapplist.
 */
package com.brilanex.yutang.activity.four;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilanex.Tools.DbUtils;
import com.brilanex.Tools.Utils;
import com.brilanex.bean.AppInfo;
import com.brilanex.bean.SreachBean;
import com.brilanex.bean.UserInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.adapter.MyRecyclerAdapter;
import com.brilanex.yutang.adapter.SreachAdapter;
import com.brilanex.yutang.base.BaseFragmentActivity;
import com.brilanex.yutang.view.FlowLayout;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.SimpleFooter;
import com.mc.developmentkit.views.SpringView;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

/**
 * 搜索页面
 */

public class SearchActivity extends BaseFragmentActivity {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.game_name)
    EditText gameName;
    @BindView(R.id.sreach)
    TextView sreach;
    private SreachAdapter sreachAdapter;
    /**
     * Page number sent as "p". Sreach resets it to 1, load-more increments it before posting, and
     * a failed load-more steps it back.
     */
    private int limit = 1;

    @BindView(R.id.tou)
    ImageView tou;

    //搜索结果
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    private DbManager db;
    //历史搜索展示
    @BindView(R.id.show_hot)
    FlowLayout showHot;
    @BindView(R.id.delete)
    ImageView delete;

    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.lishi_layout)
    LinearLayout lishiLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    // 初始热词
    private MyRecyclerAdapter myRecyclerAdapter;

    @BindView(R.id.sreach_springview)
    SpringView sreachSpringview;
    @BindView(R.id.sreach_listview)
    ListView sreachListview;
    /**
     * All result pages for the current term. Sreach clears it, both result handlers append to it,
     * and the whole list is handed to sreachAdapter each time.
     */
    public ArrayList<AppInfo> Allapplist = new ArrayList<>();

    /**
     * "1" if the term is already in history, "2" if not. Set by the loop in Sreach and stays null
     * until a search meets a non-empty history.
     */
    public String serachIsExist;

    @Override
    public void initView() {
        setContentView(R.layout.activity_sreach);
        ButterKnife.bind(this);
        //布局沉浸式
        Utils.initActionBarPosition(this, tou);

        //刷新
        sreachSpringview.setType(SpringView.Type.FOLLOW);
        sreachSpringview.setListener(onFreshListener);
        sreachSpringview.setFooter(new SimpleFooter(this));

        sreachAdapter = new SreachAdapter(this);
        sreachListview.setAdapter(sreachAdapter);

        wakeUpKey();
        // History tags are built only here, so terms saved by later searches appear only when the
        // screen is opened again.
        Display();
        sreachListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Reads the adapter's current list so the clicked position maps to the row that is
                // shown.
                List<AppInfo> listApp = sreachAdapter.getList();

                Intent intent = new Intent(SearchActivity.this, GameDetActivity.class);
                intent.putExtra("id", "" + listApp.get(position).id);
                startActivity(intent);
            }
        });

        // 初始热词
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2)); //设置为两列

        // No parameters are sent. The reply is handled by kewordsHandler, which builds the grid.
        HttpCom.POST(kewordsHandler, "https://api.example/app.php/Game/get_keywords", null, false);

        showHot.setSpace(30, 50);

    }

    private void wakeUpKey() {
        //强制弹出软键盘
        Timer timer = new Timer();
        // Runs once, 1000 ms later, on the Timer's own thread rather than the UI thread.
        timer.schedule(new TimerTask() {
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) gameName.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(gameName, 0);
            }
        }, 1000);
    }

    private void Display() {
        try {
            if (db == null) {
                db = DbUtils.getDB();
            }
            // One tag per stored row, in the order findAll returns them. A null result adds no
            // tags.
            List<SreachBean> lists = db.findAll(SreachBean.class);
            if (lists != null) {

                for (int i = 0; i < lists.size(); i++) {
                    // Declared final so the click listener below can capture this row's name.
                    final SreachBean sreachBean = lists.get(i);
                    TextView tv = new TextView(x.app());
                    tv.setText(sreachBean.name);
                    tv.setBackgroundResource(R.drawable.right_angle_hui_bg);
                    tv.setTextColor(x.app().getResources().getColor(R.color.black));
                    tv.setGravity(Gravity.CENTER);
                    tv.setTextSize(Utils.dip2px(5));
                    tv.setPadding(Utils.dip2px(6), Utils.dip2px(3), Utils.dip2px(6), Utils.dip2px(3));
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UserInfo user = Utils.getLoginUser();
                            if (user == null) {
                                startActivity(new Intent(SearchActivity.this, LoginAccountActivity.class));
                            } else {
                                Sreach(sreachBean.name);
                            }


                        }
                    });
                    showHot.addView(tv);
                }

            }

        } catch (DbException e) {
            e.printStackTrace();
        }


    }

    //刷新监听
    SpringView.OnFreshListener onFreshListener = new SpringView.OnFreshListener() {

        @Override
        public void onRefresh() {

        }

        @Override
        public void onLoadmore() {
            //上拉加载
            onLoadMord();
        }
    };

    /**
     * 上拉加载
     */
    private void onLoadMord() {
        // Uses s, the term of the last search. For example, after page 1 has loaded, a pull-up
        // sends p=2. If that fails, mhandler restores limit to 1, so the next pull-up asks for p=2
        // again.
        limit++;
        Map<String, String> map = new HashMap<>();
        map.put("name", s);
        map.put("p", limit + "");
        map.put("version", "1");
        HttpCom.POST(mhandler, "https://api.example/app.php/Game/get_game_lists_by_name", map, false);

    }


    @OnClick({R.id.delete, R.id.back, R.id.sreach})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.delete:
                Delete();
                break;
            case R.id.back:
                finish();
                break;
            case R.id.sreach:
                UserInfo user = Utils.getLoginUser();
                if (user == null) {
                    startActivity(new Intent(this, LoginAccountActivity.class));
                } else {
                    // Sreach sets s as well. Setting it here keeps load-more tied to the text that
                    // was typed.
                    s = gameName.getText().toString();
                    Sreach(s);
                }
                break;

        }
    }

    /**
     * Removes every history row and every tag. The hot-keyword grid is left as it is.
     */
    private void Delete() {
        try {
            if (db == null) {
                db = DbUtils.getDB();
            }
            db.delete(SreachBean.class);
            showHot.removeAllViews();
        } catch (DbException e) {
            e.printStackTrace();
        }

    }

    // 加载更多的结果
    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 刷新
            sreachSpringview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    ArrayList<AppInfo> appInfos = HttpUtils.DNSSearchResult(msg.obj.toString(),errorText);
                    // An empty or null page is taken as the end of the results, and the existing
                    // list is left unchanged.
                    if (appInfos != null && appInfos.size() != 0) {
                        Allapplist.addAll(appInfos);
                        sreachAdapter.setList(Allapplist);

                    } else {
                        ToastUtil.showToast("已经到底了~");
                    }
                    break;

                case 2:
                    // Undoes the increment in onLoadMord so the same page is requested again next
                    // time.
                    limit--;
                    break;
            }
        }
    };
    /**
     * Current search term, written by onClick and Sreach and read by onLoadMord.
     */
    private String s;

    /**
     * Hides the keyboard, rejects an empty term, resets paging and results, saves the term to
     * history if it is new, then posts page 1 to handler.
     */
    public void Sreach(String string) {
        // 相应事件代码：使输入法消失，隐藏输入法。
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(), 0);
        }


        String name = string;
        try {
            s = name;
            if (name.equals("")) {
                ToastUtil.showToast("请输入搜索内容");

            } else {
                // Reset before the request so load-more after this search starts again at page 2.
                limit = 1;
                Allapplist.clear();
                // 有历史记录的话读取以前的并追加新的搜索
                if (db == null) {
                    db = DbUtils.getDB();
                }
                List<SreachBean> lists = db.findAll(SreachBean.class);
                SreachBean sreachBean = new SreachBean();
                sreachBean.name = name;
                if (lists != null && lists.size() != 0) {
                    // Every non-matching row sets "2" and the first match sets "1" and stops. With
                    // history ["a","b"], searching "b" ends at "1" and nothing is saved. Searching
                    // "c" ends at "2" and the term is saved.
                    for (int i = 0; i < lists.size(); i++) {
                        SreachBean sreachBean1 = lists.get(i);
                        if (sreachBean1.name.equals(name)) {
                            serachIsExist = "1";//存在
                            break;
                        } else {
                            serachIsExist = "2";//不存在
                        }

                    }
                    // The id set here is not stored: save inserts a new row with a generated id
                    // (saveOrUpdate would only update a row with this id).
                    sreachBean.id = lists.size() + 2;
                    if (serachIsExist.equals("2")) {
                        db.save(sreachBean);
                    }

                } else {
                    // With no history the term is always saved, without running the duplicate
                    // check.
                    sreachBean.id = 1;
                    db.save(sreachBean);
                }


                Map<String, String> map = new HashMap<>();
                map.put("name", name);
                map.put("version", "1");
                map.put("p", limit + "");
                // Page 1 goes to handler, not mhandler, because handler also switches which
                // layouts are visible.
                HttpCom.POST(handler, "https://api.example/app.php/Game/get_game_lists_by_name", map, false);

            }

        } catch (DbException e) {
            e.printStackTrace();
        }


    }


    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // 刷新
            sreachSpringview.onFinishFreshAndLoad(); // 调用刷新和加载完成方法
            switch (msg.what) {
                case 1:
                    ArrayList<AppInfo> appInfos = HttpUtils.DNSSearchResult(msg.obj.toString(), errorText);
                    // No results hides both history and the list and shows the error layout.
                    // errorText is also handed to the parser.
                    if (appInfos == null || appInfos.size() == 0) {
                        lishiLayout.setVisibility(View.GONE);
                        sreachSpringview.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);

                    } else {
                        // Once results arrive the history block is hidden, and nothing in this
                        // class makes it visible again.
                        lishiLayout.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.GONE);
                        sreachSpringview.setVisibility(View.VISIBLE);
                        Allapplist.addAll(appInfos);
                        sreachAdapter.setList(Allapplist);
                    }

                    break;
                case 2:
                    // On a network failure the error layout is shown with a fixed message in place
                    // of history and results.
                    lishiLayout.setVisibility(View.GONE);
                    sreachSpringview.setVisibility(View.GONE);
                    errorText.setText("网络异常");
                    errorLayout.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };

    // 获取热词
    @SuppressLint("HandlerLeak")
    Handler kewordsHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 1:
                    try {
                        JSONObject jsonObject = new JSONObject(msg.obj.toString());

                        // Status 1 fills the grid from each entry's "keywords" field. Any other
                        // status falls back to two fixed terms.
                        if (jsonObject.getInt("status") == 1) {
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject job = jsonArray.getJSONObject(i);
                                String name = job.getString("keywords");
                                list.add(name);
                            }
                        } else {
                            list.add("传奇");
                            list.add("热血江湖");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.e("轮播图报错", e.toString());
                    }
                    // The adapter is given handler, the same handler that renders first-page
                    // search results.
                    myRecyclerAdapter = new MyRecyclerAdapter(SearchActivity.this, list, handler);
                    recyclerView.setAdapter(myRecyclerAdapter);
                    break;
            }

        }

    };


    /**
     * Declared after kewordsHandler, but it is only read when a reply arrives, which is after
     * construction. It is appended to and never cleared.
     */
    public List<String> list = new ArrayList<>();

    @Override
    protected void onResume() {
        super.onResume();
        if (sreachAdapter != null) {
            // Paired with delete in onPause, so the adapter's start and delete follow the screen's
            // resume and pause.
            sreachAdapter.start();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (sreachAdapter != null) {
            sreachAdapter.delete();
        }
    }
}
