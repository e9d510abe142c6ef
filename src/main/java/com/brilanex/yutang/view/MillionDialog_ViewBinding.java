/*
 * Binds a MillionDialog's title, context, ok and cancel views by id, and makes a debounced tap on
 * cancel call the dialog's no-argument onClick. Only cancel gets a listener here, so ok's listener
 * has to come from the dialog itself. unbind clears the four fields and the cancel listener, and
 * rejects a second call.
 */
package com.brilanex.yutang.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;

public class MillionDialog_ViewBinding<T extends MillionDialog> implements Unbinder {
  protected T target;

  private View view2131689521;

  public MillionDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.context = finder.findRequiredViewAsType(source, R.id.context, "field 'context'", TextView.class);
    target.ok = finder.findRequiredViewAsType(source, R.id.ok, "field 'ok'", TextView.class);
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    view2131689521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is not passed on because the target method takes no arguments.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.context = null;
    target.ok = null;
    target.cancel = null;

    view2131689521.setOnClickListener(null);
    view2131689521 = null;

    this.target = null;
  }
}
