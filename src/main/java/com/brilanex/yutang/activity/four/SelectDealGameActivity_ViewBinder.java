/*
 * Supplies the binding object for a SelectDealGameActivity by creating a
 * SelectDealGameActivity_ViewBinding over the given finder and source.
 */
package com.brilanex.yutang.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("ALL")
public final class SelectDealGameActivity_ViewBinder implements ViewBinder<SelectDealGameActivity> {
  @Override
  public Unbinder bind(Finder finder, SelectDealGameActivity target, Object source) {
    return new SelectDealGameActivity_ViewBinding<>(target, finder, source);
  }
}
