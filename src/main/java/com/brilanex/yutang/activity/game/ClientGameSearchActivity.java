/*
 * Game search screen that switches between a grid of saved search terms and a list of results from
 * a remote search endpoint. Terms are kept as SreachBean rows in the local database and read back
 * in descending id order into the grid adapter. Running a search, tapping a saved term or pulling
 * to refresh posts the current name, and the reply comes back as a Message. Replies for a new
 * search go to handler, which replaces appList; replies for another page go to mhandler, which
 * appends to it. Both handlers stop the SpringView refresh indicator, and the results click
 * listener reads appList by row position.
 */
package com.brilanex.yutang.activity.game;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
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
import com.brilanex.yutang.adapter.H5SearchAdapter;
import com.brilanex.yutang.adapter.RecommendGameAdapter;
import com.brilanex.yutang.base.BaseFragmentActivity;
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

public class ClientGameSearchActivity extends BaseFragmentActivity {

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
    LinearLayout before_search;
    @BindView(R.id.after_search)
    LinearLayout after_search;

    private RecommendGameAdapter recommendGameAdapter;
    private H5SearchAdapter h5SearchAdapter;
    /**
     * Shared by both handlers, the results adapter and the results click listener; rows are looked
     * up here by position, so it has to hold what the list shows.
     */
    private List<AppInfo> appList = new ArrayList<>();
    /**
     * Page counter: each new search resets it to 1 and each load-more request raises it by one.
     */
    private int limit = 1;
    private long clickTime;
    /**
     * Stays null until initView fetches it; every history read and write goes through it.
     */
    private DbManager db;
    /**
     * Saved terms as last read from the database, in descending id order; it can be null after a
     * query that found nothing, which the delete and search paths check for.
     */
    private List<SreachBean> list;
    private boolean ifExist;
    private static final String TAG="H5SearchActivity";
    @Override
    public void initView() {
        // The layout must be set before ButterKnife.bind, since binding looks up each annotated
        // view in it and fails on a missing required one.
        setContentView(R.layout.activity_h5search);
        ButterKnife.bind(this);
        if (db == null) {
            db= DbUtils.getDB();
        }
        Utils.initActionBarPosition(this, status_bar);
        initBeforeSearchView();
        initAfterSearchView();
    }

    private void initBeforeSearchView() {
        try {
            // The second argument true sorts by id descending, so the saved row with the highest
            // id comes first; a null or empty result leaves the adapter without a list.
            list=db.selector(SreachBean.class).orderBy("id",true).findAll();
            h5SearchAdapter=new H5SearchAdapter(this);
            gridView.setAdapter(h5SearchAdapter);
            if(list!=null&&list.size()!=0){
                h5SearchAdapter.setList(list);
                h5SearchAdapter.notifyDataSetChanged();
            }
        } catch (DbException e) {
            // On a database error the grid stays empty, but the listeners below are still attached
            // because they sit outside the try.
            e.printStackTrace();
        }
        game_name.addTextChangedListener(onTextChangedListener);
        gridView.setOnItemClickListener(onItemClickListener);
    }
    /**
     * Pull-down refresh re-runs the search for the current field text, and tapping a result row
     * opens its detail screen.
     */
    private void initAfterSearchView(){
        springView.setHeader(new DefaultHeader(this));
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                String gamename=game_name.getText().toString();
                if(!"".equals(gamename)){
                    initList(gamename);
                }else{
                    ToastUtil.show(ClientGameSearchActivity.this,"游戏名不能为空");
                }
            }

            @Override
            public void onLoadmore() {

            }
        });
        recommendGameAdapter = new RecommendGameAdapter(this);
        listView.setAdapter(recommendGameAdapter);
        listView.setOnItemClickListener(onItemClickListener_gamelist);
    }
    /**
     * Starts a fresh search: the counter goes back to 1 and the name is posted, so the reply
     * reaches handler and replaces the current results.
     */
    private void initList(String game_name) {
        limit = 1;
        Map<String, String> map = new HashMap<>();
        map.put("game_name", game_name);
        HttpCom.POST(handler, "https://api.example/app.php/Game/all_search", map, false);
    }


    /**
     * Asks for another page of the same name; the reply goes to mhandler, which appends to appList
     * instead of replacing it.
     */
    private void onLoadMore(String game_name) {
        limit++;
        Map<String, String> map = new HashMap<>();
        map.put("game_name", game_name);
        HttpCom.POST(mhandler, "https://api.example/app.php/Game/all_search", map, false);
    }

    /**
     * Back closes the screen with the shared closing animation and reports the key as consumed;
     * other keys get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isProcessed = true;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                Utils.closeActivityAnimation(this);
                break;
            default:
                isProcessed = super.onKeyDown(keyCode, event);
                break;

        }
        return isProcessed;
    }

    @OnClick({R.id.back, R.id.search,
            R.id.delete, R.id.delete_edit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.delete://删除搜索历史
                try {
                    // All stored rows are removed first; list is then created if needed, since it
                    // is null when the first query found nothing, and emptied so the grid shows no
                    // terms.
                    db.delete(SreachBean.class);
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    list.clear();
                    h5SearchAdapter.setList(list);
                    h5SearchAdapter.notifyDataSetChanged();
                } catch (DbException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.search:
                String instore = game_name.getText().toString();
                if (!"".equals(instore)) {
                    // The request is sent before the history update, so a database error below
                    // loses only the history change and the panel switch, which both sit inside
                    // the try.
                    initList(instore);
                    SreachBean sreachBean = new SreachBean();
                    sreachBean.name=instore;
                    try {
                        // Each saved row whose name equals the new term is deleted before saving,
                        // so the term is stored once. Example: with saved terms fish and cards, a
                        // search for cards matches index 1, deletes that row, then saves a new
                        // cards row.
                        if(list!=null&&list.size()!=0){
                            for(int i=0;i<list.size();i++){
                                if(instore.equals(list.get(i).name)){
                                    SreachBean deleteBean=db.selector(SreachBean.class)
                                            .where("name","=",list.get(i).name).findFirst();
                                    db.delete(deleteBean);
                                }
                            }
                            db.saveOrUpdate(sreachBean);
                        }else {
                            db.saveOrUpdate(sreachBean);
                        }
                        // Re-reading from the database keeps list in the same order as the grid,
                        // so a grid position is also the right index into list for the history
                        // click listener.
                        list=db.selector(SreachBean.class).orderBy("id",true).findAll();
                        Log.e(TAG, "" + list.get(0).id+"*****"+list.get(0).name+"******长度"+list.size());
                        h5SearchAdapter.setList(list);
                        h5SearchAdapter.notifyDataSetChanged();
                        before_search.setVisibility(View.GONE);
                        after_search.setVisibility(View.VISIBLE);
                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.show(this, "游戏名称不能为空");
                }
                break;
            case R.id.back:
                finish();
                Utils.closeActivityAnimation(this);
                break;
            case R.id.delete_edit:
                // Emptying the field also fires the text watcher, which makes the same panel
                // switch and hides this clear button.
                game_name.setText("");
                before_search.setVisibility(View.VISIBLE);
                after_search.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * 输入框监听
     */
    private TextWatcher onTextChangedListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        // The clear button shows only while the field has text; emptying the field by typing or by
        // the clear button also brings back the saved-terms panel.
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String gamename=game_name.getText().toString();
            if (!"".equals(gamename)) {
                delete_edit.setVisibility(View.VISIBLE);
            } else {
                delete_edit.setVisibility(View.GONE);
                before_search.setVisibility(View.VISIBLE);
                after_search.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Runs the tapped term as a search and puts it in the field; unlike the search button it does
     * not save the term again, so the order of saved terms stays as it was.
     */
    private AdapterView.OnItemClickListener onItemClickListener=new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            before_search.setVisibility(View.GONE);
            after_search.setVisibility(View.VISIBLE);
            // The search starts before setText; the text watcher then sees non-empty text and only
            // shows the clear button, so the results panel stays visible.
            initList(list.get(position).name);
            game_name.setText(list.get(position).name);
        }
    };

    /**
     * Handles replies to new searches: what 1 carries the response body in obj, and what 2 marks a
     * network error that is only logged. The refresh indicator is stopped for every message first,
     * so it also ends on failure.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            springView.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    ArrayList<AppInfo> appInfos1 = HttpUtils.DNSAllGame(msg.obj.toString());
                    // A null or empty parse clears the old results rather than keeping them, so
                    // hits for an earlier term never stay on screen; a toast then says no game was
                    // found.
                    if (appInfos1 != null && appInfos1.size() != 0) {
                        appList.clear();
                        appList.addAll(appInfos1);
                        recommendGameAdapter.setList(appList);
                        recommendGameAdapter.notifyDataSetChanged();
                    } else {
                        appList.clear();
                        recommendGameAdapter.setList(appList);
                        recommendGameAdapter.notifyDataSetChanged();
                        ToastUtil.show(ClientGameSearchActivity.this, "暂时还没有您要搜索的游戏");
                    }
                    break;
                case 2:
                    Log.e(TAG, "handleMessage: 网络错误");
                    break;
            }
        }
    };

    /**
     * Handles replies for further pages: results are added after the existing ones, and an empty
     * page brings a toast that the end was reached. Messages other than what 1 only stop the
     * refresh indicator.
     */
    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            springView.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    ArrayList<AppInfo> appInfos1 = HttpUtils.DNSAllGame(msg.obj.toString());
                    if (appInfos1 != null && appInfos1.size() != 0) {
                        appList.addAll(appInfos1);
                        recommendGameAdapter.setList(appList);
                        recommendGameAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtil.show(ClientGameSearchActivity.this, "已经加载到底了");
                    }
                    break;
            }
        }
    };

    /**
     * Opens a detail screen by game_type: 1 goes to GameDescribeActivity with the id, 2 to
     * H5GameDescribeActivity with the id and tag, both passed as strings. For any other type
     * nothing is started, but the slide-in transition is still applied.
     */
    AdapterView.OnItemClickListener onItemClickListener_gamelist = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            if (appList.get(position).game_type == 1) {
                Intent intent = new Intent(ClientGameSearchActivity.this, GameDescribeActivity.class);
                intent.putExtra("id", appList.get(position).id + "");
                startActivity(intent);
            } else if (appList.get(position).game_type == 2) {
                Intent intent = new Intent(ClientGameSearchActivity.this, H5GameDescribeActivity.class);
                intent.putExtra("id", appList.get(position).id + "");
                intent.putExtra("tag", appList.get(position).tag + "");
                startActivity(intent);
            }
            overridePendingTransition(R.anim.anim_right_in, R.anim.anim_stay);
        }
    };
}
