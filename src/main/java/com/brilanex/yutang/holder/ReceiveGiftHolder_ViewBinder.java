/*
 * Lets ButterKnife create a ReceiveGiftHolder_ViewBinding for a holder, which does the view
 * lookups and click wiring when ButterKnife.bind is called.
 */
package com.brilanex.yutang.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReceiveGiftHolder_ViewBinder implements ViewBinder<ReceiveGiftHolder> {
  @Override public Unbinder bind(Finder finder, ReceiveGiftHolder target, Object source) {
    return new ReceiveGiftHolder_ViewBinding<>(target, finder, source);
  }
}
