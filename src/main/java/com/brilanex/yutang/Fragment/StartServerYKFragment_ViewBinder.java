/*
 * Lets ButterKnife bind a StartServerYKFragment by creating a StartServerYKFragment_ViewBinding,
 * which does the lookups and is returned as the Unbinder.
 */
package com.brilanex.yutang.Fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StartServerYKFragment_ViewBinder implements ViewBinder<StartServerYKFragment> {
  @Override
  public Unbinder bind(Finder finder, StartServerYKFragment target, Object source) {
    return new StartServerYKFragment_ViewBinding<>(target, finder, source);
  }
}
