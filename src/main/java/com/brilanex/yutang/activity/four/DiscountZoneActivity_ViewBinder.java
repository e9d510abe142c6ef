/*
 * Lets Butter Knife bind DiscountZoneActivity by returning a new DiscountZoneActivity_ViewBinding
 * for the given target, finder and source as its Unbinder.
 */
package com.brilanex.yutang.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class DiscountZoneActivity_ViewBinder implements ViewBinder<DiscountZoneActivity> {
  @Override public Unbinder bind(Finder finder, DiscountZoneActivity target, Object source) {
    return new DiscountZoneActivity_ViewBinding<>(target, finder, source);
  }
}
