/*
 * Looks up the fragment's four views by id in the source and stores them in its fields, failing if
 * any is missing; unbind nulls them again and may run only once.
 */
package com.brilanex.yutang.Fragment;

import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;
import com.liaoinstan.springview.widget.SpringView;

public class StartServerYKFragment_ViewBinding<T extends StartServerYKFragment> implements Unbinder {
  protected T target;

  public StartServerYKFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is of another class, and the
    // quoted text names the field in that error.
    target.kaifuList = finder.findRequiredViewAsType(source, R.id.kaifuList, "field 'kaifuList'", ListView.class);
    target.springview = finder.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
    target.errorText = finder.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
    target.errorLayout = finder.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.kaifuList = null;
    target.springview = null;
    target.errorText = null;
    target.errorLayout = null;

    this.target = null;
  }
}
