/*
 * Lets ButterKnife bind a RegisterAccountActivity by returning a new
 * RegisterAccountActivity_ViewBinding for the target and its view source.
 */
package com.brilanex.yutang.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegisterAccountActivity_ViewBinder implements ViewBinder<RegisterAccountActivity> {
  @Override
  public Unbinder bind(Finder finder, RegisterAccountActivity target, Object source) {
    return new RegisterAccountActivity_ViewBinding<>(target, finder, source);
  }
}
