/*
 * ButterKnife entry point for FiveClassifyActivity: bind builds a
 * FiveClassifyActivity_ViewBinding, which finds the views and is returned as the Unbinder.
 */
package com.brilanex.yutang.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("unchecked")
public final class FiveClassifyActivity_ViewBinder implements ViewBinder<FiveClassifyActivity> {
  @Override public Unbinder bind(Finder finder, FiveClassifyActivity target, Object source) {
    return new FiveClassifyActivity_ViewBinding<>(target, finder, source);
  }
}
