/*
 * Center-crops the bitmap to the target size, then rounds its corners by radius pixels. The cache
 * key, equals and hashCode all depend on radius alone, so Glide reuses results for the same radius
 * and tells different radii apart.
 */
package com.syvotix.extralib.interaction;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * A Glide transformation that crops the picture to the view and rounds its corners by radius
 * pixels.
 */
public class RoundTransform extends BitmapTransformation {

    private final int radius;

    public RoundTransform(Context context, int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first fills the output size, so the corners are cut from the part that is seen;
        // both steps take their bitmaps from the pool.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key text for radius 8 is "RoundTransform8"; it has to change whenever the output
        // would.
        messageDigest.update(("RoundTransform" + radius).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        // Glide compares transformations when it matches requests, so this has to agree with the
        // disk cache key.
        return o instanceof RoundTransform && ((RoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ("RoundTransform" + radius).hashCode();
    }
}
