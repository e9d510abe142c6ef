/*
 * Shows one category's list of games, with pull-to-refresh, paging and a name search. initView
 * reads the category id and title from the intent, wires the adapter and SpringView, then loads
 * page 1. First-page requests (open, search, refresh) reply to handler, which replaces the list.
 * Load-more requests reply to mhandler, which appends to it. The fields id, s and limit hold the
 * category, the last search text and the current page, and every request is built from them.
 */
package com.brilanex.yutang.activity.four;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilanex.Tools.Utils;
import com.brilanex.bean.AppInfo;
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

public class HGameCategoryActivity extends BaseFragmentActivity {

    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.game_name)
    EditText gameName;
    @BindView(R.id.sreach)
    ImageView sreach;
    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.gameList)
    ListView gameList;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    /**
     * Rows shown by the adapter. Replies to the first-page requests clear and refill it, load-more
     * replies append to it, and after each change the same list is handed back to the adapter.
     */
    ArrayList<AppInfo> gamelist = new ArrayList<>();
    private HFenGameAdapter hfenGameAdapter;

    @Override
    public void initView() {
        setContentView(R.layout.activity_category);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        String name = getIntent().getStringExtra("name");
        // Must be read before initdata runs below, because every request sends this id as "type".
        id = getIntent().getStringExtra("id");
        if (name != null) {
            title.setText(name);
        }
        back.setVisibility(View.VISIBLE);

        hfenGameAdapter = new HFenGameAdapter(this);
        gameList.setAdapter(hfenGameAdapter);

        // The listener decides what a pull does: pulling down reloads page 1 and pulling up
        // fetches the next page. Header and footer are the visible indicators for those pulls.
        springview.setType(SpringView.Type.FOLLOW);
        springview.setListener(new JianTing());
        springview.setHeader(new DefaultHeader(this));
        springview.setFooter(new DefaultFooter(this));
        // First load when the screen opens: page 1 with no name filter.
        initdata(null);

        gameList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads from the adapter's own list so the clicked position matches the row the
                // user sees. Opening a game needs a logged-in user; otherwise a toast asks the
                // user to log in first.
                List<AppInfo> list = hfenGameAdapter.getList();
                if (Utils.getLoginUser() != null) {
                    Intent intent = new Intent(HGameCategoryActivity.this, HGameWebActivity.class);
                    intent.putExtra("id", "" + list.get(position).id);
                    intent.putExtra("tag", "" + list.get(position).tag);
                    startActivity(intent);
                } else {
                    ToastUtil.showToast("请先登录");
                }

            }
        });
    }

    /**
     * Category id from the intent, sent as "type" with every list request.
     */
    private String id;

    /**
     * Resets the page to 1 and posts a first-page request whose reply goes to handler, so the list
     * gets replaced. "name" is added only when name is non-null, so a search with an empty box
     * still sends an empty name, while a refresh with an empty s sends none.
     */
    private void initdata(String name) {
        HashMap<String, String> map = new HashMap<>();
        limit = 1;
        if (name != null) {
            map.put("type", id);
            map.put("name", name);
            map.put("p", "" + limit);
            map.put("version", "1");
            HttpCom.POST(handler, "https://games.example/app.php/Game/get_h5game_lists_by_type", map, false);
        } else {
            map.put("type", id);
            map.put("version", "1");
            map.put("p", "" + limit);
            HttpCom.POST(handler, "https://games.example/app.php/Game/get_h5game_lists_by_type", map, false);
        }
    }

    @OnClick({R.id.back, R.id.sreach})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.sreach:
                // Hides the keyboard before searching. getSystemService can return null, so it is
                // checked first.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
                // Kept so later refreshes and load-mores keep filtering by the same text.
                s = gameName.getText().toString();
                initdata(s);
                break;
        }
    }

    private String s = null;

    /**
     * Current page, counted from 1. initdata sets it back to 1 and onLoadmore raises it before
     * each request.
     */
    private int limit = 1;

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Stops the refresh or load indicator first, so it ends on success, empty data and
            // network error alike.
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    // what 1 carries the response text and what 2 marks a network failure. If
                    // nothing parses, the list area is swapped for the error layout showing "no
                    // data received".
                    ArrayList<AppInfo> appInfos = HttpUtils.DNSGameList(msg.obj.toString());
                    if (appInfos != null) {
                        springview.setVisibility(View.VISIBLE);
                        errorLayout.setVisibility(View.GONE);
                        gamelist.clear();
                        gamelist.addAll(appInfos);
                        hfenGameAdapter.setList(gamelist);
                    } else {
                        springview.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                        errorText.setText("未请求到数据");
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

    /**
     * Handles load-more replies. Results are appended. A null parse means no further page, so a
     * toast says the bottom is reached and the list stays as it is. A network error hides the list
     * just as the first-page handler does.
     */
    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    ArrayList<AppInfo> appInfos = HttpUtils.DNSGameList(msg.obj.toString());
                    if (appInfos != null) {
                        gamelist.addAll(appInfos);
                        hfenGameAdapter.setList(gamelist);
                    } else {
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

    /**
     * Pull listener passed to the SpringView. A pull down reloads page 1, and a pull up requests
     * the next page into mhandler.
     */
    class JianTing implements SpringView.OnFreshListener {

        @Override
        public void onRefresh() {
            // A refresh repeats the last non-empty search; otherwise it reloads the unfiltered
            // list.
            if (s != null && !s.equals("")) {
                initdata(s);
            } else {
                initdata(null);
            }
        }

        @Override
        public void onLoadmore() {
            // For example, after the first load has sent p=1, the first pull up sends p=2 and the
            // next sends p=3. A refresh resets to 1 through initdata.
            limit = limit + 1;
            HashMap<String, String> map = new HashMap<>();
            map.put("p", "" + limit);
            map.put("type", id);
            map.put("version", "1");
            if (s != null && !s.equals("")) {
                map.put("name", s);
            }
            Log.e("请求参数", map.toString());
            HttpCom.POST(mhandler, "https://games.example/app.php/Game/get_h5game_lists_by_type", map, false);
        }
    }
}
