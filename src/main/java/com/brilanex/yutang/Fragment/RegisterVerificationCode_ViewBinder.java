/*
 * Lets ButterKnife bind a RegisterVerificationCode by creating a
 * RegisterVerificationCode_ViewBinding for the target and source and returning it as the Unbinder.
 */
package com.brilanex.yutang.Fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegisterVerificationCode_ViewBinder implements ViewBinder<com.brilanex.yutang.Fragment.RegisterVerificationCode> {
  @Override public Unbinder bind(Finder finder, com.brilanex.yutang.Fragment.RegisterVerificationCode target, Object source) {
    return new RegisterVerificationCode_ViewBinding<>(target, finder, source);
  }
}
