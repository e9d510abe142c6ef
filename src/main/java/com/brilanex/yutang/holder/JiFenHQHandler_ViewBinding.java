/*
 * Butter Knife binding that fills JiFenHQHandler's name, jifen and time fields from source and
 * nulls them on unbind. After that, unbind may not run again.
 */
package com.brilanex.yutang.holder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;

public class JiFenHQHandler_ViewBinding<T extends JiFenHQHandler> implements Unbinder {
  protected T target;

  public JiFenHQHandler_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.jifen = finder.findRequiredViewAsType(source, R.id.jifen, "field 'jifen'", TextView.class);
    // The time field is bound to the view with id interval, not to an id named time.
    target.time = finder.findRequiredViewAsType(source, R.id.interval, "field 'time'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.name = null;
    target.jifen = null;
    target.time = null;

    this.target = null;
  }
}
