/*
 * Shows a full-width bottom popup with three option rows and dims the host activity while it is
 * open. The constructor halves the activity window alpha, inflates the layout and binds its views
 * through ButterKnife. It then routes taps on the three rows to the caller's listener. The close
 * icon, or a tap released above the popo panel, dismisses the popup. The overridden dismiss sets
 * alpha back to 1, undoing the dimming done in the constructor.
 */
package com.brilanex.yutang.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilanex.yutang.R;

public class PopupWindow_ShaiXuan extends PopupWindow {

    @BindView(R.id.cha)
    ImageView cha;
    private View mMenuView;
    @BindView(R.id.quanbu)
    public TextView quanbu;
    @BindView(R.id.shop)
    public TextView shop;
    @BindView(R.id.ptb)
    public TextView ptb;
    /**
     * Kept so dismiss can reach the same window whose alpha the constructor lowered.
     */
    private final Activity act;

    public PopupWindow_ShaiXuan(Activity context, View.OnClickListener itemsOnClick) {
        super(context);
        act = context;

        // An alpha of 0.5 on the activity window fades the screen behind the popup; dismiss
        // restores it to 1.
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        params.alpha = 0.5f;
        context.getWindow().setAttributes(params);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.popupwindow_shuaxuan, null);
        // This must run before the listeners below, because cha, quanbu, shop and ptb are only
        // assigned by this call.
        ButterKnife.bind(this, mMenuView);
        // Because it is set after binding, this listener takes the place of the one the binding
        // attached to cha, so a tap closes the popup.
        cha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // All three rows share the caller's listener, so that listener has to tell them apart, for
        // example by view id.
        quanbu.setOnClickListener(itemsOnClick);
        shop.setOnClickListener(itemsOnClick);
        ptb.setOnClickListener(itemsOnClick);

        // 设置弹出窗体的View
        this.setContentView(mMenuView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.AnimBottom);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        // The content view spans the full width with a transparent background, so touches above
        // the popo panel land here. When the finger lifts above the panel's top, the popup closes:
        // with the top at 600 px, a release at y 420 dismisses it and one at 700 does not.
        // Returning true consumes every touch.
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                int height =  mMenuView.findViewById(R.id.popo).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });

    }

    @Override
    public void dismiss() {
        // The normal dismissal runs first, then full window alpha is restored.
        super.dismiss();
        WindowManager.LayoutParams params = act.getWindow().getAttributes();
        params.alpha = 1f;
        act.getWindow().setAttributes(params);
    }

    @OnClick(R.id.cha)
    public void onClick() {


    }
}
