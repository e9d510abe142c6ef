/*
 * Shows one JiFenBean row. initView inflates the layout and binds name, jifen and time through
 * ButterKnife. refreshView then writes the name, the time passed to MCUtils.getData with pattern
 * yyyy-MM-dd HH:mm, and jifen with a leading plus sign.
 */
package com.brilanex.yutang.holder;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilanex.bean.JiFenBean;
import com.brilanex.yutang.R;
import com.brilanex.yutang.base.BaseHolder;
import com.mc.developmentkit.utils.MCUtils;

import org.xutils.x;

/**
 * @description 积分获取holder
 */

public class JiFenHQHandler extends BaseHolder<JiFenBean> {
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.jifen)
    TextView jifen;
    /**
     * The time field is bound to the interval id, not to an id named time.
     */
    @BindView(R.id.interval)
    TextView time;

    @Override
    protected void refreshView(JiFenBean data, int position, Activity activity) {
        name.setText(data.name);
        time.setText(MCUtils.getData(data.time, "yyyy-MM-dd HH:mm"));
        // Concatenating with "+" turns the value into a String, so a jifen of 20 shows as +20.
        jifen.setText("+" + data.jifen);
    }

    @Override
    protected View initView() {
        View view = LinearLayout.inflate(x.app(), R.layout.holder_jifen_huoqu, null);
        ButterKnife.bind(this, view);
        view.setTag(this);
        return view;
    }
}
