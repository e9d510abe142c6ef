/*
 * Lets ButterKnife bind a RegisterPhoneFragment by creating a RegisterPhoneFragment_ViewBinding
 * for the target and source and returning it as its Unbinder.
 */
package com.brilanex.yutang.Fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegisterPhoneFragment_ViewBinder implements ViewBinder<com.brilanex.yutang.Fragment.RegisterPhoneFragment> {
  @Override public Unbinder bind(Finder finder, com.brilanex.yutang.Fragment.RegisterPhoneFragment target, Object source) {
    return new RegisterPhoneFragment_ViewBinding<>(target, finder, source);
  }
}
