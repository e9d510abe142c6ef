/*
 * Lets ButterKnife bind a ForgetPassActivity by building a ForgetPassActivity_ViewBinding from the
 * finder, the activity and the view source, and returning it as the Unbinder.
 */
package com.brilanex.yutang.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ForgetPassActivity_ViewBinder implements ViewBinder<ForgetPassActivity> {
  @Override
  public Unbinder bind(Finder finder, ForgetPassActivity target, Object source) {
    return new ForgetPassActivity_ViewBinding<>(target, finder, source);
  }
}
