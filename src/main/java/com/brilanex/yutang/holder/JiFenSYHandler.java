/*
 * Shows one JiFenBean row. initView inflates the layout and binds four TextViews through
 * ButterKnife. refreshView writes jifen with a leading minus, shu with a leading x, the time
 * passed to MCUtils.getData with pattern yyyy-MM-dd HH:mm, and the name.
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
 * @description 积分使用holder
 */

public class JiFenSYHandler extends BaseHolder<JiFenBean> {

    @BindView(R.id.jifen)
    TextView jifen;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.interval)
    TextView time;
    @BindView(R.id.shu)
    TextView shu;

    @Override
    protected void refreshView(JiFenBean data, int position, Activity activity) {
        // Both prefixes make String arguments, so jifen 50 and shu 2 appear as -50 and x2.
        jifen.setText("-" + data.jifen);
        shu.setText("x" + data.shu);
        time.setText(MCUtils.getData(data.time, "yyyy-MM-dd HH:mm"));
        name.setText(data.name);
    }

    @Override
    protected View initView() {
        View view = LinearLayout.inflate(x.app(), R.layout.holder_jifen_shiyong, null);
        ButterKnife.bind(this, view);
        view.setTag(this);
        return view;
    }
}
