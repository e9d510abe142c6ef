/*
 * Fills each view field of MyCommentActivity from the layout and wires the back view to its
 * onClick method; unbind reverses this by nulling the fields and detaching the listener. Each
 * lookup is a required one, so a layout missing any of these ids fails at bind time instead of
 * leaving a null field.
 */
package com.brilanex.yutang.activity.four;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;
import com.mc.developmentkit.views.SpringView;

public class MyCommentActivity_ViewBinding<T extends MyCommentActivity> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can remove the click listener from the back view.
   */
  private View view2131690225;

  public MyCommentActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131690225 = view;
    // Clicks pass through ButterKnife's debouncing listener before reaching onClick, which
    // finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.plListview = finder.findRequiredViewAsType(source, R.id.pl_listview, "field 'plListview'", ListView.class);
    target.plSpringview = finder.findRequiredViewAsType(source, R.id.pl_springview, "field 'plSpringview'", SpringView.class);
    target.you = finder.findRequiredViewAsType(source, R.id.you, "field 'you'", LinearLayout.class);
    target.errorText = finder.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
    target.errorLayout = finder.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", RelativeLayout.class);
    target.tiao = finder.findRequiredViewAsType(source, R.id.tiao, "field 'tiao'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.tou = null;
    target.back = null;
    target.title = null;
    target.plListview = null;
    target.plSpringview = null;
    target.you = null;
    target.errorText = null;
    target.errorLayout = null;
    target.tiao = null;

    // Removing the listener drops its hold on the captured target activity.
    view2131690225.setOnClickListener(null);
    view2131690225 = null;

    this.target = null;
  }
}
