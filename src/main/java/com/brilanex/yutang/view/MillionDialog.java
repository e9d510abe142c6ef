/*
 * General confirm dialog. Callers chain setTitle, setContext, setBool and setOkListener, then show
 * it, and onCreate applies those values once. The title text comes from setTitle. The message
 * shows only while niu is true, and otherwise its view is removed from the layout. ok runs the
 * caller's listener, and cancel dismisses.
 */
package com.brilanex.yutang.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilanex.yutang.R;

public class MillionDialog extends Dialog {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ok)
    TextView ok;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.context)
    TextView context;
    private String name;
    private boolean niu = true;
    private View.OnClickListener dianji;
    private String neirong;
    private View inflate;

    protected MillionDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);

    }

    /**
     * This constructor inflates dialog_million, which onCreate needs for setContentView.
     */
    public MillionDialog(Context context, int im) {
        super(context, im);

        inflate = LinearLayout.inflate(context, R.layout.dialog_million, null);


    }

    public MillionDialog(Context context) {
        super(context);
        inflate = LinearLayout.inflate(context, R.layout.dialog_million, null);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(inflate);
        // Binding must come after setContentView because it searches the installed layout. It
        // attaches only the cancel handler, which leaves ok free for the listener set below.
        ButterKnife.bind(this);
        title.setText(name);
        // niu starts true, so without setBool(false) the message view stays visible, and it shows
        // empty text if setContext was never called.
        if (niu) {
            context.setText(neirong);
        } else {
            context.setVisibility(View.GONE);
        }
        // ok is null until binding fills it, so the listener must be stored with setOkListener
        // before the first show. A null dianji leaves ok with no click listener.
        ok.setOnClickListener(dianji);

    }

    /**
     * Overloads Dialog.setTitle(CharSequence). A String argument lands here, only stores the text
     * for onCreate, and returns this for chaining.
     */
    public MillionDialog setTitle(String s) {
        name = s;
        return this;
    }

    public MillionDialog setContext(String s) {
        neirong = s;
        return this;
    }

    public MillionDialog setBool(boolean s) {
        niu = s;
        return this;
    }

    public MillionDialog setOkListener(View.OnClickListener s) {
        dianji = s;
        return this;
    }

    @OnClick(R.id.cancel)
    public void onClick() {
        dismiss();
    }
}
