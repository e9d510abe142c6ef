/*
 * Shows the dialog_chuli layout as a dialog and stops any animation running on its freash image
 * when the dialog is dismissed. Only the themed constructor inflates that layout, and onCreate
 * installs it as the content view before looking up freash, so onCreate depends on that
 * constructor having run.
 */
package com.brilanex.yutang.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brilanex.yutang.R;

public class ChuliDialog extends Dialog {
    private View inflate;
    private Context context;
    private Animation operatingAnim;
    private ImageView freash;

    public ChuliDialog(Context context) {
        super(context);

    }

    public ChuliDialog(Context context, int im) {
        super(context, im);
        this.context = context;
        inflate = LinearLayout.inflate(context, R.layout.dialog_chuli, null);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(inflate);
        initView();

    }

    private void initView() {
        freash = (ImageView) findViewById(R.id.freash);
    }


    public View getView() {
        return inflate;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // freash stays null until onCreate has run, so dismissing a dialog that was never shown
        // skips clearAnimation.
        if (freash != null) {
            freash.clearAnimation();
        }
    }
}
