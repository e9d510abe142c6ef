/*
 * Copies the two required views, listView and tv_no_data, from source into the fragment's fields
 * and clears them again on unbind.
 */
package com.brilanex.yutang.Fragment;

import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;

public class BottomTwoFragment_ViewBinding<T extends BottomTwoFragment> implements Unbinder {
  protected T target;

  public BottomTwoFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.listView = finder.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    target.tv_no_data = finder.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.tv_no_data = null;

    this.target = null;
  }
}
