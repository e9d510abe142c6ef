/*
 * Text-entry dialog built on dialog_pinglun. The caller stores an ok listener, shows the dialog,
 * and reads the typed text from the public edtCon field. onCreate attaches that listener to ok,
 * and cancel dismisses through a bound handler. Only the two public constructors inflate the
 * layout that onCreate installs.
 */
package com.brilanex.yutang.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilanex.yutang.R;

public class PingLunDialog extends Dialog {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ok)
    TextView ok;
    @BindView(R.id.cancel)
    TextView cancel;
    /**
     * Public so that the owner of the ok listener can read what the user typed. It stays null
     * until onCreate has bound the views.
     */
    @BindView(R.id.edt_con)
    public EditText edtCon;
    private String name;
    private boolean niu = true;
    private View.OnClickListener dianji;
    private String neirong;
    private View inflate;

    protected PingLunDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);

    }

    /**
     * This constructor inflates dialog_pinglun, which onCreate needs.
     */
    public PingLunDialog(Context context, int im) {
        super(context, im);
        inflate = LinearLayout.inflate(context, R.layout.dialog_pinglun, null);


    }

    public PingLunDialog(Context context) {
        super(context);
        inflate = LinearLayout.inflate(context, R.layout.dialog_pinglun, null);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(inflate);
        ButterKnife.bind(this);
        // Set after ButterKnife.bind because ok is null until binding fills it, so setOkListener
        // must be called before the first show.
        ok.setOnClickListener(dianji);

    }

    /**
     * Overloads Dialog.setTitle(CharSequence). A String argument lands here, only stores name, and
     * returns this for chaining.
     */
    public PingLunDialog setTitle(String s) {
        name = s;
        return this;
    }

    public PingLunDialog setContext(String s) {
        neirong = s;
        return this;
    }

    public PingLunDialog setBool(boolean s) {
        niu = s;
        return this;
    }

    public PingLunDialog setOkListener(View.OnClickListener s) {
        dianji = s;
        return this;
    }

    @OnClick(R.id.cancel)
    public void onClick() {
        dismiss();
    }
}
