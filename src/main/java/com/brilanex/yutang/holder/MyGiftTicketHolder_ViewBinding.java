/*
 * Connects a MyGiftTicketHolder to its views. The constructor finds each widget by id, stores it
 * in the matching field and routes clicks on the method layout to the holder's OnClick. unbind()
 * nulls those seven fields, removes that click listener and drops the holder, and a second call
 * throws.
 */
package com.brilanex.yutang.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brilanex.Tools.RotateTextView;
import com.brilanex.yutang.R;

public class MyGiftTicketHolder_ViewBinding<T extends MyGiftTicketHolder> implements Unbinder {
  protected T target;

  /**
   * Keeps the method layout so unbind can remove the listener placed on it.
   */
  private View view2131691042;

  public MyGiftTicketHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.reduction = finder.findRequiredViewAsType(source, R.id.reduction, "field 'reduction'", TextView.class);
    target.full = finder.findRequiredViewAsType(source, R.id.full, "field 'full'", TextView.class);
    target.introduce = finder.findRequiredViewAsType(source, R.id.introduce, "field 'introduce'", TextView.class);
    target.etime = finder.findRequiredViewAsType(source, R.id.etime, "field 'etime'", TextView.class);
    target.gname = finder.findRequiredViewAsType(source, R.id.gname, "field 'gname'", TextView.class);
    // Found untyped first because the same view becomes the RelativeLayout field and also receives
    // the click listener.
    view = finder.findRequiredView(source, R.id.method, "field 'method' and method 'OnClick'");
    target.method = finder.castView(view, R.id.method, "field 'method'", RelativeLayout.class);
    view2131691042 = view;
    // Clicks go through ButterKnife's debouncing wrapper and then to OnClick, which takes no view
    // argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick();
      }
    });
    target.daijin = finder.findRequiredViewAsType(source, R.id.daijin, "field 'daijin'", RotateTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.reduction = null;
    target.full = null;
    target.introduce = null;
    target.etime = null;
    target.gname = null;
    target.method = null;
    target.daijin = null;

    // Clearing the listener before dropping the reference is the only way to detach it.
    view2131691042.setOnClickListener(null);
    view2131691042 = null;

    this.target = null;
  }
}
