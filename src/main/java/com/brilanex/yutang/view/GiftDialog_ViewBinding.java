/*
 * Wires a GiftDialog to its layout. close, jihuoma and fuzhi are looked up by id and stored in the
 * dialog, and taps on close and fuzhi pass through a debouncing listener to the dialog's onClick,
 * which switches on the view id. unbind clears those fields and both listeners, and throws if it
 * is called again.
 */
package com.brilanex.yutang.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;

public class GiftDialog_ViewBinding<T extends GiftDialog> implements Unbinder {
  protected T target;

  private View view2131690755;

  private View view2131690294;

  public GiftDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // This is a required lookup, so a layout without close makes binding fail with this
    // description instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.close, "field 'close' and method 'onClick'");
    target.close = finder.castView(view, R.id.close, "field 'close'", ImageView.class);
    view2131690755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.jihuoma = finder.findRequiredViewAsType(source, R.id.jihuoma, "field 'jihuoma'", TextView.class);
    view = finder.findRequiredView(source, R.id.fuzhi, "field 'fuzhi' and method 'onClick'");
    target.fuzhi = finder.castView(view, R.id.fuzhi, "field 'fuzhi'", TextView.class);
    view2131690294 = view;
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
    // this.target is set to null at the end, so a repeated unbind is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.close = null;
    target.jihuoma = null;
    target.fuzhi = null;

    view2131690755.setOnClickListener(null);
    view2131690755 = null;
    view2131690294.setOnClickListener(null);
    view2131690294 = null;

    this.target = null;
  }
}
