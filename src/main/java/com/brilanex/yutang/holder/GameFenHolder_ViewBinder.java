/*
 * ButterKnife.bind calls this for a GameFenHolder; it returns a GameFenHolder_ViewBinding, which
 * assigns the holder's views.
 */
package com.brilanex.yutang.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameFenHolder_ViewBinder implements ViewBinder<GameFenHolder> {
  @Override
  public Unbinder bind(Finder finder, GameFenHolder target, Object source) {
    return new GameFenHolder_ViewBinding<>(target, finder, source);
  }
}
