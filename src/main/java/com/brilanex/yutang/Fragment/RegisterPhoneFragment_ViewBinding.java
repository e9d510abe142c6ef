/*
 * Binds RegisterPhoneFragment's delete icon, phone field and next button from a source and
 * releases them in unbind. delete and next both forward clicks to target.onClick, which has to
 * tell them apart by view id. edPhone gets no listener.
 */
package com.brilanex.yutang.Fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;

public class RegisterPhoneFragment_ViewBinding<T extends RegisterPhoneFragment> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach the click listeners from these two views.
   */
  private View deleteView;

  private View nextView;

  public RegisterPhoneFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.delete, "field 'delete' and method 'onClick'");
    target.delete = finder.castView(view, R.id.delete, "field 'delete'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound between the two clickable views, but only assigned, with no listener attached.
    target.edPhone = finder.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    view = finder.findRequiredView(source, R.id.next, "field 'next' and method 'onClick'");
    target.next = finder.castView(view, R.id.next, "field 'next'", TextView.class);
    nextView = view;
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
    // unbind may run once per binding. A second call throws because target is cleared last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.delete = null;
    target.edPhone = null;
    target.next = null;

    deleteView.setOnClickListener(null);
    deleteView = null;
    nextView.setOnClickListener(null);
    nextView = null;

    this.target = null;
  }
}
