/*
 * Lets ButterKnife bind a DealFragment by creating a DealFragment_ViewBinding, which does the
 * lookups and is returned as the Unbinder.
 */
package com.brilanex.yutang.Fragment.deal;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DealFragment_ViewBinder implements ViewBinder<DealFragment> {
  @Override
  public Unbinder bind(Finder finder, DealFragment target, Object source) {
    return new DealFragment_ViewBinding<>(target, finder, source);
  }
}
