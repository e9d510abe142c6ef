/*
 * Creates the BottomTwoFragment_ViewBinding that fills the fragment's bound view fields from
 * source.
 */
package com.brilanex.yutang.Fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BottomTwoFragment_ViewBinder implements ViewBinder<BottomTwoFragment> {
  @Override
  public Unbinder bind(Finder finder, BottomTwoFragment target, Object source) {
    return new BottomTwoFragment_ViewBinding<>(target, finder, source);
  }
}
