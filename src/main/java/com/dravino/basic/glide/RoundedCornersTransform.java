package com.dravino.basic.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Rounds the corners of the (already cropped) bitmap. Callers pass it after CenterCrop, so the
 * corners are cut from the final frame.
 */
public class RoundedCornersTransform extends BitmapTransformation {

    /**
     * Part of the disk-cache key and the hash. Changing it leaves entries written under the old
     * key unused.
     */
    private static final String ID = "com.dravino.basic.glide.RoundedCornersTransform";

    /** Radius used when a caller gives none, in dp. */
    private static final float DEFAULT_RADIUS_DP = 4f;

    private final int radius;

    public RoundedCornersTransform(Context context) {
        // At density 3 the default is a 12 px radius.
        this(context, Math.round(DEFAULT_RADIUS_DP * context.getResources().getDisplayMetrics().density));
    }

    /**
     * @param radius corner radius in pixels; callers convert dp themselves (DensityUtil.dp2px).
     */
    public RoundedCornersTransform(Context context, int radius) {
        // The context is not kept.
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // No resizing happens here; the bitmap keeps the size the earlier transformation gave it.
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The radius is part of the key so each radius gets its own cache entry.
        messageDigest.update((ID + radius).getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        // Glide's memory cache compares transformations with equals and hashCode. These must stay
        // in step with the disk-cache key, which also depends only on the radius.
        return o instanceof RoundedCornersTransform && ((RoundedCornersTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius * 31;
    }
}
