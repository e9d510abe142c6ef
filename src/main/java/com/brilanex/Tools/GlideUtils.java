/*
 * Loads an image URL into an ImageView through Glide with a GlideRoundTransform built from the
 * given radius. It bypasses Glide's memory cache and cross-fades the image in.
 */
package com.brilanex.Tools;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtils {
    public static void GlideNoMemoryCache(Context context, String url, ImageView img, int radius) {
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(true)
                .transform(new GlideRoundTransform(context, radius));
        RequestBuilder<Drawable> builder = Glide.with(context).asDrawable();
        builder.apply(options);
        builder.load(url)
                .thumbnail(0.7f)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(img);
    }
}
