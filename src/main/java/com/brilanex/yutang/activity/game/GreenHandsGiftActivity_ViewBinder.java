/*
 * Gives ButterKnife the binding for GreenHandsGiftActivity by building a
 * GreenHandsGiftActivity_ViewBinding and returning it as the Unbinder.
 */
package com.brilanex.yutang.activity.game;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GreenHandsGiftActivity_ViewBinder implements ViewBinder<GreenHandsGiftActivity> {
  @Override
  public Unbinder bind(Finder finder, GreenHandsGiftActivity target, Object source) {
    return new GreenHandsGiftActivity_ViewBinding(target, finder, source);
  }
}
