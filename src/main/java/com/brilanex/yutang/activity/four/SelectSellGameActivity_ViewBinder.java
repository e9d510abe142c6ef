/*
 * Supplies the binding object for a SelectSellGameActivity by creating a
 * SelectSellGameActivity_ViewBinding over the given finder and source.
 */
package com.brilanex.yutang.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("ALL")
public final class SelectSellGameActivity_ViewBinder implements ViewBinder<SelectSellGameActivity> {
  @Override
  public Unbinder bind(Finder finder, SelectSellGameActivity target, Object source) {
    return new SelectSellGameActivity_ViewBinding<>(target, finder, source);
  }
}
