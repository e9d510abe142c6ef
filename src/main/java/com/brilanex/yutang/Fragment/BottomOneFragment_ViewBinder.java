/*
 * Creates the BottomOneFragment_ViewBinding that fills the fragment's bound view fields from
 * source.
 */
package com.brilanex.yutang.Fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BottomOneFragment_ViewBinder implements ViewBinder<BottomOneFragment> {
  @Override
  public Unbinder bind(Finder finder, BottomOneFragment target, Object source) {
    return new BottomOneFragment_ViewBinding<>(target, finder, source);
  }
}
