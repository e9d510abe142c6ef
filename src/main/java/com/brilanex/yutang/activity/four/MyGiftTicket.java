/*
 * Lists the signed-in account's vouchers in three views, chosen by tapping the weishiyong,
 * yishiyong or yiguoqi labels. Each label replaces the adapter, sends a page-1 request through
 * handler and installs a spring-view listener. That listener's pull-down repeats the same page-1
 * request, and its pull-up asks for the next page through handlermore. Both handlers fill the
 * shared list field, and limit tracks the page number across both. The weishiyong view is the one
 * shown when the screen opens.
 */
package com.brilanex.yutang.activity.four;

import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilanex.Tools.Utils;
import com.brilanex.bean.GiftTicket;
import com.brilanex.yutang.R;
import com.brilanex.yutang.adapter.MyGiftTicketAdapter;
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

public class MyGiftTicket extends BaseFragmentActivity {

    @BindView(R.id.yishiyong)
    TextView yishiyong;
    @BindView(R.id.weishiyong)
    TextView weishiyong;
    @BindView(R.id.yiguoqi)
    TextView yiguoqi;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.status_bar)
    ImageView status_bar;//沉浸式

    /**
     * Replaced with a new instance on every label tap, so rows from the previous view disappear at
     * once.
     */
    private MyGiftTicketAdapter adapter;
    List<GiftTicket> list = new ArrayList<>();

    ArrayList<GiftTicket> list_more = new ArrayList<>();

    /**
     * Page number for pull-up loads. The init methods reset it to 1 even though their own requests
     * send no page parameter.
     */
    private int limit = 1;

    @Override
    public void initView() {
        // The views must be bound before Utils.initActionBarPosition and the adapter setup use
        // them.
        setContentView(R.layout.activity_mygiftticket);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, status_bar);
        adapter = new MyGiftTicketAdapter(this);
        listview.setAdapter(adapter);

        // Starts in the weishiyong view, matching the yellow background set just below.
        initUnUsed();
        weishiyong.setBackgroundResource(R.drawable.my_liquan_beijing_yellow);
        yiguoqi.setOnClickListener(onClickListener);
        yishiyong.setOnClickListener(onClickListener);
        weishiyong.setOnClickListener(onClickListener);

        springview.setHeader(new DefaultHeader(this));
        springview.setFooter(new DefaultFooter(this));
        // The opening listener matches the weishiyong view: pull-down calls initUnUsed, and
        // pull-up sends use=0 with the next page number.
        springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                initUnUsed();
            }

            @Override
            public void onLoadmore() {
                // The page count goes up before the request, and a failed request rolls it back.
                limit = limit + 1;
                HashMap<String, String> params = new HashMap<>();
                // Utils.getLoginUser() is dereferenced directly here, so this path expects a
                // signed-in user.
                params.put("account", Utils.getLoginUser().account);
                params.put("use", "0");
                params.put("p", limit + "");
                HttpCom.POST(handlermore, "https://app.example/app.php/djj/already_get_djj", params, false);
            }
        });
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Ends the pull animation whatever the result, so the spring view does not stay stuck
            // in its loading state.
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    // On code 1 the response text in obj is parsed. A non-null result replaces
                    // every row held, and a null result keeps the old rows and shows a toast.
                    List<GiftTicket> giftTickets = HttpUtils.DNSUsedGiftTicket(msg.obj.toString());
                    if (giftTickets != null) {
                        list.clear();
                        list.addAll(giftTickets);
                        adapter.setList(list);
                    } else {
                        ToastUtil.showToast("暂还未有该项代金券信息~");
                    }
                    break;
                case 2:

                    ToastUtil.showToast("网络异常~");
                    break;

            }
        }
    };

    /**
     * Appends a further page after the rows already held. A null parse means nothing more to load.
     */
    Handler handlermore = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    List<GiftTicket> giftTickets = HttpUtils.DNSUsedGiftTicket(msg.obj.toString());
                    if (giftTickets != null) {
                        list.addAll(giftTickets);
                        adapter.setList(list);
                    } else {
                        ToastUtil.showToast("已经到底了~");
                    }
                    break;
                case 2:
                    // Example: limit is 2 after the first pull-up. On failure it returns to 1, so
                    // the retry asks for page 2 again instead of skipping to 3.
                    limit = limit - 1;
                    ToastUtil.showToast("网络异常~");
                    break;
            }
        }
    };

    /**
     * One listener serves all three labels. Each case highlights the tapped label, greys the other
     * two and reinstalls the header, footer and fresh listener so pull actions fetch the matching
     * data.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.weishiyong:
                    adapter = new MyGiftTicketAdapter(MyGiftTicket.this);
                    listview.setAdapter(adapter);
                    // The request goes out right after the new adapter is set, so handler fills
                    // this adapter rather than the one it replaced.
                    initUnUsed();
                    weishiyong.setBackgroundResource(R.drawable.my_liquan_beijing_yellow);
                    yishiyong.setBackgroundResource(R.drawable.my_liquan_beijing_grey);
                    yiguoqi.setBackgroundResource(R.drawable.my_liquan_beijing_grey);
                    springview.setHeader(new DefaultHeader(MyGiftTicket.this));
                    springview.setFooter(new DefaultFooter(MyGiftTicket.this));
                    // Same listener as the one installed at start-up: pull-down calls initUnUsed,
                    // and pull-up sends use=0 with the next page.
                    springview.setListener(new SpringView.OnFreshListener() {
                        @Override
                        public void onRefresh() {
                            initUnUsed();
                        }

                        @Override
                        public void onLoadmore() {
                            limit = limit + 1;
                            HashMap<String, String> params = new HashMap<>();
                            params.put("account", Utils.getLoginUser().account);
                            params.put("use", "0");
                            params.put("p", limit + "");
                            HttpCom.POST(handlermore, "https://app.example/app.php/djj/already_get_djj", params, false);
                        }
                    });
                    break;
                case R.id.yishiyong:
                    adapter = new MyGiftTicketAdapter(MyGiftTicket.this);
                    listview.setAdapter(adapter);
                    initUsed();
                    yishiyong.setBackgroundResource(R.drawable.my_liquan_beijing_yellow);
                    yiguoqi.setBackgroundResource(R.drawable.my_liquan_beijing_grey);
                    weishiyong.setBackgroundResource(R.drawable.my_liquan_beijing_grey);
                    springview.setHeader(new DefaultHeader(MyGiftTicket.this));
                    springview.setFooter(new DefaultFooter(MyGiftTicket.this));
                    // Pull-down calls initUsed, and pull-up sends use=1 with the next page number.
                    springview.setListener(new SpringView.OnFreshListener() {
                        @Override
                        public void onRefresh() {

                            initUsed();
                        }

                        @Override
                        public void onLoadmore() {
                            limit = limit + 1;
                            HashMap<String, String> params = new HashMap<>();
                            params.put("account", Utils.getLoginUser().account);
                            params.put("use", "1");
                            params.put("p", limit + "");
                            HttpCom.POST(handlermore, "https://app.example/app.php/djj/already_get_djj", params, false);
                        }
                    });
                    break;
                case R.id.yiguoqi:
                    adapter = new MyGiftTicketAdapter(MyGiftTicket.this);
                    listview.setAdapter(adapter);
                    initdata();
                    yiguoqi.setBackgroundResource(R.drawable.my_liquan_beijing_yellow);
                    yishiyong.setBackgroundResource(R.drawable.my_liquan_beijing_grey);
                    weishiyong.setBackgroundResource(R.drawable.my_liquan_beijing_grey);
                    springview.setHeader(new DefaultHeader(MyGiftTicket.this));
                    springview.setFooter(new DefaultFooter(MyGiftTicket.this));
                    // Pull-up here calls the overdue_djj endpoint with only account and page, with
                    // no use parameter.
                    springview.setListener(new SpringView.OnFreshListener() {
                        @Override
                        public void onRefresh() {
                            initdata();
                        }

                        @Override
                        public void onLoadmore() {
                            limit = limit + 1;
                            HashMap<String, String> params = new HashMap<>();
                            params.put("account", Utils.getLoginUser().account);
                            params.put("p", limit + "");
                            HttpCom.POST(handlermore, "https://app.example/app.php/djj/overdue_djj", params, false);
                        }
                    });
                    break;
            }
        }
    };

    /**
     * Page-1 request with use=0 to already_get_djj. The reply goes to handler, which replaces the
     * list.
     */
    private void initUnUsed() {
        limit = 1;
        HashMap<String, String> params = new HashMap<>();
        params.put("account", Utils.getLoginUser().account);
        params.put("use", "0");
        HttpCom.POST(handler, "https://app.example/app.php/djj/already_get_djj", params, false);
    }

    /**
     * Same as initUnUsed except that use is 1.
     */
    private void initUsed() {
        limit = 1;
        HashMap<String, String> params = new HashMap<>();
        params.put("account", Utils.getLoginUser().account);
        params.put("use", "1");
        HttpCom.POST(handler, "https://app.example/app.php/djj/already_get_djj", params, false);
    }

    /**
     * Page-1 request to overdue_djj carrying only the account.
     */
    private void initdata() {
        limit = 1;
        HashMap<String, String> params = new HashMap<>();
        params.put("account", Utils.getLoginUser().account);
        HttpCom.POST(handler, "https://app.example/app.php/djj/overdue_djj", params, false);
    }

    @OnClick(R.id.back)
    public void onClick() {//完成返回事件
        finish();
        Utils.closeActivityAnimation(this);
    }

    @Override//添加返回按钮动画---
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles the back key here and returns true, so super is skipped and only this exit
        // animation plays.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//触发返回动作
            finish();
            overridePendingTransition(R.anim.anim_stay, R.anim.anim_right_out);//right out
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
