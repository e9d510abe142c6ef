/*
 * Creates the binding for an AppointmentActivity, passing the finder and source through to it
 * unchanged.
 */
package com.brilanex.yutang.activity.game;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AppointmentActivity_ViewBinder implements ViewBinder<AppointmentActivity> {
  @Override public Unbinder bind(Finder finder, AppointmentActivity target, Object source) {
    return new AppointmentActivity_ViewBinding<>(target, finder, source);
  }
}
