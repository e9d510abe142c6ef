/*
 * Binds a VersionDialog's view fields to views looked up by id, and sends clicks on the upgrade
 * and close views to the dialog's onClick. The constructor must run before unbind, which clears
 * the fields and listeners and can succeed only once.
 */
package com.brilanex.yutang.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.brilanex.yutang.R;

public class VersionDialog_ViewBinding<T extends VersionDialog> implements Unbinder {
  protected T target;

  private View btnCloseView;

  private View upgradeView;

  public VersionDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.progressbar = finder.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", RoundCornerProgressBar.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.percent = finder.findRequiredViewAsType(source, R.id.percent, "field 'percent'", TextView.class);
    view = finder.findRequiredView(source, R.id.upgrade, "field 'upgrade' and method 'onClick'");
    target.upgrade = finder.castView(view, R.id.upgrade, "field 'upgrade'", TextView.class);
    // Keeps the raw view so unbind can still reach it after target.upgrade is set to null.
    upgradeView = view;
    // The debouncing listener stops a quick double tap from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_close, "field 'btn_close' and method 'onClick'");
    target.btn_close = finder.castView(view, R.id.btn_close, "field 'btn_close'", Button.class);
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.progressbar = null;
    target.tvContent = null;
    target.percent = null;
    target.upgrade = null;
    target.btn_close = null;

    // Removing the listeners stops the views' anonymous listeners from keeping the dialog
    // reachable.
    upgradeView.setOnClickListener(null);
    upgradeView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;

    this.target = null;
  }
}
