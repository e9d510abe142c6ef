/*
 * Lets ButterKnife bind a GameDetGiftFragment by creating a GameDetGiftFragment_ViewBinding that
 * fills its view fields.
 */
package com.brilanex.yutang.Fragment.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameDetGiftFragment_ViewBinder implements ViewBinder<GameDetGiftFragment> {
  @Override public Unbinder bind(Finder finder, GameDetGiftFragment target, Object source) {
    return new GameDetGiftFragment_ViewBinding<>(target, finder, source);
  }
}
