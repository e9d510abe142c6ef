/*
 * Assigns MessageActivity's annotated view fields from the layout and routes clicks on back to its
 * onClick; unbind undoes all of it.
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

public class MessageActivity_ViewBinding<T extends MessageActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener after the target's field has been cleared.
   */
  private View backView;

  public MessageActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each description string names the field, and the method, for the error raised if the view is
    // absent from the layout.
    target.tou1 = finder.findRequiredViewAsType(source, R.id.tou1, "field 'tou1'", ImageView.class);
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has run the
    // re-enable step posted after the first one, so rapid taps call onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.listView = finder.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    target.springview = finder.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou1 = null;
    target.back = null;
    target.title = null;
    target.listView = null;
    target.springview = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
