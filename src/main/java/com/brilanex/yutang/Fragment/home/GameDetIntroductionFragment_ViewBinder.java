/*
 * Lets ButterKnife bind a GameDetIntroductionFragment by creating a
 * GameDetIntroductionFragment_ViewBinding and returning it as the Unbinder.
 */
package com.brilanex.yutang.Fragment.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameDetIntroductionFragment_ViewBinder implements ViewBinder<GameDetIntroductionFragment> {
  @Override public Unbinder bind(Finder finder, GameDetIntroductionFragment target, Object source) {
    return new GameDetIntroductionFragment_ViewBinding<>(target, finder, source);
  }
}
