/*
 * Returns a RecommendGameFragment_ViewBinding made from the finder, target and source; the caller
 * keeps it as the Unbinder that clears the fields.
 */
package com.brilanex.yutang.Fragment.game;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RecommendGameFragment_ViewBinder implements ViewBinder<RecommendGameFragment> {
	@Override
	public Unbinder bind(Finder finder, RecommendGameFragment target, Object source) {
		return new RecommendGameFragment_ViewBinding<>(target, finder, source);
	}
}
