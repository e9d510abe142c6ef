/*
 * Gives ButterKnife a binder for JiFenHQHandler: bind wraps target, finder and source in a
 * JiFenHQHandler_ViewBinding, which is returned as the Unbinder.
 */
package com.brilanex.yutang.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class JiFenHQHandler_ViewBinder implements ViewBinder<JiFenHQHandler> {
  @Override public Unbinder bind(Finder finder, JiFenHQHandler target, Object source) {
    return new JiFenHQHandler_ViewBinding<>(target, finder, source);
  }
}
