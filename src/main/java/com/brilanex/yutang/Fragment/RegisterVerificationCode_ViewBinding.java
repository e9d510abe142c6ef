/*
 * Binds RegisterVerificationCode's phone label, countdown label, code field and next button from a
 * source and releases them in unbind. Only next gets a listener here, forwarding to
 * target.onClick. The countdown label's resend listener is set by the fragment itself.
 */
package com.brilanex.yutang.Fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;

public class RegisterVerificationCode_ViewBinding<T extends RegisterVerificationCode> implements Unbinder {
  protected T target;

  private View nextView;

  public RegisterVerificationCode_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.phone = finder.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    // The layout id interval is bound to the field named time, which the fragment's timer writes
    // to.
    target.time = finder.findRequiredViewAsType(source, R.id.interval, "field 'time'", TextView.class);
    target.edCode = finder.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", EditText.class);
    View view;
    view = finder.findRequiredView(source, R.id.next, "field 'next' and method 'onClick'");
    target.next = finder.castView(view, R.id.next, "field 'next'", TextView.class);
    nextView = view;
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
    // A repeated unbind throws, because target is set to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.phone = null;
    target.time = null;
    target.edCode = null;
    target.next = null;

    nextView.setOnClickListener(null);
    nextView = null;

    this.target = null;
  }
}
