/*
 * Factory that ButterKnife calls to create the binding for a ForgetPassTweFragment, which does the
 * view lookups and click wiring for one fragment.
 */
package com.brilanex.yutang.Fragment.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ForgetPassTweFragment_ViewBinder implements ViewBinder<ForgetPassTweFragment> {
  @Override
  public Unbinder bind(Finder finder, ForgetPassTweFragment target, Object source) {
    return new ForgetPassTweFragment_ViewBinding<>(target, finder, source);
  }
}
