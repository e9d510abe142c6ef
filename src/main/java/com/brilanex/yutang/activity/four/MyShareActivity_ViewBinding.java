/*
 * Binds the views of a MyShareActivity to its fields and sends clicks on back, haoyou and yaoqing
 * to the activity's onClick, passing the clicked view. Each view is looked up as required and
 * typed, so a missing or mismatched view fails during binding. unbind nulls all seven fields,
 * detaches the three listeners and clears target, so it may run only once.
 */
package com.brilanex.yutang.activity.four;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;

public class MyShareActivity_ViewBinding<T extends MyShareActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back view so unbind can detach its listener.
   */
  private View view2131690225;

  /**
   * Holds the haoyou view so unbind can detach its listener.
   */
  private View view2131690538;

  /**
   * Holds the yaoqing view so unbind can detach its listener.
   */
  private View view2131690540;

  public MyShareActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131690225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners pass the clicked view, and MyShareActivity.onClick chooses its
        // action by that view's id.
        target.onClick(p0);
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.pingtaibi = finder.findRequiredViewAsType(source, R.id.pingtaibi, "field 'pingtaibi'", TextView.class);
    // haoyou is both a bound field and a click source, so it is looked up once and then cast,
    // rather than bound directly as a typed view.
    view = finder.findRequiredView(source, R.id.haoyou, "field 'haoyou' and method 'onClick'");
    target.haoyou = finder.castView(view, R.id.haoyou, "field 'haoyou'", TextView.class);
    view2131690538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.guize = finder.findRequiredViewAsType(source, R.id.guize, "field 'guize'", TextView.class);
    view = finder.findRequiredView(source, R.id.yaoqing, "field 'yaoqing' and method 'onClick'");
    target.yaoqing = finder.castView(view, R.id.yaoqing, "field 'yaoqing'", TextView.class);
    view2131690540 = view;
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
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou = null;
    target.back = null;
    target.title = null;
    target.pingtaibi = null;
    target.haoyou = null;
    target.guize = null;
    target.yaoqing = null;

    // Each listener is detached before its view reference is dropped, so the views no longer keep
    // target reachable.
    view2131690225.setOnClickListener(null);
    view2131690225 = null;
    view2131690538.setOnClickListener(null);
    view2131690538 = null;
    view2131690540.setOnClickListener(null);
    view2131690540 = null;

    this.target = null;
  }
}
