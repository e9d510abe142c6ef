/*
 * Lets ButterKnife bind a PaiHangFragment by returning a new PaiHangFragment_ViewBinding, which
 * does the lookups and later unbinds.
 */
package com.brilanex.yutang.Fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PaiHangFragment_ViewBinder implements ViewBinder<PaiHangFragment> {
  @Override
  public Unbinder bind(Finder finder, PaiHangFragment target, Object source) {
    return new PaiHangFragment_ViewBinding<>(target, finder, source);
  }
}
