/*
 * Checks that ThrowableMessageMapper picks the id of the closest mapped superclass, falling back
 * to the cause chain.
 */
package org.greenrobot.eventbus.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.FileNotFoundException;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ThrowableMessageMapperTest {

    @Test
    public void mapsTheClosestSuperclassThroughCauses() {
        ThrowableMessageMapper mapper = new ThrowableMessageMapper()
                .addMapping(Exception.class, 1)
                .addMapping(IOException.class, 2);
        // FileNotFoundException matches both mappings, and the expected 2 shows the closer
        // IOException mapping wins.
        assertEquals(Integer.valueOf(2), mapper.getResourceId(new FileNotFoundException()));
        // Error is not an Exception, so the 2 can only come from its IOException cause.
        assertEquals(Integer.valueOf(2), mapper.getResourceId(new Error(new IOException())));
        // With no cause and no match, the result is null.
        assertNull(mapper.getResourceId(new Error()));
    }
}
