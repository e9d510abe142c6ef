/*
 * Creates a StartServerActivity_ViewBinding for the given activity and view source and returns it
 * as the Unbinder used to clear it later.
 */
package com.brilanex.yutang.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StartServerActivity_ViewBinder implements ViewBinder<StartServerActivity> {
  @Override
  public Unbinder bind(Finder finder, StartServerActivity target, Object source) {
    return new StartServerActivity_ViewBinding<>(target, finder, source);
  }
}
