/*
 * Wires RegisterFinish's views from a source through ButterKnife's Finder and later undoes that.
 * The constructor assigns the three text fields, then looks up chagePass and next, casts them into
 * the target's fields and routes their clicks to target.onClick. unbind reverses all of this.
 */
package com.brilanex.yutang.Fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;

public class RegisterFinish_ViewBinding<T extends RegisterFinish> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the target's
   * fields are cleared.
   */
  private View chagePassView;

  private View nextView;

  public RegisterFinish_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.nickname = finder.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.phone = finder.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.xingbie = finder.findRequiredViewAsType(source, R.id.xingbie, "field 'xingbie'", TextView.class);
    View view;
    // Required lookups throw an exception naming the quoted field when the id is absent from the
    // layout.
    view = finder.findRequiredView(source, R.id.chagePass, "field 'chagePass' and method 'onClick'");
    target.chagePass = finder.castView(view, R.id.chagePass, "field 'chagePass'", LinearLayout.class);
    chagePassView = view;
    // Uses ButterKnife's debouncing listener, so rapid repeated taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    // A second unbind throws, since target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nickname = null;
    target.phone = null;
    target.xingbie = null;
    target.chagePass = null;
    target.next = null;

    chagePassView.setOnClickListener(null);
    chagePassView = null;
    nextView.setOnClickListener(null);
    nextView = null;

    this.target = null;
  }
}
