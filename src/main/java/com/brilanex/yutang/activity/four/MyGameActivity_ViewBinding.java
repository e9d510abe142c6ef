/*
 * Connects a MyGameActivity to its layout views. The constructor looks up each required view by
 * id, stores it on the activity's fields and sends clicks on the back view to the activity's
 * onClick. unbind undoes all of this and may run only once after construction.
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

public class MyGameActivity_ViewBinding<T extends MyGameActivity> implements Unbinder {
  protected T target;

  private View backView;

  public MyGameActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.status_bar = finder.findRequiredViewAsType(source, R.id.status_bar, "field 'status_bar'", ImageView.class);
    // The back view is looked up once and serves both the field and the click handler, so the
    // lookup description names both.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", ImageView.class);
    // The binding keeps its own reference so unbind can still detach the listener after the
    // activity's field has been set to null.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.errorText = finder.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
    target.errorLayout = finder.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of touching views that are
    // gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.status_bar = null;
    target.back = null;
    target.listview = null;
    target.errorText = null;
    target.errorLayout = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
