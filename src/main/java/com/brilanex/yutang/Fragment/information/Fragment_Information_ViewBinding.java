/*
 * Assigns Fragment_Information's four view fields from the inflated layout by id, checking each
 * view's type, and clears them on unbind. Every lookup happens in the constructor, so a missing or
 * wrongly typed view fails while binding. unbind nulls the fields and then the stored target.
 */
package com.brilanex.yutang.Fragment.information;

import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;
import com.mc.developmentkit.views.SpringView;

public class Fragment_Information_ViewBinding<T extends Fragment_Information> implements Unbinder {
  protected T target;

  public Fragment_Information_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.informationListview = finder.findRequiredViewAsType(source, R.id.information_listview, "field 'informationListview'", ListView.class);
    target.informationSpringview = finder.findRequiredViewAsType(source, R.id.information_springview, "field 'informationSpringview'", SpringView.class);
    target.errorText = finder.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
    target.errorLayout = finder.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The stored target is nulled after the first unbind, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.informationListview = null;
    target.informationSpringview = null;
    target.errorText = null;
    target.errorLayout = null;

    this.target = null;
  }
}
