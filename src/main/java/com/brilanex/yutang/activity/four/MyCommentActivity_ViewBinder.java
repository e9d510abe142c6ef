/*
 * Gives ButterKnife a binder that, for a MyCommentActivity, builds the binding that fills its
 * views and acts as the Unbinder.
 */
package com.brilanex.yutang.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyCommentActivity_ViewBinder implements ViewBinder<MyCommentActivity> {
  @Override public Unbinder bind(Finder finder, MyCommentActivity target, Object source) {
    return new MyCommentActivity_ViewBinding<>(target, finder, source);
  }
}
