/*
 * Factory that gives ButterKnife a ClientGameSearchActivity_ViewBinding for the given activity,
 * finder and view source.
 */
package com.brilanex.yutang.activity.game;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClientGameSearchActivity_ViewBinder implements ViewBinder<ClientGameSearchActivity> {
  @Override
  public Unbinder bind(Finder finder, ClientGameSearchActivity target, Object source) {
    return new ClientGameSearchActivity_ViewBinding<>(target, finder, source);
  }
}
