/*
 * Creates the GiftFragment_ViewBinding that binds a GiftFragment's views and returns it for later
 * unbinding.
 */
package com.brilanex.yutang.Fragment.gift;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GiftFragment_ViewBinder implements ViewBinder<GiftFragment> {
  @Override public Unbinder bind(Finder finder, GiftFragment target, Object source) {
    return new GiftFragment_ViewBinding<>(target, finder, source);
  }
}
