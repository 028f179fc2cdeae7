/*
 * Blurs a bitmap for Glide with the RenderScript blur intrinsic. The result goes into an ARGB_8888
 * bitmap taken from Glide's pool, or into a new one when the pool has none. transform hands each
 * source to blur. The disk cache key, equals and hashCode depend only on the radius, so two
 * instances with the same radius share cached results.
 */
package com.dravino.basic.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.RenderScript;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class BlurTransformation extends BitmapTransformation {

    private static final String ID = "com.dravino.videoplayer.glide.BlurTransformation";
    private static final byte[] ID_BYTES = ID.getBytes();
    private Context                        context;
    private int                            radius;


    public BlurTransformation(Context context) {
        this(context, 25);
    }

    /**
     * The annotation limits the radius to 1 to 25, the range the blur intrinsic's setRadius
     * accepts; the value is stored as given.
     */
    public BlurTransformation(Context context, @IntRange(from = 1L, to = 25L) int radius) {
        this.radius = 25;
        this.context = context;
        this.radius = radius;
    }

    @RequiresApi(
            api = 17
    )
    private Bitmap blur(@NonNull BitmapPool pool, @NonNull Bitmap bitmap) {
        if(bitmap == null) return null;
        // The output keeps the source's width and height whatever size Glide requested, and a null
        // from the pool falls back to a freshly created bitmap.
        Bitmap out = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if(out == null) {
            out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }

        RenderScript rsScript = RenderScript.create(context);
        android.renderscript.Allocation alloc = android.renderscript.Allocation.createFromBitmap(rsScript, bitmap);
        // U8_4 treats each pixel as four 8-bit channels, matching the ARGB_8888 layout of the
        // output allocation.
        android.renderscript.ScriptIntrinsicBlur blur = android.renderscript.ScriptIntrinsicBlur.create(rsScript, android.renderscript.Element.U8_4(rsScript));
        blur.setRadius(radius);
        blur.setInput(alloc);
        android.renderscript.Allocation outAlloc = android.renderscript.Allocation.createFromBitmap(rsScript, out);
        blur.forEach(outAlloc);
        outAlloc.copyTo(out);
        // The source bitmap stays as it is: Glide owns it and puts it back in its pool. The
        // RenderScript context is released only after the copy finishes.
        rsScript.destroy();

        return out;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius follows the ID as four big-endian bytes, so radius 25 appends 00 00 00 19 and
        // each radius yields its own key.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }

    @Override
    @RequiresApi(
            api = 17
    )
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return blur(pool, toTransform);
    }

    @Override
    public boolean equals(Object o) {
        // Instances compare equal when their radii match, consistent with the hash code below.
        return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // Radius 25 gives 611873296 + 25000 = 611898296, so equal radii always give equal hashes.
        return 611873296 + radius * 1000;
    }
}
