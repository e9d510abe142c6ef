/*
 * Binds LoginActivity's annotated fields to views in source and routes clicks on the seven
 * clickable views to target.onClick. The constructor looks up each view by id, failing with the
 * given description if the view is absent or of the wrong type. It also keeps a private reference
 * to each clickable view. unbind reverses this: it nulls every target field, removes each click
 * listener and clears target, so a second call throws.
 */
package com.brilanex.yutang.activity.four;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;
import com.brilanex.yutang.view.WaveView;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * Null after unbind, which also marks the binding as already cleared.
   */
  protected T target;

  /**
   * Held only so unbind can detach the click listener; the same view object is also stored in
   * target.back.
   */
  private View backView;

  private View haoDeleteView;

  private View passDeleteView;

  private View xieyiView;

  private View teLoginView;

  private View zhuceView;

  private View forgetPasswordView;

  public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.wave = finder.findRequiredViewAsType(source, R.id.wave, "field 'wave'", WaveView.class);
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    // Clickable views are fetched untyped first, so one reference can be cast into the field and
    // also receive the listener.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, which passes
    // the clicked view to onClick so that its id selects the switch case.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.setting = finder.findRequiredViewAsType(source, R.id.setting, "field 'setting'", TextView.class);
    target.toubu = finder.findRequiredViewAsType(source, R.id.toubu, "field 'toubu'", RelativeLayout.class);
    // The remaining clickable views follow the same lookup, cast, store and listener pattern as
    // back.
    view = finder.findRequiredView(source, R.id.hao_delete, "field 'haoDelete' and method 'onClick'");
    target.haoDelete = finder.castView(view, R.id.hao_delete, "field 'haoDelete'", ImageView.class);
    haoDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pass_delete, "field 'passDelete' and method 'onClick'");
    target.passDelete = finder.castView(view, R.id.pass_delete, "field 'passDelete'", ImageView.class);
    passDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.xieyi, "field 'xieyi' and method 'onClick'");
    target.xieyi = finder.castView(view, R.id.xieyi, "field 'xieyi'", TextView.class);
    xieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.te_login, "field 'teLogin' and method 'onClick'");
    target.teLogin = finder.castView(view, R.id.te_login, "field 'teLogin'", TextView.class);
    teLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zhuce, "field 'zhuce' and method 'onClick'");
    target.zhuce = finder.castView(view, R.id.zhuce, "field 'zhuce'", TextView.class);
    zhuceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.forget_password, "field 'forgetPassword' and method 'onClick'");
    target.forgetPassword = finder.castView(view, R.id.forget_password, "field 'forgetPassword'", TextView.class);
    forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The text fields have no click handler, so they only need typed lookups.
    target.edHao = finder.findRequiredViewAsType(source, R.id.ed_hao, "field 'edHao'", EditText.class);
    target.edPass = finder.findRequiredViewAsType(source, R.id.ed_pass, "field 'edPass'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wave = null;
    target.tou = null;
    target.back = null;
    target.setting = null;
    target.toubu = null;
    target.haoDelete = null;
    target.passDelete = null;
    target.xieyi = null;
    target.teLogin = null;
    target.zhuce = null;
    target.forgetPassword = null;
    target.edHao = null;
    target.edPass = null;

    // Listeners are removed so the views no longer call back into the activity after its fields
    // are cleared.
    backView.setOnClickListener(null);
    backView = null;
    haoDeleteView.setOnClickListener(null);
    haoDeleteView = null;
    passDeleteView.setOnClickListener(null);
    passDeleteView = null;
    xieyiView.setOnClickListener(null);
    xieyiView = null;
    teLoginView.setOnClickListener(null);
    teLoginView = null;
    zhuceView.setOnClickListener(null);
    zhuceView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;

    this.target = null;
  }
}
