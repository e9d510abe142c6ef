/*
 * Shows an activation code in a dialog and lets the user copy it to the clipboard or close the
 * dialog. setTitle stores the code, and onCreate, which runs on the first show, puts it into
 * jihuoma, so setTitle must be called before show. Only the themed constructor inflates
 * dialog_gift.
 */
package com.brilanex.yutang.view;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilanex.yutang.R;
import com.mc.developmentkit.utils.ToastUtil;

import org.xutils.x;

public class GiftDialog extends Dialog {

    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.jihuoma)
    TextView jihuoma;
    @BindView(R.id.fuzhi)
    TextView fuzhi;
    private View inflate;
    private String jihuo;

    public GiftDialog(Context context, int im) {
        super(context, im);

        inflate = LinearLayout.inflate(context, R.layout.dialog_gift, null);
    }

    public GiftDialog(Context context) {
        super(context);

    }

    protected GiftDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(inflate);
        ButterKnife.bind(this);
        // The code is read only once, here. A later setTitle call changes what fuzhi copies but
        // not the text on screen.
        jihuoma.setText(jihuo);

    }

    /**
     * Overloads Dialog.setTitle(CharSequence). A String argument resolves here and stores the code
     * instead of setting the window title, then returns this for chaining.
     */
    public GiftDialog setTitle(String s) {
        jihuo = s;

        return this;
    }

    @OnClick({R.id.close, R.id.fuzhi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.fuzhi:
                // Uses the application context from x.app(), so copying does not depend on the
                // dialog's own context.
                ClipboardManager cmb = (ClipboardManager) x.app().getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(jihuo);
                ToastUtil.showToast("复制完成");
                break;
        }
    }
}
