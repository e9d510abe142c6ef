/*
 * Butter Knife binding for GameFenHolder: the constructor fills its icon, name and num fields from
 * the given source, and unbind clears them again. Each lookup throws if the layout lacks the id or
 * the view has another type.
 */
package com.brilanex.yutang.holder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;
import com.mc.developmentkit.views.FilletImageView;

public class GameFenHolder_ViewBinding<T extends GameFenHolder> implements Unbinder {
    protected T target;

    public GameFenHolder_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.gameIcon = finder.findRequiredViewAsType(source, R.id.game_icon, "field 'gameIcon'", FilletImageView.class);
        target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.num = finder.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, so each binding may be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.gameIcon = null;
        target.name = null;
        target.num = null;

        this.target = null;
    }
}
