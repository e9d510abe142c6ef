// Stand-in for com.liaoinstan.springview.container.DefaultFooter (liaoinstan SpringView library),
// written from the app's calls: only new DefaultFooter(Context), handed to SpringView.setFooter.
package com.liaoinstan.springview.container;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** The pull-up indicator: one line of text that SpringView updates while dragging. */
public class DefaultFooter extends TextView {

    public DefaultFooter(Context context) {
        super(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        setGravity(Gravity.CENTER);
        setTextColor(Color.GRAY);
        setTextSize(14);
    }
}
