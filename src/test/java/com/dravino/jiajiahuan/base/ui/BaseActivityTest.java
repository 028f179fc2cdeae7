/*
 * Checks in Robolectric, with a plain Application, that BaseActivity's login check follows what
 * its storage holds. It is false at first and true once a login is written. A second activity sees
 * the same login. It turns false again after storage is cleared, while the config storage keeps
 * its own value.
 */
package com.dravino.jiajiahuan.base.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BaseActivityTest {

    @Test
    public void loggedInOnlyWhileALoginIsSaved() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).create().get();
        assertFalse(activity.isLoggedIn());

        // What LoginActivity.saveUser writes after a successful login.
        activity.storage.put("username", "13800000000");
        activity.storage.put("password", "0123456789abcdef0123456789abcdef");
        activity.storage.put("user", "{\"_id\":\"u1\"}");
        assertTrue(activity.isLoggedIn());
        // Another screen sees the same saved login.
        BaseActivity other = Robolectric.buildActivity(BaseActivity.class).create().get();
        assertTrue(other.isLoggedIn());

        // Logging out clears storage but keeps the app settings.
        activity.storageWithConfig.put("showAgreement", false);
        activity.storage.clear();
        assertFalse(activity.isLoggedIn());
        // storageWithConfig is a separate store, so clearing storage leaves showAgreement at the
        // false written above; getting the default true here would mean it was wiped too.
        assertFalse((Boolean) activity.storageWithConfig.get("showAgreement", true));
    }
}
