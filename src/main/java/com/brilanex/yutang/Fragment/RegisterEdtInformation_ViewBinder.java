/*
 * ButterKnife's factory for RegisterEdtInformation: bind creates a
 * RegisterEdtInformation_ViewBinding that fills the target's views from source.
 */
package com.brilanex.yutang.Fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegisterEdtInformation_ViewBinder
  implements ViewBinder<RegisterEdtInformation> {
  @Override
  public Unbinder bind(Finder finder, RegisterEdtInformation target, Object source) {
    return new com.brilanex.yutang.Fragment.RegisterEdtInformation_ViewBinding<>(target, finder, source);
  }
}
