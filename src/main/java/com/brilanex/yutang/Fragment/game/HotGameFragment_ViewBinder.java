/*
 * ButterKnife's finder-based binding calls this factory to create a HotGameFragment_ViewBinding
 * for a target and its view source.
 */
package com.brilanex.yutang.Fragment.game;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("ALL")
public final class HotGameFragment_ViewBinder implements ViewBinder<HotGameFragment> {
  @Override
  public Unbinder bind(Finder finder, HotGameFragment target, Object source) {
    return new HotGameFragment_ViewBinding<>(target, finder, source);
  }
}
