package com.dravino.jiajiahuan;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife's bound clicks share one static switch: a click turns it off and a runnable posted
 * to the main looper turns it back on. A test that ends right after such a click leaves it off
 * (Robolectric drops the queued runnable), and every bound click of the next tests is ignored.
 */
public final class DebouncedClicks {

    private DebouncedClicks() {
    }

    public static void enable() {
        try {
            // The private static field is reached by name. If it is missing, the test fails here
            // rather than silently leaving clicks off.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // The target is null because the field is static.
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
