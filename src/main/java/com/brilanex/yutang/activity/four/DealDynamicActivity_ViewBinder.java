package com.brilanex.yutang.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Entry point ButterKnife uses for DealDynamicActivity; it returns a
 * DealDynamicActivity_ViewBinding that binds the views in its constructor and later unbinds them.
 */
public final class DealDynamicActivity_ViewBinder implements ViewBinder<DealDynamicActivity> {
  @Override public Unbinder bind(Finder finder, DealDynamicActivity target, Object source) {
    return new DealDynamicActivity_ViewBinding<>(target, finder, source);
  }
}
