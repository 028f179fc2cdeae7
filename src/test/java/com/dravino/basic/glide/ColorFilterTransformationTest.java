/*
 * Checks that ColorFilterTransformation paints opaque pixels in its colour and leaves transparent
 * pixels transparent, so only the source's shape survives.
 */
package com.dravino.basic.glide;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ColorFilterTransformationTest {

    @Test
    public void tintsOpaquePixelsAndLeavesTransparentOnes() {
        // A new ARGB_8888 bitmap is fully transparent, so the one white pixel is its only opaque
        // pixel.
        Bitmap source = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        source.setPixel(1, 1, Color.WHITE);
        // BitmapPoolAdapter pools nothing, so the output bitmap is newly allocated.
        Bitmap out = new ColorFilterTransformation(Color.BLUE).transform(new BitmapPoolAdapter(), source, 4, 4);
        assertEquals(Color.BLUE, out.getPixel(1, 1));
        assertEquals(Color.TRANSPARENT, out.getPixel(2, 2));
    }
}
