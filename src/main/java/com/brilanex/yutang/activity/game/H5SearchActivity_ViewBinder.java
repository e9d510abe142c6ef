/*
 * Gives ButterKnife a factory that binds an H5SearchActivity by constructing an
 * H5SearchActivity_ViewBinding for it.
 */
package com.brilanex.yutang.activity.game;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class H5SearchActivity_ViewBinder implements ViewBinder<H5SearchActivity> {
  @Override public Unbinder bind(Finder finder, H5SearchActivity target,
      Object source) {
    return new H5SearchActivity_ViewBinding<>(target, finder, source);
  }
}
