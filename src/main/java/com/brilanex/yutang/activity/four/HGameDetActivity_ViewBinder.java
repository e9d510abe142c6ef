/*
 * Butter Knife's entry point for the detail screen: bind builds an HGameDetActivity_ViewBinding
 * from the finder, target and source and returns it as the Unbinder.
 */
package com.brilanex.yutang.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings({ "ALL", "unchecked" })
public final class HGameDetActivity_ViewBinder implements ViewBinder<HGameDetActivity> {
  @Override
  public Unbinder bind(Finder finder, HGameDetActivity target, Object source) {
    return new HGameDetActivity_ViewBinding<>(target, finder, source);
  }
}
