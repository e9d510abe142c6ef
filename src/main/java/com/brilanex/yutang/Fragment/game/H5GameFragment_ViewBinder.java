/*
 * ButterKnife's finder-based binding calls this factory to create an H5GameFragment_ViewBinding
 * for a target and its view source.
 */
package com.brilanex.yutang.Fragment.game;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("ALL")
public final class H5GameFragment_ViewBinder implements ViewBinder<H5GameFragment> {
  @Override
  public Unbinder bind(Finder finder, H5GameFragment target, Object source) {
    return new H5GameFragment_ViewBinding<>(target, finder, source);
  }
}
