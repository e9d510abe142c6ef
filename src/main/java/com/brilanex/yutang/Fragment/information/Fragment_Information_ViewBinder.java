/*
 * Builds the Fragment_Information binding and returns it as the Unbinder that later clears the
 * bound view fields.
 */
package com.brilanex.yutang.Fragment.information;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Fragment_Information_ViewBinder implements ViewBinder<Fragment_Information> {
  @Override
  public Unbinder bind(Finder finder, Fragment_Information target, Object source) {
    return new Fragment_Information_ViewBinding<>(target, finder, source);
  }
}
