/*
 * Gives ButterKnife a factory that binds LookForPasswordActivity's views by creating a
 * LookForPasswordActivity_ViewBinding for the target and source.
 */
package com.brilanex.yutang.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LookForPasswordActivity_ViewBinder implements ViewBinder<LookForPasswordActivity> {
  @Override public Unbinder bind(Finder finder, LookForPasswordActivity target, Object source) {
    return new LookForPasswordActivity_ViewBinding<>(target, finder, source);
  }
}
