/*
 * Assigns StartServerJJFragment's list, spring container and error views from a source through
 * required lookups, and clears them in unbind. No click listeners are set, so unlike the other
 * bindings it keeps no view references of its own.
 */
package com.brilanex.yutang.Fragment;

import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;
import com.liaoinstan.springview.widget.SpringView;

public class StartServerJJFragment_ViewBinding<T extends StartServerJJFragment> implements Unbinder {
  protected T target;

  public StartServerJJFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or has another type.
    target.kaifuList = finder.findRequiredViewAsType(source, R.id.kaifuList, "field 'kaifuList'", ListView.class);
    target.springview = finder.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
    target.errorText = finder.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
    target.errorLayout = finder.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.kaifuList = null;
    target.springview = null;
    target.errorText = null;
    target.errorLayout = null;

    this.target = null;
  }
}
