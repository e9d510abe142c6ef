/*
 * Factory that returns a new PopupWindow_ShaiXuan_ViewBinding for the given target and source, as
 * its Unbinder.
 */
package com.brilanex.yutang.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PopupWindow_ShaiXuan_ViewBinder implements ViewBinder<PopupWindow_ShaiXuan> {
  @Override public Unbinder bind(final Finder finder, final PopupWindow_ShaiXuan target, Object source) {
    return new PopupWindow_ShaiXuan_ViewBinding<>(target, finder, source);
  }
}
