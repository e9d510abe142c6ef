/*
 * Finds the text views, the download image and label, the down_layout button and the game icon of
 * a StartJJkfHolder, assigns them to its fields, and sends taps on down_layout to the holder's
 * onClick. All lookups happen in the constructor, so a missing id or a wrong view type fails at
 * bind time. unbind clears every field, removes the listener and drops the target, and it may be
 * called only once.
 */
package com.brilanex.yutang.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;
import com.mc.developmentkit.views.FilletImageView;

public class StartJJkfHolder_ViewBinding<T extends StartJJkfHolder> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.downLayout so the listener can still be removed in unbind after that
   * field is nulled.
   */
  private View downLayoutView;

  public StartJJkfHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.timeShi = finder.findRequiredViewAsType(source, R.id.time_shi, "field 'timeShi'", TextView.class);
    target.timeNyr = finder.findRequiredViewAsType(source, R.id.time_nyr, "field 'timeNyr'", TextView.class);
    target.qufu = finder.findRequiredViewAsType(source, R.id.qufu, "field 'qufu'", TextView.class);
    target.downTu = finder.findRequiredViewAsType(source, R.id.down_tu, "field 'downTu'", ImageView.class);
    target.downZi = finder.findRequiredViewAsType(source, R.id.down_zi, "field 'downZi'", TextView.class);
    // A single lookup serves both the downLayout field and the click listener.
    view = finder.findRequiredView(source, R.id.down_layout, "field 'downLayout' and method 'onClick'");
    target.downLayout = finder.castView(view, R.id.down_layout, "field 'downLayout'", RelativeLayout.class);
    downLayoutView = view;
    // Taps that arrive while an earlier click is still being handled are dropped, so one quick
    // double tap starts a single xiazai call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // This overwrites the icon field only; the click listener that initView set on the same view
    // stays attached.
    target.homeGameIcon = finder.findRequiredViewAsType(source, R.id.home_game_icon, "field 'homeGameIcon'", FilletImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first call sets target to null, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.name = null;
    target.timeShi = null;
    target.timeNyr = null;
    target.qufu = null;
    target.downTu = null;
    target.downZi = null;
    target.downLayout = null;
    target.homeGameIcon = null;

    downLayoutView.setOnClickListener(null);
    downLayoutView = null;

    this.target = null;
  }
}
