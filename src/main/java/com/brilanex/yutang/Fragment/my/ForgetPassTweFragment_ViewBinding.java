/*
 * Holds the target and the two clickable views while bound; unbind nulls every bound field,
 * unhooks both listeners, and throws if called twice.
 */
package com.brilanex.yutang.Fragment.my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;

/**
 * Fills the second reset step's fields and routes taps on ok and yanzheng to onClick(View).
 */
public class ForgetPassTweFragment_ViewBinding<T extends ForgetPassTweFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener it set.
   */
  private View yanzhengView;

  private View okView;

  public ForgetPassTweFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.phone = finder.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.yanzhengma = finder.findRequiredViewAsType(source, R.id.yanzhengma, "field 'yanzhengma'", EditText.class);
    View view;
    // The required lookup throws if the id is absent; castView then checks the same view is a
    // TextView.
    view = finder.findRequiredView(source, R.id.yanzheng, "field 'yanzheng' and method 'onClick'");
    target.yanzheng = finder.castView(view, R.id.yanzheng, "field 'yanzheng'", TextView.class);
    yanzhengView = view;
    // Debouncing drops a second tap that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ok, "field 'ok' and method 'onClick'");
    target.ok = finder.castView(view, R.id.ok, "field 'ok'", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.phone = null;
    target.yanzhengma = null;
    target.yanzheng = null;
    target.ok = null;

    // Removing listeners releases the anonymous classes that hold target.
    yanzhengView.setOnClickListener(null);
    yanzhengView = null;
    okView.setOnClickListener(null);
    okView = null;

    // Nulling target last makes a repeat unbind fail its check.
    this.target = null;
  }
}
