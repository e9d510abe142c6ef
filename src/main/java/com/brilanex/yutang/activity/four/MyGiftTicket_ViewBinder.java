/*
 * Returns a new MyGiftTicket_ViewBinding, which binds the target's views at once and later unbinds
 * them.
 */
package com.brilanex.yutang.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyGiftTicket_ViewBinder implements ViewBinder<MyGiftTicket> {
  @Override
  public Unbinder bind(Finder finder, MyGiftTicket target, Object source) {
    return new MyGiftTicket_ViewBinding<>(target, finder, source);
  }
}
