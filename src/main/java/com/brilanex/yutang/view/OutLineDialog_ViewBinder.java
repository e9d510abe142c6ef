/*
 * Gives ButterKnife a factory that returns an OutLineDialog_ViewBinding for an OutLineDialog and
 * its view source.
 */
package com.brilanex.yutang.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OutLineDialog_ViewBinder implements ViewBinder<OutLineDialog> {
  @Override
  public Unbinder bind(Finder finder, OutLineDialog target, Object source) {
    return new OutLineDialog_ViewBinding<>(target, finder, source);
  }
}
