/*
 * Lets ButterKnife bind a StartServerJJFragment by creating a StartServerJJFragment_ViewBinding
 * for the target and source and returning it as the Unbinder.
 */
package com.brilanex.yutang.Fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StartServerJJFragment_ViewBinder implements ViewBinder<com.brilanex.yutang.Fragment.StartServerJJFragment> {
  @Override public Unbinder bind(Finder finder, com.brilanex.yutang.Fragment.StartServerJJFragment target, Object source) {
    return new StartServerJJFragment_ViewBinding<>(target, finder, source);
  }
}
