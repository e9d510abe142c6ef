package com.brilanex.yutang.Fragment.kaifu;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class H5KaifuFragment_ViewBinder implements ViewBinder<H5KaifuFragment> {
  /**
   * Creates the binding that fills listview and springview for this fragment.
   */
  @Override public Unbinder bind(Finder finder, H5KaifuFragment target, Object source) {
    return new H5KaifuFragment_ViewBinding<>(target, finder, source);
  }
}
