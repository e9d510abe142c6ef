/*
 * Binds DiscountZoneActivity's view fields and its click handling. The constructor looks up each
 * required view in source, assigns it to the target's fields, and hooks the back and search views
 * to target.onClick. unbind nulls those fields, removes both listeners and drops the target.
 * Binding must happen before the activity touches any of these views, and unbind works only once.
 */
package com.brilanex.yutang.activity.four;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;
import com.mc.developmentkit.views.SpringView;

// Generated code from Butter Knife. Do not modify!
public class DiscountZoneActivity_ViewBinding<T extends DiscountZoneActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the back view so unbind can remove its listener after the target's fields are nulled.
   */
  private View view2131690225;

  /**
   * Keeps the search view for the same reason, so that its listener can be removed in unbind.
   */
  private View view2131690597;

  public DiscountZoneActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    // findRequiredView fails when the layout lacks the id, so every view looked up here must exist
    // in the inflated layout.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131690225 = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap on back reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = finder.findRequiredView(source, R.id.sreach, "field 'sreach' and method 'onClick'");
    target.sreach = finder.castView(view, R.id.sreach, "field 'sreach'", ImageView.class);
    view2131690597 = view;
    // The search view shares the same onClick, which tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gameName = finder.findRequiredViewAsType(source, R.id.game_name, "field 'gameName'", EditText.class);
    target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.springview = finder.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
    target.errorText = finder.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
    target.errorLayout = finder.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou = null;
    target.back = null;
    target.title = null;
    target.sreach = null;
    target.gameName = null;
    target.listview = null;
    target.springview = null;
    target.errorText = null;
    target.errorLayout = null;

    view2131690225.setOnClickListener(null);
    view2131690225 = null;
    view2131690597.setOnClickListener(null);
    view2131690597 = null;

    this.target = null;
  }
}
