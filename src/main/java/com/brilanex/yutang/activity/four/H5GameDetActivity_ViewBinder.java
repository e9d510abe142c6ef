/*
 * Entry point ButterKnife uses for H5GameDetActivity: bind creates the
 * H5GameDetActivity_ViewBinding that fills the fields and returns it as the Unbinder.
 */
package com.brilanex.yutang.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class H5GameDetActivity_ViewBinder implements ViewBinder<H5GameDetActivity> {
  @Override public Unbinder bind(Finder finder, H5GameDetActivity target, Object source) {
    return new H5GameDetActivity_ViewBinding<>(target, finder, source);
  }
}
