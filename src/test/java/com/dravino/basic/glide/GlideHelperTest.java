package com.dravino.basic.glide;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GlideHelperTest {

    @Test
    public void withGivesTheGeneratedRequests() {
        // Throws ClassCastException unless CustomAppGlideModule is Glide's app module
        GlideRequests requests = GlideHelper.with(RuntimeEnvironment.getApplication());
        assertNotNull(requests.asBitmap());
    }
}
