/*
 * Finds the close icon and three option TextViews of a PopupWindow_ShaiXuan in a source view and
 * assigns them to the target's fields. It also hooks the close icon to the target's onClick
 * through a debouncing listener. unbind nulls those fields, detaches that listener and may run
 * only once.
 */
package com.brilanex.yutang.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;

public class PopupWindow_ShaiXuan_ViewBinding<T extends PopupWindow_ShaiXuan> implements Unbinder {
  protected T target;

  /**
   * Holds the close icon so unbind can remove the click listener attached to it.
   */
  private View view2131691192;

  public PopupWindow_ShaiXuan_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from the source; the description string names the
    // field and method in that failure.
    view = finder.findRequiredView(source, R.id.cha, "field 'cha' and method 'onClick'");
    target.cha = finder.castView(view, R.id.cha, "field 'cha'", ImageView.class);
    view2131691192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.quanbu = finder.findRequiredViewAsType(source, R.id.quanbu, "field 'quanbu'", TextView.class);
    target.shop = finder.findRequiredViewAsType(source, R.id.shop, "field 'shop'", TextView.class);
    target.ptb = finder.findRequiredViewAsType(source, R.id.ptb, "field 'ptb'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of the first unbind, so a repeat call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cha = null;
    target.quanbu = null;
    target.shop = null;
    target.ptb = null;

    view2131691192.setOnClickListener(null);
    view2131691192 = null;

    this.target = null;
  }
}
