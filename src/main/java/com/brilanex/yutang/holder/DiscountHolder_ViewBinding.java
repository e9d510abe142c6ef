/*
 * Assigns each of DiscountHolder's seven annotated view fields by id from the inflated row and
 * nulls them again on unbind. There are no click bindings here, so unbind has no listener to
 * detach.
 */
package com.brilanex.yutang.holder;

import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;
import com.mc.developmentkit.views.FilletImageView;

public class DiscountHolder_ViewBinding<T extends DiscountHolder> implements Unbinder {
    protected T target;

    /**
     * Every lookup is required: a view absent from the layout or of another type makes the bind
     * fail, and the quoted field name appears in the error message.
     */
    public DiscountHolder_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.homeGameIcon = finder.findRequiredViewAsType(source, R.id.home_game_icon, "field 'homeGameIcon'", FilletImageView.class);
        target.homeGameName = finder.findRequiredViewAsType(source, R.id.home_game_name, "field 'homeGameName'", TextView.class);
        target.homeGameRatingBar = finder.findRequiredViewAsType(source, R.id.home_game_ratingBar, "field 'homeGameRatingBar'", RatingBar.class);
        target.gameSize = finder.findRequiredViewAsType(source, R.id.game_size, "field 'gameSize'", TextView.class);
        target.downNum = finder.findRequiredViewAsType(source, R.id.down_num, "field 'downNum'", TextView.class);
        target.jianjie = finder.findRequiredViewAsType(source, R.id.jianjie, "field 'jianjie'", TextView.class);
        target.homeGameZhekou = finder.findRequiredViewAsType(source, R.id.home_game_zhekou, "field 'homeGameZhekou'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Calling unbind twice throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.homeGameIcon = null;
        target.homeGameName = null;
        target.homeGameRatingBar = null;
        target.gameSize = null;
        target.downNum = null;
        target.jianjie = null;
        target.homeGameZhekou = null;

        // Clearing target last is what lets the guard above detect a repeated unbind.
        this.target = null;
    }
}
