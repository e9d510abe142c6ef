/*
 * Assigns DanGiftHolder's annotated view fields from the inflated row and routes clicks on look to
 * onClick; unbind reverses both. All lookups run in the constructor, so a missing or mistyped view
 * fails at bind time, not on first use.
 */
package com.brilanex.yutang.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;
import com.mc.developmentkit.views.FilletImageView;

public class DanGiftHolder_ViewBinding<T extends DanGiftHolder> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View lookView;

  public DanGiftHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.giftIcon = finder.findRequiredViewAsType(source, R.id.gift_icon, "field 'giftIcon'", FilletImageView.class);
    target.giftName = finder.findRequiredViewAsType(source, R.id.gift_name, "field 'giftName'", TextView.class);
    View view;
    // Fetched as a plain View so the same reference can be cast into look, saved in lookView and
    // given the listener.
    view = finder.findRequiredView(source, R.id.look, "field 'look' and method 'onClick'");
    target.look = finder.castView(view, R.id.look, "field 'look'", TextView.class);
    lookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.shengyu = finder.findRequiredViewAsType(source, R.id.shengyu, "field 'shengyu'", TextView.class);
    target.giftContext = finder.findRequiredViewAsType(source, R.id.gift_context, "field 'giftContext'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.giftIcon = null;
    target.giftName = null;
    target.look = null;
    target.shengyu = null;
    target.giftContext = null;

    lookView.setOnClickListener(null);
    lookView = null;

    this.target = null;
  }
}
