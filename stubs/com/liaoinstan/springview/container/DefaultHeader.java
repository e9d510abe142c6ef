// Stand-in for com.liaoinstan.springview.container.DefaultHeader (liaoinstan SpringView library),
// written from the app's calls: only new DefaultHeader(Context), handed to SpringView.setHeader.
package com.liaoinstan.springview.container;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** The pull-down indicator: one line of text that SpringView updates while dragging. */
public class DefaultHeader extends TextView {

    public DefaultHeader(Context context) {
        super(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        setGravity(Gravity.CENTER);
        setTextColor(Color.GRAY);
        setTextSize(14);
    }
}
