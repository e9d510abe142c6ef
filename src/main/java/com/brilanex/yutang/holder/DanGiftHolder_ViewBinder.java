/*
 * ButterKnife.bind calls this for a DanGiftHolder; it returns a DanGiftHolder_ViewBinding whose
 * constructor has already assigned the views.
 */
package com.brilanex.yutang.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DanGiftHolder_ViewBinder implements ViewBinder<DanGiftHolder> {
  @Override
  public Unbinder bind(Finder finder, DanGiftHolder target, Object source) {
    return new DanGiftHolder_ViewBinding<>(target, finder, source);
  }
}
