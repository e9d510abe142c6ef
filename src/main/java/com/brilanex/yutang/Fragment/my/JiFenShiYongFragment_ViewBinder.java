/*
 * Factory that ButterKnife calls to create a JiFenShiYongFragment_ViewBinding for one fragment and
 * its root view.
 */
package com.brilanex.yutang.Fragment.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class JiFenShiYongFragment_ViewBinder implements ViewBinder<JiFenShiYongFragment> {
  @Override
  public Unbinder bind(Finder finder, JiFenShiYongFragment target, Object source) {
    return new JiFenShiYongFragment_ViewBinding<>(target, finder, source);
  }
}
