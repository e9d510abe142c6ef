/*
 * Binds the game introduction fragment's layout views to its fields and sends clicks on three of
 * them to its onClick method. The constructor looks up each required view by id in the source,
 * casts it and stores it on the target. For the three clickable views it also keeps its own
 * reference, so unbind can remove their listeners later. unbind may run only once: it nulls every
 * bound field, detaches the three listeners and drops the target, and a second call throws.
 */
package com.brilanex.yutang.Fragment.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.brilanex.yutang.R;

public class H5GameDetIntroductionFragment_ViewBinding<T extends H5GameDetIntroductionFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the shoucang view so unbind can still clear its click listener after target.shoucang has
   * been nulled.
   */
  private View view2131690799;

  /**
   * Same role for the share view.
   */
  private View view2131689893;

  /**
   * Same role for the down view.
   */
  private View view2131690399;

  public H5GameDetIntroductionFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredView throws when the id is not found in the source, and puts this
    // description in the error message.
    view = finder.findRequiredView(source, R.id.shoucang, "field 'shoucang' and method 'onClick'");
    target.shoucang = finder.castView(view, R.id.shoucang, "field 'shoucang'", ImageView.class);
    view2131690799 = view;
    // DebouncingOnClickListener drops repeat taps that arrive before the current click has been
    // handled, so quick double taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners forward to the same target.onClick, which must tell the views apart
        // by the View it receives.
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
    // findRequiredViewAsType finds and casts in one step; it is used where no listener is
    // attached, so no extra reference is kept.
    target.progressbar = finder.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", RoundCornerProgressBar.class);
    target.ziDown = finder.findRequiredViewAsType(source, R.id.zi_down, "field 'ziDown'", TextView.class);
    view = finder.findRequiredView(source, R.id.down, "field 'down' and method 'onClick'");
    target.down = finder.castView(view, R.id.down, "field 'down'", FrameLayout.class);
    view2131690399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dibu = finder.findRequiredViewAsType(source, R.id.dibu, "field 'dibu'", RelativeLayout.class);
    target.gameInfoImagesLayout = finder.findRequiredViewAsType(source, R.id.gameInfo_ImagesLayout, "field 'gameInfoImagesLayout'", LinearLayout.class);
    target.gameInfoHorizontalScrollView = finder.findRequiredViewAsType(source, R.id.gameInfo_HorizontalScrollView, "field 'gameInfoHorizontalScrollView'", HorizontalScrollView.class);
    target.errorText = finder.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
    target.errorLayout = finder.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", RelativeLayout.class);
    target.jieshao = finder.findRequiredViewAsType(source, R.id.jieshao, "field 'jieshao'", TextView.class);
    target.text = finder.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.text2 = finder.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = finder.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.tv_coupon_content = finder.findRequiredViewAsType(source, R.id.tv_coupon_content, "field 'tv_coupon_content'", TextView.class);
    target.tv_w = finder.findRequiredViewAsType(source, R.id.tv_w, "field 'tv_w'", TextView.class);
    target.tv_d = finder.findRequiredViewAsType(source, R.id.tv_d, "field 'tv_d'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so a repeated call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shoucang = null;
    target.share = null;
    target.progressbar = null;
    target.ziDown = null;
    target.down = null;
    target.dibu = null;
    target.gameInfoImagesLayout = null;
    target.gameInfoHorizontalScrollView = null;
    target.errorText = null;
    target.errorLayout = null;
    target.jieshao = null;
    target.text = null;
    target.text2 = null;
    target.text3 = null;
    target.tv_coupon_content = null;
    target.tv_w = null;
    target.tv_d = null;

    // Listeners are removed through the stored views because the target fields are already null.
    // The anonymous listeners capture target, so leaving them attached would keep the fragment
    // reachable from the views.
    view2131690799.setOnClickListener(null);
    view2131690799 = null;
    view2131689893.setOnClickListener(null);
    view2131689893 = null;
    view2131690399.setOnClickListener(null);
    view2131690399 = null;

    this.target = null;
  }
}
