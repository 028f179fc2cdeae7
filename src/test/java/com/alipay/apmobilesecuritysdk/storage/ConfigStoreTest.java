/*
 * Checks that ConfigStore keeps a value under its key in the named preference file in a form other
 * than the plain text. It also checks that the value reads back decoded and that a key never set
 * returns null.
 */
package com.alipay.apmobilesecuritysdk.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ConfigStoreTest {

    @Test
    public void valueIsStoredEncryptedAndReadBack() {
        Context context = RuntimeEnvironment.getApplication();
        ConfigStore.setValue(context, "device", "apdid", "A9-77f0");
        // Reads the stored preference directly, bypassing ConfigStore, to see the form actually
        // kept.
        String raw = context.getSharedPreferences("device", Context.MODE_PRIVATE).getString("apdid", "");
        assertNotEquals("A9-77f0", raw);
        assertEquals("A9-77f0", ConfigStore.getValue(context, "device", "apdid"));
        // A missing key gives null, not empty text.
        assertNull(ConfigStore.getValue(context, "device", "missing"));
    }
}
