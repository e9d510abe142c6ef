/*
 * Hands Butter Knife a GameShareActivity_ViewBinding, which finds GameShareActivity's six bound
 * views and later clears them.
 */
package com.brilanex.yutang.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameShareActivity_ViewBinder implements ViewBinder<GameShareActivity> {
  @Override public Unbinder bind(Finder finder, GameShareActivity target, Object source) {
    return new GameShareActivity_ViewBinding<>(target, finder, source);
  }
}
