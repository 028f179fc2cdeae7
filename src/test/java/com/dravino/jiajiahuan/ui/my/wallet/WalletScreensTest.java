package com.dravino.jiajiahuan.ui.my.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dravino.basic.provider.ContextProvider;
import com.dravino.jiajiahuan.Screens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalletScreensTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.backend("src/test/resources/wallet");
    }

    /** The saved login LoginActivity leaves; the token helpers read it through ContextProvider. */
    static void signIn() {
        Robolectric.setupContentProvider(ContextProvider.class);
        Screens.login(RuntimeEnvironment.getApplication(), "13800000000", "0123456789abcdef0123456789abcdef");
    }

    private static BackendServer.Request last(String path) {
        List<BackendServer.Request> requests = backend.requests();
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).path.equals(path)) return requests.get(i);
        }
        return null;
    }

    @Test
    public void whiteDiamondsShowTheMonthsRecords() throws Exception {
        signIn();
        WalletDiamondWhiteActivity activity = Robolectric.buildActivity(WalletDiamondWhiteActivity.class).setup().get();
        Screens.settle();
        List<String> texts = Screens.texts(activity.getWindow().getDecorView());
        Screens.shot(activity, "wallet_white");
        System.out.println(texts);
        assertTrue(texts.contains("128.50"));
        assertTrue(texts.contains("会员线下消费赠送白乐钻"));
        assertTrue(last("/offline/gold/record/list/1/10").body.contains("startTime"));
    }
}
