/*
 * ButterKnife.bind calls this for a GameDetQufuHolder; it returns a GameDetQufuHolder_ViewBinding
 * that has already assigned the four views.
 */
package com.brilanex.yutang.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameDetQufuHolder_ViewBinder implements ViewBinder<GameDetQufuHolder> {
  @Override
  public Unbinder bind(Finder finder, GameDetQufuHolder target, Object source) {
    return new GameDetQufuHolder_ViewBinding<>(target, finder, source);
  }
}
