/*
 * Looks up each view of H5SearchActivity by id, stores it in the activity's package-visible
 * fields, and routes clicks on delete, delete_edit, back and search to the activity's single
 * onClick, which switches on the view id. The four clickable views are also kept here so that
 * unbind can detach their listeners. unbind nulls every injected field and the target, and a
 * second call throws IllegalStateException.
 */
package com.brilanex.yutang.activity.game;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;
import com.liaoinstan.springview.widget.SpringView;

public class H5SearchActivity_ViewBinding<T extends H5SearchActivity> implements Unbinder {
  protected T target;

  private View deleteView;

  private View deleteEditView;

  private View backView;

  private View searchView;

  public H5SearchActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // The description strings name the field or method that needed the view and appear in the
    // error raised when the id is missing or the view has the wrong type.
    target.status_bar = finder.findRequiredViewAsType(source, R.id.status_bar, "field 'status_bar'", ImageView.class);
    View view;
    view = finder.findRequiredView(source, R.id.delete, "field 'delete' and method 'onClick'");
    target.delete = finder.castView(view, R.id.delete, "field 'delete'", TextView.class);
    deleteView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one's reset has
    // run, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.game_name = finder.findRequiredViewAsType(source, R.id.game_name, "field 'game_name'", EditText.class);
    target.gridView = finder.findRequiredViewAsType(source, R.id.gridview, "field 'gridView'", GridView.class);
    view = finder.findRequiredView(source, R.id.delete_edit, "field 'delete_edit' and method 'onClick'");
    target.delete_edit = finder.castView(view, R.id.delete_edit, "field 'delete_edit'", RelativeLayout.class);
    deleteEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.listView = finder.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    target.springView = finder.findRequiredViewAsType(source, R.id.springview, "field 'springView'", SpringView.class);
    target.before_search = finder.findRequiredViewAsType(source, R.id.before_search, "field 'before_search'", LinearLayout.class);
    target.after_search = finder.findRequiredViewAsType(source, R.id.after_search, "field 'after_search'", LinearLayout.class);
    // back and search have no field in the activity, so only the listener is attached, and the
    // view is remembered here just so unbind can clear it.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search, "method 'onClick'");
    searchView = view;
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
    // Guards against unbinding twice, since the fields below are already null after the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.status_bar = null;
    target.delete = null;
    target.game_name = null;
    target.gridView = null;
    target.delete_edit = null;
    target.listView = null;
    target.springView = null;
    target.before_search = null;
    target.after_search = null;

    // Clearing the listeners stops the views from holding the listener objects, which reference
    // target.
    deleteView.setOnClickListener(null);
    deleteView = null;
    deleteEditView.setOnClickListener(null);
    deleteEditView = null;
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;

    this.target = null;
  }
}
