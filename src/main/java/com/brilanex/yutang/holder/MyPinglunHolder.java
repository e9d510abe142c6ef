/*
 * Shows one PinglunBean row. initView inflates the layout and binds icon, name, conte and time
 * through ButterKnife. refreshView loads the icon image, copies name and conte, and passes time to
 * MCUtils.getData with pattern yyyy-MM-dd HH:mm.
 */
package com.brilanex.yutang.holder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilanex.bean.PinglunBean;
import com.brilanex.yutang.R;
import com.brilanex.yutang.base.BaseHolder;
import com.mc.developmentkit.utils.MCUtils;

import org.xutils.x;

/**
 * @description 我的评论holder
 */

public class MyPinglunHolder extends BaseHolder<PinglunBean> {
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.conte)
    TextView conte;
    @BindView(R.id.interval)
    TextView time;

    @Override
    protected void refreshView(PinglunBean data, int position, Activity activity) {
        // The image loads only for a non-null, non-empty icon string; otherwise the ImageView
        // keeps whatever it showed before.
        if (data.icon != null && !data.icon.equals("")) {
            MCUtils.fillImage(icon, data.icon);
        }
        name.setText(data.name);
        conte.setText(data.conte);
        time.setText(MCUtils.getData(data.time, "yyyy-MM-dd HH:mm"));
    }

    @Override
    protected View initView() {
        View view = LinearLayout.inflate(x.app(), R.layout.holder_mypinglun, null);
        ButterKnife.bind(this, view);
        view.setTag(this);
        return view;
    }
}
