package com.dravino.jiajiahuan.ui.boutique;

import static org.junit.Assert.assertTrue;

import com.dravino.jiajiahuan.Screens;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.main.BoutiqueSortBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class BoutiqueSortActivityTest {
    static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.backend("stubs/backend/data");
    }

    @Test
    public void listsACategoryAndResortsIt() {
        // As BoutiqueFragment opens a category from its grid.
        BoutiqueSortBean.BoutiqueSort sort = new BoutiqueSortBean.BoutiqueSort();
        sort.set_id("c1");
        sort.setName("家居");
        BaseActivity home = Robolectric.buildActivity(BaseActivity.class).setup().get();
        BoutiqueSortActivity.start(home, sort);
        BoutiqueSortActivity activity = Robolectric.buildActivity(BoutiqueSortActivity.class,
                org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        Screens.settle();
        assertTrue(Screens.texts(activity.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("家居", "真丝抱枕")));

        // 销量 reloads the first page sorted by type 5; the price toggle then asks for type 2.
        activity.findViewById(com.dravino.jiajiahuan.R.id.centerPanel1).performClick();
        Screens.settle();
        activity.mCenterPanel2.performClick();
        Screens.settle();
        String requests = backend.requests().toString();
        assertTrue(requests, requests.contains("POST /product/integral/app/c1") && requests.contains("\"type\":5") && requests.contains("\"type\":2"));
    }
}
