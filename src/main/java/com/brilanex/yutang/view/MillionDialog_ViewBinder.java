/*
 * Supplies ButterKnife with a MillionDialog_ViewBinding built from the target dialog and the
 * source that holds its views.
 */
package com.brilanex.yutang.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MillionDialog_ViewBinder implements ViewBinder<MillionDialog> {
  @Override
  public Unbinder bind(Finder finder, MillionDialog target, Object source) {
    return new MillionDialog_ViewBinding<>(target, finder, source);
  }
}
