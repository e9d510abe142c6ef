/*
 * Assigns a RecommendGameFragment's springview, listview and content views from the given source,
 * and sets them to null on unbind.
 */
package com.brilanex.yutang.Fragment.game;

import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;
import com.mc.developmentkit.views.SpringView;

public class RecommendGameFragment_ViewBinding<T extends RecommendGameFragment> implements Unbinder {
	protected T target;

	public RecommendGameFragment_ViewBinding(T target, Finder finder, Object source) {
		this.target = target;

		// The optional lookup returns null instead of throwing when springview is absent, unlike
		// the two required lookups below.
		target.springView = finder.findOptionalViewAsType(source, R.id.springview, "field 'springView'", SpringView.class);
		target.listView = finder.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
		target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		// A second unbind throws here because target was already set to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.springView = null;
		target.listView = null;
		target.content = null;

		this.target = null;
	}
}
