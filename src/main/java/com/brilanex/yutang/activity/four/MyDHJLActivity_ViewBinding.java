/*
 * Fills the view fields of MyDHJLActivity from the layout and sends clicks on both the back view
 * and the shuaixuan view to the one onClick(View) method, which switches on the clicked view's id.
 * unbind nulls the fields and removes both listeners; a second call throws because target is
 * already null.
 */
package com.brilanex.yutang.activity.four;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;
import com.mc.developmentkit.views.SpringView;

public class MyDHJLActivity_ViewBinding<T extends MyDHJLActivity> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can detach the back view's listener.
   */
  private View view2131690225;

  /**
   * Held so unbind can detach the shuaixuan view's listener.
   */
  private View view2131690530;

  public MyDHJLActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131690225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onClick can tell the two views apart by id.
        target.onClick(p0);
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = finder.findRequiredView(source, R.id.shuaixuan, "field 'shuaixuan' and method 'onClick'");
    target.shuaixuan = finder.castView(view, R.id.shuaixuan, "field 'shuaixuan'", ImageView.class);
    view2131690530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each lookup is required, so a layout lacking any of these ids fails at bind time rather than
    // leaving a null field.
    target.jifen = finder.findRequiredViewAsType(source, R.id.jifen, "field 'jifen'", TextView.class);
    target.jlListview = finder.findRequiredViewAsType(source, R.id.jl_listview, "field 'jlListview'", ListView.class);
    target.jlSpringview = finder.findRequiredViewAsType(source, R.id.jl_springview, "field 'jlSpringview'", SpringView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.tou = null;
    target.back = null;
    target.title = null;
    target.shuaixuan = null;
    target.jifen = null;
    target.jlListview = null;
    target.jlSpringview = null;

    view2131690225.setOnClickListener(null);
    view2131690225 = null;
    view2131690530.setOnClickListener(null);
    view2131690530 = null;

    this.target = null;
  }
}
