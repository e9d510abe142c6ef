/*
 * Fills DealDynamicActivity's five bound fields with views found by id in source, each cast to its
 * declared type. Only back gets a debounced click listener forwarding to target.onClick, and its
 * view is kept for later detaching. unbind nulls the fields, removes that listener and clears
 * target, so a second call throws.
 */
package com.brilanex.yutang.activity.four;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;
import com.liaoinstan.springview.widget.SpringView;

public class DealDynamicActivity_ViewBinding<T extends DealDynamicActivity> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can clear the listener on the exact view it was set on.
   */
  private View backView;

  public DealDynamicActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tou1 = finder.findRequiredViewAsType(source, R.id.tou1, "field 'tou1'", ImageView.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Found untyped first so the same view can be both cast into the field and given the click
    // listener.
    View view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.listView = finder.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    target.springView = finder.findRequiredViewAsType(source, R.id.springview, "field 'springView'", SpringView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, since target is set to null at the end of this method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou1 = null;
    target.title = null;
    target.back = null;
    target.listView = null;
    target.springView = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
