/*
 * Creates a ShouHuoActivity_ViewBinding for the given activity and view source and returns it as
 * the Unbinder that later clears it.
 */
package com.brilanex.yutang.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShouHuoActivity_ViewBinder implements ViewBinder<ShouHuoActivity> {
  @Override
  public Unbinder bind(Finder finder, ShouHuoActivity target, Object source) {
    return new ShouHuoActivity_ViewBinding<>(target, finder, source);
  }
}
