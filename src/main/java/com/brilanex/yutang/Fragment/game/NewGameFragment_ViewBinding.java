/*
 * Assigns a NewGameFragment's springview, listview and content views from the given source, and
 * sets them back to null on unbind.
 */
package com.brilanex.yutang.Fragment.game;

import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;
import com.mc.developmentkit.views.SpringView;

public class NewGameFragment_ViewBinding<T extends NewGameFragment> implements Unbinder {
	protected T target;

	public NewGameFragment_ViewBinding(T target, Finder finder, Object source) {
		this.target = target;

		// Each lookup is required: a missing id or a view of the wrong type throws, and the
		// message names the field.
		target.springView = finder.findRequiredViewAsType(source, R.id.springview, "field 'springView'", SpringView.class);
		target.listView = finder.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
		target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		// Guards against a second unbind, which would otherwise run on a null target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.springView = null;
		target.listView = null;
		target.content = null;

		this.target = null;
	}
}
