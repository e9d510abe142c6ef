/*
 * Lets ButterKnife build a PingLunDialog_ViewBinding for a PingLunDialog and the source its views
 * are found in.
 */
package com.brilanex.yutang.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PingLunDialog_ViewBinder implements ViewBinder<PingLunDialog> {
  @Override
  public Unbinder bind(Finder finder, PingLunDialog target, Object source) {
    return new PingLunDialog_ViewBinding<>(target, finder, source);
  }
}
