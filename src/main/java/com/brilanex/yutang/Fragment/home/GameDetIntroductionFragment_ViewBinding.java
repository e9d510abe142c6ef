/*
 * Looks up the game-detail fragment's required views by id in a source, casts each to its expected
 * widget type and stores it in the target's fields. Three of those views also get click listeners
 * that forward to the target's onClick. The references to those three views are kept here so
 * unbind can detach their listeners later. The constructor must run first; unbind then clears
 * every target field and listener and drops the target, and a second unbind call throws
 * IllegalStateException.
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

public class GameDetIntroductionFragment_ViewBinding<T extends GameDetIntroductionFragment> implements Unbinder {
  /**
   * Held from construction until unbind; null is the cleared state that the guard in unbind checks
   * for.
   */
  protected T target;
  
  /**
   * Kept only so unbind can remove the listener set in the constructor; the target field holds the
   * same view cast to ImageView.
   */
  private View shoucangView;
  
  private View shareView;
  
  private View downView;
  
  public GameDetIntroductionFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;
    // findRequiredView throws if source has no view with this id, using the description string in
    // its error message; the description names both the field and the click method bound to this
    // view.
    View view = finder.findRequiredView(source, R.id.shoucang, "field 'shoucang' and method 'onClick'");
    // castView fails with the description if the found view is not an ImageView, so a layout/type
    // mismatch surfaces here rather than as a later ClassCastException.
    target.shoucang = finder.castView(view, R.id.shoucang, "field 'shoucang'", ImageView.class);
    this.shoucangView = view;
    // The debouncing listener ignores a second click that arrives before its posted re-enable
    // runs, so a rapid double tap calls onClick once; p1 is the clicked view, letting onClick tell
    // the three sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View p1) {
            target.onClick(p1);
          }
        });
    view = finder.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
    target.share = finder.castView(view, R.id.share, "field 'share'", ImageView.class);
    this.shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View p1) {
            target.onClick(p1);
          }
        });
    // Views without a click handler use findRequiredViewAsType, which looks up and casts in one
    // call, so no separate View reference is kept for them.
    target.progressbar = finder.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", RoundCornerProgressBar.class);
    target.ziDown = finder.findRequiredViewAsType(source, R.id.zi_down, "field 'ziDown'", TextView.class);
    // Bound as a FrameLayout, so the clickable area is the whole container, not a single child
    // view.
    view = finder.findRequiredView(source, R.id.down, "field 'down' and method 'onClick'");
    target.down = finder.castView(view, R.id.down, "field 'down'", FrameLayout.class);
    this.downView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View p1) {
            target.onClick(p1);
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
    // Guards against double unbind, since this.target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared."); 
    // Nulling the fields stops the fragment from holding on to views after the layout is torn
    // down.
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
    // Each listener captured the target, so clearing it breaks the view-to-fragment reference;
    // this is done before nulling the stored view, which is the only handle on it.
    this.shoucangView.setOnClickListener(null);
    this.shoucangView = null;
    this.shareView.setOnClickListener(null);
    this.shareView = null;
    this.downView.setOnClickListener(null);
    this.downView = null;
    // Cleared last so any further unbind call hits the guard above.
    this.target = null;
  }
}
