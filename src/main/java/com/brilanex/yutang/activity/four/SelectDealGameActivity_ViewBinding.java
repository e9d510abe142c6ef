/*
 * Connects a SelectDealGameActivity's views to its fields and sends clicks on the back and sreach
 * views to its onClick. Each required view is looked up by id and cast to its field's type. The
 * two clickable views are held here so that unbind can later remove their listeners, then clear
 * every field and drop the target. unbind can run only once.
 */
package com.brilanex.yutang.activity.four;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;
import com.liaoinstan.springview.widget.SpringView;

public class SelectDealGameActivity_ViewBinding<T extends SelectDealGameActivity> implements Unbinder {
  protected T target;

  private View view2131690225;

  private View view2131690597;

  public SelectDealGameActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    View view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131690225 = view;
    // Debounced listener that passes the tapped view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.game_name = finder.findRequiredViewAsType(source, R.id.game_name, "field 'game_name'", EditText.class);
    target.gridView = finder.findRequiredViewAsType(source, R.id.gridview, "field 'gridView'", GridView.class);
    target.linear_record = finder.findRequiredViewAsType(source, R.id.linear_record, "field 'linear_record'", LinearLayout.class);
    target.linear_game = finder.findRequiredViewAsType(source, R.id.linear_game, "field 'linear_game'", LinearLayout.class);
    target.springView = finder.findRequiredViewAsType(source, R.id.springview, "field 'springView'", SpringView.class);
    target.listView = finder.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    // sreach is looked up only for its click listener and has no field on the activity, so unbind
    // clears its listener but no target field.
    view = finder.findRequiredView(source, R.id.sreach, "method 'onClick'");
    view2131690597 = view;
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
    // A second call finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou = null;
    target.back = null;
    target.game_name = null;
    target.gridView = null;
    target.linear_record = null;
    target.linear_game = null;
    target.springView = null;
    target.listView = null;

    view2131690225.setOnClickListener(null);
    view2131690225 = null;
    view2131690597.setOnClickListener(null);
    view2131690597 = null;

    this.target = null;
  }
}
