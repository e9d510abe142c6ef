/*
 * Plugs the fragment into ButterKnife's ViewBinder interface: bind builds an
 * H5GameDetIntroductionFragment_ViewBinding from target, finder and source and returns it as the
 * Unbinder.
 */
package com.brilanex.yutang.Fragment.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class H5GameDetIntroductionFragment_ViewBinder implements ViewBinder<H5GameDetIntroductionFragment> {
  @Override
  public Unbinder bind(Finder finder, H5GameDetIntroductionFragment target, Object source) {
    return new H5GameDetIntroductionFragment_ViewBinding<>(target, finder, source);
  }
}
