/*
 * Gives ButterKnife a factory for DuihuanDialog bindings, where bind wraps the target and its view
 * source in a DuihuanDialog_ViewBinding.
 */
package com.brilanex.yutang.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DuihuanDialog_ViewBinder implements ViewBinder<DuihuanDialog> {
  @Override
  public Unbinder bind(Finder finder, DuihuanDialog target, Object source) {
    return new DuihuanDialog_ViewBinding<>(target, finder, source);
  }
}
