/*
 * Gives ButterKnife a binder for MyYaoqingHolder: bind wraps target, finder and source in a
 * MyYaoqingHolder_ViewBinding, which is returned as the Unbinder.
 */
package com.brilanex.yutang.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyYaoqingHolder_ViewBinder implements ViewBinder<MyYaoqingHolder> {
  @Override public Unbinder bind(Finder finder, MyYaoqingHolder target, Object source) {
    return new MyYaoqingHolder_ViewBinding<>(target, finder, source);
  }
}
