/*
 * Creates a WebGuanWangActivity_ViewBinding for the given activity and view source and returns it
 * as the Unbinder used to clear it later.
 */
package com.brilanex.yutang.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WebGuanWangActivity_ViewBinder implements ViewBinder<WebGuanWangActivity> {
  @Override
  public Unbinder bind(Finder finder, WebGuanWangActivity target, Object source) {
    return new WebGuanWangActivity_ViewBinding<>(target, finder, source);
  }
}
