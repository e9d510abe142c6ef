/*
 * Binds MyPinglunHolder's icon as an ImageView and its name, conte and time as TextViews from
 * source; a missing or differently typed view throws when binding. unbind nulls the four fields
 * and the holder, so a second unbind throws.
 */
package com.brilanex.yutang.holder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;

public class MyPinglunHolder_ViewBinding<T extends MyPinglunHolder> implements Unbinder {
  protected T target;

  public MyPinglunHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.icon = finder.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.conte = finder.findRequiredViewAsType(source, R.id.conte, "field 'conte'", TextView.class);
    // time takes the view with id interval.
    target.time = finder.findRequiredViewAsType(source, R.id.interval, "field 'time'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.icon = null;
    target.name = null;
    target.conte = null;
    target.time = null;

    this.target = null;
  }
}
