/*
 * Gives ButterKnife a binder for MyGiftTicketHolder: bind wraps target, finder and source in a
 * MyGiftTicketHolder_ViewBinding, which is returned as the Unbinder.
 */
package com.brilanex.yutang.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyGiftTicketHolder_ViewBinder implements ViewBinder<MyGiftTicketHolder> {
  @Override public Unbinder bind(Finder finder, MyGiftTicketHolder target, Object source) {
    return new MyGiftTicketHolder_ViewBinding<>(target, finder, source);
  }
}
