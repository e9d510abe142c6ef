/*
 * Sets ForgetPassOneFragment's view fields from the views found in source and sends taps on next
 * to the fragment's onClick. unbind clears the fields and the listener, and calling it a second
 * time throws IllegalStateException.
 */
package com.brilanex.yutang.Fragment.my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;

public class ForgetPassOneFragment_ViewBinding<T extends ForgetPassOneFragment> implements Unbinder {
  protected T target;

  private View nextView;

  public ForgetPassOneFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.onePass = finder.findRequiredViewAsType(source, R.id.onePass, "field 'onePass'", EditText.class);
    target.twePass = finder.findRequiredViewAsType(source, R.id.twePass, "field 'twePass'", EditText.class);
    View view;
    // A required lookup throws with the quoted field text if the id is missing. The view is also
    // kept in nextView so that unbind can remove the listener.
    view = finder.findRequiredView(source, R.id.next, "field 'next' and method 'onClick'");
    target.next = finder.castView(view, R.id.next, "field 'next'", TextView.class);
    nextView = view;
    // The debouncing listener drops a tap that arrives while an earlier one is still being
    // handled, so one press runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.onePass = null;
    target.twePass = null;
    target.next = null;

    // Removing the listener drops its reference to target, so the view no longer keeps the
    // fragment reachable.
    nextView.setOnClickListener(null);
    nextView = null;

    this.target = null;
  }
}
