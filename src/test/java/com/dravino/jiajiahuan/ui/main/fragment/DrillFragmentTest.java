/*
 * Hosts the drill fragment in a bare BaseActivity and checks four things. The toolbar menu opens
 * the sign-in dialog, which shows the streak and sends the sign-in. Tapping the first product
 * opens its product page, which loads that product. The boutique list, opened as the drill page
 * opens it, appends page 2 on a pull-up. An empty category list still leaves one page in the
 * pager. The class backend serves the first three tests, and the last test starts and shuts down
 * its own server.
 */
package com.dravino.jiajiahuan.ui.main.fragment;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.Screens;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.ui.drill.DrillBoutiqueActivity;
import com.dravino.jiajiahuan.ui.main.ProductDetailsActivity;
import com.dravino.jiajiahuan.ui.main.dialog.SignInDialog;
import com.elvirel.retrofit.NetWorkManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class DrillFragmentTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.backend("src/test/resources/drill");
    }

    @Test
    public void theDailySignInIsSentFromItsBoard() throws Exception {
        Screens.login(RuntimeEnvironment.getApplication(), "13800000000", "0123456789abcdef0123456789abcdef");
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        main.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, DrillFragment.newInstance()).commitNow();
        Screens.settle();
        main.findViewById(R.id.toolbar_menu).performClick();
        Screens.settle();
        // The cast fails with ClassCastException if the newest dialog is anything other than the
        // sign-in board.
        SignInDialog board = (SignInDialog) ShadowDialog.getLatestDialog();
        assertEquals("已经连续签到1天", ((TextView) board.findViewById(R.id.signBoardDays)).getText().toString());
        board.findViewById(R.id.signBoardAction).performClick();
        Screens.settle();
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.equals("/user/signin/for/jifen")));
    }

    @Test
    public void aDrillProductOpensItsProductPage() {
        Screens.login(RuntimeEnvironment.getApplication(), "13800000000", "0123456789abcdef0123456789abcdef");
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        main.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, DrillFragment.newInstance()).commitNow();
        Screens.settle();
        // The first page's wares list sits below its empty view.
        View empty = main.findViewById(R.id.emptyView);
        ViewGroup column = (ViewGroup) empty.getParent();
        ((RecyclerView) column.getChildAt(column.indexOfChild(empty) + 1)).getChildAt(0).performClick();
        // The product page is built from the intent the click started, so its extras carry the id
        // r1 that ends up in /product/info/r1.
        ProductDetailsActivity details = Robolectric.buildActivity(ProductDetailsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Screens.settle();
        assertTrue(backend.requests().toString(), backend.requests().stream().anyMatch(r -> r.path.equals("/product/info/r1")));
        assertTrue(Screens.texts(details.getWindow().getDecorView()).containsAll(asList("无线耳机", "立即购买")));
        assertEquals(View.VISIBLE, details.findViewById(R.id.detailsSpecs).getVisibility());
    }

    @Test
    public void theBoutiqueListPagesByAPullUp() throws Exception {
        // As the drill page's 精品 entry opens it.
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        DrillBoutiqueActivity.start(main);
        DrillBoutiqueActivity boutique = Robolectric.buildActivity(DrillBoutiqueActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Screens.settle();
        RecyclerView list = boutique.findViewById(R.id.recyclerView);
        // Thirty rows is one full page, matching the size 30 in the request path.
        assertEquals(30, list.getAdapter().getItemCount());

        // A full page leaves more: pulling up at the list's end asks for page 2 and appends it.
        ((NestedScrollView) boutique.findViewById(R.id.nestedScrollView)).scrollTo(0, 100000);
        Screens.pullUp(boutique.findViewById(R.id.smartRefreshLayout));
        // Waiting for at least 31 rows gives page 2 time to arrive. The exact check below then
        // catches a page appended twice.
        Screens.waitFor(() -> list.getAdapter().getItemCount() >= 31);
        // The second page is asked for by POST with the body type 2.
        assertTrue(backend.requests().toString(), backend.requests().toString().contains("POST /product/alllist2/2/30 {\"type\":2}"));
        assertEquals(31, list.getAdapter().getItemCount());
    }

    @Test
    public void noCategoriesStillShowTheHomePage() throws Exception {
        // This folder's category list is empty.
        BackendServer empty = BackendServer.start(new File("src/test/resources/drill-empty"));
        try {
            Screens.provider();
            NetWorkManager.init(empty.url(), RuntimeEnvironment.getApplication());
            BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
            main.getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, DrillFragment.newInstance()).commitNow();
            Screens.settle();
            // With no categories the pager still holds exactly one page.
            assertEquals(1, ((ViewPager) main.findViewById(R.id.viewPager)).getAdapter().getCount());
        } finally {
            empty.shutdown();
        }
    }
}
