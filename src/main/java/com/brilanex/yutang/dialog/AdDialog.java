package com.brilanex.yutang.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.brilanex.yutang.R;

/**
 * 首页广告弹窗: the start-up ad, shown when the server's app_home_start flag is "1". Tapping the
 * close mark dismisses it.
 */
public class AdDialog extends Dialog {

    public AdDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // dialog_ad must contain ad_close. Otherwise findViewById gives null and onCreate fails on
        // the next line.
        setContentView(R.layout.dialog_ad);
        ImageView close = (ImageView) findViewById(R.id.ad_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
