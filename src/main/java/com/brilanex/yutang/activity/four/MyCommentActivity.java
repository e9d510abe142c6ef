/*
 * Shows the logged-in user's PinglunBean rows from the my_comment endpoint in a list with
 * pull-to-refresh and pull-up paging. A refresh resets the page to 1, empties the shared list,
 * reloads the login user and posts page 1. Its reply goes to `handler`, which fills the list or
 * shows the empty-state layout. A pull-up raises the page and posts to `mhandler`, which appends
 * to the same list. The pull-up path reads its token from `loginUser`, which only the refresh path
 * sets, so a refresh must run first; initView does this through initdata.
 */
package com.brilanex.yutang.activity.four;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilanex.Tools.Utils;
import com.brilanex.bean.PinglunBean;
import com.brilanex.bean.UserInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.adapter.MyPingLunAdapter;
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

public class MyCommentActivity extends BaseFragmentActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.pl_listview)
    ListView plListview;
    @BindView(R.id.pl_springview)
    SpringView plSpringview;
    @BindView(R.id.you)
    LinearLayout you;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    @BindView(R.id.tiao)
    TextView tiao;
    private MyPingLunAdapter myPingLunAdapter;
    private UserInfo loginUser;
    /**
     * Page number sent as "p"; 1 is the first page, and every refresh sets it back to 1.
     */
    private int limit = 1;

    @Override
    public void initView() {
        setContentView(R.layout.activity_mycomment);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        title.setText("我的评论");
        back.setVisibility(View.VISIBLE);
        // The adapter must exist before initdata, whose first request leads to handlers that call
        // setList on it.
        myPingLunAdapter = new MyPingLunAdapter(this);
        plListview.setAdapter(myPingLunAdapter);
        initdata();
    }

    private void initdata() {
        plSpringview.setType(SpringView.Type.FOLLOW);
        plSpringview.setListener(onFreshListener);
        plSpringview.setHeader(new SimpleHeader(this));
        plSpringview.setFooter(new SimpleFooter(this));
        initAndReflsh();

    }

    SpringView.OnFreshListener onFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            //刷新
            initAndReflsh();
        }

        @Override
        public void onLoadmore() {
            //加载
            onLoadMord();
        }
    };

    /**
     * Rows shown so far: refresh empties it and both handlers add to it, so page 2 rows follow
     * page 1 rows.
     */
    List<PinglunBean> list = new ArrayList<>();

    private void onLoadMord() {
        // Raised before the request so the reply is the next page; after a refresh and two
        // pull-ups the request sends p=3.
        limit++;
        HashMap<String, String> map = new HashMap<>();
        map.put("token", loginUser.token);
        map.put("p", "" + limit);
        HttpCom.POST(mhandler, "https://api.example/app.php/Comment/my_comment", map, false);

    }

    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Stops the header or footer animation on every reply, including what values the
            // switch ignores.
            plSpringview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    //上拉的
                    List<PinglunBean> pinglunBeen = HttpUtils.DNSMyPinglun(msg.obj.toString(), tiao);
                    // A null parse result only shows the end-of-list toast; limit keeps its raised
                    // value, so after an empty p=3 the next pull-up sends p=4.
                    if (pinglunBeen != null) {
                        list.addAll(pinglunBeen);
                        myPingLunAdapter.setList(list);
                    } else {
                        ToastUtil.showToast("已经到底了~");
                    }

                    break;
                case 2:
                    // what 2 rolls the page back, so after a request for p=3 limit is 2 again and
                    // the next pull-up asks for page 3 once more.
                    limit--;
                    break;
            }
        }
    };


    private void initAndReflsh() {
        limit = 1;
        // Clearing before the request means the reply in `handler` starts a fresh list instead of
        // adding page 1 a second time.
        list.clear();
        loginUser = Utils.getLoginUser();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", loginUser.token);
        map.put("p", "" + limit);
        HttpCom.POST(handler, "https://api.example/app.php/Comment/my_comment", map, false);
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            plSpringview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    //列表请求
                    List<PinglunBean> pinglunBeen = HttpUtils.DNSMyPinglun(msg.obj.toString(), tiao);
                    // On null the list area is hidden and the empty-state text shown; what 2 has
                    // no case here, so only the animation stops.
                    if (pinglunBeen != null) {
                        you.setVisibility(View.VISIBLE);
                        errorLayout.setVisibility(View.GONE);
                        list.addAll(pinglunBeen);
                        myPingLunAdapter.setList(list);
                    } else {
                        you.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                        errorText.setText("目前还没有发表过评论哦~");
                    }
                    break;
            }
        }
    };

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
}
