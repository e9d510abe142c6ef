package com.brilanex.yutang.Fragment.kaifu;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;
import com.mc.developmentkit.views.SpringView;

// Generated code from Butter Knife. Do not modify!
public class H5KaifuFragment_ViewBinding<T extends H5KaifuFragment> implements Unbinder {
  protected T target;

  /**
   * Both views are required; a missing id or a wrong type throws at bind time.
   */
  public H5KaifuFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.springview = finder.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Throws on a second unbind call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;
    target.springview = null;

    this.target = null;
  }
}
