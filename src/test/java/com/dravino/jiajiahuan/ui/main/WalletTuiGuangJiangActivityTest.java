/*
 * Tests the promotion-reward wallet screen. With the class backend it shows the total, the
 * unrecorded and recorded amounts, an enabled exchange button and the recorded rewards. It also
 * checks that the records are requested for the current month. With no reachable server, a manual
 * refresh shows a network-error toast and then ends, so another refresh can start.
 */
package com.dravino.jiajiahuan.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.Screens;
import com.dravino.jiajiahuan.view.datepicker.DateFormatUtils;
import com.elvirel.retrofit.NetWorkManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class WalletTuiGuangJiangActivityTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.backend("src/test/resources/main");
    }

    @Test
    public void showsTheTotalAndThisMonthsRewards() {
        Screens.login(RuntimeEnvironment.getApplication(), "13800000000", "0123456789abcdef0123456789abcdef");
        Activity my = Robolectric.buildActivity(Activity.class).setup().get();
        // The screen is opened through its static start method from a bare host, and the captured
        // intent builds it.
        WalletTuiGuangJiangActivity.start(my);
        WalletTuiGuangJiangActivity wallet = Robolectric.buildActivity(WalletTuiGuangJiangActivity.class,
                shadowOf(my).getNextStartedActivity()).setup().get();
        Screens.settle();
        // The total is shown with two decimals. The two amounts below carry their Chinese labels
        // before the number.
        assertEquals("66.50", ((TextView) wallet.findViewById(R.id.diamondTuiGuangTotal)).getText().toString());
        assertEquals("未入账:12.00", ((TextView) wallet.findViewById(R.id.diamondTuiGuangUnrecorded)).getText().toString());
        assertEquals("已入账:30.50", ((TextView) wallet.findViewById(R.id.diamondTuiGuangConverted)).getText().toString());
        assertTrue(wallet.findViewById(R.id.diamondTuiGuangExchange).isEnabled());
        assertTrue(Screens.texts(wallet.findViewById(R.id.recyclerView)).contains("推广奖励(已入账)"));
        // The records asked for are those of the current month.
        long begin = DateFormatUtils.getMonthBegin(new Date());
        // Page 1 of size 10 is requested, and startTime sits in the JSON body as an unquoted
        // number.
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.equals("/user/distributor/gold/app/1/10")
                && r.body.contains("\"startTime\":" + begin)));
    }

    @Test
    public void aFailedRefreshIsReportedAndEnded() {
        Screens.login(RuntimeEnvironment.getApplication(), "13800000000", "0123456789abcdef0123456789abcdef");
        // No server answers on this port, as when the phone is offline.
        NetWorkManager.init("http://127.0.0.1:9", RuntimeEnvironment.getApplication());
        Activity my = Robolectric.buildActivity(Activity.class).setup().get();
        WalletTuiGuangJiangActivity.start(my);
        WalletTuiGuangJiangActivity wallet = Robolectric.buildActivity(WalletTuiGuangJiangActivity.class,
                shadowOf(my).getNextStartedActivity()).setup().get();
        SmartRefreshLayout refresh = wallet.findViewById(R.id.smartRefreshLayout);
        // No refresh runs until this call, so the toast below can only come from the failed
        // refresh.
        refresh.autoRefresh();
        Screens.settle();
        // 网络异常 is the toast text shown when the request cannot reach a server.
        assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
        // The refresh has ended, so the next pull starts a new one.
        assertTrue(refresh.autoRefresh());
    }
}
