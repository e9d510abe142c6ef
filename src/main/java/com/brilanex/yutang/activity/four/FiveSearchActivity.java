/*
 * H5 game search screen. Saved keywords from the local database appear as tappable tags. A search
 * from the button or a tag needs a logged-in user; it stores a new keyword, resets paging and
 * posts page one to handler. Results collect in gameInfos and are shown through a new
 * HtmlFiveAdapter each time; a pull-up fetches further pages through mhandler. Tapping a result
 * opens HGameDetActivity with that game's id and tag.
 */
package com.brilanex.yutang.activity.four;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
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
import com.brilanex.yutang.adapter.HtmlFiveAdapter;
import com.brilanex.yutang.adapter.SreachAdapter;
import com.brilanex.yutang.base.BaseFragmentActivity;
import com.brilanex.yutang.view.FlowLayout;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.SpringView;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

/**
 * H5游戏搜索
 */
public class FiveSearchActivity extends BaseFragmentActivity {


    /**
     * Filled in by ButterKnife.bind in initView.
     */
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.game_name)
    EditText gameName;
    @BindView(R.id.sreach)
    TextView sreach;
    @BindView(R.id.show_hot)
    FlowLayout showHot;
    @BindView(R.id.lishi_layout)
    LinearLayout lishiLayout;
    @BindView(R.id.sreach_listview)
    ListView sreachListview;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    @BindView(R.id.sreach_springview)
    SpringView sreachSpringview;
    @BindView(R.id.delete)
    ImageView delete;

    /**
     * Shown in the list only until the first results arrive. BinderListData then sets an
     * HtmlFiveAdapter on the same R.id.sreach_listview.
     */
    private SreachAdapter sreachAdapter;
    /**
     * Fetched lazily with DbUtils.getDB by each method that touches the keyword table.
     */
    private DbManager db;
    /**
     * Keyword typed in the box or tapped as a hot tag; load-more sends it as "name".
     */
    private String s;
    private  List<AppInfo> myHtmlFiveList;
    private ListView listView;
    HtmlFiveAdapter adapter;
    /**
     * Set only in Sreach: "1" when the keyword is already stored, "2" otherwise.
     */
    public String serachIsExist;
    /**
     * Page number of the last result request. Sreach resets it to 1, a pull-up adds one, and a
     * failed load-more takes the one back.
     */
    private int limit =1;

    @Override
    public void initView() {
        setContentView(R.layout.activity_sreach);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this,tou);

        //下拉刷新
        sreachSpringview.setType(SpringView.Type.FOLLOW);
        //监听
        sreachSpringview.setListener(onFreshListener);
        //新加尾巴
        sreachSpringview.setFooter(new com.mc.developmentkit.views.SimpleFooter(this));
        sreachAdapter = new SreachAdapter(this);
        sreachListview.setAdapter(sreachAdapter);
        //显示热门搜索的方法
        Display();
        //游戏详情跳转
        sreachListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes gameInfos because BinderListData builds the adapter from that
                // list.
                Intent intent = new Intent(FiveSearchActivity.this,HGameDetActivity.class);
                intent.putExtra("id",""+gameInfos.get(position).id);
                intent.putExtra("tag",""+gameInfos.get(position).tag);
                startActivity(intent);
            }
        });

    }


    /**
     * Pull-down does nothing here; only the footer's load-more sends a request.
     */
    SpringView.OnFreshListener onFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
        }
        @Override
        public void onLoadmore() {
            onLoadMord();
        }
    };


    /**
     * 加载更多
     */
    private void onLoadMord() {
        // After a search limit is 1, so the first pull-up asks for p=2 using the same keyword s.
        limit = limit+1;
        Map<String,String> map = new HashMap<>();

        map.put("name", s);
        map.put("p",limit+"");
        map.put("version","1");
        HttpCom.POST(mhandler, "https://games.example/app.php/Game/get_h5game_lists_by_name", map, false);
    }

    //热门数据库数据
    private void Display() {
        // Adds one styled TextView per stored SreachBean to showHot, in the order findAll returns
        // them. A null result adds nothing, and a DbException is only printed.
        try {
            if (db == null) {
                db = DbUtils.getDB();
            }
            List<SreachBean> all = db.findAll(SreachBean.class);
            if (all == null) {
            } else {
                for (int i = 0 ;i < all.size();i++){
                    final SreachBean sreachBean = all.get(i);
                    TextView textView = new TextView(x.app());
                    textView.setText(sreachBean.name);
                    textView.setBackgroundResource(R.drawable.zi_hui_bg);
                    textView.setTextColor(x.app().getResources().getColor(R.color.zi_hui));
                    textView.setGravity(Gravity.CENTER);
                    textView.setTextSize(Utils.dip2px(5));
                    textView.setPadding(Utils.dip2px(6), Utils.dip2px(2), Utils.dip2px(6), Utils.dip2px(2));
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Without a logged-in user, a tap opens the login screen and no search
                            // runs.
                            UserInfo user = Utils.getLoginUser();
                            if (user == null){
                                startActivity(new Intent(FiveSearchActivity.this,LoginAccountActivity.class));
                            }else {
                                s = sreachBean.name;
                                Sreach(s);
                            }
                        }
                    });
                    showHot.addView(textView);
                }

            }
        } catch (DbException e) {
            e.printStackTrace();
        }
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
                if (user == null){
                    startActivity(new Intent(this,LoginAccountActivity.class));
                }else {
                    // Stored in the field so that load-more later sends the same keyword.
                    s = gameName.getText().toString();
                    Sreach(s);
                }
                break;
        }
    }
    //删除搜索记录
    private void Delete() {
        // Deletes every stored keyword row, then clears the tags on screen to match.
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

    //搜索方法，添加搜索记录到数据库
    public void Sreach(String s) {
        // Hides the keyboard first so the results are not covered.
        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (imm!=null){
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(),0);
        }
        try {
            // An empty keyword shows a toast and does nothing else: no paging reset, no storing,
            // no request.
            if (s.equals("")) {
                ToastUtil.showToast("请输入搜索内容");
            }
            else {
                // Resets paging and clears old results, because handler appends to gameInfos.
                limit=1;
                Allapplist.clear();
                gameInfos.clear();
                if (db == null) {
                    db = DbUtils.getDB();
                }
                List<SreachBean> all = db.findAll(SreachBean.class);
                SreachBean sreachBean = new SreachBean();
                sreachBean.name = s;
                // With an empty table the keyword is saved straight away.
                if (all ==null || all.size() == 0){
                    sreachBean.id = 1;
                    db.save(sreachBean);
                }
                else {
                    // The flag ends as "1" when any stored name matches and "2" otherwise. For
                    // stored ["a","b"] and s="b": i=0 sets "2", then i=1 sets "1" and breaks, so
                    // nothing is saved. The tags in showHot are not rebuilt here; Display runs
                    // only from initView.
                    for (int i = 0;i < all.size();i++){
                        if (all.get(i).name.equals(s)){
                            serachIsExist = "1";
                            break;
                        }
                        else {
                            serachIsExist ="2";
                        }
                    }
                    // The id set here is not stored: save inserts a new row with a generated id
                    // (saveOrUpdate would only update a row with this id).
                    sreachBean.id = all.size()+2;
                    if (serachIsExist.equals("2")){
                        db.save(sreachBean);
                    }
                }
                // First-page request; limit is 1 at this point, so p=1.
                Map<String, String> stringMap = new HashMap<String, String>();
                stringMap.put("name",s);
                stringMap.put("version","1");
                stringMap.put("p",limit+"");
                HttpCom.POST(handler,"https://games.example/app.php/Game/get_h5game_lists_by_name",stringMap,false);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }

    }
    /**
     * Accumulated results for the current keyword: Sreach clears it, and both handlers append to
     * it and rebind.
     */
    ArrayList<AppInfo> gameInfos = new ArrayList<>();
    public ArrayList<AppInfo> Allapplist = new ArrayList<>();
    /**
     * First-page reply. A null or empty list hides the history and results and shows the error
     * layout. Otherwise the history is hidden and the games are added and bound. msg.what 2 shows
     * a network error message.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            sreachSpringview.onFinishFreshAndLoad();
            switch (msg.what){
                case 1:
                    myHtmlFiveList = HttpUtils.DNSGameList(msg.obj.toString());
                    if (myHtmlFiveList==null || myHtmlFiveList.size() ==0){
                        lishiLayout.setVisibility(View.GONE);
                        sreachSpringview.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                    }else {
                        lishiLayout.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.GONE);
                        sreachSpringview.setVisibility(View.VISIBLE);
                        gameInfos.addAll (myHtmlFiveList);
                        BinderListData(gameInfos);
                    }
                    break;
                case 2:
                    lishiLayout.setVisibility(View.GONE);
                    sreachSpringview.setVisibility(View.GONE);
                    errorText.setText("网络异常");
                    errorLayout.setVisibility(View.VISIBLE);
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Load-more reply: appends the next page to gameInfos and rebinds the HtmlFiveAdapter on screen.
     */
    Handler mhandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            sreachSpringview.onFinishFreshAndLoad();
            switch (msg.what){
                case 1:
                    ArrayList<AppInfo> gameInfos2 = HttpUtils.DNSGameList(msg.obj.toString());
                    if (gameInfos2==null || gameInfos2.size() == 0){
                        ToastUtil.showToast("已经到底了~");
                    }else {
                        gameInfos.addAll(gameInfos2);
                        BinderListData(gameInfos);
                    }
                    break;

                case 2:
                    // Takes back the increment from onLoadMord, so the next pull-up asks for the
                    // same page again. For example, a failed p=3 leaves limit at 2, and the next
                    // pull-up sends p=3 again.
                    limit = limit-1;
                    break;

                default:
                    break;
            }
        }

    };

    /**
     * Builds a new HtmlFiveAdapter over the given list on each call and sets it on
     * R.id.sreach_listview, replacing whichever adapter was there before.
     */
    public void BinderListData(List<AppInfo> myHtmlFiveList) {
        adapter = new HtmlFiveAdapter( this,R.layout.htmlfive_list_item, myHtmlFiveList);
        listView = (ListView) findViewById(R.id.sreach_listview);

        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
