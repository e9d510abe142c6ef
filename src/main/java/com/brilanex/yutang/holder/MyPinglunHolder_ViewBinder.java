/*
 * Gives ButterKnife a binder for MyPinglunHolder: bind wraps target, finder and source in a
 * MyPinglunHolder_ViewBinding, which is returned as the Unbinder.
 */
package com.brilanex.yutang.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyPinglunHolder_ViewBinder implements ViewBinder<MyPinglunHolder> {
  @Override public Unbinder bind(Finder finder, MyPinglunHolder target, Object source) {
    return new MyPinglunHolder_ViewBinding<>(target, finder, source);
  }
}
