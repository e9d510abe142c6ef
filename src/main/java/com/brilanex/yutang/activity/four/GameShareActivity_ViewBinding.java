/*
 * Fills GameShareActivity's six @BindView fields from source and clears them again in unbind.
 * Unlike the detail-page binding it attaches no listeners, since the activity wires its own clicks
 * in initView.
 */
package com.brilanex.yutang.activity.four;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;

public class GameShareActivity_ViewBinding<T extends GameShareActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required and raises an error naming the quoted field if the id is missing, so
   * all six ids must exist in the layout.
   */
  public GameShareActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.status_bar = finder.findRequiredViewAsType(source, R.id.status_bar, "field 'status_bar'", ImageView.class);
    target.back = finder.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.vp_content = finder.findRequiredViewAsType(source, R.id.vp_content, "field 'vp_content'", ViewPager.class);
    target.rad_nosingleGame = finder.findRequiredViewAsType(source, R.id.rad_nosingleGame, "field 'rad_nosingleGame'", RadioButton.class);
    target.rad_myNosingle = finder.findRequiredViewAsType(source, R.id.rad_myNosingle, "field 'rad_myNosingle'", RadioButton.class);
    target.tv_rule = finder.findRequiredViewAsType(source, R.id.tv_rule, "field 'tv_rule'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.status_bar = null;
    target.back = null;
    target.vp_content = null;
    target.rad_nosingleGame = null;
    target.rad_myNosingle = null;
    target.tv_rule = null;

    this.target = null;
  }
}
