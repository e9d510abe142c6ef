/*
 * ButterKnife.bind calls this for a DiscountHolder; it returns a DiscountHolder_ViewBinding that
 * has already assigned the views.
 */
package com.brilanex.yutang.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DiscountHolder_ViewBinder implements ViewBinder<DiscountHolder> {
  @Override
  public Unbinder bind(Finder finder, DiscountHolder target, Object source) {
    return new DiscountHolder_ViewBinding<>(target, finder, source);
  }
}
