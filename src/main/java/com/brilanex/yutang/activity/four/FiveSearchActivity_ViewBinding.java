/*
 * Binds the views of a FiveSearchActivity layout to the activity's fields and routes clicks on its
 * back, search and delete views to the activity's single onClick method. The constructor looks up
 * every view from the given source, stores it on the target and keeps the three clickable views in
 * private fields. unbind nulls the target's fields, detaches those three listeners and drops the
 * target. It may run only once, since a second call finds the target already cleared and throws.
 */
package com.brilanex.yutang.activity.four;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;
import com.brilanex.yutang.view.FlowLayout;
import com.mc.developmentkit.views.SpringView;

public class FiveSearchActivity_ViewBinding<T extends FiveSearchActivity> implements Unbinder {
  /**
   * The activity being bound, set once in the constructor and nulled by unbind, which uses it to
   * tell whether bindings are still live.
   */
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the back view after the target's own field
   * has been cleared.
   */
  private View view2131624026;

  private View view2131624030;

  private View view2131624032;

  public FiveSearchActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    // findRequiredView followed by castView is used instead of findRequiredViewAsType because the
    // raw view is also needed to attach the listener and to keep for unbind.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131624026 = view;
    // Each debounced listener passes the clicked view to onClick, so the activity tells back,
    // search and delete apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gameName = finder.findRequiredViewAsType(source, R.id.game_name, "field 'gameName'", EditText.class);
    target.showHot = finder.findRequiredViewAsType(source, R.id.show_hot, "field 'showHot'", FlowLayout.class);
    target.sreachListview = finder.findRequiredViewAsType(source, R.id.sreach_listview, "field 'sreachListview'", ListView.class);
    target.sreachSpringview = finder.findRequiredViewAsType(source, R.id.sreach_springview, "field 'sreachSpringview'", SpringView.class);
    target.errorText = finder.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
    target.errorLayout = finder.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", RelativeLayout.class);
    target.lishiLayout = finder.findRequiredViewAsType(source, R.id.lishi_layout, "field 'lishiLayout'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.sreach, "field 'sreach' and method 'onClick'");
    target.sreach = finder.castView(view, R.id.sreach, "field 'sreach'", TextView.class);
    view2131624030 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.delete, "field 'delete' and method 'onClick'");
    target.delete = finder.castView(view, R.id.delete, "field 'delete'", ImageView.class);
    view2131624032 = view;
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
    // Guards against a second unbind: after the first one, target is null and the call throws
    // instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou = null;
    target.back = null;
    target.gameName = null;
    target.showHot = null;
    target.sreachListview = null;
    target.sreachSpringview = null;
    target.errorText = null;
    target.errorLayout = null;
    target.lishiLayout = null;
    target.sreach = null;
    target.delete = null;

    view2131624026.setOnClickListener(null);
    view2131624026 = null;
    view2131624030.setOnClickListener(null);
    view2131624030 = null;
    view2131624032.setOnClickListener(null);
    view2131624032 = null;

    this.target = null;
  }
}
