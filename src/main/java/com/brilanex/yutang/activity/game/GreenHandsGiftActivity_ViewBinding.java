/*
 * Looks up three views of GreenHandsGiftActivity into its status_bar, title and listView fields,
 * and routes debounced back taps to onClick(View) with the tapped view. unbind() nulls those
 * fields, detaches the listener and clears target, so it can run only once.
 */
package com.brilanex.yutang.activity.game;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;

/**
 * Binding for GreenHandsGiftActivity: fills the status bar, title and game list fields and wires
 * the back button to onClick; unbind() reverses it once.
 */
public class GreenHandsGiftActivity_ViewBinding<T extends GreenHandsGiftActivity> implements Unbinder {
  protected T target;

  /**
   * Held only for unbind(); the activity has no field for back.
   */
  private View back;

  public GreenHandsGiftActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.status_bar = finder.findRequiredViewAsType(source, R.id.status_bar, "field 'status_bar'", ImageView.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.listView = finder.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    // Throws with this description if the layout has no view with the back id.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    back = view;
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
    // Reached on a repeat call, since target is cleared last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.status_bar = null;
    target.title = null;
    target.listView = null;

    back.setOnClickListener(null);
    back = null;

    this.target = null;
  }
}
