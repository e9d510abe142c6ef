/*
 * Assigns the nine widget fields of an H5GameFragment from views found by id in a layout source,
 * and nulls them again in unbind. No listeners are attached, so unbind only clears fields. It can
 * run once: it clears target, so a second call throws.
 */
package com.brilanex.yutang.Fragment.game;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;
import com.liaoinstan.springview.widget.SpringView;

public class H5GameFragment_ViewBinding<T extends H5GameFragment> implements Unbinder {
  protected T target;

  /**
   * Each lookup fails if the id is missing or the view is not of the given type, and the quoted
   * string names the field in that error.
   */
  public H5GameFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.springView = finder.findRequiredViewAsType(source, R.id.springview, "field 'springView'", SpringView.class);
    target.listView = finder.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    target.listView_weiduan = finder.findRequiredViewAsType(source, R.id.listview_weiduan, "field 'listView_weiduan'", ListView.class);
    target.recent_game_name = finder.findRequiredViewAsType(source, R.id.recent_game_name, "field 'recent_game_name'", TextView.class);
    target.recent_icon = finder.findRequiredViewAsType(source, R.id.recent_icon, "field 'recent_icon'", ImageView.class);
    target.recent_relative = finder.findRequiredViewAsType(source, R.id.recent_relative, "field 'recent_relative'", RelativeLayout.class);
    target.cecent_startgame = finder.findRequiredViewAsType(source, R.id.cecent_startgame, "field 'cecent_startgame'", TextView.class);
    target.text_recentgame = finder.findRequiredViewAsType(source, R.id.text_recentgame, "field 'text_recentgame'", TextView.class);
    target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.springView = null;
    target.listView = null;
    target.listView_weiduan = null;
    target.recent_game_name = null;
    target.recent_icon = null;
    target.recent_relative = null;
    target.cecent_startgame = null;
    target.text_recentgame = null;
    target.content = null;

    // Clearing target here is what makes any later unbind call throw.
    this.target = null;
  }
}
