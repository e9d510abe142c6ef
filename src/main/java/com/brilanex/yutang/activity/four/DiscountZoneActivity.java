/*
 * Shows a paged list of discounted games from the discount game list endpoint, with
 * pull-to-refresh, load-more and a keyword search. Refreshes and searches go through initdata,
 * which resets the page to 1 and posts to handler, whose success path replaces the shared
 * gameInfos list. Load-more goes through onLoadMord and mhandler, which append to that same list.
 * Both handlers hand gameInfos to the adapter, and the page counter limit and searchKeyword are
 * shared by both request paths. A failed or empty refresh swaps the list for an error layout,
 * while a failed or empty load-more only shows a toast.
 */
package com.brilanex.yutang.activity.four;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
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
import com.brilanex.yutang.adapter.DiscountListAdapter;
import com.brilanex.yutang.base.BaseFragmentActivity;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.SimpleFooter;
import com.mc.developmentkit.views.SimpleHeader;
import com.mc.developmentkit.views.SpringView;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DiscountZoneActivity extends BaseFragmentActivity {

    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.sreach)
    ImageView sreach;
    @BindView(R.id.game_name)
    EditText gameName;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;


    private int limit = 1;//请求的页码
    private DiscountListAdapter discountListAdapter;

    private String searchKeyword;//搜索关键字
    /**
     * Backing list passed to the adapter on each successful response; refresh clears it first and
     * load-more appends, so rows run from page 1 onward.
     */
    ArrayList<AppInfo> gameInfos = new ArrayList<>();

    @Override
    public void initView() {
        setContentView(R.layout.activity_discount);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        title.setText("折扣专区");
        back.setVisibility(View.VISIBLE);
        initSpringViewStyle();
        // Loads page 1 only after the adapter and SpringView are set up, because handler uses
        // springview and discountListAdapter.
        initdata(null);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The game id is read from the adapter's list at the clicked position and sent as
                // a string extra, together with the fixed type value 折扣.
                List<AppInfo> list = discountListAdapter.getList();
                Intent intent = new Intent(DiscountZoneActivity.this, GameDetActivity.class);
                intent.putExtra("id", "" + list.get(position).id);
                intent.putExtra("type", "折扣");
                startActivity(intent);
            }
        });
    }


    private void initSpringViewStyle() {
        discountListAdapter = new DiscountListAdapter(this);
        listview.setAdapter(discountListAdapter);
        // FOLLOW mode with both a header and a footer gives pull-down refresh and pull-up
        // load-more, and onFreshListener routes each gesture.
        springview.setType(SpringView.Type.FOLLOW);
        springview.setListener(onFreshListener);
        springview.setHeader(new SimpleHeader(this));
        springview.setFooter(new SimpleFooter(this));
    }


    SpringView.OnFreshListener onFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            // Both branches end in initdata, which reads searchKeyword itself, so a refresh keeps
            // the active search filter.
            if (searchKeyword != null) {
                initdata(searchKeyword);
            } else {
                initdata(null);
            }
        }

        @Override
        public void onLoadmore() {
            onLoadMord();
        }
    };


    /**
     * Resets to page 1 and posts to handler, whose success path replaces the list. The filter
     * comes from the searchKeyword field, not from the name parameter. Any non-null keyword,
     * including an empty string, is sent as name, and name is left out only until the first search
     * runs.
     */
    private void initdata(String name) {
        limit = 1;
        Map<String, String> map = new HashMap<>();
        if (searchKeyword != null) {
            map.put("p", "" + limit);
            map.put("version", "1");
            map.put("name", searchKeyword);
            HttpCom.POST(handler, "https://api.example/app.php/Game/get_discount_game_lists", map, false);
        } else {
            map.put("p", "" + limit);
            map.put("version", "1");
            HttpCom.POST(handler, "https://api.example/app.php/Game/get_discount_game_lists", map, false);
        }

    }


    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            // Stops the refresh or load spinner before the result is examined, so it ends on
            // success, on empty data and on failure alike.
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    // what 1 carries the response text in obj. A null parse result is shown as the
                    // "no discounted games" error layout instead of the list.
                    ArrayList<AppInfo> appInfos = HttpUtils.DNSZheKou(msg.obj.toString());
                    if (appInfos != null) {
                        // Clearing before addAll makes a refresh replace the earlier pages instead
                        // of appending to them.
                        gameInfos.clear();
                        springview.setVisibility(View.VISIBLE);
                        errorLayout.setVisibility(View.GONE);
                        gameInfos.addAll(appInfos);
                        discountListAdapter.setList(gameInfos);
                    } else {
                        springview.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                        errorText.setText("暂无折扣游戏");
                    }
                    break;
                case 2:
                    // A failed refresh hides the whole list area, so no stale rows stay visible
                    // behind the network error text.
                    springview.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.VISIBLE);
                    errorText.setText("网络异常");
                    break;
            }
        }
    };


    /**
     * Advances the page before sending; a network failure rolls it back so the next load-more asks
     * for the same page again, but an empty page is not rolled back.
     */
    private void onLoadMord() {
        limit++;
        Map<String, String> map = new HashMap<>();
        map.put("p", "" + limit);
        map.put("version", "1");
        if (searchKeyword != null && !searchKeyword.equals("")) {
            map.put("name", searchKeyword);
        }
        HttpCom.POST(mhandler, "https://api.example/app.php/Game/get_discount_game_lists", map, false);
    }

    Handler mhandler = new Handler() {
        public void handleMessage(Message msg) {
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    ArrayList<AppInfo> appInfos = HttpUtils.DNSZheKou(msg.obj.toString());
                    if (appInfos != null) {
                        // Appends without clearing, so rows build up page after page. A null parse
                        // is read as the end of the data.
                        gameInfos.addAll(appInfos);
                        discountListAdapter.setList(gameInfos);
                    } else {
                        ToastUtil.showToast("已经到底了~");
                    }
                    break;
                case 2:
                    limit--;
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };


    @OnClick({R.id.back, R.id.sreach})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.sreach:
                // Hides the soft keyboard with the decor view's window token before searching; if
                // InputMethodManager is null, the hide is skipped and the search still runs.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(), 0);
                }
                Sreach();
                break;
        }
    }

    private void Sreach() {
        // The raw field text is stored before either branch runs, so later refreshes and
        // load-mores reuse it. Both branches reach initdata, which restarts at page 1.
        searchKeyword = gameName.getText().toString();
        if (searchKeyword.equals("")) {
            initdata(null);
        } else {
            initdata(searchKeyword);
        }
    }


}
