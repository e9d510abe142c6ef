/*
 * Binds GiftFragment's views from source onto its fields and makes the search icon call the
 * fragment's onClick(). unbind() nulls the fields and removes that listener. Calling it a second
 * time throws.
 */
package com.brilanex.yutang.Fragment.gift;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;
import com.liaoinstan.springview.widget.SpringView;

public class GiftFragment_ViewBinding<T extends GiftFragment> implements Unbinder {
  protected T target;

  private View sreachView;

  public GiftFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tou1 = finder.findRequiredViewAsType(source, R.id.tou1, "field 'tou1'", ImageView.class);
    // The search icon is looked up once and serves both as the sreach field and as the click
    // target. The description names both uses, so a missing id reports either one.
    View view = finder.findRequiredView(source, R.id.sreach, "field 'sreach' and method 'onClick'");
    target.sreach = finder.castView(view, R.id.sreach, "field 'sreach'", ImageView.class);
    sreachView = view;
    // The listener is debounced, so a double tap on search starts only one first-page load.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick takes no argument, because the fragment has only this one click target and does
        // not need the tapped view.
        target.onClick();
      }
    });
    target.gameName = finder.findRequiredViewAsType(source, R.id.game_name, "field 'gameName'", EditText.class);
    target.giftList = finder.findRequiredViewAsType(source, R.id.giftList, "field 'giftList'", ListView.class);
    target.springview = finder.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.errorText = finder.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
    target.errorLayout = finder.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", RelativeLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A null target means unbind() already ran, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou1 = null;
    target.sreach = null;
    target.gameName = null;
    target.giftList = null;
    target.springview = null;
    target.title = null;
    target.errorText = null;
    target.errorLayout = null;

    // The listener captures target, so it is removed from the icon before the kept view is
    // dropped. Otherwise the view would keep the fragment reachable.
    sreachView.setOnClickListener(null);

    sreachView = null;

    this.target = null;
  }
}
