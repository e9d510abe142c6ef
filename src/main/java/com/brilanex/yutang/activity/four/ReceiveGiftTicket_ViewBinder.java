/*
 * Lets ButterKnife bind a ReceiveGiftTicket by creating a ReceiveGiftTicket_ViewBinding for the
 * given target and view source.
 */
package com.brilanex.yutang.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReceiveGiftTicket_ViewBinder implements ViewBinder<ReceiveGiftTicket> {
  @Override
  public Unbinder bind(Finder finder, ReceiveGiftTicket target, Object source) {
    return new ReceiveGiftTicket_ViewBinding<>(target, finder, source);
  }
}
