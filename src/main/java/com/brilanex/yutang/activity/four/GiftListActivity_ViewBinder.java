/*
 * Creates a GiftListActivity_ViewBinding from the target, finder and source that ButterKnife
 * passes in, and returns it as the Unbinder.
 */
package com.brilanex.yutang.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GiftListActivity_ViewBinder implements ViewBinder<GiftListActivity> {
  @Override
  public Unbinder bind(Finder finder, GiftListActivity target, Object source) {
    return new GiftListActivity_ViewBinding<>(target, finder, source);
  }
}
