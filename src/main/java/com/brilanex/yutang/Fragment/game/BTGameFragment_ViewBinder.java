/*
 * Supplies ButterKnife with a binder: bind creates a BTGameFragment_ViewBinding for the given
 * fragment, finder and source view.
 */
package com.brilanex.yutang.Fragment.game;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BTGameFragment_ViewBinder implements ViewBinder<BTGameFragment> {
  @Override
  public Unbinder bind(Finder finder, BTGameFragment target, Object source) {
    return new BTGameFragment_ViewBinding<>(target, finder, source);
  }
}
