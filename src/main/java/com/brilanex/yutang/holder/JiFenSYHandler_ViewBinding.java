/*
 * Butter Knife binding for JiFenSYHandler's jifen, name, time and shu text fields. A missing or
 * mistyped view throws at bind time. unbind clears all four and refuses a second call.
 */
package com.brilanex.yutang.holder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;

public class JiFenSYHandler_ViewBinding<T extends JiFenSYHandler> implements Unbinder {
  protected T target;

  public JiFenSYHandler_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.jifen = finder.findRequiredViewAsType(source, R.id.jifen, "field 'jifen'", TextView.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // As in the other rows here, time reads the view with id interval.
    target.time = finder.findRequiredViewAsType(source, R.id.interval, "field 'time'", TextView.class);
    target.shu = finder.findRequiredViewAsType(source, R.id.shu, "field 'shu'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.jifen = null;
    target.name = null;
    target.time = null;
    target.shu = null;

    this.target = null;
  }
}
