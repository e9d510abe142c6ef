package com.brilanex.yutang.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilanex.yutang.R;

/**
 * Dialog that inflates the dialog_gift layout in its constructor, installs it in onCreate and
 * binds confirm into confrim. Taps on confirm are routed to onClick.
 */
public class OutLineDialog extends Dialog {

    @BindView(R.id.confirm)
    TextView confrim;
    private View inflate;

    /**
     * This is the only constructor, so every instance has inflate set before onCreate uses it.
     */
    public OutLineDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        inflate = LinearLayout.inflate(context, R.layout.dialog_gift, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(inflate);
        // Runs after setContentView so that the binding can find confirm in the installed layout.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.confirm)
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }
}
