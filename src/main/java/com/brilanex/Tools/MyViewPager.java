package com.brilanex.Tools;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * A ViewPager as tall as the page it shows: pages register their views with
 * setObjectForPosition, and the pager measures itself by the current one.
 */
public class MyViewPager extends ViewPager {

    /**
     * Page views by position; entries are never removed, and registering a position again replaces
     * its view.
     */
    private final Map<Integer, View> objects = new HashMap<>();

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setObjectForPosition(View view, int position) {
        objects.put(position, view);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View view = objects.get(getCurrentItem());
        if (view != null) {
            // An unspecified height lets the page report its full content height at the pager's
            // width.
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // The pager takes exactly that height; with no view registered for the current page,
            // the parent's spec is used as given.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(view.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
