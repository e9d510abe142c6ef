/*
 * Factory that returns a new PopupWindow_address_ViewBinding for the given target and source, as
 * its Unbinder.
 */
package com.brilanex.yutang.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PopupWindow_address_ViewBinder implements ViewBinder<PopupWindow_address> {
  @Override public Unbinder bind(final Finder finder, final PopupWindow_address target, Object source) {
    return new PopupWindow_address_ViewBinding<>(target, finder, source);
  }
}
