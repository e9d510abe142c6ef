/*
 * Supplies ButterKnife with a binder: bind creates a GameFragment_ViewBinding for the given
 * fragment, finder and source view.
 */
package com.brilanex.yutang.Fragment.game;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameFragment_ViewBinder implements ViewBinder<GameFragment> {
  @Override
  public Unbinder bind(Finder finder, GameFragment target, Object source) {
    return new GameFragment_ViewBinding<>(target, finder, source);
  }
}
