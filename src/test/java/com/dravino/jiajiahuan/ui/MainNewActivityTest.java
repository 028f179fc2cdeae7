package com.dravino.jiajiahuan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.Screens;
import com.dravino.jiajiahuan.ui.boutique.FreeCollarActivity;
import com.dravino.jiajiahuan.ui.boutique.IntegralActivity;
import com.dravino.jiajiahuan.ui.login.LoginActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MainNewActivityTest {

    private static BackendServer backend;
    private Application app;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.backend("stubs/backend/data");
    }

    @Before
    public void agreedEarlier() {
        app = RuntimeEnvironment.getApplication();
        Screens.provider();
        // The agreement was accepted on the splash, as SplashActivity stores it.
        app.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putBoolean("showAgreement", false).commit();
    }

    @Test
    public void loggedInHomeShowsUserAndSignBoardAndSigns() {
        // LoginActivity keeps the password as its 32-digit hash.
        Screens.login(app, "13800000000", "5eb65d433a752f20d1da4eb86c784c8a");
        // Requests are counted before the screen starts, since the server is shared by the whole
        // class; only the calls made from here on are checked, in any order.
        int sent = backend.requests().size();
        MainNewActivity home = Robolectric.buildActivity(MainNewActivity.class).setup().get();
        Screens.settle();

        assertEquals("测试用户", home.mMainNewTitle.getText().toString());
        Dialog board = ShadowDialog.getLatestDialog();
        assertTrue(board.isShowing());
        board.findViewById(R.id.signBoardAction).performClick();
        Screens.settle();
        List<String> paths = new ArrayList<>();
        for (BackendServer.Request request : backend.requests().subList(sent, backend.requests().size())) {
            paths.add(request.path);
        }
        assertTrue(paths.toString(), paths.containsAll(Arrays.asList("/systemSet/list",
                "/user/mydetailed", "/user/signin/record/codeNum", "/user/signin/for/jifen")));
    }

    @Test
    public void tilesOpenTheirScreensAndAskForLoginFirst() {
        MainNewActivity home = Robolectric.buildActivity(MainNewActivity.class).setup().get();
        assertEquals("未登录", home.mMainNewTitle.getText().toString());

        // Logged out, tile 0 leads to LoginActivity, while tiles 7 and 4 open their screens
        // directly; tile 4 goes to MainActivity with navigation extra 2.
        home.mBottomNavigation0.performClick();
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        home.mBottomNavigation7.performClick();
        assertEquals(FreeCollarActivity.class.getName(), next().getComponent().getClassName());
        home.mBottomNavigation4.performClick();
        Intent tab = next();
        assertEquals(MainActivity.class.getName(), tab.getComponent().getClassName());
        assertEquals(2, tab.getIntExtra("navigation", 0));

        // Once a login is saved, the same tile 0 opens IntegralActivity instead, so the login
        // check happens at click time, not when the screen was built.
        Screens.login(app, "13800000000", "5eb65d433a752f20d1da4eb86c784c8a");
        home.mBottomNavigation0.performClick();
        assertEquals(IntegralActivity.class.getName(), next().getComponent().getClassName());
    }

    /**
     * Call this once after every click: the idle also runs what the click posted, and
     * getNextStartedActivity takes the oldest recorded intent, so each call sees the intent of its
     * own click.
     */
    private Intent next() {
        // Butter Knife's click debounce lets the next click through once the main looper has run.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }
}
