/*
 * Factory that gives ButterKnife a GameClassificationActivity_ViewBinding for the given activity,
 * finder and view source.
 */
package com.brilanex.yutang.activity.game;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameClassificationActivity_ViewBinder implements ViewBinder<GameClassificationActivity> {
  @Override
  public Unbinder bind(Finder finder, GameClassificationActivity target, Object source) {
    return new GameClassificationActivity_ViewBinding<>(target, finder, source);
  }
}
