/*
 * Fills NoticeFragment's listView from R.id.listview and nulls it again on unbind.
 */
package com.brilanex.yutang.Fragment.game;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;

public class NoticeFragment_ViewBinding<T extends NoticeFragment> implements Unbinder {
  protected T target;

  public NoticeFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Throws if the layout lacks R.id.listview or that view is not a ListView.
    target.listView = finder.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;

    this.target = null;
  }
}
