/*
 * Gives ButterKnife a binder for JiFenSYHandler: bind wraps target, finder and source in a
 * JiFenSYHandler_ViewBinding, which is returned as the Unbinder.
 */
package com.brilanex.yutang.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class JiFenSYHandler_ViewBinder implements ViewBinder<JiFenSYHandler> {
  @Override public Unbinder bind(Finder finder, JiFenSYHandler target, Object source) {
    return new JiFenSYHandler_ViewBinding<>(target, finder, source);
  }
}
