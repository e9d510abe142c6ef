/*
 * Factory that ButterKnife calls to create a JiFenHuoquFragment_ViewBinding for one fragment and
 * its root view.
 */
package com.brilanex.yutang.Fragment.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class JiFenHuoquFragment_ViewBinder implements ViewBinder<JiFenHuoquFragment> {
  @Override
  public Unbinder bind(Finder finder, JiFenHuoquFragment target, Object source) {
    return new JiFenHuoquFragment_ViewBinding<>(target, finder, source);
  }
}
