/*
 * Lets ButterKnife bind a `ShopFragment` by creating a `ShopFragment_ViewBinding` that does the
 * lookups and click wiring.
 */
package com.brilanex.yutang.Fragment.shop;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShopFragment_ViewBinder implements ViewBinder<ShopFragment> {
  @Override
  public Unbinder bind(Finder finder, ShopFragment target, Object source) {
    return new ShopFragment_ViewBinding<>(target, finder, source);
  }
}
