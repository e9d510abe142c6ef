/*
 * Factory that ButterKnife uses to bind a PopupWindow_Paizhao. bind returns a
 * PopupWindow_Paizhao_ViewBinding for the target and its view source, as the Unbinder.
 */
package com.brilanex.yutang.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PopupWindow_Paizhao_ViewBinder implements ViewBinder<PopupWindow_Paizhao> {
  @Override
  public Unbinder bind(Finder finder, PopupWindow_Paizhao target, Object source) {
    return new PopupWindow_Paizhao_ViewBinding<>(target, finder, source);
  }
}
