/*
 * Gives ButterKnife a factory that binds a RemarkActivity by constructing a
 * RemarkActivity_ViewBinding for it.
 */
package com.brilanex.yutang.activity.game;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RemarkActivity_ViewBinder implements ViewBinder<RemarkActivity> {
  @Override public Unbinder bind(Finder finder, RemarkActivity target,
      Object source) {
    return new RemarkActivity_ViewBinding<>(target, finder, source);
  }
}
