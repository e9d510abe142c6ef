/*
 * Creates the view binding for a GameDetKaifuFragment; the returned Unbinder reverses it when the
 * fragment's views go away.
 */
package com.brilanex.yutang.Fragment.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameDetKaifuFragment_ViewBinder implements ViewBinder<GameDetKaifuFragment> {
  @Override
  public Unbinder bind(Finder finder, GameDetKaifuFragment target, Object source) {
    return new GameDetKaifuFragment_ViewBinding<>(target, finder, source);
  }
}
