/*
 * Checks that GlideHelper.with returns the generated GlideRequests. It also checks that a bitmap
 * load of a bundled image, transformed by BlurTransformation with a second argument of 10, reaches
 * its target with a bitmap rather than the error image.
 */
package com.dravino.basic.glide;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dravino.jiajiahuan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GlideHelperTest {

    @Test
    public void withGivesTheGeneratedRequests() {
        // Throws ClassCastException unless CustomAppGlideModule is Glide's app module
        GlideRequests requests = GlideHelper.with(RuntimeEnvironment.getApplication());
        // Calling asBitmap on the returned object shows the generated request type works past the
        // cast.
        assertNotNull(requests.asBitmap());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void blurredLoadEndsInItsBitmap() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Bitmap[] loaded = new Bitmap[1];
        Drawable[] failed = new Drawable[1];
        // Setting an error image means a failed load reports through onLoadFailed, where the test
        // can see it.
        GlideHelper.with(context).asBitmap().load(R.mipmap.ic_my_head_default)
                .transform(new BlurTransformation(context, 10)).error(R.mipmap.ic_other_empty)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        loaded[0] = resource;
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        failed[0] = errorDrawable;
                    }
                });
        // Glide decodes on its own threads and answers on the main looper
        for (int i = 0; i < 200 && loaded[0] == null && failed[0] == null; i++) {
            // 200 rounds of 20 ms give the load about four seconds; the loop stops as soon as
            // either callback has stored its result.
            Thread.sleep(20);
            // Without idling, posted results never run and both slots stay null until the loop
            // gives up.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checking for failure first makes a failed decode show up as a failure rather than as a
        // missing bitmap.
        assertNull(failed[0]);
        assertNotNull(loaded[0]);
    }
}
