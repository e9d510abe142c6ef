/*
 * Creates the view binding for an H5GameDetGiftFragment; the returned Unbinder undoes it when the
 * fragment's views are destroyed.
 */
package com.brilanex.yutang.Fragment.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class H5GameDetGiftFragment_ViewBinder implements ViewBinder<H5GameDetGiftFragment> {
  @Override
  public Unbinder bind(Finder finder, H5GameDetGiftFragment target, Object source) {
    return new H5GameDetGiftFragment_ViewBinding<>(target, finder, source);
  }
}
