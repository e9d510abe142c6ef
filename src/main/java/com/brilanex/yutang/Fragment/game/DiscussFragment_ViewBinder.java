/*
 * Supplies ButterKnife with a binder: bind creates a DiscussFragment_ViewBinding for the given
 * fragment, finder and source view.
 */
package com.brilanex.yutang.Fragment.game;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DiscussFragment_ViewBinder implements ViewBinder<DiscussFragment> {
  @Override
  public Unbinder bind(Finder finder, DiscussFragment target, Object source) {
    return new DiscussFragment_ViewBinding<>(target, finder, source);
  }
}
