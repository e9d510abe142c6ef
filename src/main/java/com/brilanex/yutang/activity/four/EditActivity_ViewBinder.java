/*
 * Creates an EditActivity_ViewBinding for the target and source, returning it as the Unbinder that
 * later clears those bindings.
 */
package com.brilanex.yutang.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditActivity_ViewBinder implements ViewBinder<EditActivity> {
  @Override public Unbinder bind(Finder finder, EditActivity target, Object source) {
    return new EditActivity_ViewBinding<>(target, finder, source);
  }
}
