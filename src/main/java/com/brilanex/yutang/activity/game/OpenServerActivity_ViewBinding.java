/*
 * Injects status_bar and gridView into OpenServerActivity and routes back clicks to its onClick
 * through a debouncing listener. The back view has no field in the activity, so it is kept here
 * only so unbind can remove its listener. unbind nulls the injected fields and the target, and a
 * second call throws IllegalStateException.
 */
package com.brilanex.yutang.activity.game;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;

public class OpenServerActivity_ViewBinding<T extends OpenServerActivity> implements Unbinder {
  protected T target;

  private View backView;

  public OpenServerActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.status_bar = finder.findRequiredViewAsType(source, R.id.status_bar, "field 'status_bar'", ImageView.class);
    target.gridView = finder.findRequiredViewAsType(source, R.id.gridview, "field 'gridView'", GridView.class);
    View view;
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.status_bar = null;
    target.gridView = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
