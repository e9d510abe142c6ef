/*
 * Shows one day of a sign-in sequence. The day number comes from the list position, the points
 * come from the bean, and the zhuagntai value chooses one of two background and text-colour
 * schemes. ButterKnife injects the views in initView, and the holder is stored as the root view's
 * tag.
 */
package com.brilanex.yutang.holder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilanex.bean.SignBean;
import com.brilanex.yutang.R;
import com.brilanex.yutang.base.BaseHolder;

import org.xutils.x;

public class SignHolder extends BaseHolder<SignBean> {

    @BindView(R.id.tiam)
    TextView tiam;
    @BindView(R.id.tu)
    ImageView tu;
    @BindView(R.id.bg)
    RelativeLayout bg;
    @BindView(R.id.jifen)
    TextView jifen;

    @Override
    protected void refreshView(SignBean data, int position, Activity activity) {
        // Position is zero-based, so position 0 shows day 1 and position 6 shows day 7.
        tiam.setText("第" + (position + 1) + "天");
        jifen.setText("积分" + data.jifen);
        // Only values 1 and 2 change the styling. Any other value leaves the view's previous
        // backgrounds and text colour in place.
        switch (data.zhuagntai) {
            case 1:
                bg.setBackgroundResource(R.drawable.dialog_jifen_bg);
                tu.setBackgroundResource(R.drawable.jin);
                jifen.setTextColor(x.app().getResources().getColor(R.color.juhuang));
                break;
            case 2:
                bg.setBackgroundResource(R.drawable.dialog_jifen);
                tu.setBackgroundResource(R.drawable.hui);
                jifen.setTextColor(x.app().getResources().getColor(R.color.zi_hui));
                break;
        }

    }

    @Override
    protected View initView() {
        View rootView = LinearLayout.inflate(x.app(), R.layout.holder_sign, null);
        // This must run before refreshView, because every field used there is filled in by this
        // call.
        ButterKnife.bind(this, rootView);
        rootView.setTag(this);
        return rootView;
    }
}
