/*
 * Gives ButterKnife a binder for KaifuHolder: bind wraps target, finder and source in a
 * KaifuHolder_ViewBinding, which is returned as the Unbinder.
 */
package com.brilanex.yutang.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class KaifuHolder_ViewBinder implements ViewBinder<KaifuHolder> {
  @Override public Unbinder bind(Finder finder, KaifuHolder target, Object source) {
    return new KaifuHolder_ViewBinding<>(target, finder, source);
  }
}
