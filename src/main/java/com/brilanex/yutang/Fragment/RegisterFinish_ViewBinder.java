/*
 * Lets ButterKnife bind a RegisterFinish: each bind call builds a RegisterFinish_ViewBinding over
 * the given source and returns it as the Unbinder.
 */
package com.brilanex.yutang.Fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegisterFinish_ViewBinder implements ViewBinder<com.brilanex.yutang.Fragment.RegisterFinish> {
  @Override public Unbinder bind(Finder finder, com.brilanex.yutang.Fragment.RegisterFinish target, Object source) {
    return new RegisterFinish_ViewBinding<>(target, finder, source);
  }
}
