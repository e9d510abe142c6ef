/*
 * Builds a MyShareActivity_ViewBinding for the given target and source and returns it as the
 * Unbinder that undoes the bindings.
 */
package com.brilanex.yutang.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyShareActivity_ViewBinder implements ViewBinder<MyShareActivity> {
  @Override
  public Unbinder bind(Finder finder, MyShareActivity target, Object source) {
    return new MyShareActivity_ViewBinding<>(target, finder, source);
  }
}
