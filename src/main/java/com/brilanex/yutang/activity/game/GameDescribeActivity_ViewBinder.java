/*
 * Factory that gives ButterKnife a GameDescribeActivity_ViewBinding for the given
 * GameDescribeActivity, finder and view source.
 */
package com.brilanex.yutang.activity.game;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameDescribeActivity_ViewBinder implements ViewBinder<GameDescribeActivity> {
  @Override
  public Unbinder bind(Finder finder, GameDescribeActivity target, Object source) {
    return new GameDescribeActivity_ViewBinding<>(target, finder, source);
  }
}
