/*
 * Assigns GameDetQufuHolder's four TextView fields by id from the inflated row and nulls them on
 * unbind.
 */
package com.brilanex.yutang.holder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;

public class GameDetQufuHolder_ViewBinding<T extends GameDetQufuHolder> implements Unbinder {
  protected T target;

  /**
   * A missing or mistyped view fails here at bind time; the quoted field names only feed the error
   * message.
   */
  public GameDetQufuHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.timeShi = finder.findRequiredViewAsType(source, R.id.time_shi, "field 'timeShi'", TextView.class);
    target.timeNyr = finder.findRequiredViewAsType(source, R.id.time_nyr, "field 'timeNyr'", TextView.class);
    target.qufu = finder.findRequiredViewAsType(source, R.id.qufu, "field 'qufu'", TextView.class);
    target.zhuangtai = finder.findRequiredViewAsType(source, R.id.zhuangtai, "field 'zhuangtai'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.timeShi = null;
    target.timeNyr = null;
    target.qufu = null;
    target.zhuangtai = null;

    this.target = null;
  }
}
