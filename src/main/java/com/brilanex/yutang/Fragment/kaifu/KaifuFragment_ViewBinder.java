/*
 * Entry point for KaifuFragment's bindings: each bind call returns a new KaifuFragment_ViewBinding
 * for the given target and source.
 */
package com.brilanex.yutang.Fragment.kaifu;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class KaifuFragment_ViewBinder implements ViewBinder<KaifuFragment> {
  @Override public Unbinder bind(Finder finder, KaifuFragment target, Object source) {
    return new KaifuFragment_ViewBinding<>(target, finder, source);
  }
}
