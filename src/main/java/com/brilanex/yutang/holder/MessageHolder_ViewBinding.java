/*
 * Fills MessageHolder's title, time, icon and content fields from source and clears them on
 * unbind. Every view must exist and be a TextView, icon included, or binding throws.
 */
package com.brilanex.yutang.holder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;

// Generated code from Butter Knife. Do not modify!
public class MessageHolder_ViewBinding<T extends MessageHolder> implements Unbinder {
  protected T target;

  public MessageHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The time field comes from the view with id interval.
    target.time = finder.findRequiredViewAsType(source, R.id.interval, "field 'time'", TextView.class);
    target.icon = finder.findRequiredViewAsType(source, R.id.icon, "field 'icon'", TextView.class);
    target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.time = null;
    target.icon = null;
    target.content = null;

    // Dropping the holder both frees it and marks the binding spent, so unbind cannot run twice.
    this.target = null;
  }
}
