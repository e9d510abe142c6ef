/*
 * Fills the fragment's view fields from the inflated layout and routes clicks on the collect,
 * share and comment views to the fragment's onClick. The constructor looks up each required view,
 * failing if the layout lacks it, and keeps the three clickable views. unbind clears every field
 * and the target, removes the click listeners, and may run only once.
 */
package com.brilanex.yutang.Fragment.home;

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

public class GameDetCommentFragment_ViewBinding<T extends GameDetCommentFragment> implements Unbinder {
  protected T target;

  /**
   * The three clickable views, kept only so that unbind can detach their listeners.
   */
  private View view2131690799;

  private View view2131689893;

  private View view2131690800;

  public GameDetCommentFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.shoucang, "field 'shoucang' and method 'onClick'");
    target.shoucang = finder.castView(view, R.id.shoucang, "field 'shoucang'", ImageView.class);
    view2131690799 = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
    target.share = finder.castView(view, R.id.share, "field 'share'", ImageView.class);
    view2131689893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pinglun, "field 'pinglun' and method 'onClick'");
    target.pinglun = finder.castView(view, R.id.pinglun, "field 'pinglun'", TextView.class);
    view2131690800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are looked up and cast in one step.
    target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.springview = finder.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
    target.errorText = finder.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
    target.errorLayout = finder.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shoucang = null;
    target.share = null;
    target.pinglun = null;
    target.listview = null;
    target.springview = null;
    target.errorText = null;
    target.errorLayout = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the fragment.
    view2131690799.setOnClickListener(null);
    view2131690799 = null;
    view2131689893.setOnClickListener(null);
    view2131689893 = null;
    view2131690800.setOnClickListener(null);
    view2131690800 = null;

    this.target = null;
  }
}
