/*
 * Butter Knife entry point for H5GameDetKaifuFragment: bind creates an
 * H5GameDetKaifuFragment_ViewBinding that fills the fragment's fields from source.
 */
package com.brilanex.yutang.Fragment.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class H5GameDetKaifuFragment_ViewBinder implements ViewBinder<H5GameDetKaifuFragment> {
  @Override
  public Unbinder bind(Finder finder, H5GameDetKaifuFragment target, Object source) {
    return new H5GameDetKaifuFragment_ViewBinding<>(target, finder, source);
  }
}
