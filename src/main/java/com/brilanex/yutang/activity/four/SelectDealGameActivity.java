/*
 * Lets the user pick a game to sell and returns its name to the calling screen. On start it shows
 * names chosen earlier, read from the local database, in a grid. Typing in the search box hides
 * that grid and posts a paged name search, and the replies fill a list. A pick from either the
 * grid or the list puts the name into the "gamename" extra of the launching intent and sets it as
 * the result before finishing. A list pick also saves the name to the database unless it is
 * already stored. The box text, the page counter limit and gamelist are shared by the text
 * watcher, the pull-to-refresh listener and the two reply handlers.
 */
package com.brilanex.yutang.activity.four;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilanex.Tools.DbUtils;
import com.brilanex.Tools.Utils;
import com.brilanex.bean.AppInfo;
import com.brilanex.bean.SellGameBean;
import com.brilanex.yutang.R;
import com.brilanex.yutang.adapter.GameSearchAdapter;
import com.brilanex.yutang.adapter.SelectGameAdapter;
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

/**
 * @描述 DESC 选择出售游戏页面
 **/
public class SelectDealGameActivity extends BaseFragmentActivity {

    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.game_name)
    EditText game_name;
    @BindView(R.id.gridview)
    GridView gridView;
    @BindView(R.id.linear_record)
    LinearLayout linear_record;
    @BindView(R.id.linear_game)
    LinearLayout linear_game;
    @BindView(R.id.springview)
    SpringView springView;
    @BindView(R.id.listview)
    ListView listView;
    /**
     * Rows read from the database at start; grid positions index into this list, so it has to stay
     * in step with the grid adapter.
     */
    private List<SellGameBean> sellgameBean;
    private SelectGameAdapter selectGameAdapter;
    private GameSearchAdapter gameSearchAdapter;
    /**
     * Page number sent as "p": it starts at 1, a new search or a refresh resets it to 1, and
     * load-more raises it.
     */
    private int limit = 1;
    /**
     * Search results shown in the list: a first-page reply replaces them, a later page adds to
     * them, and a list click reads them by position.
     */
    private List<AppInfo> gamelist = new ArrayList<>();
    private DbManager db;
    private boolean isExits = true;//判断历史数据库是否包含此游戏

    @Override
    public void initView() {
        setContentView(R.layout.activity_selectdealgame);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        game_name.addTextChangedListener(onTextchangedListener);
        // The database handle is reused if one is already set.
        if (db == null) {
            db = DbUtils.getDB();
        }
        // If the read fails, the grid gets no adapter and sellgameBean stays null.
        try {
            sellgameBean = db.findAll(SellGameBean.class);
            selectGameAdapter = new SelectGameAdapter(this, sellgameBean);
            gridView.setAdapter(selectGameAdapter);
            gridView.setOnItemClickListener(onGridViewItemClickListener);
        } catch (DbException e) {
            e.printStackTrace();
        }

        springView.setHeader(new DefaultHeader(this));
        springView.setFooter(new DefaultFooter(this));
        // Pulling down restarts at page 1 and the reply goes to handler; pulling up fetches the
        // next page and the reply goes to mhandler. The two reply paths differ in whether results
        // replace gamelist or extend it.
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                limit = 1;
                initList();
            }

            @Override
            public void onLoadmore() {
                initMoreList();
            }
        });
        gameSearchAdapter = new GameSearchAdapter(this);
        listView.setAdapter(gameSearchAdapter);
        listView.setOnItemClickListener(onItemClickListener);

    }

    private AdapterView.OnItemClickListener onGridViewItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Reuses the intent that started this activity as the result data instead of building
            // a new one.
            Intent data = getIntent();
            String gamename = sellgameBean.get(position).gamename;
            data.putExtra("gamename", gamename);
            setResult(888, data);
            finish();
        }
    };

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent data = getIntent();
            String gamename = gamelist.get(position).name;
            data.putExtra("gamename", gamename);
            setResult(888, data);
            try {
                List<SellGameBean> dbselectGame = db.findAll(SellGameBean.class);
                // findAll gives null until the first game is saved (no table yet).
                for (int i = 0; dbselectGame != null && i < dbselectGame.size(); i++) {
                    // Any stored row with the same name marks the game as already recorded, so it
                    // is not saved twice.
                    if (dbselectGame.get(i).gamename.toString().equals(gamename)) {
                        isExits = false;
                    }
                }
                // Example: the stored names are A and B and the user picks C; nothing matches, so
                // C is saved. Picking A later finds a match and skips the save.
                if (isExits) {
                    SellGameBean sellGameBean = new SellGameBean();
                    sellGameBean.gamename = gamename;
                    db.save(sellGameBean);
                }
            } catch (DbException e) {
                e.printStackTrace();
            }
            // Finishes even when the database work threw, so the result is delivered either way.
            finish();
        }
    };

    /**
     * 输入框内容改变监听事件
     */
    private TextWatcher onTextchangedListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Each keystroke that leaves text in the box starts a new page-1 search; clearing the
            // box switches back to the history grid without a request.
            if (!game_name.getText().toString().equals("") && !game_name.getText().toString().equals(null)) {
                linear_record.setVisibility(View.GONE);
                linear_game.setVisibility(View.VISIBLE);
                limit = 1;
                initList();
            } else {
                linear_record.setVisibility(View.VISIBLE);
                linear_game.setVisibility(View.GONE);
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @OnClick({R.id.back, R.id.sreach})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * 加载下拉数据
     */
    private void initList() {
        // Sends the current box text, the page number and a fixed version field; the reply goes to
        // handler.
        String gamename = game_name.getText().toString();
        Map<String, String> map = new HashMap<>();
        map.put("name", gamename);
        map.put("p", limit + "");
        map.put("version", "1");
        HttpCom.POST(handler, "https://api.example/app.php/Game/get_game_lists_by_name", map, false);
    }

    /**
     * 加载更多数据
     */
    private void initMoreList() {
        String gamename = game_name.getText().toString();
        // The page is raised before the request; if the request fails, mhandler steps it back.
        limit++;
        Map<String, String> map = new HashMap<>();
        map.put("name", gamename);
        map.put("p", limit + "");
        map.put("version", "1");
        HttpCom.POST(mhandler, "https://api.example/app.php/Game/get_game_lists_by_name", map, false);
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A what of 1 carries the reply text; any other value is treated as a network failure.
            switch (msg.what) {
                case 1:
                    List<AppInfo> appinfo = HttpUtils.DNSGamename(msg.obj.toString());
                    // An empty or unparsable reply only shows a toast and leaves the previous
                    // results on screen.
                    if (appinfo == null || appinfo.size() == 0) {
                        ToastUtil.show(SelectDealGameActivity.this, "暂时没有你想搜索的游戏");
                    } else {
                        gamelist.clear();
                        gamelist.addAll(appinfo);
                        gameSearchAdapter.setList(gamelist);
                        gameSearchAdapter.notifyDataSetChanged();
                    }
                    // Called on every path so the refresh spinner always stops.
                    springView.onFinishFreshAndLoad();
                    break;
                default:
                    ToastUtil.show(SelectDealGameActivity.this, "网络异常");
                    springView.onFinishFreshAndLoad();
                    break;
            }
        }
    };
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Example: on page 1, load-more sends p=2; a what of 2 (failure) puts limit back to 1,
            // so the next load-more asks for page 2 again.
            switch (msg.what) {
                case 1:
                    List<AppInfo> appinfo = HttpUtils.DNSGamename(msg.obj.toString());
                    if (appinfo == null || appinfo.size() == 0) {
                        // An empty next page means there are no more results; gamelist is left
                        // alone and limit keeps its raised value.
                        ToastUtil.show(SelectDealGameActivity.this, "已加载到底");
                    } else {
                        gamelist.addAll(appinfo);
                        gameSearchAdapter.setList(gamelist);
                        gameSearchAdapter.notifyDataSetChanged();
                    }
                    springView.onFinishFreshAndLoad();
                    break;
                case 2:
                    limit--;
                    ToastUtil.show(SelectDealGameActivity.this, "网络异常");
                    springView.onFinishFreshAndLoad();
                    break;
            }
        }
    };
}
