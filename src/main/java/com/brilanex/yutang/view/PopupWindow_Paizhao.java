/*
 * Shows a bottom popup with photo, gallery and cancel choices over a dimmed activity. The
 * constructor darkens the activity window, inflates and binds the menu, and routes the two choices
 * to the caller's listener. The popup closes itself on cancel or on a touch above the block with
 * id popo. The dismiss override sets the window alpha back to full.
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
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilanex.yutang.R;

/**
 * Bottom menu for the avatar: take a photo, pick from the gallery, or cancel. The two choices go
 * to the caller's listener, which tells them apart by R.id.paizhao and R.id.xiangce.
 */
public class PopupWindow_Paizhao extends PopupWindow {

    @BindView(R.id.paizhao)
    TextView paizhao;
    @BindView(R.id.xiangce)
    TextView xiangce;
    @BindView(R.id.cancel)
    TextView cancel;
    private View mMenuView;
    private final Activity act;

    public PopupWindow_Paizhao(Activity context, View.OnClickListener itemsOnClick) {
        super(context);
        act = context;

        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        // Dimming happens at construction, not when the popup is shown, so each instance needs
        // dismiss to run to bring alpha back.
        params.alpha = 0.5f;
        context.getWindow().setAttributes(params);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.popupwindow_paizhao, null);
        // Binding must come before the listener calls below, which use the bound fields.
        ButterKnife.bind(this, mMenuView);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The caller's listener receives the clicked view and tells the choices apart by id; these
        // two clicks do not close the popup here.
        paizhao.setOnClickListener(itemsOnClick);
        xiangce.setOnClickListener(itemsOnClick);

        // 设置弹出窗体的View
        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable lets the popup take the back key and touches outside it.
        this.setFocusable(true);
        this.setAnimationStyle(R.style.AnimBottom);
        // A transparent background drawable is set, since a PopupWindow needs one to close on an
        // outside touch on older platforms.
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));

        // A touch above the menu closes it.
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // The top of popo is the boundary. With popo starting at 120, a touch at y 40 lies
                // above it and closes the popup on release.
                int height = mMenuView.findViewById(R.id.popo).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returning true consumes every touch on the menu root.
                return true;
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Alpha returns to 1 after the popup closes, undoing the 0.5 set in the constructor.
        WindowManager.LayoutParams params = act.getWindow().getAttributes();
        params.alpha = 1f;
        act.getWindow().setAttributes(params);
    }
}
