/*
 * Returns a SellectionGameFragment_ViewBinding built from the finder, target and source; the
 * caller keeps it as the Unbinder for that fragment.
 */
package com.brilanex.yutang.Fragment.game;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SellectionGameFragment_ViewBinder implements ViewBinder<SellectionGameFragment> {
	@Override
	public Unbinder bind(Finder finder, SellectionGameFragment target, Object source) {
		return new SellectionGameFragment_ViewBinding<>(target, finder, source);
	}
}
