/*
 * Fills BTGameFragment's springView, listView and content fields from the inflated view, and
 * clears them on unbind. The constructor looks up each id through Finder as a required view of the
 * stated class. unbind sets the three fields and the stored target to null, so a second unbind
 * call throws IllegalStateException.
 */
package com.brilanex.yutang.Fragment.game;

import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;
import com.mc.developmentkit.views.SpringView;

public class BTGameFragment_ViewBinding<T extends BTGameFragment> implements Unbinder {
  protected T target;

  public BTGameFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.springView = finder.findRequiredViewAsType(source, R.id.springview, "field 'springView'", SpringView.class);
    target.listView = finder.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.springView = null;
    target.listView = null;
    target.content = null;

    this.target = null;
  }
}
