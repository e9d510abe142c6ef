/*
 * Fills LoginAccountActivity's account, password and status_bar fields and its two clear buttons
 * from source, and hooks every clickable view to target.onClick(View), passing the clicked view
 * on. back, login, lookfor_password and jump are bound for clicks only, so the target has no
 * fields for them. The private view fields hold those four views and the two clear buttons so
 * unbind() can detach every listener. unbind() nulls the target's five fields, removes the six
 * listeners and clears target, and throws if called again.
 */
package com.brilanex.yutang.activity.four;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;

/**
 * Binds the login form and sends each of its six clickable views to onClick(View).
 */
public class LoginAccountActivity_ViewBinding<T extends LoginAccountActivity> implements Unbinder {
  protected T target;

  /**
   * One private field per clickable view; none of them is visible to the target.
   */
  private View backView;

  private View delete_accountView;

  private View loginView;

  private View lookfor_passwordView;

  private View delete_passwordView;

  private View jumpView;

  public LoginAccountActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // delete_account and delete_password are both fields and click sources, so each is looked up
    // once, cast for the field, then given the listener.
    view = finder.findRequiredView(source, R.id.delete_account, "field 'delete_account' and method 'onClick'");
    target.delete_account = finder.castView(view, R.id.delete_account, "field 'delete_account'", ImageView.class);
    delete_accountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.delete_password, "field 'delete_password' and method 'onClick'");
    target.delete_password = finder.castView(view, R.id.delete_password, "field 'delete_password'", ImageView.class);
    delete_passwordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.account = finder.findRequiredViewAsType(source, R.id.account, "field 'account'", EditText.class);
    target.password = finder.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.status_bar = finder.findRequiredViewAsType(source, R.id.status_bar, "field 'status_bar'", ImageView.class);
    // The description names only the method because back has no target field; the id must still
    // exist or findRequiredView throws.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    // Each listener forwards p0, the clicked view, so onClick(View) can switch on its id.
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
    view = finder.findRequiredView(source, R.id.lookfor_password, "method 'onClick'");
    lookfor_passwordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jump, "method 'onClick'");
    jumpView = view;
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

    target.delete_account = null;
    target.delete_password = null;
    target.account = null;
    target.password = null;
    target.status_bar = null;

    // The target's fields are already null here, but the private fields still hold the views,
    // which is why they were kept.
    backView.setOnClickListener(null);
    backView = null;
    delete_accountView.setOnClickListener(null);
    delete_accountView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    lookfor_passwordView.setOnClickListener(null);
    lookfor_passwordView = null;
    delete_passwordView.setOnClickListener(null);
    delete_passwordView = null;
    jumpView.setOnClickListener(null);
    jumpView = null;

    // Nulled last so that a repeated unbind() fails at the guard instead of touching views a
    // second time.
    this.target = null;
  }
}
