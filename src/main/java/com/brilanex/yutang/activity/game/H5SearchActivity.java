/*
 * Searches H5 games by name, keeps a local history of past search terms in a database table, and
 * shows results from a paged server endpoint. Two panels swap visibility: before_search holds the
 * history grid, and after_search holds the result list inside a pull-to-refresh SpringView.
 * initList posts page 1, and its reply, handled by handler, replaces appList; onLoadMore posts the
 * next page, and mhandler appends to appList. The shared limit field carries the current page
 * between these calls, and appList backs both the result adapter and the listener that opens a
 * game's detail screen.
 */
package com.brilanex.yutang.activity.game;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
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
import com.brilanex.yutang.R;
import com.brilanex.yutang.adapter.H5GameAdapter;
import com.brilanex.yutang.adapter.H5SearchAdapter;
import com.brilanex.yutang.base.BaseFragmentActivity;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.mchsdk.paysdk.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class H5SearchActivity extends BaseFragmentActivity{

    private static final String TAG = "H5SearchActivity";
    @BindView(R.id.status_bar)
    ImageView status_bar;
    @BindView(R.id.delete)
    TextView delete;
    @BindView(R.id.game_name)
    EditText game_name;
    @BindView(R.id.gridview)
    GridView gridView;
    @BindView(R.id.delete_edit)
    RelativeLayout delete_edit;
    @BindView(R.id.listview)
    ListView listView;
    @BindView(R.id.springview)
    SpringView springView;
    @BindView(R.id.before_search)
    LinearLayout before_search ;
    @BindView(R.id.after_search)
    LinearLayout after_search;
    /**
     * Obtained on first use in initBeforeSearchView and reused by the delete and search branches
     * of onClick, which dereference it without a check and so depend on initView having run.
     */
    private DbManager db;

    private H5SearchAdapter h5SearchAdapter;
    private H5GameAdapter h5GameAdapter;
    /**
     * History rows read from the database, ordered by descending id; it stays null if the startup
     * query throws, which is why the delete branch checks it.
     */
    private List<SreachBean> list;
    /**
     * The same instance is handed to h5GameAdapter every time, so clearing or appending here
     * changes what the list shows once notifyDataSetChanged runs.
     */
    private List<AppInfo> appList = new ArrayList<>();
    /**
     * Scratch flag for the duplicate check in the search branch; it is set back to false after
     * each check so the next search starts from false.
     */
    private boolean ifExist ;
    /**
     * Page number sent as "p": a search sets it to 1, and each load-more adds one, so after a
     * search and two load-mores it is 3.
     */
    private int limit=1;

    @Override
    public void initView() {
        setContentView(R.layout.activity_h5search);
        // Binding must come before the next three calls, because each of them touches injected
        // views that are null until bind runs.
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this,status_bar);
        initBeforeSearchView();
        initAfterSearchView();
    }

    private void initBeforeSearchView() {
        if (db == null) {
            db = DbUtils.getDB();
        }
        try {
            // The second argument true sorts descending, so the term saved most recently, with the
            // highest id, comes first in the grid.
            list = db.selector(SreachBean.class).orderBy("id", true).findAll();
            // With no history rows the grid gets no adapter here; the search branch of onClick
            // creates one later when it is still null.
            if (list != null && list.size() != 0) {
                h5SearchAdapter = new H5SearchAdapter(this);
                h5SearchAdapter.setList(list);
                gridView.setAdapter(h5SearchAdapter);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        // The watcher only toggles the clear button and the panels; typing alone never starts a
        // request.
        game_name.addTextChangedListener(onTextChangedListener);
        gridView.setOnItemClickListener(onItemClickListener);
    }

    private void initAfterSearchView() {
        springView.setHeader(new DefaultHeader(this));
        springView.setFooter(new DefaultFooter(this));
        // Pull-down reloads page 1 and pull-up fetches the next page; both refuse an empty box
        // with a toast and send no request.
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                String  gamename = game_name.getText().toString();
                if (!"".equals(gamename)){
                    initList(gamename);
                } else {
                    ToastUtil.show(H5SearchActivity.this,"游戏名不能为空");
                }
            }

            @Override
            public void onLoadmore() {
                String  gamename = game_name.getText().toString();
                if (!"".equals(gamename)){
                    onLoadMore(gamename);
                } else {
                    ToastUtil.show(H5SearchActivity.this,"游戏名不能为空");
                }

            }
        });
        // Created once and empty; the handlers fill it later by passing appList.
        h5GameAdapter = new H5GameAdapter(this);
        listView.setAdapter(h5GameAdapter);
        listView.setOnItemClickListener(onItemClickListener_gamelist);
    }

    private TextWatcher onTextChangedListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Empty text hides the clear button and returns to the history panel, while non-empty
            // text only shows the clear button and leaves the panels as they are.
            String gamename = game_name.getText().toString();
            if(!"".equals(gamename)){
                delete_edit.setVisibility(View.VISIBLE);
            }else{
                delete_edit.setVisibility(View.GONE);
                before_search.setVisibility(View.VISIBLE);
                after_search.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Tapping a history entry switches to the results panel, searches that term, and
            // copies it into the box; the setText fires the watcher, which with non-empty text
            // only shows the clear button.
            before_search.setVisibility(View.GONE);
            after_search.setVisibility(View.VISIBLE);
            initList(list.get(position).name);
            game_name.setText(list.get(position).name);
        }
    };

    /**
     * The parameter game_name shadows the EditText field of the same name, so inside this method
     * it is the search string; resetting limit to 1 lets later load-mores continue from page 2.
     */
    private void initList(String  game_name) {
        limit=1;
        Map<String, String> map = new HashMap<>();
        map.put("name",game_name);
        map.put("version","1");
        map.put("p",limit+"");
        HttpCom.POST(handler, "https://games.example/app.php/Game/get_h5game_lists_by_name", map, false);
    }
    private void onLoadMore(String gamename) {
        // The page is incremented before the request, so an empty load still moves the counter
        // forward until the next initList; a network error moves it back.
        limit++;
        Map<String, String> map = new HashMap<>();
        map.put("name", gamename);
        map.put("p", limit + "");
        map.put("version","1");
        // The reply goes to mhandler, which appends instead of replacing.
        HttpCom.POST(mhandler, "https://games.example/app.php/Game/get_h5game_lists_by_name", map, false);
    }
    /**
     * Handles replies to initList: what 1 carries the response text in obj, and what 2 is only
     * logged. onFinishFreshAndLoad runs before the switch, so the spinner stops for every reply.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            springView.onFinishFreshAndLoad();
            switch (msg.what){
                case 1:
                    List<AppInfo> list = HttpUtils.DNSGameList(msg.obj.toString());
                    // A non-empty page replaces the results; a null or empty parse clears them and
                    // shows a toast, so rows from a previous term do not stay on screen.
                    if (list != null && list.size() != 0) {
                        appList.clear();
                        appList.addAll(list);
                        h5GameAdapter.setList(appList);
                        h5GameAdapter.notifyDataSetChanged();
                    }else{
                        appList.clear();
                        h5GameAdapter.setList(appList);
                        h5GameAdapter.notifyDataSetChanged();
                        ToastUtil.show(H5SearchActivity.this,"暂时还有您要搜索的游戏");
                    }
                    break;
                case 2:
                    Log.e(TAG, "handleMessage: 网络错误");
                    break;
            }
        }
    };
    Handler mhandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Unlike handler, this one only rolls limit back for what == 2. The spring still
            // finishes, because that call comes before the switch.
            springView.onFinishFreshAndLoad();
            switch (msg.what){
                case 1:
                    ArrayList<AppInfo> appInfos= HttpUtils.DNSMoreSearch(msg.obj.toString());
                    if (appInfos!=null && appInfos.size()!=0){
                        // Appending after the existing rows keeps positions aligned between the
                        // adapter and appList, which the item click listener indexes into.
                        appList.addAll(appInfos);
                        h5GameAdapter.setList(appList);
                        h5GameAdapter.notifyDataSetChanged();
                    }else{
                        ToastUtil.show(H5SearchActivity.this,"已经加载到底了");
                    }
                    break;
                case 2:
                    limit--;
                    break;
            }
        }
    };
    AdapterView.OnItemClickListener onItemClickListener_gamelist = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
            Intent intent = new Intent(H5SearchActivity.this, H5GameDescribeActivity.class);
            // Both values are turned into strings with + "", whatever the field types are.
            intent.putExtra("id", appList.get(position).id + "");
            intent.putExtra("tag", appList.get(position).tag + "");
            startActivity(intent);
        }
    };
    @OnClick({R.id.delete, R.id.search, R.id.back,R.id.delete_edit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.delete:
                try {
                    // Removes every saved search row; the in-memory list is then emptied so the
                    // grid matches the now-empty table.
                    db.delete(SreachBean.class);
                    // If the initial read failed, list is null here, so it is only cleared when
                    // present.
                    if (list != null) {
                        list.clear();
                    }
                    if (h5SearchAdapter != null) {
                        h5SearchAdapter.setList(list);
                        h5SearchAdapter.notifyDataSetChanged();
                    }
                } catch (DbException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.search:
                String instore = game_name.getText().toString();
                // An empty box shows a toast and breaks out before any request or database write.
                if ("".equals(instore)){
                    ToastUtil.show(this,"游戏名称不能为空");
                    break;
                }
                // The request goes out before the history update, so a DbException below still
                // leaves the search running, though the panels would not switch because those
                // calls sit inside the try.
                initList(instore);
                SreachBean sreachBean = new SreachBean();
                sreachBean.name = instore;
                try {
                    // only store the search term if it is not already in the history
                    if (list != null && list.size() != 0) {
                        for (int i = 0; i < list.size(); i++) {
                            // Matching is exact, spaces and case included, so "abc" and "abc " are
                            // saved as two separate entries.
                            if (instore.equals(list.get(i).name)){
                                ifExist = true;
                            }
                        }
                        Log.e(TAG, "测试ifExist的值"+ifExist);
                        if (!ifExist){
                            db.saveOrUpdate(sreachBean);
                        }
                        ifExist=false;
                    }else{
                        db.saveOrUpdate(sreachBean);
                    }

                    // Re-reads the history after the save so the new term appears first, and
                    // creates the grid adapter if the startup query found no rows.
                    list = db.selector(SreachBean.class).orderBy("id", true).findAll();
                    if (h5SearchAdapter == null) {
                        h5SearchAdapter = new H5SearchAdapter(this);
                        gridView.setAdapter(h5SearchAdapter);
                    }
                    h5SearchAdapter.setList(list);
                    h5SearchAdapter.notifyDataSetChanged();
                    before_search.setVisibility(View.GONE);
                    after_search.setVisibility(View.VISIBLE);
                } catch (DbException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.back:
                finish();
                // Called straight after finish so the slide animation applies to this close.
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                break;
            case R.id.delete_edit:
                // Clearing the text also fires the watcher, which already hides the clear button
                // and restores the history panel; the two lines below set the same panels again.
                game_name.setText("");
                before_search.setVisibility(View.VISIBLE);
                after_search.setVisibility(View.GONE);
                break;
        }
    }
}
