/*
 * Binds the three required TextViews of a PopupWindow_Paizhao from a source view when constructed,
 * and clears those fields again in unbind.
 */
package com.brilanex.yutang.view;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;

public class PopupWindow_Paizhao_ViewBinding<T extends PopupWindow_Paizhao> implements Unbinder {
  protected T target;

  public PopupWindow_Paizhao_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.paizhao = finder.findRequiredViewAsType(source, R.id.paizhao, "field 'paizhao'", TextView.class);
    target.xiangce = finder.findRequiredViewAsType(source, R.id.xiangce, "field 'xiangce'", TextView.class);
    target.cancel = finder.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already nulled by the first and fails here, so each
    // binding is released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.paizhao = null;
    target.xiangce = null;
    target.cancel = null;

    this.target = null;
  }
}
