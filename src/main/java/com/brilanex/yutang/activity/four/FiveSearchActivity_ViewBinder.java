/*
 * ButterKnife entry point for FiveSearchActivity: bind builds a FiveSearchActivity_ViewBinding and
 * returns it as the Unbinder.
 */
package com.brilanex.yutang.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("unchecked")
public final class FiveSearchActivity_ViewBinder implements ViewBinder<FiveSearchActivity> {
  @Override public Unbinder bind(Finder finder, FiveSearchActivity target, Object source) {
    return new FiveSearchActivity_ViewBinding<>(target, finder, source);
  }
}
