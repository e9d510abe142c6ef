/*
 * Fills the view fields of SelectSellServerActivity from the given source and passes debounced
 * taps on the back view to its onClick. Every lookup is required, so a layout missing one of these
 * ids fails to bind. unbind must be called at most once, and it nulls every field it set.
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

/**
 * 选择区服
 */

public class SelectSellServerActivity_ViewBinding<T extends SelectSellServerActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back view until unbind, which is the only place its click listener is removed.
   */
  private View view2131690225;

  public SelectSellServerActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tou1 = finder.findRequiredViewAsType(source, R.id.tou1, "field 'tou1'", ImageView.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131690225 = view;
    // DebouncingOnClickListener drops rapid repeat taps before calling doClick, which just passes
    // the view on.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou1 = null;
    target.title = null;
    target.back = null;
    target.listView = null;
    target.springView = null;

    view2131690225.setOnClickListener(null);
    view2131690225 = null;

    // Clearing target is what makes any later unbind call throw.
    this.target = null;
  }
}
