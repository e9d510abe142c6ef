/*
 * Shows the logged-in user's collected games as a paged list with pull-to-refresh and load-more
 * through SpringView. initdata posts the token and page number p. Page 1 is answered on handler,
 * which replaces the list or shows an empty message. Later pages go to vhandler, which adds to the
 * same gameInfos list. The page counter limit is shared by the refresh listener and vhandler.
 * Tapping a row opens GameDescribeActivity with that game's id.
 */
package com.brilanex.yutang.activity.four;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilanex.Tools.Utils;
import com.brilanex.bean.AppInfo;
import com.brilanex.bean.UserInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.game.GameDescribeActivity;
import com.brilanex.yutang.adapter.MyCollectionListAdapter;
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

/**
 * 我的收藏
 */

public class MyCollectionActivity extends BaseFragmentActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.myshoulist)
    ListView myshoulist;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    @BindView(R.id.springview)
    SpringView springview;
    /**
     * The page last asked for, starting at 1; refresh resets it and load-more raises it.
     */
    private int limit = 1;
    private MyCollectionListAdapter myCollectionListAdapter;
    /**
     * A single backing list shared by both handlers and handed to the adapter after each change.
     */
    ArrayList<AppInfo> gameInfos = new ArrayList<>();
    /**
     * Refresh always asks again for page 1, which replaces the list in handler rather than
     * appending.
     */
    SpringView.OnFreshListener onFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            limit = 1;
            initdata(limit);
        }

        @Override
        public void onLoadmore() {
            // The page is incremented before the request and is rolled back only on a network
            // error, not on an empty page.
            limit++;
            initdata(limit);
        }
    };
    /**
     * Answers page-1 requests. The spinner is stopped first, so it ends on every outcome. A null
     * result from DNSSC shows the empty state; a network error keeps whatever list was shown.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    ArrayList<AppInfo> dnssc = HttpUtils.DNSSC(msg.obj.toString());
                    if (dnssc != null) {
                        myshoulist.setVisibility(View.VISIBLE);
                        errorLayout.setVisibility(View.GONE);
                        // The list is cleared before adding, so a refresh does not duplicate rows
                        // already shown.
                        gameInfos.clear();
                        gameInfos.addAll(dnssc);
                        myCollectionListAdapter.setList(gameInfos);
                    } else {
                        myshoulist.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                        errorText.setText("还没有收藏游戏");
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }

        }
    };
    /**
     * Answers page-2-and-later requests. A null result means there are no more rows. A network
     * error undoes the increment, e.g. at page 3, load-more asks for 4 and fails, so limit goes
     * back to 3 and the next load-more asks for 4 again.
     */
    Handler vhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    ArrayList<AppInfo> dnssc = HttpUtils.DNSSC(msg.obj.toString());
                    if (dnssc != null) {
                        // Rows are appended, so the list keeps earlier pages in order.
                        gameInfos.addAll(dnssc);
                        myCollectionListAdapter.setList(gameInfos);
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

    @Override
    public void initView() {
        setContentView(R.layout.activity_mycollection);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        title.setText("我的收藏");
        back.setVisibility(View.VISIBLE);
        myCollectionListAdapter = new MyCollectionListAdapter(this);
        myshoulist.setAdapter(myCollectionListAdapter);
        // Header and footer are set so that pulling either way calls onFreshListener.
        springview.setType(SpringView.Type.FOLLOW);
        springview.setListener(onFreshListener);
        springview.setHeader(new SimpleHeader(this));
        springview.setFooter(new SimpleFooter(this));
        myshoulist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row is taken from the adapter's own list, so position matches what is on
                // screen.
                List<AppInfo> list = myCollectionListAdapter.getList();
                Intent intent = new Intent(MyCollectionActivity.this, GameDescribeActivity.class);
                // The id is passed as a String extra under the key "id".
                intent.putExtra("id", "" + list.get(position).id);
                startActivity(intent);
            }
        });
        // Loads the first page when the screen is built.
        initdata(limit);
    }


    /**
     * The parameter hides the field; callers pass the field's current value.
     */
    public void initdata(int limit) {
        UserInfo loginUser = Utils.getLoginUser();
        // With no login user, no request is sent at all.
        if (loginUser != null) {
            Map<String, String> map = new HashMap<>();
            map.put("token", loginUser.token);
            map.put("p", limit + "");
            // The page number alone picks the handler, and with it whether the result replaces or
            // extends the list.
            if (limit > 1) {
                HttpCom.POST(vhandler, "https://api.example/app.php/Game/my_collect_game", map, false);
            } else {
                HttpCom.POST(handler, "https://api.example/app.php/Game/my_collect_game", map, false);
            }
        }
    }

    /**
     * The only click binding on this screen closes it.
     */
    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
}
