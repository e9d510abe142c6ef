/*
 * Looks up each required view of FiveClassifyActivity in source and stores it in the matching
 * field. The back view's click is routed to target.onClick through a debouncing listener. unbind
 * nulls those fields and removes the listener, and it may be called only once.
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
import com.liaoinstan.springview.widget.SpringView;

public class FiveClassifyActivity_ViewBinding<T extends FiveClassifyActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener after target.back has been cleared.
   */
  private View backView;

  public FiveClassifyActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tou = finder.findRequiredViewAsType(source, R.id.tou1, "field 'tou'", ImageView.class);
    // Looked up uncast first because the same view is both stored as a field and given the click
    // listener.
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
    target.errorText = finder.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
    target.errorLayout = finder.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", RelativeLayout.class);
    target.springview = finder.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
    target.gameList = finder.findRequiredViewAsType(source, R.id.gameList, "field 'gameList'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou = null;
    target.back = null;
    target.title = null;
    target.errorText = null;
    target.errorLayout = null;
    target.springview = null;
    target.gameList = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
