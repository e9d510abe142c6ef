/*
 * Inflates holder_myyaoqing once and lets Butter Knife fill the three annotated fields. On each
 * bind it copies the bean's account, time and qian into them.
 */
package com.brilanex.yutang.holder;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilanex.bean.MyYaoqingBean;
import com.brilanex.yutang.R;
import com.brilanex.yutang.base.BaseHolder;

import org.xutils.x;

/**
 * One invited friend: account, date joined and the platform coins earned from them.
 */
public class MyYaoqingHolder extends BaseHolder<MyYaoqingBean> {
    @BindView(R.id.account)
    TextView account;
    /**
     * The time field is bound to the view with id interval.
     */
    @BindView(R.id.interval)
    TextView time;
    @BindView(R.id.qian)
    TextView qian;

    @Override
    protected void refreshView(MyYaoqingBean data, int position, Activity activity) {
        account.setText(data.account);
        time.setText(data.time);
        qian.setText(data.qian);
    }

    @Override
    protected View initView() {
        View rootView = LinearLayout.inflate(x.app(), R.layout.holder_myyaoqing, null);
        // Must run before initView returns, since the base constructor keeps the returned view and
        // refreshView uses the bound fields on every bind.
        ButterKnife.bind(this, rootView);
        return rootView;
    }
}
