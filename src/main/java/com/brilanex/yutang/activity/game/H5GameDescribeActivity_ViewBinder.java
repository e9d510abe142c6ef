/*
 * Gives ButterKnife the binding for H5GameDescribeActivity by building an
 * H5GameDescribeActivity_ViewBinding and returning it as the Unbinder.
 */
package com.brilanex.yutang.activity.game;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class H5GameDescribeActivity_ViewBinder implements ViewBinder<H5GameDescribeActivity> {
  @Override
  public Unbinder bind(Finder finder, H5GameDescribeActivity target, Object source) {
    return new H5GameDescribeActivity_ViewBinding(target, finder, source);
  }
}
