/*
 * Fills a PingLunDialog's title, ok, cancel and edtCon fields from its layout and sends clicks on
 * cancel to target.onClick. unbind sets those fields back to null and detaches the listener.
 * cancel is the only view given a listener here.
 */
package com.brilanex.yutang.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;

public class PingLunDialog_ViewBinding<T extends PingLunDialog> implements Unbinder {
    protected T target;

    private View cancelView;

    public PingLunDialog_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.ok = finder.findRequiredViewAsType(source, R.id.ok, "field 'ok'", TextView.class);
        View view;
        view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
        target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is not passed on, because onClick takes no argument.
                target.onClick();
            }
        });
        target.edtCon = finder.findRequiredViewAsType(source, R.id.edt_con, "field 'edtCon'", EditText.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.title = null;
        target.ok = null;
        target.cancel = null;
        target.edtCon = null;

        // Removing the listener drops the captured target that the anonymous class holds.
        cancelView.setOnClickListener(null);
        cancelView = null;

        this.target = null;
    }
}
