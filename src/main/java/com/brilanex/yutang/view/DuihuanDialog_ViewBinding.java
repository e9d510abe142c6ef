/*
 * Connects a DuihuanDialog to its layout. The constructor looks up each required view by id,
 * stores it in the dialog's fields, and routes taps on ok and cancel to the dialog's onClick. It
 * keeps those two views so that unbind can remove their listeners and clear every field, and a
 * second unbind then throws.
 */
package com.brilanex.yutang.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;

public class DuihuanDialog_ViewBinding<T extends DuihuanDialog> implements Unbinder {
  protected T target;

  private View view2131690521;

  private View view2131689521;

  public DuihuanDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // findRequiredView fails with the given description if the id is missing from the layout, and
    // castView then checks that the view is a TextView.
    view = finder.findRequiredView(source, R.id.ok, "field 'ok' and method 'onClick'");
    target.ok = finder.castView(view, R.id.ok, "field 'ok'", TextView.class);
    view2131690521 = view;
    // ButterKnife's debouncing listener filters rapid repeat taps before it passes the view to
    // onClick, where the view id picks the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    view2131689521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.context = finder.findRequiredViewAsType(source, R.id.context, "field 'context'", TextView.class);
    target.jifen = finder.findRequiredViewAsType(source, R.id.jifen, "field 'jifen'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // this.target is set to null at the end, so this check rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.ok = null;
    target.cancel = null;
    target.context = null;
    target.jifen = null;

    view2131690521.setOnClickListener(null);
    view2131690521 = null;
    view2131689521.setOnClickListener(null);
    view2131689521 = null;

    this.target = null;
  }
}
