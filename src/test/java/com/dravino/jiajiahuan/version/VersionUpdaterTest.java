/*
 * Checks the version updater against a stub backend serving its own data root. The first test runs
 * an update check over a connected Wi-Fi network, then checks the request path, the result handed
 * to the callback and the dialog shown. The second test pins the part-by-part comparison of
 * version strings.
 */
package com.dravino.jiajiahuan.version;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.Screens;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class VersionUpdaterTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // This backend serves a different data root from the other screen tests.
        backend = Screens.backend("src/test/resources/root");
    }

    @Test
    public void newerVersionOnWifiShowsTheUpdateDialog() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Screens.provider();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network check needs an active connection; here it is a connected Wi-Fi network.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        List<Boolean> results = new ArrayList<>();

        // The base URL comes from a system property, and each boolean result of the check is
        // collected through the callback.
        VersionUpdater.checkUpdateWithNetwork(activity, System.getProperty("jiajiahuan.baseUrl") + "/app/version/info",
                1, "", "家家换", true, results::add);
        Screens.settle();

        assertEquals("/app/version/info", backend.requests().get(0).path);
        // The callback reports true when the server offers a newer version.
        assertEquals(true, results.get(0));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's message is the release note from the stub reply.
        assertEquals("修复已知问题", ((TextView) dialog.findViewById(R.id.dialog_msg)).getText().toString());
    }

    @Test
    public void versionsCompareByTheirParts() {
        assertFalse(VersionUpdater.isNewerVersion("1.2.3", "1.2.3"));
        // The second argument is the candidate; a higher middle part makes it newer.
        assertTrue(VersionUpdater.isNewerVersion("1.2.3", "1.3.0"));
        // The major part decides the result even though the later parts are higher.
        assertFalse(VersionUpdater.isNewerVersion("2.0.0", "1.9.9"));
        // A one-part version still compares against a three-part one: 1 < 2.
        assertTrue(VersionUpdater.isNewerVersion("1", "2.0.0"));
    }
}
