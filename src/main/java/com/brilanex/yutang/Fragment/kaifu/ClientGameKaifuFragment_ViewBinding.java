/*
 * The constructor fills ClientGameKaifuFragment's listview and springview fields from the inflated
 * view, and unbind sets them back to null; target is held only between those two steps.
 */
package com.brilanex.yutang.Fragment.kaifu;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;
import com.mc.developmentkit.views.SpringView;

// Generated code from Butter Knife. Do not modify!
public class ClientGameKaifuFragment_ViewBinding<T extends ClientGameKaifuFragment> implements Unbinder {
  protected T target;

  public ClientGameKaifuFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is missing or the view has another type,
    // instead of leaving the field null.
    target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.springview = finder.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, so a second call ends here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;
    target.springview = null;

    this.target = null;
  }
}
