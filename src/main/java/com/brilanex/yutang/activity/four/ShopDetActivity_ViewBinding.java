/*
 * Connects the views of a ShopDetActivity layout to the activity's fields, sends clicks on seven
 * of them to the activity's single onClick method, and undoes all of this in unbind. The
 * constructor looks up each required view by resource id through the Finder and casts it to the
 * field's type. For each clickable view it also keeps the View in a private field, so unbind can
 * later remove that view's listener. unbind nulls the activity's view fields, detaches every
 * listener and then clears target, so the binding can be used only once.
 */
package com.brilanex.yutang.activity.four;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;

public class ShopDetActivity_ViewBinding<T extends ShopDetActivity> implements Unbinder {
  /**
   * Holds the activity so unbind can reach its fields; set to null at the end of unbind to mark
   * the bindings as cleared.
   */
  protected T target;

  /**
   * Keeps the view found for R.id.jian so unbind can detach its click listener; each of the
   * following view fields does the same for one clickable id.
   */
  private View view2131691279;

  private View view2131691280;

  private View view2131690290;

  private View view2131690638;

  private View view2131690507;

  private View view2131690639;

  private View view2131690640;

  public ShopDetActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // One local is reused for every clickable view, because the raw View is needed for the cast,
    // for the saved field and for the listener.
    View view;
    target.tou1 = finder.findRequiredViewAsType(source, R.id.tou1, "field 'tou1'", ImageView.class);
    target.back = finder.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.icon = finder.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.shuliang = finder.findRequiredViewAsType(source, R.id.shuliang, "field 'shuliang'", TextView.class);
    // findRequiredView is used instead of findRequiredViewAsType because the uncast View must be
    // kept. The description string names both the field and the click method it serves.
    view = finder.findRequiredView(source, R.id.jian, "field 'jian' and method 'onClick'");
    target.jian = finder.castView(view, R.id.jian, "field 'jian'", TextView.class);
    view2131691279 = view;
    // The debouncing listener collapses rapid repeated clicks. It passes the clicked view p0
    // through, so the one onClick handler receives the view that was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shu = finder.findRequiredViewAsType(source, R.id.shu, "field 'shu'", TextView.class);
    view = finder.findRequiredView(source, R.id.jia, "field 'jia' and method 'onClick'");
    target.jia = finder.castView(view, R.id.jia, "field 'jia'", TextView.class);
    view2131691280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shopjifen = finder.findRequiredViewAsType(source, R.id.shopjifen, "field 'shopjifen'", TextView.class);
    target.keyongjifen = finder.findRequiredViewAsType(source, R.id.keyongjifen, "field 'keyongjifen'", TextView.class);
    target.guize = finder.findRequiredViewAsType(source, R.id.guize, "field 'guize'", TextView.class);
    target.kefu = finder.findRequiredViewAsType(source, R.id.kefu, "field 'kefu'", TextView.class);
    view = finder.findRequiredView(source, R.id.duihuan, "field 'duihuan' and method 'onClick'");
    target.duihuan = finder.castView(view, R.id.duihuan, "field 'duihuan'", TextView.class);
    view2131690290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shopDet = finder.findRequiredViewAsType(source, R.id.shop_det, "field 'shopDet'", TextView.class);
    view = finder.findRequiredView(source, R.id.denglu, "field 'denglu' and method 'onClick'");
    target.denglu = finder.castView(view, R.id.denglu, "field 'denglu'", TextView.class);
    view2131690638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zhuce, "field 'zhuce' and method 'onClick'");
    target.zhuce = finder.castView(view, R.id.zhuce, "field 'zhuce'", TextView.class);
    view2131690507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shangcheng, "field 'shangcheng' and method 'onClick'");
    target.shangcheng = finder.castView(view, R.id.shangcheng, "field 'shangcheng'", TextView.class);
    view2131690639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zi_duihuan, "field 'ziDuihuan' and method 'onClick'");
    target.ziDuihuan = finder.castView(view, R.id.zi_duihuan, "field 'ziDuihuan'", TextView.class);
    view2131690640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scrollview = finder.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields leaves the activity holding no view references after unbind.
    target.tou1 = null;
    target.back = null;
    target.title = null;
    target.icon = null;
    target.shuliang = null;
    target.jian = null;
    target.shu = null;
    target.jia = null;
    target.shopjifen = null;
    target.keyongjifen = null;
    target.guize = null;
    target.kefu = null;
    target.duihuan = null;
    target.shopDet = null;
    target.denglu = null;
    target.zhuce = null;
    target.shangcheng = null;
    target.ziDuihuan = null;
    target.scrollview = null;

    // Each anonymous listener captures target, so removing it stops the views from keeping the
    // activity reachable. Clearing the saved View field afterwards drops the binding's own
    // reference.
    view2131691279.setOnClickListener(null);
    view2131691279 = null;
    view2131691280.setOnClickListener(null);
    view2131691280 = null;
    view2131690290.setOnClickListener(null);
    view2131690290 = null;
    view2131690638.setOnClickListener(null);
    view2131690638 = null;
    view2131690507.setOnClickListener(null);
    view2131690507 = null;
    view2131690639.setOnClickListener(null);
    view2131690639 = null;
    view2131690640.setOnClickListener(null);
    view2131690640 = null;

    // Clearing target is what makes the guard above reject any later unbind call.
    this.target = null;
  }
}
