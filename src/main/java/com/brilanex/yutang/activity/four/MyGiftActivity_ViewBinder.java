/*
 * Returns a new MyGiftActivity_ViewBinding, which binds the target's views at once and later
 * unbinds them.
 */
package com.brilanex.yutang.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyGiftActivity_ViewBinder implements ViewBinder<MyGiftActivity> {
  @Override
  public Unbinder bind(Finder finder, MyGiftActivity target, Object source) {
    return new MyGiftActivity_ViewBinding<>(target, finder, source);
  }
}
