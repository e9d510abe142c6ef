// Stand-in for com.mc.developmentkit.views.SimpleFooter (mc development kit), written from the
// app's calls: only new SimpleFooter(Context), handed to SpringView.setFooter.
package com.mc.developmentkit.views;

import android.content.Context;

import com.liaoinstan.springview.container.DefaultFooter;

public class SimpleFooter extends DefaultFooter {

    public SimpleFooter(Context context) {
        super(context);
    }
}
