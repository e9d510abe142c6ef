/*
 * Lets ButterKnife bind a SignHolder by wrapping the target and the source in a
 * SignHolder_ViewBinding, which is returned as the Unbinder.
 */
package com.brilanex.yutang.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SignHolder_ViewBinder implements ViewBinder<SignHolder> {
  @Override
  public Unbinder bind(Finder finder, SignHolder target, Object source) {
    return new SignHolder_ViewBinding<>(target, finder, source);
  }
}
