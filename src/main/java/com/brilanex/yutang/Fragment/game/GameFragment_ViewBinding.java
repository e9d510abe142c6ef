/*
 * Binds a GameFragment's widget fields to views looked up by id in a layout source, and routes
 * clicks on two views to the fragment's onClick. unbind reverses all of it. The constructor must
 * run before the fragment uses those fields. unbind can run only once: it nulls each field,
 * detaches both click listeners and clears target, so a second call throws.
 */
package com.brilanex.yutang.Fragment.game;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;

public class GameFragment_ViewBinding<T extends GameFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can detach the listener set on this view. The target's own fields are
   * reached through target instead.
   */
  private View viewSearch;

  private View classify;

  public GameFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup fails if the id is absent or the view has another type, and the quoted
    // string names the field in that error.
    target.status_bar = finder.findRequiredViewAsType(source, R.id.status_bar, "field 'status_bar'", ImageView.class);
    target.rg = finder.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.rb_sellection = finder.findRequiredViewAsType(source, R.id.rb_sellection, "field 'rb_sellection'", RadioButton.class);
    target.rb_h5 = finder.findRequiredViewAsType(source, R.id.rb_h5, "field 'rb_h5'", RadioButton.class);
    target.rb_recommend = finder.findRequiredViewAsType(source, R.id.rb_recommend, "field 'rb_recommend'", RadioButton.class);
    target.rb_hot = finder.findRequiredViewAsType(source, R.id.rb_hot, "field 'rb_hot'", RadioButton.class);
    target.rb_new = finder.findRequiredViewAsType(source, R.id.rb_new, "field 'rb_new'", RadioButton.class);
    target.rb_bt = finder.findRequiredViewAsType(source, R.id.rb_bt, "field 'rb_bt'", RadioButton.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    View view;
    view = finder.findRequiredView(source, R.id.view_search, "method 'onClick'");
    viewSearch = view;
    // The debouncing listener filters out rapid repeated clicks before it passes the tapped view
    // on. The same onClick method serves both views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.classify, "method 'onClick'");
    classify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.status_bar = null;
    target.rg = null;
    target.rb_sellection = null;
    target.rb_h5 = null;
    target.rb_recommend = null;
    target.rb_hot = null;
    target.rb_new = null;
    target.rb_bt = null;
    target.viewPager = null;

    // Removing the listeners drops the anonymous classes that capture the final target, so these
    // views no longer refer to the fragment.
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    classify.setOnClickListener(null);
    classify = null;

    this.target = null;
  }
}
