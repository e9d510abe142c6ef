/*
 * Builds a MyKfActivity_ViewBinding for the given target and source and returns it as the Unbinder
 * that undoes the bindings.
 */
package com.brilanex.yutang.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyKfActivity_ViewBinder implements ViewBinder<MyKfActivity> {
  @Override
  public Unbinder bind(Finder finder, MyKfActivity target, Object source) {
    return new MyKfActivity_ViewBinding<>(target, finder, source);
  }
}
