/*
 * Creates the binding that fills Fragment_Act's view fields and returns it as the Unbinder that
 * clears them.
 */
package com.brilanex.yutang.Fragment.information;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Fragment_Act_ViewBinder implements ViewBinder<Fragment_Act> {
  @Override
  public Unbinder bind(Finder finder, Fragment_Act target, Object source) {
    return new Fragment_Act_ViewBinding<>(target, finder, source);
  }
}
