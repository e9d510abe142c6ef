/*
 * The constructor assigns each field straight from source, so the holder is usable right after it.
 * unbind sets all five back to null and drops the holder; any later unbind throws
 * IllegalStateException.
 */
package com.brilanex.yutang.holder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;

/**
 * Binds KaifuHolder's icon, name, time, server and button views from holder_kaifu.
 */
public class KaifuHolder_ViewBinding<T extends KaifuHolder> implements Unbinder {
  protected T target;

  public KaifuHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // img must be an ImageView and the other four, start_game included, must be TextViews, or the
    // lookup throws.
    target.img = finder.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.game_name = finder.findRequiredViewAsType(source, R.id.game_name, "field 'game_name'", TextView.class);
    // time is looked up under the id interval.
    target.time = finder.findRequiredViewAsType(source, R.id.interval, "field 'time'", TextView.class);
    target.qufu = finder.findRequiredViewAsType(source, R.id.qufu, "field 'qufu'", TextView.class);
    target.start_game = finder.findRequiredViewAsType(source, R.id.start_game, "field 'start_game'", TextView.class);
  }

  @Override
  public void unbind() {
    // Read into a local so the null check and the clearing work on the same holder.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img = null;
    target.game_name = null;
    target.time = null;
    target.qufu = null;
    target.start_game = null;

    this.target = null;
  }
}
