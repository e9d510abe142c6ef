/*
 * Shows a paged list of games of one type, whose id and optional title come from the starting
 * intent, and lets the user filter by name, pull to refresh, load further pages and open a game's
 * detail screen. Fresh loads go through initdata and answer on handler, which replaces the shared
 * gamelist. Further pages go through the listener's onLoadmore and answer on mhandler, which
 * appends to it. The search text s and the page counter limit are shared by both paths, so a
 * refresh repeats the last search from page one.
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
import com.brilanex.yutang.activity.game.GameDescribeActivity;
import com.brilanex.yutang.adapter.FenGameAdapter;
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

public class GameCategoryActivity extends BaseFragmentActivity {

    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.sreach)
    ImageView sreach;
    @BindView(R.id.gameList)
    ListView gameList;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.game_name)
    EditText gameName;
    private FenGameAdapter fenGameAdapter;
    /**
     * Backing list handed to the adapter; handler clears and refills it, and mhandler extends it.
     */
    ArrayList<AppInfo> gamelist = new ArrayList<>();
    /**
     * Last text submitted with the search button; it is null until the first search and is then
     * reused by refresh and load more.
     */
    private String s = null;
    private String id;
    //暂时写加载更多时的页数
    private int limit = 1;

    @Override
    public void initView() {
        setContentView(R.layout.activity_category);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        String name = getIntent().getStringExtra("name");
        id = getIntent().getStringExtra("id");
        // Without a name extra, the title keeps its layout text.
        if (name != null)
            title.setText(name);
        back.setVisibility(View.VISIBLE);
        fenGameAdapter = new FenGameAdapter(this);
        gameList.setAdapter(fenGameAdapter);

        springview.setType(SpringView.Type.FOLLOW);
        springview.setListener(new JianTing());
        springview.setHeader(new DefaultHeader(this));
        springview.setFooter(new DefaultFooter(this));

        initdata(null);

        gameList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Reads from the adapter's list so position i matches the row shown, and sends the
                // game id as a string.
                List<AppInfo> list = fenGameAdapter.getList();
                Intent intent = new Intent(GameCategoryActivity.this, GameDescribeActivity.class);
                intent.putExtra("id", list.get(i).id + "");
                startActivity(intent);
            }
        });
    }

    private void initdata(String p) {
        HashMap<String, String> map = new HashMap<String, String>();
        limit = 1;

        // The two branches differ only in the name field; an empty p still sends name as an empty
        // string.
        if (p != null) {
            map.put("type", id);
            map.put("name", p);
            map.put("p", limit + "");
            map.put("version", "1");
            HttpCom.POST(handler, "https://api.game-portal.example/app.php/Game/get_game_lists_by_type", map, false);
        } else {
            map.put("type", id);
            map.put("version", "1");
            map.put("p", limit + "");
            HttpCom.POST(handler, "https://api.game-portal.example/app.php/Game/get_game_lists_by_type", map, false);
        }
    }

    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            // Stops the refresh or load animation first, whatever the result.
            springview.onFinishFreshAndLoad();
            // A what of 1 carries the response text in obj for parsing; a what of 2 shows the
            // network error message.
            switch (msg.what) {
                case 1:
                    ArrayList<AppInfo> appInfos = HttpUtils.DNSGameList(msg.obj.toString());
                    // A null parse result hides the list and shows the no-data message instead of
                    // clearing the current rows.
                    if (appInfos != null) {
                        springview.setVisibility(View.VISIBLE);
                        errorLayout.setVisibility(View.GONE);
                        gamelist.clear();
                        gamelist.addAll(appInfos);
                        fenGameAdapter.setList(gamelist);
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
    Handler mhandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            springview.onFinishFreshAndLoad();

            switch (msg.what) {
                case 1:
                    ArrayList<AppInfo> appInfos = HttpUtils.DNSGameList(msg.obj.toString());
                    // New rows are appended to the same list. A null parse result is reported as
                    // reaching the end, and limit stays at the raised value.
                    if (appInfos != null) {
                        gamelist.addAll(appInfos);
                        fenGameAdapter.setList(gamelist);
                    } else {
                        ToastUtil.showToast("已经到底了~");
                    }
                    break;

                // A failed page request hides the whole list, not only the new rows.
                case 2:
                    springview.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.VISIBLE);
                    errorText.setText("网络异常");
                    break;
            }
        }
    };


    @OnClick({R.id.back, R.id.sreach})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                this.finish();
                break;
            case R.id.sreach:


                InputMethodManager imm = (InputMethodManager) this
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getWindow().getDecorView()
                            .getWindowToken(), 0);
                }


                // Stored before the request so that refresh and load more keep this filter.
                s = gameName.getText().toString();
                initdata(s);
                break;
        }
    }

    class JianTing implements SpringView.OnFreshListener {

        @Override
        public void onRefresh() {
            // Empty text is treated like no search, so the name field is left out of the request.
            if (s != null && !s.equals("")) {
                initdata(s);
            } else {
                initdata(null);
            }
        }

        @Override
        public void onLoadmore() {
            // Incremented before sending. If the request fails, the count is not rolled back; only
            // the next fresh load resets it to 1.
            limit = limit + 1;
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("p", limit + "");
            map.put("type", id);
            map.put("version", "1");
            if (s != null && !s.equals("")) {
                map.put("name", s);
            }
            Log.e("请求参数", map.toString());
            HttpCom.POST(mhandler, "https://api.game-portal.example/app.php/Game/get_game_lists_by_type", map, false);
        }
    }

}
