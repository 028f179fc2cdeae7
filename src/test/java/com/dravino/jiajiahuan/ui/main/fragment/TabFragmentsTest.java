package com.dravino.jiajiahuan.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.widget.FrameLayout;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.Screens;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.ui.bid.BidNoticeActivity;
import com.dravino.jiajiahuan.ui.bid.avtivity_classify.LowPriceActivity;
import com.dravino.jiajiahuan.ui.boutique.FreeCollarActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The bid, boutique and drill tabs, hosted in layout_content the way MainActivity shows them. */
@RunWith(RobolectricTestRunner.class)
public class TabFragmentsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Screens.backend("stubs/backend/data");
    }

    private static List<String> host(Fragment fragment) {
        Screens.provider();
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        FrameLayout content = new FrameLayout(activity);
        content.setId(R.id.layout_content);
        activity.setContentView(content);
        activity.getSupportFragmentManager().beginTransaction().add(R.id.layout_content, fragment).commitNow();
        Screens.settle();
        return Screens.texts(content);
    }

    private static String next() {
        ShadowLooper.idleMainLooper();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void bidTabShowsItsSectionsAndOpensThem() {
        BidNewFragment bid = BidNewFragment.newInstance();
        List<String> texts = host(bid);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("拍卖公告", "限时拍", "电动牙刷", "0元拍", "蓝牙音箱", "￥ 88")));
        bid.lowPrice.performClick();
        assertEquals(LowPriceActivity.class.getName(), next());
        bid.bidTitle.performClick();
        assertEquals(BidNoticeActivity.class.getName(), next());
    }

    @Test
    public void boutiqueTabShowsHomeDataAndProducts() {
        BoutiqueFragment boutique = BoutiqueFragment.newInstance();
        List<String> texts = host(boutique);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("家居", "美妆", "精品商城今日上新", "真丝抱枕", "香薰蜡烛")));
        boutique.boutiqueFreeCollarAll.performClick();
        assertEquals(FreeCollarActivity.class.getName(), next());
    }

    @Test
    public void drillTabShowsCategoriesAndTheirProducts() {
        List<String> texts = host(DrillFragment.newInstance());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("首页", "数码", "食品", "无线耳机", "坚果礼盒")));
    }
}
