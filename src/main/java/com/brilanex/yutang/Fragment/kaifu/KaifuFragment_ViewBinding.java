/*
 * The constructor fills KaifuFragment's six view fields from the inflated layout, and unbind sets
 * them back to null. KaifuFragment reads these fields in initView, so the lookups must finish
 * before it runs.
 */
package com.brilanex.yutang.Fragment.kaifu;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;

// Generated code from Butter Knife. Do not modify!
public class KaifuFragment_ViewBinding<T extends KaifuFragment> implements Unbinder {
  protected T target;

  public KaifuFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing or the view has the wrong type, rather
    // than leaving a null field.
    target.status_bar = finder.findRequiredViewAsType(source, R.id.status_bar, "field 'status_bar'", ImageView.class);
    target.radioGroup = finder.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.radioButton_h5 = finder.findRequiredViewAsType(source, R.id.radio_button_h5, "field 'radioButton_h5'", RadioButton.class);
    target.radioButton_shouyou = finder.findRequiredViewAsType(source, R.id.radio_button_shouyou, "field 'radioButton_shouyou'", RadioButton.class);
    // The pager field is looked up by R.id.content, not by an id named after the pager.
    target.viewPager = finder.findRequiredViewAsType(source, R.id.content, "field 'viewPager'", ViewPager.class);
    target.linear_content = finder.findRequiredViewAsType(source, R.id.linear_content, "field 'linear_content'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.status_bar = null;
    target.radioGroup = null;
    target.radioButton_h5 = null;
    target.radioButton_shouyou = null;
    target.viewPager = null;
    target.linear_content = null;

    this.target = null;
  }
}
