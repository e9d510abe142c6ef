/*
 * Lets ButterKnife bind a StartJJkfHolder by wrapping the target and the source in a
 * StartJJkfHolder_ViewBinding, which is returned as the Unbinder.
 */
package com.brilanex.yutang.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StartJJkfHolder_ViewBinder implements ViewBinder<StartJJkfHolder> {
  @Override
  public Unbinder bind(Finder finder, StartJJkfHolder target, Object source) {
    return new StartJJkfHolder_ViewBinding<>(target, finder, source);
  }
}
