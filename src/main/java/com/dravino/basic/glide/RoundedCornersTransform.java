package com.dravino.basic.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.dravino.jiajiahuan.util.DensityUtil;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Rounds the corners of the loaded bitmap; the radius is in pixels, 5dp when not given.
 */
public class RoundedCornersTransform extends BitmapTransformation {

    private static final String ID = "com.dravino.basic.glide.RoundedCornersTransform";
    private static final byte[] ID_BYTES = ID.getBytes();

    private final int radius;

    public RoundedCornersTransform(Context context) {
        this(context, DensityUtil.dp2px(context, 5));
    }

    public RoundedCornersTransform(Context context, int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransform && ((RoundedCornersTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius;
    }
}
