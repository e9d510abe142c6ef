/*
 * Returns a NoticeFragment_ViewBinding built from the finder, target and source; the caller keeps
 * it as the Unbinder.
 */
package com.brilanex.yutang.Fragment.game;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NoticeFragment_ViewBinder implements ViewBinder<NoticeFragment> {
	@Override
	public Unbinder bind(Finder finder, NoticeFragment target, Object source) {
		return new NoticeFragment_ViewBinding<>(target, finder, source);
	}
}
