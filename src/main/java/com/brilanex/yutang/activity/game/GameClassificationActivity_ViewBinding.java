/*
 * Looks up GameClassificationActivity's status bar and grid into its fields. It attaches one
 * debounced listener each to back and to the H5, recommended, hot and new game buttons. All five
 * listeners call the same onClick(View), which gets the tapped view and must tell them apart by
 * id. unbind() clears fields, then listeners, then the target.
 */
package com.brilanex.yutang.activity.game;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;

/**
 * Binding for GameClassificationActivity: fills the status bar and genre grid fields and wires the
 * back button and the four fixed list buttons to onClick; unbind() reverses it once.
 */
public class GameClassificationActivity_ViewBinding<T extends GameClassificationActivity> implements Unbinder {
  protected T target;

  /**
   * These five views have no fields on the activity; they are kept here only so unbind() can
   * remove their listeners.
   */
  private View back;

  private View h5Game;

  private View recommendGame;

  private View hotGame;

  private View newGame;

  public GameClassificationActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.status_bar = finder.findRequiredViewAsType(source, R.id.status_bar, "field 'status_bar'", ImageView.class);
    target.gridview = finder.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
    // Each required lookup throws with its description if the layout lacks the id, so all five
    // buttons must be present.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    back = view;
    // The debouncing listener drops a tap that comes before the re-enable from the previous tap
    // has run on the main thread. This keeps a fast double tap from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.h5_game, "method 'onClick'");
    h5Game = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recommend_game, "method 'onClick'");
    recommendGame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.hot_game, "method 'onClick'");
    hotGame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.new_game, "method 'onClick'");
    newGame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is cleared last, a second unbind() throws here instead of touching views that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.status_bar = null;
    target.gridview = null;

    // Each anonymous listener holds target, so removing them stops the views from keeping the
    // activity reachable.
    back.setOnClickListener(null);
    back = null;
    h5Game.setOnClickListener(null);
    h5Game = null;
    recommendGame.setOnClickListener(null);
    recommendGame = null;
    hotGame.setOnClickListener(null);
    hotGame = null;
    newGame.setOnClickListener(null);
    newGame = null;

    this.target = null;
  }
}
