/*
 * Shows the signed-in user's gift records in a pull-to-refresh list that loads one page at a time
 * from a server. initdata fetches page 1 and onLoadMord fetches the next page. Both post to the
 * same endpoint but report to different Handlers: handler replaces the list and mhandler appends
 * to it. The shared limit field holds the page number, and informationBeen is the list both
 * handlers fill. Each handler first ends the spring view's refresh or load animation, then
 * switches on the message code.
 */
package com.brilanex.yutang.activity.four;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilanex.Tools.Utils;
import com.brilanex.bean.GiftInfo;
import com.brilanex.bean.UserInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.adapter.MyGiftListAdapter;
import com.brilanex.yutang.base.BaseFragmentActivity;
import com.brilanex.yutang.view.CustomSwipeListView;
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

public class MyGiftActivity extends BaseFragmentActivity {
    private static final String TAG = "MyGiftActivity";

    //数据模块
    private int limit = 1;
    /**
     * Holds every loaded page; the adapter shows this list.
     */
    List<GiftInfo> informationBeen = new ArrayList<>();
    private MyGiftListAdapter myGiftListAdapter;
    private UserInfo loginUser;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    @BindView(R.id.listView_my_gift)
    CustomSwipeListView listViewMyGift;
    @BindView(R.id.springview)
    SpringView springview;

    @Override
    public void initView() {
        setContentView(R.layout.activity_mygift);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);

        //设置标题
        title.setText("我的礼包");
        back.setVisibility(View.VISIBLE);
        myGiftListAdapter = new MyGiftListAdapter(this);
        listViewMyGift.setAdapter(myGiftListAdapter);

        springview.setType(SpringView.Type.FOLLOW);
        springview.setListener(onFreshListener);
        springview.setHeader(new SimpleHeader(this));
        springview.setFooter(new SimpleFooter(this));
        initdata();
    }

    SpringView.OnFreshListener onFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            initdata();
        }

        @Override
        public void onLoadmore() {
            onLoadMord();
        }
    };

    @OnClick(R.id.back)
    public void onClick() {
        finish();

    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Code 1 carries the response text in obj. A parsed list replaces all held rows and
            // shows the list; a null parse shows the empty-state message. Code 2 shows the
            // network-error text.
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    List<GiftInfo> list = HttpUtils.DNSGiftJL(msg.obj.toString());
                    if (list != null) {
                        errorLayout.setVisibility(View.GONE);
                        springview.setVisibility(View.VISIBLE);
                        informationBeen.clear();
                        informationBeen.addAll(list);
                        myGiftListAdapter.setList(informationBeen);
                    } else {
                        errorLayout.setVisibility(View.VISIBLE);
                        springview.setVisibility(View.GONE);
                        errorText.setText("您还没有领取过礼包哦");
                    }
                    break;
                case 2:
                    errorLayout.setVisibility(View.VISIBLE);
                    springview.setVisibility(View.GONE);
                    errorText.setText("网络异常MyGiftActivity");
                    break;
            }

        }
    };

    /**
     * Re-reads the signed-in user on every refresh and stores it for onLoadMord. With no user,
     * nothing is sent.
     */
    private void initdata() {
        loginUser = Utils.getLoginUser();
        limit = 1;
        if (loginUser != null) {
            Map<String, String> paramsVlue = new HashMap<>();
            paramsVlue.put("token", loginUser.token);
            paramsVlue.put("p", limit + "");
            HttpCom.POST(handler, "https://app.example/app.php/Gift/get_my_gift_record", paramsVlue, false);
        }
    }

    /**
     * Only an empty list changes the views; any other list leaves them as they are.
     */
    public void genxin(List list) {
        if (list.size() == 0) {
            errorLayout.setVisibility(View.VISIBLE);
            springview.setVisibility(View.GONE);
            errorText.setText("您还没有领取过礼包哦");
        }
    }

    /**
     * A parsed page is appended after the pages already held, and a null parse brings up the
     * end-of-list toast. On code 2 the page number steps back.
     */
    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    List<GiftInfo> list = HttpUtils.DNSGiftJL(msg.obj.toString());
                    if (list != null) {
                        informationBeen.addAll(list);
                        myGiftListAdapter.setList(informationBeen);

                    } else {
                        ToastUtil.showToast("已经到底了~");
                    }

                    break;
                case 2:
                    limit--;
                    break;
            }

        }
    };

    /**
     * Example: after initdata, limit is 1, so this sends p=2. If mhandler gets code 2, limit goes
     * back to 1 and the next pull sends p=2 again.
     */
    private void onLoadMord() {
        limit++;
        if (loginUser != null) {
            Map<String, String> paramsVlue = new HashMap<>();
            paramsVlue.put("token", loginUser.token);
            paramsVlue.put("p", limit + "");
            HttpCom.POST(mhandler, "https://app.example/app.php/Gift/get_my_gift_record", paramsVlue, false);
        }
    }
}
