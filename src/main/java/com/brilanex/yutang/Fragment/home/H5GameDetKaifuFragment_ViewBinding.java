/*
 * Fills the three view fields of H5GameDetKaifuFragment from the source by id, finding and casting
 * each one in a single step, and clears them again on unbind. No click listeners are bound here,
 * so unbind only nulls the fields. It may run once; after that target is null and a repeated call
 * throws.
 */
package com.brilanex.yutang.Fragment.home;

import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;

public class H5GameDetKaifuFragment_ViewBinding<T extends H5GameDetKaifuFragment> implements Unbinder {
  protected T target;

  public H5GameDetKaifuFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.errorText = finder.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
    target.errorLayout = finder.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", RelativeLayout.class);
    target.gameListview = finder.findRequiredViewAsType(source, R.id.game_listview, "field 'gameListview'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.errorText = null;
    target.errorLayout = null;
    target.gameListview = null;

    this.target = null;
  }
}
