/*
 * Looks up four required views for ModifyNickName and stores them on target. unbind() later nulls
 * those fields, detaches the two click listeners and forgets target, so it may run only once.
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

/**
 * Binds the nickname form; back and Save go to onClick(View).
 */
public class ModifyNickName_ViewBinding<T extends ModifyNickName> implements Unbinder {
  protected T target;

  private View backView;

  /**
   * SaveView and backView hold the same objects as target.Save and target.back; they are kept here
   * so unbind() can still detach the listeners after target's fields are nulled.
   */
  private View SaveView;

  public ModifyNickName_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    // back is found untyped, then castView checks that it is a RelativeLayout; a missing view or a
    // different type throws an exception naming the quoted description.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtName = finder.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    view = finder.findRequiredView(source, R.id.Save, "field 'Save' and method 'onClick'");
    target.Save = finder.castView(view, R.id.Save, "field 'Save'", TextView.class);
    SaveView = view;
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
    // Guards against a second unbind(): this.target is null once a first call has finished.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou = null;
    target.back = null;
    target.edtName = null;
    target.Save = null;

    backView.setOnClickListener(null);
    backView = null;
    SaveView.setOnClickListener(null);
    SaveView = null;

    this.target = null;
  }
}
