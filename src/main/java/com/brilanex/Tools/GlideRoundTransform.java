/*
 * Glide transformation that rounds bitmap corners by a radius converted from dp to pixels once, at
 * construction; equality, hash and disk-cache key all derive from that pixel radius, so Glide
 * reuses a cached result only for the same rounding.
 */
package com.brilanex.Tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Rounds an image's corners by a radius given in dp.
 */
public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.brilanex.Tools.GlideRoundTransform";
    private final int radius;

    public GlideRoundTransform(Context context, int radiusDp) {
        radius = Utils.dipToPx(context, radiusDp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // A radius of zero or less returns the bitmap untouched.
        return radius > 0 ? TransformationUtils.roundedCorners(pool, toTransform, radius) : toTransform;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Must change whenever radius does, or Glide would serve a disk-cached image rounded by
        // another radius.
        messageDigest.update((ID + radius).getBytes(Charset.forName("UTF-8")));
    }
}
