/*
 * Assigns the gift fragment's list view, error text and error layout from source, throwing if any
 * id is missing or mistyped. unbind clears them and the target.
 */
package com.brilanex.yutang.Fragment.home;

import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;

public class H5GameDetGiftFragment_ViewBinding<T extends H5GameDetGiftFragment> implements Unbinder {
  protected T target;
  
  public H5GameDetGiftFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;
    target.giftList = finder.findRequiredViewAsType(source, R.id.gift_list, "field 'giftList'", ListView.class);
    target.errorText = finder.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
    target.errorLayout = finder.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeat call throws because this.target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared."); 
    target.giftList = null;
    target.errorText = null;
    target.errorLayout = null;
    this.target = null;
  }
}
