/*
 * ButterKnife entry point for SelectSellServerActivity: bind creates a
 * SelectSellServerActivity_ViewBinding, which does the lookups, and returns it as the Unbinder.
 */
package com.brilanex.yutang.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectSellServerActivity_ViewBinder implements ViewBinder<SelectSellServerActivity> {
  @Override
  public Unbinder bind(Finder finder, SelectSellServerActivity target, Object source) {
    return new SelectSellServerActivity_ViewBinding<>(target, finder, source);
  }
}
