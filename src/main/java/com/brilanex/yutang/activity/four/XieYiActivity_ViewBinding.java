/*
 * Finds XieYiActivity's header views and WebView by id and assigns them to its fields, with one
 * debounced listener on the back area. unbind() sets each of those fields back to null, detaches
 * the listener and drops the target. After that, another unbind() throws.
 */
package com.brilanex.yutang.activity.four;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;

/**
 * Binds the agreement page; back goes to the no-argument onClick.
 */
public class XieYiActivity_ViewBinding<T extends XieYiActivity> implements Unbinder {
  protected T target;

  /**
   * Held apart from target.back so the listener can still be removed after the fields are cleared.
   */
  private View backView;

  public XieYiActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    // A single lookup feeds both castView and setOnClickListener; castView throws if the view is
    // not a RelativeLayout.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // findRequiredViewAsType throws with the quoted field name when the id is absent or the view
    // has another type.
    target.webview = finder.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou = null;
    target.back = null;
    target.title = null;
    target.webview = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
