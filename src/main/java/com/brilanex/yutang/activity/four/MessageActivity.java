/*
 * Shows a notification list in a pull-to-refresh SpringView whose refresh and load-more gestures
 * only end their animations, so nothing in this screen fills the list. The static list is shared
 * between the screen and notifyMessageChanger, which replaces it with ten generated sample
 * messages and reports the unread count to a MessageObserver.
 */
package com.brilanex.yutang.activity.four;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilanex.Tools.Utils;
import com.brilanex.bean.MessageInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.adapter.MessageAdapter;
import com.brilanex.yutang.base.BaseFragmentActivity;
import com.brilanex.yutang.manager.MessageObserver;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息通知
 */

public class MessageActivity extends BaseFragmentActivity {
    /**
     * Static so notifyMessageChanger can replace it without an activity instance; initView and
     * getData each assign a new list to it.
     */
    private static List<MessageInfo> list;
    private  MessageAdapter messageAdapter;
    @BindView(R.id.tou1)
    ImageView tou1;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.listview)
    ListView listView;
    @BindView(R.id.springview)
    SpringView springview;

    @Override
    public void initView() {
        setContentView(R.layout.activity_message);
        ButterKnife.bind(MessageActivity.this);
        title.setText("通知");
        back.setVisibility(View.VISIBLE);
        Utils.initActionBarPosition(this, tou1);

        springview.setType(SpringView.Type.FOLLOW);
        // JianTing's callbacks fetch nothing; they only stop the header or footer animation.
        springview.setListener(new JianTing());
        springview.setHeader(new DefaultHeader(this));
        springview.setFooter(new DefaultFooter(this));
        list = new ArrayList<>();

        messageAdapter = new MessageAdapter(MessageActivity.this);
        messageAdapter.setList(list);
        listView.setAdapter(messageAdapter);
    }

    class JianTing implements SpringView.OnFreshListener {

        @Override
        public void onRefresh() {
            springview.onFinishFreshAndLoad();
        }

        @Override
        public void onLoadmore() {
            springview.onFinishFreshAndLoad();
        }
    }



    /**
     * Builds ten sample messages numbered 0 to 9 and also stores them in the static list.
     */
    private static List<MessageInfo> getData() {
        list = new ArrayList<>();
        MessageInfo msgInfo;
        for (int i = 0; i < 10; i++) {
            msgInfo = new MessageInfo("劳动节活动" + i, "植树节马上就要到啦，一起来快乐种树，共迎春归吧！代金券，平台币福利在想你招收哟！植树节马上就要到啦，一起来快乐种树，共迎春归吧！代金券，平台币福利在想你招收哟！" + i, "2019/03/11 20:05:20", i);
            list.add(msgInfo);
        }
        return list;
    }

    /**
     * 通知新消息
     */
    public static void notifyMessageChanger(MessageObserver observer) {
        list = getData();
        int num = 0;
        // The observer is called once per message with the running count. With ten messages it
        // gets ten calls, and the last call holds the total of those with isRead below 1.
        for (MessageInfo msgInfo : list) {
            if (msgInfo.isRead < 1) {
                num++;
            }
            observer.onCountMessageNum(num);
        }
    }

    @OnClick({R.id.back})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.back:
                finish();
                break;
        }

    }


}
