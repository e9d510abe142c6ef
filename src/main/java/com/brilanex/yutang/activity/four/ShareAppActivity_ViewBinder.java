/*
 * Lets ButterKnife bind ShareAppActivity by building a ShareAppActivity_ViewBinding over source.
 * The returned Unbinder later clears those bindings.
 */
package com.brilanex.yutang.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShareAppActivity_ViewBinder implements ViewBinder<ShareAppActivity> {
  @Override
  public Unbinder bind(Finder finder, ShareAppActivity target, Object source) {
    return new ShareAppActivity_ViewBinding<>(target, finder, source);
  }
}
