/*
 * Wires MyFragment's views from its layout: seven fields are filled, and six views (touxiang,
 * register, login, person_info, coupon, bind_money) send taps to the one onClick(View), which must
 * tell them apart by id. Each clickable view is kept in a private field so unbind can remove its
 * listener; unbind also nulls every filled field and then target.
 */
package com.brilanex.yutang.Fragment.my;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;

public class MyFragment_ViewBinding<T extends MyFragment> implements Unbinder {
  /**
   * Null after unbind; a second unbind call throws on it.
   */
  protected T target;

  /**
   * Five of the six click views are not fields of the fragment, so these references are the only
   * handles for unhooking them.
   */
  private View registerView;

  private View loginView;

  private View personInfoView;

  private View couponView;

  private View bindMoneyView;

  private View touxiangView;

  public MyFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or the view has another type, so a layout
    // change shows at bind time.
    target.status_bar = finder.findRequiredViewAsType(source, R.id.status_bar, "field 'status_bar'", ImageView.class);
    target.account = finder.findRequiredViewAsType(source, R.id.account, "field 'account'", TextView.class);
    target.unlogin = finder.findRequiredViewAsType(source, R.id.unlogin, "field 'unlogin'", LinearLayout.class);
    target.alreadylogin = finder.findRequiredViewAsType(source, R.id.alreadylogin, "field 'alreadylogin'", LinearLayout.class);
    target.gridView = finder.findRequiredViewAsType(source, R.id.gridview, "field 'gridView'", GridView.class);
    target.version_name = finder.findRequiredViewAsType(source, R.id.version_name, "field 'version_name'", TextView.class);
    // touxiang is both a field and a click target, so it is found once, cast, and kept for
    // unbinding.
    view = finder.findRequiredView(source, R.id.touxiang, "field 'touxiang' and method 'onClick'");
    target.touxiang = finder.castView(view, R.id.touxiang, "field 'touxiang'", ImageView.class);
    touxiangView = view;
    // Debouncing ignores a tap that arrives while an earlier one is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Click-only: the view is looked up but never stored on the fragment.
    view = finder.findRequiredView(source, R.id.register, "method 'onClick'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login, "method 'onClick'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.person_info, "method 'onClick'");
    personInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.coupon, "method 'onClick'");
    couponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bind_money, "method 'onClick'");
    bindMoneyView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.status_bar = null;
    target.account = null;
    target.unlogin = null;
    target.alreadylogin = null;
    target.gridView = null;
    target.version_name = null;
    target.touxiang = null;

    // Listeners are cleared before the references go, so the views stop calling into a fragment
    // being released.
    registerView.setOnClickListener(null);
    registerView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    personInfoView.setOnClickListener(null);
    personInfoView = null;
    couponView.setOnClickListener(null);
    couponView = null;
    bindMoneyView.setOnClickListener(null);
    bindMoneyView = null;
    touxiangView.setOnClickListener(null);
    touxiangView = null;

    this.target = null;
  }
}
