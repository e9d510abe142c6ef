package com.brilanex.yutang.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Entry point ButterKnife uses for DiscountActivity; it returns a DiscountActivity_ViewBinding
 * that does the view lookups in its constructor.
 */
public final class DiscountActivity_ViewBinder implements ViewBinder<DiscountActivity> {
  @Override public Unbinder bind(Finder finder, DiscountActivity target, Object source) {
    return new DiscountActivity_ViewBinding<>(target, finder, source);
  }
}
