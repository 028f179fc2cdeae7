/*
 * Tints a bitmap for Glide by drawing it through a SRC_ATOP color filter onto a pooled bitmap of
 * the same size and config. Only the color feeds the cache key, equals, hashCode and toString, so
 * instances with the same color are interchangeable to the cache.
 */
package com.dravino.basic.glide;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class ColorFilterTransformation extends BitmapTransformation {

    private static final String ID = "com.dravino.videoplayer.glide.ColorFilterTransformation";
    private static final byte[] ID_BYTES = ID.getBytes();

    private int                   color;


    public ColorFilterTransformation(int color) {
        this.color = color;
    }

    @Override
    @RequiresApi(api = 9)
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key is the ID text followed by the color in decimal, encoded with CHARSET, so color
        // -1 appends the characters "-1".
        messageDigest.update((ID + color).getBytes(CHARSET));
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // A source with a null config falls back to ARGB_8888, and the size follows the source
        // rather than outWidth and outHeight.
        Bitmap bitmap = pool.get(toTransform.getWidth(), toTransform.getHeight(), toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // SRC_ATOP paints the color only where the source has alpha, so transparent pixels stay
        // transparent.
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
        canvas.drawBitmap(toTransform, 0.0F, 0.0F, paint);
        return bitmap;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColorFilterTransformation && ((ColorFilterTransformation) o).color == color;
    }

    @Override
    public int hashCode() {
        return 974246372 + color * 10;
    }

    @Override
    public String toString() {
        return "ColorFilterTransformation(color=" + this.color + ")";
    }
}
