/*
 * Lets Butter Knife bind DownloadActivity by returning a new DownloadActivity_ViewBinding for the
 * given target, finder and source as its Unbinder.
 */
package com.brilanex.yutang.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class DownloadActivity_ViewBinder implements ViewBinder<DownloadActivity> {
  @Override public Unbinder bind(Finder finder, DownloadActivity target, Object source) {
    return new DownloadActivity_ViewBinding<>(target, finder, source);
  }
}
