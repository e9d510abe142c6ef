/*
 * Sets JiFenShiYongFragment's list view and SpringView fields from source. No listeners are set,
 * so unbind only has fields to clear.
 */
package com.brilanex.yutang.Fragment.my;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;
import com.mc.developmentkit.views.SpringView;

public class JiFenShiYongFragment_ViewBinding<T extends JiFenShiYongFragment> implements Unbinder {
  protected T target;

  public JiFenShiYongFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // These required lookups throw, naming the field, if the inflated layout lacks either id.
    target.jfListview = finder.findRequiredViewAsType(source, R.id.jf_listview, "field 'jfListview'", ListView.class);
    target.jfSpringview = finder.findRequiredViewAsType(source, R.id.jf_springview, "field 'jfSpringview'", SpringView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.jfListview = null;
    target.jfSpringview = null;

    this.target = null;
  }
}
