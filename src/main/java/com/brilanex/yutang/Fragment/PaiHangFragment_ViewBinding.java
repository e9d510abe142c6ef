/*
 * Binds the views of a PaiHangFragment layout. The constructor finds each required view in source,
 * casts it and assigns it to the matching fragment field. On six views (the three header slots and
 * their download labels) it also installs debouncing click listeners that forward to the
 * fragment's onClick. Those six views are kept in private fields so that unbind can detach their
 * listeners after nulling every fragment field. A second unbind throws, because the first one
 * clears target.
 */
package com.brilanex.yutang.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;
import com.mc.developmentkit.views.SpringView;

public class PaiHangFragment_ViewBinding<T extends PaiHangFragment> implements Unbinder {
    /**
     * Cleared by unbind. The null check there uses it to detect a second call.
     */
    protected T target;

    /**
     * The views that got click listeners. unbind needs these references because it nulls the
     * fragment's own fields first.
     */
    private View view2131691331;
    private View view2131691334;
    private View view2131691337;
    private View view2131691333;
    private View view2131691336;
    private View view2131691340;

    /**
     * findRequiredView and findRequiredViewAsType fail when a view is missing or has the wrong
     * type. The quoted description names the field and method in that failure message.
     */
    public PaiHangFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.icon2 = finder.findRequiredViewAsType(source, R.id.icon2, "field 'icon2'", ImageView.class);
        target.name2 = finder.findRequiredViewAsType(source, R.id.name2, "field 'name2'", TextView.class);
        // The lookup and the cast are split here because the same view is also kept for the
        // listener, and its message names both the field and onClick.
        View view = finder.findRequiredView(source, R.id.twe, "field 'twe' and method 'onClick'");
        target.twe = finder.castView(view, R.id.twe, "field 'twe'", LinearLayout.class);
        view2131691331 = view;
        // Forwards the tapped view to the fragment. The fragment's onClick tells the six views
        // apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.icon1 = finder.findRequiredViewAsType(source, R.id.icon1, "field 'icon1'", ImageView.class);
        target.name1 = finder.findRequiredViewAsType(source, R.id.name1, "field 'name1'", TextView.class);
        view = finder.findRequiredView(source, R.id.one, "field 'one' and method 'onClick'");
        target.one = finder.castView(view, R.id.one, "field 'one'", LinearLayout.class);
        view2131691334 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.icon3 = finder.findRequiredViewAsType(source, R.id.icon3, "field 'icon3'", ImageView.class);
        target.name3 = finder.findRequiredViewAsType(source, R.id.name3, "field 'name3'", TextView.class);
        view = finder.findRequiredView(source, R.id.three, "field 'three' and method 'onClick'");
        target.three = finder.castView(view, R.id.three, "field 'three'", LinearLayout.class);
        view2131691337 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
        target.springview = finder.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
        target.errorText = finder.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
        target.errorLayout = finder.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", RelativeLayout.class);
        view = finder.findRequiredView(source, R.id.dowm2, "field 'dowm2' and method 'onClick'");
        target.dowm2 = finder.castView(view, R.id.dowm2, "field 'dowm2'", TextView.class);
        view2131691333 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.dowm1, "field 'dowm1' and method 'onClick'");
        target.dowm1 = finder.castView(view, R.id.dowm1, "field 'dowm1'", TextView.class);
        view2131691336 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.dowm3, "field 'dowm3' and method 'onClick'");
        target.dowm3 = finder.castView(view, R.id.dowm3, "field 'dowm3'", TextView.class);
        view2131691340 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Calling unbind twice throws instead of silently clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After this, fragment code that touches these views finds null fields.
        target.icon2 = null;
        target.name2 = null;
        target.twe = null;
        target.icon1 = null;
        target.name1 = null;
        target.one = null;
        target.icon3 = null;
        target.name3 = null;
        target.three = null;
        target.listview = null;
        target.springview = null;
        target.errorText = null;
        target.errorLayout = null;
        target.dowm2 = null;
        target.dowm1 = null;
        target.dowm3 = null;

        // Each listener is detached and the saved reference dropped, so the views stop holding the
        // fragment.
        view2131691331.setOnClickListener(null);
        view2131691331 = null;
        view2131691334.setOnClickListener(null);
        view2131691334 = null;
        view2131691337.setOnClickListener(null);
        view2131691337 = null;
        view2131691333.setOnClickListener(null);
        view2131691333 = null;
        view2131691336.setOnClickListener(null);
        view2131691336 = null;
        view2131691340.setOnClickListener(null);
        view2131691340 = null;

        this.target = null;
    }
}
