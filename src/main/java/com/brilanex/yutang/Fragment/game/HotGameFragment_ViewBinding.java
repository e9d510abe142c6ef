/*
 * Looks up the springview, listview and content views in the given source, stores them in a
 * HotGameFragment's fields, and sets them back to null on unbind.
 */
package com.brilanex.yutang.Fragment.game;

import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;
import com.mc.developmentkit.views.SpringView;

public class HotGameFragment_ViewBinding<T extends HotGameFragment> implements Unbinder {
	protected T target;

	public HotGameFragment_ViewBinding(T target, Finder finder, Object source) {
		this.target = target;

		// findRequiredViewAsType throws when the id is missing, and puts the quoted field
		// description in its message.
		target.springView = finder.findRequiredViewAsType(source, R.id.springview, "field 'springView'", SpringView.class);
		target.listView = finder.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
		target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		// A second unbind call fails here instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.springView = null;
		target.listView = null;
		target.content = null;

		this.target = null;
	}
}
