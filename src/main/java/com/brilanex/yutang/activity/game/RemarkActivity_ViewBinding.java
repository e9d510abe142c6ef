/*
 * Butter Knife binding for RemarkActivity. The constructor finds the status bar image, the remark
 * EditText and the submit TextView and stores them in the activity's fields. It sends clicks on
 * back and submit through debouncing listeners to target.onClick. unbind nulls those fields,
 * detaches both listeners and clears target, so calling it a second time throws.
 */
package com.brilanex.yutang.activity.game;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;

public class RemarkActivity_ViewBinding<T extends RemarkActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listeners that the constructor set.
   */
  private View viewback;
  private View viewsubmit;

  public RemarkActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.status_bar = finder.findRequiredViewAsType(source, R.id.status_bar, "field 'status_bar'", ImageView.class);
    target.remark = finder.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    viewback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // submit is both a field and a click source, so its view is found once and then cast, and one
    // lookup serves both uses.
    view = finder.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
    target.submit = finder.castView(view, R.id.submit, "field 'submit'", TextView.class);
    viewsubmit = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.status_bar = null;
    target.submit = null;
    target.remark = null;

    viewback.setOnClickListener(null);
    viewback = null;
    viewsubmit.setOnClickListener(null);
    viewsubmit = null;

    this.target = null;
  }
}
