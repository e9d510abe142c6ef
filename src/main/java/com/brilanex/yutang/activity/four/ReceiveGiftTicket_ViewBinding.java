/*
 * Binds ReceiveGiftTicket's annotated view fields and its back-click handler, then clears both
 * again on unbind.
 */
package com.brilanex.yutang.activity.four;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;
import com.liaoinstan.springview.widget.SpringView;

public class ReceiveGiftTicket_ViewBinding<T extends ReceiveGiftTicket> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can still remove the click listener after target.back has been set to
   * null.
   */
  private View backView;

  public ReceiveGiftTicket_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails if R.id.back is absent from the layout, and the description string
    // names the field and method in that error.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls
    // target.onClick (finish plus close animation) once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick();
      }
    });
    target.status_bar = finder.findRequiredViewAsType(source, R.id.status_bar, "field 'status_bar'", ImageView.class);
    target.springview = finder.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
    target.my_giftticket = finder.findRequiredViewAsType(source, R.id.my_giftticket, "field 'my_giftticket'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.status_bar = null;
    target.springview = null;
    target.my_giftticket = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
