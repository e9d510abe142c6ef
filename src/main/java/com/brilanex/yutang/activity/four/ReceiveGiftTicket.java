/*
 * Shows the gift tickets for one game, identified by the "game_id" intent extra, in a
 * pull-to-refresh list. initView binds the layout, sets up the SpringView and the adapter, and
 * then calls initdata. initdata posts the game id and the logged-in account. The reply comes back
 * through handler, which appends the parsed tickets to list and passes that list to the adapter.
 * The my_giftticket label opens MyGiftTicket, and both the back icon and the hardware Back key
 * close the screen with a slide animation.
 */
package com.brilanex.yutang.activity.four;

import android.content.Intent;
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
import com.brilanex.yutang.adapter.ReceiveGiftAdapter;
import com.brilanex.yutang.base.BaseFragmentActivity;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ReceiveGiftTicket extends BaseFragmentActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.status_bar)
    ImageView status_bar;
    private ImageView tou;
    @BindView(R.id.springview)
    SpringView springview;
    private ListView listview;
    private List<GiftTicket> list=new ArrayList<>();
    private ReceiveGiftAdapter adapter;
    @BindView(R.id.my_giftticket)
    TextView my_giftticket;
    private GiftTicket gt;

    @Override
    public void initView() {
        // The layout must be set before ButterKnife.bind, because binding looks up each @BindView
        // id in the content view; springview and my_giftticket stay null until then.
        setContentView(R.layout.activity_receivegift);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, status_bar);
        listview = (ListView) findViewById(R.id.listview);
        springview.setType(SpringView.Type.FOLLOW);
        springview.setHeader(new DefaultHeader(this));////这里可以换成任意实现了Header接口的View
        my_giftticket.setOnClickListener(onClickListener);
        // The adapter is attached before initdata runs, so handler can call adapter.setList as
        // soon as a reply arrives.
        adapter = new ReceiveGiftAdapter(this);

        listview.setAdapter(adapter);
        initdata();
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.setClass(ReceiveGiftTicket.this, MyGiftTicket.class);
            startActivity(intent);
            Utils.startNewActivityAnimation(ReceiveGiftTicket.this);
        }
    };

    private void initdata() {
        String id = getIntent().getStringExtra("game_id");
        HashMap<String, String> map = new HashMap<>();
        map.put("game_id", id);
        map.put("account",Utils.getLoginUser().account);
        // The request does not return its result here; the response is delivered later to handler
        // as a Message.
        HttpCom.POST(handler, "https://api.portal.example/app.php/Djj/get_djj_lists", map, false);
    }

    /**
     * Created as a field initializer during construction, so it already exists when initView sends
     * the request; its messages run on the thread that created it, where touching views is
     * allowed.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Resets the refresh header before either branch runs, so a pull in progress is closed
            // on success and on failure alike.
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    springview.setVisibility(View.VISIBLE);
                    // Message code 1 carries the response text in obj; DNSGiftTicket turns it into
                    // tickets, and a null result leaves both list and adapter untouched.
                    List<GiftTicket> giftTickets = HttpUtils.DNSGiftTicket(msg.obj.toString());
                    if (giftTickets != null) {
                        // Tickets are appended rather than replacing the old ones, so list keeps
                        // every batch received while this screen is alive.
                        list.addAll(giftTickets);
                        adapter.setList(list);
                    }
                    break;
                case 2:
                    // On code 2 the whole list area is hidden and a toast is shown in its place.
                    springview.setVisibility(View.GONE);
                    ToastUtil.showToast("网络异常~");
                    break;
            }
        }
    };

    @OnClick(R.id.back)
    public void onClick() {
        finish();
        Utils.closeActivityAnimation(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes with the anim_stay/anim_right_out transition and returns true so the
        // default Back handling does not also run; every other key goes to the superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                overridePendingTransition(R.anim.anim_stay, R.anim.anim_right_out);
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }

    }
}
