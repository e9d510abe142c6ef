package com.brilanex.yutang.base;

import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

/**
 * Base of the app's fragments.
 */
public class BaseFragment extends Fragment {

    /**
     * Detaches the drawables of a view tree so that its bitmaps can be freed when the page goes away.
     */
    protected void unbindDrawables(View view) {
        if (view == null) {
            return;
        }
        Drawable background = view.getBackground();
        if (background != null) {
            // Clearing the callback stops the drawable from keeping a reference back to its view.
            background.setCallback(null);
        }
        // AdapterView rows are left alone, since they belong to the adapter and are recycled by
        // it.
        if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                unbindDrawables(group.getChildAt(i));
            }
        }
    }
}
