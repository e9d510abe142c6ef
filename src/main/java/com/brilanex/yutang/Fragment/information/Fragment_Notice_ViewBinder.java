/*
 * Gives ButterKnife a binder for Fragment_Notice by building a Fragment_Notice_ViewBinding from
 * the given target, finder and source.
 */
package com.brilanex.yutang.Fragment.information;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Fragment_Notice_ViewBinder implements ViewBinder<Fragment_Notice> {
  @Override public Unbinder bind(Finder finder, Fragment_Notice target, Object source) {
    return new Fragment_Notice_ViewBinding<>(target, finder, source);
  }
}
