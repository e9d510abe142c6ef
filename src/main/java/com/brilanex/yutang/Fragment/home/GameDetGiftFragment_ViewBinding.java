/*
 * Looks up the gift list, error text and error layout in the inflated layout and stores them in
 * the fragment, failing if any is missing. unbind clears those three fields and the target, and
 * throws if it is called a second time. No click listeners are set, so there is nothing else to
 * detach.
 */
package com.brilanex.yutang.Fragment.home;

import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;

public class GameDetGiftFragment_ViewBinding<T extends GameDetGiftFragment> implements Unbinder {
  protected T target;

  public GameDetGiftFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.giftList = finder.findRequiredViewAsType(source, R.id.gift_list, "field 'giftList'", ListView.class);
    target.errorText = finder.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
    target.errorLayout = finder.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.giftList = null;
    target.errorText = null;
    target.errorLayout = null;

    this.target = null;
  }
}
