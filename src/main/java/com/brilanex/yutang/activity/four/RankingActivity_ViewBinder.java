/*
 * Creates the RankingActivity_ViewBinding for a target; the returned Unbinder is what later
 * releases the views.
 */
package com.brilanex.yutang.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RankingActivity_ViewBinder implements ViewBinder<RankingActivity> {
  @Override public Unbinder bind(Finder finder, RankingActivity target, Object source) {
    return new RankingActivity_ViewBinding<>(target, finder, source);
  }
}
