// Stand-in for com.mc.developmentkit.views.SimpleHeader (mc development kit), written from the
// app's calls: only new SimpleHeader(Context), handed to SpringView.setHeader.
package com.mc.developmentkit.views;

import android.content.Context;

import com.liaoinstan.springview.container.DefaultHeader;

public class SimpleHeader extends DefaultHeader {

    public SimpleHeader(Context context) {
        super(context);
    }
}
