/*
 * Connects a MyGiftActivity to its layout: each required view is looked up by id and stored on the
 * activity's matching field. Clicks on the back view go to the activity's onClick. unbind sets
 * every field to null, detaches the back listener and clears the target. Calling unbind a second
 * time throws, so callers must unbind once only.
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
import com.brilanex.yutang.view.CustomSwipeListView;
import com.mc.developmentkit.views.SpringView;

public class MyGiftActivity_ViewBinding<T extends MyGiftActivity> implements Unbinder {
  protected T target;

  private View backView;

  public MyGiftActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    // castView checks the view against RelativeLayout, the type the activity's back field
    // declares.
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    // The debouncing listener drops a repeat click that arrives before the main thread re-enables
    // clicks, so finish is not run twice from one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.errorText = finder.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
    target.errorLayout = finder.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", RelativeLayout.class);
    target.listViewMyGift = finder.findRequiredViewAsType(source, R.id.listView_my_gift, "field 'listViewMyGift'", CustomSwipeListView.class);
    target.springview = finder.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou = null;
    target.back = null;
    target.title = null;
    target.errorText = null;
    target.errorLayout = null;
    target.listViewMyGift = null;
    target.springview = null;

    // The listener is cleared through the binding's own reference because target.back was already
    // set to null above.
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
