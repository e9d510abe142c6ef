/*
 * Fills the four view fields of Fragment_Notice by looking up their ids in source, and sets them
 * back to null on unbind. The target reference stays non-null only until unbind runs, so it also
 * shows whether the bindings are still in place.
 */
package com.brilanex.yutang.Fragment.information;

import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;
import com.mc.developmentkit.views.SpringView;

public class Fragment_Notice_ViewBinding<T extends Fragment_Notice> implements Unbinder {
  protected T target;

  public Fragment_Notice_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup asks for a required view of the named class; the quoted field name is used in
    // the error message when a lookup fails.
    target.informationListview = finder.findRequiredViewAsType(source, R.id.information_listview, "field 'informationListview'", ListView.class);
    target.informationSpringview = finder.findRequiredViewAsType(source, R.id.information_springview, "field 'informationSpringview'", SpringView.class);
    target.errorText = finder.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
    target.errorLayout = finder.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", RelativeLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second call to unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.informationListview = null;
    target.informationSpringview = null;
    target.errorText = null;
    target.errorLayout = null;

    this.target = null;
  }
}
