/*
 * The constructor fills ShouyouKaifuFragment's two radio buttons, their group, the line image and
 * kfViewpager from the inflated layout, and unbind nulls all five fields again.
 */
package com.brilanex.yutang.Fragment.kaifu;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;

// Generated code from Butter Knife. Do not modify!
public class ShouyouKaifuFragment_ViewBinding<T extends ShouyouKaifuFragment> implements Unbinder {
  protected T target;

  public ShouyouKaifuFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Field names do not follow the ids: btnJJ is found by R.id.btn_hq and btnYK by R.id.btn_sy.
    target.btnJJ = finder.findRequiredViewAsType(source, R.id.btn_hq, "field 'btnJJ'", RadioButton.class);
    target.btnYK = finder.findRequiredViewAsType(source, R.id.btn_sy, "field 'btnYK'", RadioButton.class);
    target.btnGroup = finder.findRequiredViewAsType(source, R.id.btn_group, "field 'btnGroup'", RadioGroup.class);
    target.line = finder.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
    target.kfViewpager = finder.findRequiredViewAsType(source, R.id.kf_viewpager, "field 'kfViewpager'", ViewPager.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnJJ = null;
    target.btnYK = null;
    target.btnGroup = null;
    target.line = null;
    target.kfViewpager = null;

    this.target = null;
  }
}
