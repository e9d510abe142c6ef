/*
 * Connects the annotated fields and the onClick handler of ClientGameSearchActivity to the views
 * found through source, and undoes this on unbind. The constructor looks each view up by id; if a
 * required view is absent, the lookup throws an exception whose message names the field or method
 * from its description string. Four views get a DebouncingOnClickListener that forwards to
 * target.onClick. These four views are kept in the view fields so unbind can detach their
 * listeners.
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

public class ClientGameSearchActivity_ViewBinding<T extends ClientGameSearchActivity> implements Unbinder {
  protected T target;

  private View view2131689550;

  private View view2131690421;

  private View view2131690225;

  private View view2131689883;

  /**
   * Every lookup goes through source, so the layout must already be in place when this runs.
   */
  public ClientGameSearchActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.status_bar = finder.findRequiredViewAsType(source, R.id.status_bar, "field 'status_bar'", ImageView.class);
    // delete and delete_edit are both fields and click targets, so each is looked up once, cast
    // for its field and kept for unbind; back and search are click targets only and get no field.
    view = finder.findRequiredView(source, R.id.delete, "field 'delete' and method 'onClick'");
    target.delete = finder.castView(view, R.id.delete, "field 'delete'", TextView.class);
    view2131689550 = view;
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
    view2131690421 = view;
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
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131690225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search, "method 'onClick'");
    view2131689883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A second call throws, because target is set to null at the end of the first. The activity's
   * fields are nulled and the four listeners removed, so afterwards no binding object points at
   * the views.
   */
  @Override
  public void unbind() {
    T target = this.target;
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

    view2131689550.setOnClickListener(null);
    view2131689550 = null;
    view2131690421.setOnClickListener(null);
    view2131690421 = null;
    view2131690225.setOnClickListener(null);
    view2131690225 = null;
    view2131689883.setOnClickListener(null);
    view2131689883 = null;

    this.target = null;
  }
}
