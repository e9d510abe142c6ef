/*
 * Fills ShareActivity's status bar and three text fields from the layout, then hooks back and
 * share to its single onClick(View). That method tells the two apart by the view passed on as p0.
 * unbind() clears the fields first, then the listeners, then the target.
 */
package com.brilanex.yutang.activity.four;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;

/**
 * Binding for ShareActivity: fills the status bar and the three text fields and wires back and
 * share to onClick; unbind() reverses it once.
 */
public class ShareActivity_ViewBinding<T extends ShareActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only for unbind(); the activity has no field for this view.
   */
  private View back;

  private View share;

  public ShareActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.status_bar = finder.findRequiredViewAsType(source, R.id.status_bar, "field 'status_bar'", ImageView.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.share_text = finder.findRequiredViewAsType(source, R.id.share_text, "field 'share_text'", TextView.class);
    target.share_url = finder.findRequiredViewAsType(source, R.id.share_url, "field 'share_url'", TextView.class);
    // The description names only the method, since back is not stored in a field. A missing id
    // still throws.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, so the switch on getId() in onClick selects back or share.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.share, "method 'onClick'");
    share = view;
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
    // Reached on a second call, because target is set to null last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.status_bar = null;
    target.title = null;
    target.share_text = null;
    target.share_url = null;

    back.setOnClickListener(null);
    back = null;
    share.setOnClickListener(null);
    share = null;

    this.target = null;
  }
}
