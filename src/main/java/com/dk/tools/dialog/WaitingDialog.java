/*
 * A dialog styled with tools_MyDialog that shows a waiting layout with an optional message.
 */
package com.dk.tools.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.dk.tools.R;

public class WaitingDialog extends Dialog {

    private String message;
    private TextView messageTv;

    public WaitingDialog(Context context) {
        super(context, R.style.tools_MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_waiting);
        this.initView();
        // onCreate runs once, on first show, so setMessage must be called before then; later calls
        // change the field but not the text shown.
        this.initData();
    }

    private void initView() {
        this.messageTv = findViewById(R.id.message);
    }

    private void initData() {
        // A null message leaves whatever text the layout defines.
        if (message != null) {
            this.messageTv.setText(this.message);
        }
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
