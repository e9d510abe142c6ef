/*
 * Ties LookForPasswordActivity's reset form to its fields in two steps. The constructor finds each
 * required view in source, stores the typed view on target, and attaches a debouncing click
 * listener where a click is wanted; unbind() later undoes all of it. The private View fields exist
 * only so unbind() can reach the clicked views again, including the four that target has no field
 * for. The calls must come in that order, and unbind() may run only once: after it, this.target is
 * null and a repeat call throws.
 */
package com.brilanex.yutang.activity.four;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;

/**
 * Binds the password reset form; every clickable view goes to onClick(View).
 */
public class LookForPasswordActivity_ViewBinding<T extends LookForPasswordActivity> implements Unbinder {
  /**
   * The activity being bound; unbind() sets it to null, which is how a second unbind() is
   * detected.
   */
  protected T target;

  /**
   * Views kept here only to detach their click listeners in unbind(); back, register, jump and
   * xieyi have no matching field on target, so these fields are the binding's only reference to
   * them.
   */
  private View backView;

  private View registerView;

  private View jumpView;

  private View xieyiView;

  private View delete_phoneView;

  private View delete_passwordView;

  private View delete_confirm_passwordView;

  private View get_verify_codeView;

  public LookForPasswordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the quoted description when the id is
    // absent or the view has another type, so a layout without one of these views fails at bind
    // time rather than on first use.
    target.phone = finder.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.verify_code = finder.findRequiredViewAsType(source, R.id.verify_code, "field 'verify_code'", EditText.class);
    // A view that is both a field and a click source is found once with findRequiredView and then
    // cast separately, so the same View object is stored on target, kept for unbind() and given
    // the listener.
    view = finder.findRequiredView(source, R.id.get_verify_code, "field 'get_verify_code' and method 'onClick'");
    target.get_verify_code = finder.castView(view, R.id.get_verify_code, "field 'get_verify_code'", TextView.class);
    get_verify_codeView = view;
    // Each listener captures target, so the view keeps the activity reachable until unbind()
    // removes it. The debouncing wrapper passes on one click and drops further clicks until it
    // re-enables itself on a later main-thread pass, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clicks share one handler and pass the clicked view, so target.onClick must tell the
        // sources apart from the view itself, for example by its id.
        target.onClick(p0);
      }
    });
    target.password = finder.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.confirm_password = finder.findRequiredViewAsType(source, R.id.confirm_password, "field 'confirm_password'", EditText.class);
    target.confirm = finder.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", CheckBox.class);
    target.status_bar = finder.findRequiredViewAsType(source, R.id.status_bar, "field 'status_bar'", ImageView.class);
    view = finder.findRequiredView(source, R.id.delete_phone, "field 'delete_phone' and method 'onClick'");
    target.delete_phone = finder.castView(view, R.id.delete_phone, "field 'delete_phone'", ImageView.class);
    delete_phoneView = view;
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
    view = finder.findRequiredView(source, R.id.delete_confirm_password, "field 'delete_confirm_password' and method 'onClick'");
    target.delete_confirm_password = finder.castView(view, R.id.delete_confirm_password, "field 'delete_confirm_password'", ImageView.class);
    delete_confirm_passwordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Click-only view: the description names just the method, and nothing is stored on target.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.register, "method 'onClick'");
    registerView = view;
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
    view = finder.findRequiredView(source, R.id.xieyi, "method 'onClick'");
    xieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Reverses the constructor: target's view fields are nulled first, then each kept view loses its
   * listener and its reference here.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // this.target is cleared at the end of a finished unbind(), so calling it twice lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.phone = null;
    target.verify_code = null;
    target.get_verify_code = null;
    target.password = null;
    target.confirm_password = null;
    target.confirm = null;
    target.status_bar = null;
    target.delete_phone = null;
    target.delete_password = null;
    target.delete_confirm_password = null;

    // Removing the listener drops the view's reference to target, held by the anonymous class;
    // nulling the field drops this binding's reference to the view.
    backView.setOnClickListener(null);
    backView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    jumpView.setOnClickListener(null);
    jumpView = null;
    xieyiView.setOnClickListener(null);
    xieyiView = null;
    delete_phoneView.setOnClickListener(null);
    delete_phoneView = null;
    delete_passwordView.setOnClickListener(null);
    delete_passwordView = null;
    delete_confirm_passwordView.setOnClickListener(null);
    delete_confirm_passwordView = null;
    get_verify_codeView.setOnClickListener(null);
    get_verify_codeView = null;

    this.target = null;
  }
}
