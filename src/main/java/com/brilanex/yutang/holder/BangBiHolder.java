/*
 * Inflates holder_bangbi once with the application context, then shows the game name and balance
 * of each BangbiBean it is handed.
 */
package com.brilanex.yutang.holder;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilanex.bean.BangbiBean;
import com.brilanex.yutang.R;
import com.brilanex.yutang.base.BaseHolder;

import org.xutils.x;

/**
 * 绑币记录holder: one game and its bound-coin balance.
 */
public class BangBiHolder extends BaseHolder<BangbiBean> {
    private TextView name;
    private TextView yue;

    @Override
    protected void refreshView(BangbiBean data, int position, Activity activity) {
        name.setText(data.name);
        yue.setText(data.yue);
    }

    @Override
    protected View initView() {
        // With no parent given, the root's own layout_ attributes are not applied when inflating.
        View view = LinearLayout.inflate(x.app(), R.layout.holder_bangbi, null);
        name = (TextView) view.findViewById(R.id.name);
        yue = (TextView) view.findViewById(R.id.yue);
        return view;
    }
}
