/*
 * Supplies the binding object for a SelectSellAccountActivity by creating its
 * SelectSellAccountActivity_ViewBinding over the given finder and source.
 */
package com.brilanex.yutang.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("ALL")
public final class SelectSellAccountActivity_ViewBinder implements ViewBinder<SelectSellAccountActivity> {
  @Override
  public Unbinder bind(Finder finder, SelectSellAccountActivity target, Object source) {
    return new SelectSellAccountActivity_ViewBinding<>(target, finder, source);
  }
}
