/*
 * Butter Knife's entry point for this activity: bind builds an HGameCategoryActivity_ViewBinding,
 * which does all the binding and is returned as the Unbinder.
 */
package com.brilanex.yutang.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings({ "ALL", "unchecked" })
public final class HGameCategoryActivity_ViewBinder implements ViewBinder<HGameCategoryActivity> {
  @Override
  public Unbinder bind(Finder finder, HGameCategoryActivity target, Object source) {
    return new HGameCategoryActivity_ViewBinding<>(target, finder, source);
  }
}
