/*
 * Shows one MessageInfo row. initView inflates the layout and binds title, time, icon and content
 * through ButterKnife. refreshView copies title, content and time into them and shows or hides the
 * icon view based on isRead. It also records the bound data and activity in fields.
 */
package com.brilanex.yutang.holder;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilanex.bean.MessageInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.base.BaseHolder;

import org.xutils.x;

/**
 * 消息中心
 */

public class MessageHolder extends BaseHolder<MessageInfo> {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.interval)
    TextView time;
    @BindView(R.id.icon)
    TextView icon;
    @BindView(R.id.content)
    TextView content;
    private MessageInfo msgInfo;
    private Activity activity;

    @Override
    protected void refreshView(MessageInfo data, int position, Activity activity) {
        this.activity = activity;
        msgInfo = data;
        title.setText(data.title);
        content.setText(data.content);
        time.setText(data.time);
        // An isRead below 3 shows the icon view: values 2 or less keep it VISIBLE, while 3 or more
        // set GONE, which also removes its space from the layout.
        if (data.isRead < 3) {
            icon.setVisibility(View.VISIBLE);
        } else {
            icon.setVisibility(View.GONE);
        }
    }

    @Override
    protected View initView() {
        View view = LinearLayout.inflate(x.app(), R.layout.holder_message, null);
        ButterKnife.bind(this, view);
        view.setTag(this);
        return view;
    }

}
