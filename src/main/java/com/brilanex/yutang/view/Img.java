/*
 * ImageView subclass with no added behaviour, whose three constructors forward to ImageView so it
 * can be built in code or inflated from XML.
 */
package com.brilanex.yutang.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class Img extends ImageView {
    public Img(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Img(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Img(Context context) {
        super(context);
    }
}
