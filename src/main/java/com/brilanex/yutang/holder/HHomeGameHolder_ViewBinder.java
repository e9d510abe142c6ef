/*
 * ButterKnife's entry point for HHomeGameHolder: bind hands the holder and source view to a new
 * HHomeGameHolder_ViewBinding and returns it as the Unbinder.
 */
package com.brilanex.yutang.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HHomeGameHolder_ViewBinder implements ViewBinder<HHomeGameHolder> {
  @Override public Unbinder bind(Finder finder, HHomeGameHolder target, Object source) {
    return new HHomeGameHolder_ViewBinding<>(target, finder, source);
  }
}
