/*
 * Exercises the prize wheel screen. With the class backend it shows the ticket count, the ticket
 * list and the prize pool, draws by pressing the wheel's centre, and claims a prize sent by post
 * by choosing an address and confirming. A second backend, started and shut down within its own
 * test, serves a draw whose end time has passed. That test checks the config is fetched only once
 * and the countdown is hidden.
 */
package com.dravino.jiajiahuan.ui.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.Screens;
import com.elvirel.retrofit.NetWorkManager;

import java.io.File;
import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class TurntableTest {
    static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.backend("src/test/resources/turntable");
    }

    @Test
    public void drawsAPrizeAndClaimsItWithAnAddress() throws Exception {
        Screens.login(RuntimeEnvironment.getApplication(), "13800000000", "e10adc3949ba59abbe56e057f20f883e");
        Turntable turntable = Robolectric.buildActivity(Turntable.class).setup().get();
        Screens.settle();
        assertEquals("你还有3张抽奖券", turntable.mRaffleTicketNum.getText().toString());
        // Two entries come from the canned ticket list, independent of the three tickets the text
        // reports.
        assertEquals(2, turntable.mRaffleTicketRecyc.getAdapter().getItemCount());
        // A pool of 125000 reads in 万 with its fraction.
        assertEquals("12.5万", turntable.proTotal.getText().toString());
        Screens.shot(turntable, "Turntable");

        // Pressing the wheel's centre draws: the server picks prize 3 (earphones, sent by post).
        View wheel = turntable.findViewById(R.id.rv_rotatelayoutview);
        // Only an ACTION_DOWN at the wheel's centre is sent, with no matching up event, so the
        // draw starts on the press itself.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, wheel.getWidth() / 2f, wheel.getHeight() / 2f, 0));
        Screens.settle();
        // Advancing the main looper five seconds of simulated time lets the spin finish and the
        // result popup appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        PopupWindow won = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("蓝牙耳机1副", ((TextView) won.getContentView().findViewById(R.id.pop_title)).getText().toString());

        // Claiming asks for the address, then sends it with the draw's id.
        won.getContentView().findViewById(R.id.pop_btn).performClick();
        Screens.settle();
        // The address list shows in a newer popup, so the latest popup is fetched again rather
        // than reusing the prize popup.
        RecyclerView addresses = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.prize_recyc);
        // The popup's list is never laid out by a window here, so measure and layout are forced.
        // Without them getChildAt(0) would be null.
        addresses.measure(0, 0);
        addresses.layout(0, 0, 480, 800);
        addresses.getChildAt(0).performClick();
        // In this confirm dialog the button with id tv_cancle is the one that sends the claim, as
        // the request asserted next shows.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancle).performClick();
        Screens.settle();
        // The body pairs the draw's orderId A1 with the first address's id a1. The full request
        // log is the failure message.
        assertTrue(backend.requests().toString(), backend.requests().toString().contains("POST /awardRecord/lingqu {\"orderId\":\"A1\",\"addressId\":\"a1\"}"));
    }

    @Test
    public void aDrawPastItsEndIsClosedWithoutAskingAgainAtOnce() throws Exception {
        // This folder's draw is still marked running, but its end time has passed.
        BackendServer ended = BackendServer.start(new File("src/test/resources/turntable-ended"));
        try {
            Screens.provider();
            // Pointing the network layer at the ended server makes every request from the new
            // screen go there.
            NetWorkManager.init(ended.url(), RuntimeEnvironment.getApplication());
            Turntable turntable = Robolectric.buildActivity(Turntable.class).setup().get();
            Screens.settle();
            // Exactly one config request means that seeing a past end time did not trigger an
            // immediate second fetch.
            assertEquals(1, ended.requests().stream().filter(r -> r.path.equals("/systemSet/dzp/config")).count());
            assertEquals(View.GONE, turntable.proTimer.getVisibility());
        } finally {
            // Shutting down in finally frees the server even when an assertion fails.
            ended.shutdown();
        }
    }
}
