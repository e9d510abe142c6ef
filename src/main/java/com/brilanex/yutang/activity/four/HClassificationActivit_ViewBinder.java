/*
 * bind hands ButterKnife a new HClassificationActivit_ViewBinding, which fills the activity's
 * fields and wires the back click, as the Unbinder.
 */
package com.brilanex.yutang.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HClassificationActivit_ViewBinder implements ViewBinder<HClassificationActivit> {
  @Override public Unbinder bind(Finder finder, HClassificationActivit target, Object source) {
    return new HClassificationActivit_ViewBinding<>(target, finder, source);
  }
}
