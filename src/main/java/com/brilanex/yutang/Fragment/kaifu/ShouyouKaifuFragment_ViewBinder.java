/*
 * Entry point for ShouyouKaifuFragment's bindings: each bind call returns a new
 * ShouyouKaifuFragment_ViewBinding over the given source.
 */
package com.brilanex.yutang.Fragment.kaifu;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class ShouyouKaifuFragment_ViewBinder implements ViewBinder<ShouyouKaifuFragment> {
  @Override public Unbinder bind(Finder finder, ShouyouKaifuFragment target, Object source) {
    return new ShouyouKaifuFragment_ViewBinding<>(target, finder, source);
  }
}
