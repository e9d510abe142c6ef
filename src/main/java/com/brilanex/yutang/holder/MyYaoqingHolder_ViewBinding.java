/*
 * Fills the account, time and qian TextViews of a MyYaoqingHolder from source by id; unbind nulls
 * them and the holder, and throws if called a second time.
 */
package com.brilanex.yutang.holder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;

public class MyYaoqingHolder_ViewBinding<T extends MyYaoqingHolder> implements Unbinder {
  protected T target;

  public MyYaoqingHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.account = finder.findRequiredViewAsType(source, R.id.account, "field 'account'", TextView.class);
    // The time field is bound to the interval id rather than one named time.
    target.time = finder.findRequiredViewAsType(source, R.id.interval, "field 'time'", TextView.class);
    target.qian = finder.findRequiredViewAsType(source, R.id.qian, "field 'qian'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.account = null;
    target.time = null;
    target.qian = null;

    this.target = null;
  }
}
