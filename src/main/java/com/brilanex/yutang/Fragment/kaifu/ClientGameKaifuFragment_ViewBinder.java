/*
 * Entry point for ClientGameKaifuFragment's bindings: each bind call returns a new
 * ClientGameKaifuFragment_ViewBinding, which fills the fragment's view fields from source.
 */
package com.brilanex.yutang.Fragment.kaifu;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class ClientGameKaifuFragment_ViewBinder implements ViewBinder<ClientGameKaifuFragment> {
  @Override public Unbinder bind(Finder finder, ClientGameKaifuFragment target, Object source) {
    return new ClientGameKaifuFragment_ViewBinding<>(target, finder, source);
  }
}
