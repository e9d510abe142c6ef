/*
 * Connects a MyGiftTicket to its layout: each required view is looked up by id and stored on the
 * activity's fields. Clicks on the back view are sent to the activity's onClick. unbind sets the
 * fields to null, detaches the back listener and throws if it is called again.
 */
package com.brilanex.yutang.activity.four;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;
import com.liaoinstan.springview.widget.SpringView;

public class MyGiftTicket_ViewBinding<T extends MyGiftTicket> implements Unbinder {
  protected T target;

  private View backView;

  public MyGiftTicket_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.status_bar = finder.findRequiredViewAsType(source, R.id.status_bar, "field 'status_bar'", ImageView.class);
    target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.yishiyong = finder.findRequiredViewAsType(source, R.id.yishiyong, "field 'yishiyong'", TextView.class);
    target.weishiyong = finder.findRequiredViewAsType(source, R.id.weishiyong, "field 'weishiyong'", TextView.class);
    target.yiguoqi = finder.findRequiredViewAsType(source, R.id.yiguoqi, "field 'yiguoqi'", TextView.class);
    target.springview = finder.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
    // The back view has no field on the activity, so the lookup is named only for the method. The
    // binding keeps the view itself to detach the listener in unbind.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    // Repeat clicks that arrive before the main thread re-enables clicks are ignored, so finish
    // and the close animation run once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.status_bar = null;
    target.listview = null;
    target.yishiyong = null;
    target.weishiyong = null;
    target.yiguoqi = null;
    target.springview = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
