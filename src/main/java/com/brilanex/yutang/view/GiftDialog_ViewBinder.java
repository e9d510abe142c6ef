/*
 * Lets ButterKnife create a GiftDialog_ViewBinding for a GiftDialog and its view source, and
 * returns it as the Unbinder.
 */
package com.brilanex.yutang.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GiftDialog_ViewBinder implements ViewBinder<GiftDialog> {
  @Override
  public Unbinder bind(Finder finder, GiftDialog target, Object source) {
    return new GiftDialog_ViewBinding<>(target, finder, source);
  }
}
