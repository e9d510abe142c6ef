/*
 * Factory that ButterKnife calls to create a ForgetPassOneFragment_ViewBinding, which does the
 * view lookups and click wiring for one fragment.
 */
package com.brilanex.yutang.Fragment.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ForgetPassOneFragment_ViewBinder implements ViewBinder<ForgetPassOneFragment> {
  @Override
  public Unbinder bind(Finder finder, ForgetPassOneFragment target, Object source) {
    return new ForgetPassOneFragment_ViewBinding<>(target, finder, source);
  }
}
