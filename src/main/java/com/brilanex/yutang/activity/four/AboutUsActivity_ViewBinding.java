/*
 * Wires AboutUsActivity to its layout. The constructor looks up each annotated view by id and
 * stores it in the activity's field. It also attaches a debouncing click listener to the five
 * clickable views, and that listener forwards to the activity's onClick. Those five views are kept
 * in private fields as well, so unbind can later detach their listeners. unbind clears every field
 * it set and then drops the target, and a second call throws.
 */
package com.brilanex.yutang.activity.four;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;

// Generated code from Butter Knife. Do not modify!
public class AboutUsActivity_ViewBinding<T extends AboutUsActivity> implements Unbinder {
  /**
   * Null after unbind, which is what the second-unbind guard checks.
   */
  protected T target;

  private View backView;

  private View gzhLayView;

  private View qunLayView;

  private View kefuLayView;

  private View wangzhanLayView;

  public AboutUsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.status_bar = finder.findRequiredViewAsType(source, R.id.status_bar, "field 'status_bar'", ImageView.class);
    // findRequiredView fails with the quoted description when the id is missing from the layout,
    // so every listed view must exist in activity_aboutus.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view routes to the same onClick, which tells them apart by view id.
        target.onClick(p0);
      }
    });
    target.appicon = finder.findRequiredViewAsType(source, R.id.appicon, "field 'appicon'", ImageView.class);
    target.appname = finder.findRequiredViewAsType(source, R.id.appname, "field 'appname'", TextView.class);
    target.gongzh = finder.findRequiredViewAsType(source, R.id.gongzh, "field 'gongzh'", TextView.class);
    target.wanjiaqun = finder.findRequiredViewAsType(source, R.id.wanjiaqun, "field 'wanjiaqun'", TextView.class);
    target.qq = finder.findRequiredViewAsType(source, R.id.qq, "field 'qq'", TextView.class);
    target.wangzhan = finder.findRequiredViewAsType(source, R.id.wangzhan, "field 'wangzhan'", TextView.class);
    view = finder.findRequiredView(source, R.id.gzh_lay, "field 'gzhLay' and method 'onClick'");
    target.gzhLay = finder.castView(view, R.id.gzh_lay, "field 'gzhLay'", RelativeLayout.class);
    gzhLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.qun_lay, "field 'qunLay' and method 'onClick'");
    target.qunLay = finder.castView(view, R.id.qun_lay, "field 'qunLay'", RelativeLayout.class);
    qunLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.kefu_lay, "field 'kefuLay' and method 'onClick'");
    target.kefuLay = finder.castView(view, R.id.kefu_lay, "field 'kefuLay'", RelativeLayout.class);
    kefuLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wangzhan_lay, "field 'wangzhanLay' and method 'onClick'");
    target.wangzhanLay = finder.castView(view, R.id.wangzhan_lay, "field 'wangzhanLay'", RelativeLayout.class);
    wangzhanLayView = view;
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
    // Refuses a second unbind once the target has been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the target's fields means the activity no longer holds the views.
    target.status_bar = null;
    target.back = null;
    target.appicon = null;
    target.appname = null;
    target.gongzh = null;
    target.wanjiaqun = null;
    target.qq = null;
    target.wangzhan = null;
    target.gzhLay = null;
    target.qunLay = null;
    target.kefuLay = null;
    target.wangzhanLay = null;

    // Listeners are removed through the view references kept in this object, which is why the
    // constructor saved them apart from the target's fields.
    backView.setOnClickListener(null);
    backView = null;
    gzhLayView.setOnClickListener(null);
    gzhLayView = null;
    qunLayView.setOnClickListener(null);
    qunLayView = null;
    kefuLayView.setOnClickListener(null);
    kefuLayView = null;
    wangzhanLayView.setOnClickListener(null);
    wangzhanLayView = null;

    // Cleared last, marking this binding as spent.
    this.target = null;
  }
}
