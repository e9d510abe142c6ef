/*
 * Lets ButterKnife bind ShopDetActivity by building a ShopDetActivity_ViewBinding over source. The
 * returned Unbinder later clears those bindings.
 */
package com.brilanex.yutang.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShopDetActivity_ViewBinder implements ViewBinder<ShopDetActivity> {
  @Override
  public Unbinder bind(Finder finder, ShopDetActivity target, Object source) {
    return new ShopDetActivity_ViewBinding<>(target, finder, source);
  }
}
