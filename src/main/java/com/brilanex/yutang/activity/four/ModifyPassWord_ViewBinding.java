/*
 * Wires a ModifyPassWord to its layout. The constructor finds each required view by id, stores it
 * in the activity's field, and puts debouncing click listeners on back and ok that both call
 * target.onClick with the clicked view. unbind undoes this by nulling the fields, removing both
 * listeners and dropping the target.
 */
package com.brilanex.yutang.activity.four;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;

public class ModifyPassWord_ViewBinding<T extends ModifyPassWord> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept so unbind can remove their listeners even after the activity's
   * fields are nulled.
   */
  private View backView;

  private View okView;

  public ModifyPassWord_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A required lookup makes Butter Knife throw when the id is missing from the layout, instead
    // of leaving the field null.
    target.status_bar = finder.findRequiredViewAsType(source, R.id.status_bar, "field 'status_bar'", ImageView.class);
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // A debouncing listener drops rapid repeat taps, so one quick double tap on back does not run
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtYuan = finder.findRequiredViewAsType(source, R.id.edt_yuan, "field 'edtYuan'", EditText.class);
    target.edtNew = finder.findRequiredViewAsType(source, R.id.edt_new, "field 'edtNew'", EditText.class);
    target.edtAgin = finder.findRequiredViewAsType(source, R.id.edt_agin, "field 'edtAgin'", EditText.class);
    view = finder.findRequiredView(source, R.id.ok, "field 'ok' and method 'onClick'");
    target.ok = finder.castView(view, R.id.ok, "field 'ok'", TextView.class);
    okView = view;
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
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.status_bar = null;
    target.back = null;
    target.edtYuan = null;
    target.edtNew = null;
    target.edtAgin = null;
    target.ok = null;

    backView.setOnClickListener(null);
    backView = null;
    okView.setOnClickListener(null);
    okView = null;

    this.target = null;
  }
}
