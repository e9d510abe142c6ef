/*
 * Looks up ClassificationActivit's header, list and error views in source, stores each in the
 * matching target field, and makes a click on the back view call target.onClick(), which takes no
 * arguments. The back view is also held in a private field so unbind() can detach its listener
 * later. unbind() then nulls every field it set and may run only once.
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

public class ClassificationActivit_ViewBinding<T extends ClassificationActivit> implements Unbinder {
  protected T target;

  /**
   * Holds the back view only so unbind() can remove its click listener; it is null once unbind()
   * has run.
   */
  private View view2131690225;

  public ClassificationActivit_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    View view;
    // findRequiredView throws if source has no view with this id, so a layout without a back view
    // fails here at bind time; castView then checks that the view is a RelativeLayout.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131690225 = view;
    // DebouncingOnClickListener ignores a second tap that arrives before it has re-enabled itself
    // after the first, so a quick double tap calls onClick() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.errorText = finder.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
    target.errorLayout = finder.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // this.target is cleared only as the last step, so a repeated unbind() finds it null here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou = null;
    target.back = null;
    target.title = null;
    target.list = null;
    target.errorText = null;
    target.errorLayout = null;

    view2131690225.setOnClickListener(null);
    view2131690225 = null;

    this.target = null;
  }
}
