package com.dravino.jiajiahuan.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.Screens;
import com.dravino.jiajiahuan.ui.main.ProductDetailsActivity;
import com.dravino.jiajiahuan.ui.my.myshop.MyShopActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A merchant's shop with its tabs, the diamond-card goods and the collected goods. */
@RunWith(RobolectricTestRunner.class)
public class ShopScreensTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        MyScreens.backend();
    }

    @Test
    public void shopShowsItsGoodsAndItsStoreTab() {
        MyScreens.signIn();
        MyShopActivity activity = Robolectric.buildActivity(MyShopActivity.class,
                new Intent().putExtra("merchantId", "m1")).setup().get();
        Screens.settle();
        assertEquals("迦迦便利店", MyScreens.text(activity, R.id.shopTv));
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        // The shop has four tabs. Index 3, selected below, is the last one, and its page carries
        // the store address.
        assertEquals(4, tabs.getTabCount());
        assertTrue(Screens.texts(activity.getWindow().getDecorView()).contains("手工茶盘"));

        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(3);
        Screens.settle();
        List<String> texts = Screens.texts(activity.getWindow().getDecorView());
        // Passing texts.toString() as the message lists every text that was found if the address
        // is missing.
        assertTrue(texts.toString(), texts.contains("南京东路1号"));
    }

    @Test
    public void diamondCardListsGoodsAndOpensRulesAndPool() {
        MyScreens.signIn();
        DiamondCardActivity activity = Robolectric.buildActivity(DiamondCardActivity.class).setup().get();
        Screens.settle();
        assertTrue(Screens.texts(activity.getWindow().getDecorView()).contains("钻卡礼包"));
        // A user without a diamond card (empty zuanKaState) has no prize-pool entry.
        assertEquals(View.GONE, activity.findViewById(R.id.prize_pool).getVisibility());

        // The toolbar menu button opens the rules screen and selects the diamond-card rules with
        // the "rule" extra "Diamond_card".
        activity.findViewById(R.id.toolbar_menu).performClick();
        Intent rule = shadowOf(activity).getNextStartedActivity();
        assertEquals(RuleActivity.class.getName(), rule.getComponent().getClassName());
        assertEquals("Diamond_card", rule.getStringExtra("rule"));
    }

    @Test
    public void collectedGoodsOpenTheirDetails() {
        MyScreens.signIn();
        MyCollectionActivity activity = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        Screens.settle();
        // The first collected item must be on screen before row 0 is tapped. Its tap starts
        // ProductDetailsActivity with that item's id "p1" under "productId".
        assertTrue(Screens.texts(activity.getWindow().getDecorView()).contains("不锈钢保温杯"));
        ((RecyclerView) activity.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("p1", details.getStringExtra("productId"));
    }
}
