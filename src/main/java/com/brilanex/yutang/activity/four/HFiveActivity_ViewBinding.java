/*
 * Binds HFiveActivity's view fields by resource id and routes the back view's clicks to the
 * activity's onClick. The constructor does every lookup with required-view finders, so a missing
 * id fails at bind time. The target and back view are kept so unbind can null each field, detach
 * the click listener and mark the binding cleared.
 */
package com.brilanex.yutang.activity.four;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;
import com.mc.developmentkit.views.SpringView;

public class HFiveActivity_ViewBinding<T extends HFiveActivity> implements Unbinder {
  protected T target;

  private View backView;

  public HFiveActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.ll01 = finder.findRequiredViewAsType(source, R.id.floater, "field 'll01'", LinearLayout.class);
    View view;
    // The back view is kept in backView because unbind must remove the click listener it sets
    // here.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    // DebouncingOnClickListener calls doClick, which forwards to the activity's onClick and
    // finishes the screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.rlAddBill = finder.findRequiredViewAsType(source, R.id.rlAddBill, "field 'rlAddBill'", RelativeLayout.class);
    target.tou1 = finder.findRequiredViewAsType(source, R.id.tou1, "field 'tou1'", ImageView.class);
    target.springview = finder.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
    target.textView_Seach = finder.findRequiredViewAsType(source, R.id.view_search, "field 'textView_Seach'", RelativeLayout.class);
    target.relativeLayoutToRecent = finder.findRequiredViewAsType(source, R.id.relativeLayout_to_recent, "field 'relativeLayoutToRecent'", RelativeLayout.class);
    target.recentGame = finder.findRequiredViewAsType(source, R.id.recent_game, "field 'recentGame'", RelativeLayout.class);
    target.tv_recent = finder.findRequiredViewAsType(source, R.id.tv_recent, "field 'tv_recent'", TextView.class);
    target.tu_recent = finder.findRequiredViewAsType(source, R.id.tu_recent, "field 'tu_recent'", ImageView.class);
    target.startGameRecent = finder.findRequiredViewAsType(source, R.id.start_game_recent, "field 'startGameRecent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll01 = null;
    target.back = null;
    target.rlAddBill = null;
    target.tou1 = null;
    target.springview = null;
    target.textView_Seach = null;
    target.relativeLayoutToRecent = null;
    target.recentGame = null;
    target.tv_recent = null;
    target.tu_recent = null;
    target.startGameRecent = null;

    // Detaching the listener stops a later click from calling onClick on an activity whose
    // bindings were cleared.
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
