/*
 * ButterKnife entry point for LoginAccountActivity: bind wraps the target, finder and source in a
 * new binding object and returns it as the Unbinder.
 */
package com.brilanex.yutang.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginAccountActivity_ViewBinder implements ViewBinder<LoginAccountActivity> {
  @Override public Unbinder bind(Finder finder, LoginAccountActivity target, Object source) {
    return new LoginAccountActivity_ViewBinding<>(target, finder, source);
  }
}
