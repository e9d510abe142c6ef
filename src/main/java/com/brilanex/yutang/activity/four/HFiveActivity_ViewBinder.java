/*
 * Entry point ButterKnife calls to bind HFiveActivity, returning an HFiveActivity_ViewBinding that
 * can later undo the binding.
 */
package com.brilanex.yutang.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HFiveActivity_ViewBinder implements ViewBinder<HFiveActivity> {
  @Override public Unbinder bind(Finder finder, HFiveActivity target, Object source) {
    return new HFiveActivity_ViewBinding<>(target, finder, source);
  }
}
