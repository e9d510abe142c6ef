/*
 * Looks up `ShopFragment`'s views by id in `source` and stores them in the fragment's fields. Taps
 * on `duihuanptb` and `dhjl` are routed to `target.onClick` through debouncing listeners. The two
 * clickable views are kept so `unbind` can detach their listeners and clear every field. `unbind`
 * works only once; a second call throws.
 */
package com.brilanex.yutang.Fragment.shop;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;
import com.mc.developmentkit.views.SpringView;

public class ShopFragment_ViewBinding<T extends ShopFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the `duihuanptb` view so `unbind` can remove its click listener.
   */
  private View view2131690905;

  /**
   * Holds the `dhjl` view so `unbind` can remove its click listener.
   */
  private View view2131690906;

  public ShopFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // A required lookup fails with a message naming the field if the id is absent or the view has
    // the wrong type.
    target.tou1 = finder.findRequiredViewAsType(source, R.id.tou1, "field 'tou1'", ImageView.class);
    target.jifen = finder.findRequiredViewAsType(source, R.id.jifen, "field 'jifen'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.duihuanptb, "field 'duihuanptb' and method 'onClick'");
    target.duihuanptb = finder.castView(view, R.id.duihuanptb, "field 'duihuanptb'", TextView.class);
    view2131690905 = view;
    // ButterKnife's debouncing listener ignores repeat taps that come before the main thread has
    // run again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dhjl, "field 'dhjl' and method 'onClick'");
    target.dhjl = finder.castView(view, R.id.dhjl, "field 'dhjl'", RelativeLayout.class);
    view2131690906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.data = finder.findRequiredViewAsType(source, R.id.data, "field 'data'", GridView.class);
    target.springview = finder.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // `target` is nulled at the end of `unbind`, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou1 = null;
    target.jifen = null;
    target.duihuanptb = null;
    target.dhjl = null;
    target.data = null;
    target.springview = null;

    // Clearing the listeners drops the views' references to the fragment held through `target`.
    view2131690905.setOnClickListener(null);
    view2131690905 = null;
    view2131690906.setOnClickListener(null);
    view2131690906 = null;

    this.target = null;
  }
}
