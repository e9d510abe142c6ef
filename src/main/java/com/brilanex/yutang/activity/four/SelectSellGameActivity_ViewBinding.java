/*
 * Binds the views of SelectSellGameActivity by id into its fields and sends taps on the back view
 * to its onClick. The constructor does every lookup at once. unbind reverses that work by clearing
 * the fields and the click listener, and after that this binding cannot be used again.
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
 * 选择游戏
 */

public class SelectSellGameActivity_ViewBinding<T extends SelectSellGameActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the back view so that unbind can remove the listener set on it.
   */
  private View view2131690225;

  public SelectSellGameActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tou1 = finder.findRequiredViewAsType(source, R.id.tou1, "field 'tou1'", ImageView.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Looked up once and used for both the back field and the click listener, so both refer to the
    // same view.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131690225 = view;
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
    // A second call to unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou1 = null;
    target.title = null;
    target.back = null;
    target.listView = null;
    target.springView = null;

    view2131690225.setOnClickListener(null);
    view2131690225 = null;

    this.target = null;
  }
}
