/*
 * Returns a new MyInvitationActivity_ViewBinding, which binds the target's views at once and later
 * unbinds them.
 */
package com.brilanex.yutang.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyInvitationActivity_ViewBinder implements ViewBinder<MyInvitationActivity> {
  @Override
  public Unbinder bind(Finder finder, MyInvitationActivity target, Object source) {
    return new MyInvitationActivity_ViewBinding<>(target, finder, source);
  }
}
