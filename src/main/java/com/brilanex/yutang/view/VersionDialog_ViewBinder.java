/*
 * Factory that returns a new VersionDialog_ViewBinding for a VersionDialog and its source, as its
 * Unbinder.
 */
package com.brilanex.yutang.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VersionDialog_ViewBinder implements ViewBinder<VersionDialog> {
  @Override public Unbinder bind(final Finder finder, final VersionDialog target, Object source) {
    return new VersionDialog_ViewBinding<>(target, finder, source);
  }
}
