/*
 * Lets ButterKnife bind a MyFragment by wrapping the target fragment, the finder and the view
 * source in a new MyFragment_ViewBinding, which it returns as the Unbinder.
 */
package com.brilanex.yutang.Fragment.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyFragment_ViewBinder implements ViewBinder<MyFragment> {
  @Override
  public Unbinder bind(Finder finder, MyFragment target, Object source) {
    return new MyFragment_ViewBinding<>(target, finder, source);
  }
}
