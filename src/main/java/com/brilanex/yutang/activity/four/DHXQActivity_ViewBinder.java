package com.brilanex.yutang.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Entry point ButterKnife uses for DHXQActivity; it returns a new DHXQActivity_ViewBinding, which
 * does all lookups in its constructor and serves as the Unbinder.
 */
public final class DHXQActivity_ViewBinder implements ViewBinder<DHXQActivity> {
  @Override public Unbinder bind(Finder finder, DHXQActivity target, Object source) {
    return new DHXQActivity_ViewBinding<>(target, finder, source);
  }
}
