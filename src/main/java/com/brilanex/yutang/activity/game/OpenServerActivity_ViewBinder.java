package com.brilanex.yutang.activity.game;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Generated factory that ButterKnife calls to bind OpenServerActivity views.
 */
public final class OpenServerActivity_ViewBinder implements ViewBinder<OpenServerActivity> {
  @Override public Unbinder bind(Finder finder, OpenServerActivity target,
      Object source) {
    return new OpenServerActivity_ViewBinding<>(target, finder, source);
  }
}
