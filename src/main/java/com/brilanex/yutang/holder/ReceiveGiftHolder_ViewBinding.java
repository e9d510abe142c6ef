/*
 * Binds the five text views and the clickable lingqu view of a ReceiveGiftHolder from a view
 * hierarchy, and sends taps on lingqu to the holder's OnClick. All lookups happen in the
 * constructor, so a missing required id or a wrong view type fails there. unbind nulls every bound
 * field and detaches the listener, and it may be called only once.
 */
package com.brilanex.yutang.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;

public class ReceiveGiftHolder_ViewBinding<T extends ReceiveGiftHolder> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.lingqu so that unbind can still remove the listener after the target's
   * field has been set to null.
   */
  private View lingquView;

  public ReceiveGiftHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.money = finder.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.enoughMoney = finder.findRequiredViewAsType(source, R.id.enoughMoney, "field 'enoughMoney'", TextView.class);
    target.gamename = finder.findRequiredViewAsType(source, R.id.gamename, "field 'gamename'", TextView.class);
    target.start = finder.findRequiredViewAsType(source, R.id.start, "field 'start'", TextView.class);
    target.end = finder.findRequiredViewAsType(source, R.id.end, "field 'end'", TextView.class);
    // A single lookup serves both the lingqu field and the click listener.
    view = finder.findRequiredView(source, R.id.lingqu, "field 'lingqu' and method 'OnClick'");
    target.lingqu = finder.castView(view, R.id.lingqu, "field 'lingqu'", TextView.class);
    lingquView = view;
    // This listener drops taps that arrive while an earlier click is still being handled, so quick
    // double taps reach OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first call sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.money = null;
    target.enoughMoney = null;
    target.gamename = null;
    target.start = null;
    target.end = null;
    target.lingqu = null;

    lingquView.setOnClickListener(null);
    lingquView = null;

    this.target = null;
  }
}
