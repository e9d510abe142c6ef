/*
 * Returns a NewGameFragment_ViewBinding built from the finder, target and source; that object
 * fills the fields and is the Unbinder that later clears them.
 */
package com.brilanex.yutang.Fragment.game;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewGameFragment_ViewBinder implements ViewBinder<NewGameFragment> {
	@Override
	public Unbinder bind(Finder finder, NewGameFragment target, Object source) {
		return new NewGameFragment_ViewBinding<>(target, finder, source);
	}
}
