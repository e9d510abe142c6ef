/*
 * Wires an OutLineDialog to its layout. The constructor finds the confirm view, stores it in
 * target.confrim and sends its clicks to target.onClick. unbind clears the field and the listener,
 * and can run only once per binding.
 */
package com.brilanex.yutang.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;

public class OutLineDialog_ViewBinding<T extends OutLineDialog> implements Unbinder {
  protected T target;

  private View confirmView;

  public OutLineDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws, using the given description, when the layout has no R.id.confirm.
    view = finder.findRequiredView(source, R.id.confirm, "field 'confrim' and method 'onClick'");
    target.confrim = finder.castView(view, R.id.confirm, "field 'confrim'", TextView.class);
    confirmView = view;
    // DebouncingOnClickListener ignores rapid repeated clicks, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.confrim = null;

    confirmView.setOnClickListener(null);
    confirmView = null;

    this.target = null;
  }
}
