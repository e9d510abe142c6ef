/*
 * Finds the four views a SignHolder needs in the source hierarchy and assigns them to its fields.
 * A missing id or a wrong view type fails in the constructor. unbind clears the same four fields
 * and then the target, so calling it a second time throws IllegalStateException.
 */
package com.brilanex.yutang.holder;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;

public class SignHolder_ViewBinding<T extends SignHolder> implements Unbinder {
  protected T target;

  public SignHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tu = finder.findRequiredViewAsType(source, R.id.tu, "field 'tu'", ImageView.class);
    target.jifen = finder.findRequiredViewAsType(source, R.id.jifen, "field 'jifen'", TextView.class);
    target.bg = finder.findRequiredViewAsType(source, R.id.bg, "field 'bg'", RelativeLayout.class);
    target.tiam = finder.findRequiredViewAsType(source, R.id.tiam, "field 'tiam'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tu = null;
    target.jifen = null;
    target.bg = null;
    target.tiam = null;

    this.target = null;
  }
}
