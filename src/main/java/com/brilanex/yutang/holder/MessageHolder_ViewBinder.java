/*
 * Gives ButterKnife a binder for MessageHolder: bind wraps target, finder and source in a
 * MessageHolder_ViewBinding, which is returned as the Unbinder.
 */
package com.brilanex.yutang.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MessageHolder_ViewBinder implements ViewBinder<MessageHolder> {
  @Override public Unbinder bind(Finder finder, MessageHolder target, Object source) {
    return new MessageHolder_ViewBinding<>(target, finder, source);
  }
}
