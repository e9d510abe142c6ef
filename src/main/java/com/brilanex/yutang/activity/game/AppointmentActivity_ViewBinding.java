/*
 * Finds each annotated view of an AppointmentActivity, stores it in the activity's fields and
 * sends back and comment clicks to its onClick. The constructor must finish before those fields
 * are used. unbind clears the fields and listeners and may run only once.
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
import com.mc.developmentkit.views.SpringView;

public class AppointmentActivity_ViewBinding<T extends AppointmentActivity> implements Unbinder {
  protected T target;

  /**
   * The back and comment views are kept here so unbind can remove their click listeners.
   */
  private View view2131690225;

  private View view2131690269;

  public AppointmentActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, naming the field in the message.
    target.status_bar = finder.findRequiredViewAsType(source, R.id.status_bar, "field 'status_bar'", ImageView.class);
    target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.listView_comment = finder.findRequiredViewAsType(source, R.id.listView_comment, "field 'listView_comment'", ListView.class);
    target.springView = finder.findRequiredViewAsType(source, R.id.springview, "field 'springView'", SpringView.class);
    target.comment_num1 = finder.findRequiredViewAsType(source, R.id.comment_num1, "field 'comment_num1'", TextView.class);
    target.comment_num2 = finder.findRequiredViewAsType(source, R.id.comment_num2, "field 'comment_num2'", TextView.class);
    view2131690225 = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    // The debouncing listener ignores a further click until the main thread has handled the
    // previous one, so a double tap on comment opens one popup.
    view2131690225.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2131690269 = finder.findRequiredView(source, R.id.comment, "method 'onClick'");
    view2131690269.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.status_bar = null;
    target.listView = null;
    target.listView_comment = null;
    target.springView = null;
    target.comment_num1 = null;
    target.comment_num2 = null;

    // Removing the listeners stops the views from keeping the activity reachable through the click
    // callbacks.
    view2131690225.setOnClickListener(null);
    view2131690225 = null;
    view2131690269.setOnClickListener(null);
    view2131690269 = null;

    this.target = null;
  }
}
