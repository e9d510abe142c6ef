// Stand-in for com.mc.developmentkit.views.SpringView (mc development kit), written from the
// app's calls: setListener, setHeader, setFooter, setType(Type.FOLLOW), onFinishFreshAndLoad.
// The kit's SpringView follows the liaoinstan design, so this one reuses that stand-in.
package com.mc.developmentkit.views;

import android.content.Context;
import android.util.AttributeSet;

public class SpringView extends com.liaoinstan.springview.widget.SpringView {

    public interface OnFreshListener extends com.liaoinstan.springview.widget.SpringView.OnFreshListener {
    }

    public enum Type {
        FOLLOW
    }

    public SpringView(Context context) {
        super(context);
    }

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setType(Type type) {
        setType(com.liaoinstan.springview.widget.SpringView.Type.valueOf(type.name()));
    }
}
