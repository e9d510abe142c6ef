/*
 * Gives ButterKnife a binder that, for a MyDHJLActivity, builds the binding that fills its views
 * and acts as the Unbinder.
 */
package com.brilanex.yutang.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyDHJLActivity_ViewBinder implements ViewBinder<MyDHJLActivity> {
  @Override public Unbinder bind(Finder finder, MyDHJLActivity target, Object source) {
    return new MyDHJLActivity_ViewBinding<>(target, finder, source);
  }
}
