package com.dravino.jiajiahuan.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.Screens;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.ui.main.dialog.SignInDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class DrillFragmentTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.backend("stubs/backend/data");
    }

    @Test
    public void theDailySignInIsSentFromItsBoard() {
        Screens.login(RuntimeEnvironment.getApplication(), "13800000000", "0123456789abcdef0123456789abcdef");
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        main.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, DrillFragment.newInstance()).commitNow();
        Screens.settle();
        main.findViewById(R.id.toolbar_menu).performClick();
        Screens.settle();
        SignInDialog board = (SignInDialog) ShadowDialog.getLatestDialog();
        assertEquals("已经连续签到1天", ((TextView) board.findViewById(R.id.signBoardDays)).getText().toString());
        board.findViewById(R.id.signBoardAction).performClick();
        Screens.settle();
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.equals("/user/signin/for/jifen")));
    }
}
