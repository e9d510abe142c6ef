/*
 * Binds the views of a MyKfActivity, including a WaveView, to its fields and sends clicks on the
 * back view to the activity's no-argument onClick. Views are looked up as required and typed, so a
 * missing or mismatched view fails during binding. unbind nulls the fields, detaches the listener
 * and clears target, so it may run only once.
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
import com.brilanex.yutang.view.WaveView;

public class MyKfActivity_ViewBinding<T extends MyKfActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back view so unbind can detach its listener.
   */
  private View view2131690225;

  public MyKfActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.wave = finder.findRequiredViewAsType(source, R.id.wave, "field 'wave'", WaveView.class);
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131690225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because the target's onClick takes no argument.
        target.onClick();
      }
    });
    target.setting = finder.findRequiredViewAsType(source, R.id.setting, "field 'setting'", TextView.class);
    target.toubu = finder.findRequiredViewAsType(source, R.id.toubu, "field 'toubu'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wave = null;
    target.tou = null;
    target.back = null;
    target.setting = null;
    target.toubu = null;

    view2131690225.setOnClickListener(null);
    view2131690225 = null;

    this.target = null;
  }
}
