/*
 * Wires a PopupWindow_address to its inflated layout. Ten views are found by id and stored in the
 * target's fields. Four of them, the two address panels, cancel and the exchange button, get
 * debouncing click listeners that pass the clicked view to the target's onClick. unbind reverses
 * this by nulling the fields and removing the four listeners; because target is cleared at its
 * end, a second call throws.
 */
package com.brilanex.yutang.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;

public class PopupWindow_address_ViewBinding<T extends PopupWindow_address> implements Unbinder {
  protected T target;

  /**
   * The four clickable views are kept here only so unbind can detach their listeners.
   */
  private View view2131691342;

  private View view2131690295;

  private View view2131689521;

  private View view2131690290;

  public PopupWindow_address_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each clickable view is found once as a plain View and then cast to its field type; castView
    // fails if the view is of another class.
    view = finder.findRequiredView(source, R.id.address_wu, "field 'addressWu' and method 'onClick'");
    target.addressWu = finder.castView(view, R.id.address_wu, "field 'addressWu'", RelativeLayout.class);
    view2131691342 = view;
    // DebouncingOnClickListener filters out rapid repeated clicks, so a quick double tap does not
    // call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 through lets the single onClick tell the four views apart by id.
        target.onClick(p0);
      }
    });
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = finder.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.address = finder.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    // Same find, cast, remember and listen steps as for address_wu, applied to the with-address
    // panel.
    view = finder.findRequiredView(source, R.id.address_you, "field 'addressYou' and method 'onClick'");
    target.addressYou = finder.castView(view, R.id.address_you, "field 'addressYou'", RelativeLayout.class);
    view2131690295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    view2131689521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // wai gets no listener; the popup's touch handler reads its top edge to detect taps above the
    // panel.
    target.wai = finder.findRequiredViewAsType(source, R.id.wai, "field 'wai'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.duihuan, "field 'duihuan' and method 'onClick'");
    target.duihuan = finder.castView(view, R.id.duihuan, "field 'duihuan'", TextView.class);
    view2131690290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shuliang = finder.findRequiredViewAsType(source, R.id.shuliang, "field 'shuliang'", TextView.class);
    target.jifen = finder.findRequiredViewAsType(source, R.id.jifen, "field 'jifen'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of the first unbind, so a repeat call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.addressWu = null;
    target.name = null;
    target.phone = null;
    target.address = null;
    target.addressYou = null;
    target.cancel = null;
    target.wai = null;
    target.duihuan = null;
    target.shuliang = null;
    target.jifen = null;

    // Detaching the listeners drops the references they hold to target, before the stored views
    // are cleared.
    view2131691342.setOnClickListener(null);
    view2131691342 = null;
    view2131690295.setOnClickListener(null);
    view2131690295 = null;
    view2131689521.setOnClickListener(null);
    view2131689521 = null;
    view2131690290.setOnClickListener(null);
    view2131690290 = null;

    // Clearing target last marks the binding as released.
    this.target = null;
  }
}
