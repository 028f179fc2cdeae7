/*
 * Exercises the product details screen for a mall product and for a running auction lot, against a
 * stub backend served from the product resource folder. The open helper launches the screen with
 * an id and a type through the start helper and settles its loads; text reads a single TextView.
 * The tests cover buying through the specs dialog, a sold-out product, paging the bid records
 * screen, and the auction's rules and latest bids. Graphics run in native mode so that screenshots
 * of the dialog and the record list can be taken.
 */
package com.dravino.jiajiahuan.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.Screens;
import com.dravino.jiajiahuan.bean.ProductBean;
import com.dravino.jiajiahuan.ui.bid.BidNoticeActivityTest;
import com.dravino.jiajiahuan.ui.login.LoginActivity;
import com.dravino.jiajiahuan.ui.main.dialog.SpecsSelectionDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProductDetailsActivityTest {

    /**
     * Kept so the tests can check which record pages the screens requested.
     */
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.backend("src/test/resources/product");
    }

    /**
     * In these tests, type 0 goes with mall products and type 2 with auction lots; the id selects
     * the stub product.
     */
    private static ProductDetailsActivity open(String id, int type) {
        Screens.provider();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ProductDetailsActivity.start(caller, id, type);
        ProductDetailsActivity details = Robolectric.buildActivity(ProductDetailsActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        Screens.settle();
        return details;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void mallProductIsShownAndBoughtWithTheChosenModel() throws Exception {
        Screens.login(RuntimeEnvironment.getApplication(), "13800000000", "0123456789abcdef0123456789abcdef");
        ProductDetailsActivity details = open("p1", 0);
        assertEquals("精选蜂蜜 500g", text(details, R.id.detailsName));
        assertEquals("￥ 59.00", text(details, R.id.detailsPrice));
        assertEquals("已售128件", text(details, R.id.detailsSales));
        assertEquals("示例旗舰店", text(details, R.id.detailsStoreTv));
        assertTrue(text(details, R.id.webViewServer).contains("全场包邮"));

        details.findViewById(R.id.detailsBuy).performClick();
        SpecsSelectionDialog dialog = (SpecsSelectionDialog) ShadowDialog.getLatestDialog();
        ViewGroup tags = dialog.findViewById(R.id.buy_select_ftl);
        // Tapping the second tag selects the second model, which changes the dialog's price to
        // 109.00.
        tags.getChildAt(1).performClick();
        assertEquals("¥ 109.00", ((TextView) dialog.findViewById(R.id.dialogPrice)).getText().toString());
        // The chosen model has 2 in stock (the first one 50), so a third tap on plus adds nothing.
        for (int i = 0; i < 3; i++) {
            dialog.findViewById(R.id.dialogNumAdd).performClick();
        }
        Screens.shot(dialog.getWindow().getDecorView(), "specs_dialog");
        // Confirming hands the chosen product, with its model and count, to the order screen.
        dialog.findViewById(R.id.dialogSure).performClick();

        Intent order = shadowOf(details).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), order.getComponent().getClassName());
        ProductBean bought = (ProductBean) order.getSerializableExtra("product");
        assertEquals("规格:两瓶装", bought.getModelSelect().getPropertyCombination());
        assertEquals(2, bought.getNumSelect());
    }

    @Test
    public void soldOutProductOrdersNothing() {
        Screens.login(RuntimeEnvironment.getApplication(), "13800000000", "0123456789abcdef0123456789abcdef");
        // p0 is the stub product with nothing in stock; the dialog is confirmed without choosing
        // anything.
        ProductDetailsActivity details = open("p0", 0);
        details.findViewById(R.id.detailsBuy).performClick();
        SpecsSelectionDialog dialog = (SpecsSelectionDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialogSure).performClick();
        assertEquals("当前商品已售罄", ShadowToast.getTextOfLatestToast());
        // No order screen is started, so the toast is the only result.
        assertNull(shadowOf(details).getNextStartedActivity());
    }

    @Test
    public void bidRecordsPageUntilAShortPage() throws Exception {
        // No login is stored here; the bid records are read without one.
        ProductDetailsActivity details = open("b1", 2);
        // The more link starts the full record screen, and the captured intent is used to build
        // it.
        details.findViewById(R.id.detailsBidRecordMore).performClick();
        ProductBidRecordActivity records = Robolectric.buildActivity(ProductBidRecordActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        // The first page of 20 rows comes from a network answer, so the test waits on the row
        // count instead of a single settle.
        Screens.waitFor(() -> records.bidRecords.size() == 20);
        Screens.shot(records, "product_bid_record");

        // A full page of 20: pulling up asks for page 2, which holds 3 rows and so is the last.
        BidNoticeActivityTest.pullUp(records.mSmartRefreshLayout);
        Screens.waitFor(() -> records.bidRecords.size() == 23);
        assertEquals(23, records.recyclerViewBidRecord.getAdapter().getItemCount());
        // This second pull follows the short page and must not send another request.
        BidNoticeActivityTest.pullUp(records.mSmartRefreshLayout);
        Screens.settle();
        // Page 2 is requested exactly once and page 3 never, because its 3 rows are fewer than the
        // page size of 20.
        assertEquals(1, backend.requests().stream().filter(r -> r.path.equals("/product/jinggou/record/2/20")).count());
        assertTrue(backend.requests().stream().noneMatch(r -> r.path.equals("/product/jinggou/record/3/20")));
    }

    @Test
    public void runningAuctionShowsItsRulesAndLatestBids() {
        ProductDetailsActivity details = open("b1", 2);
        // The price, step and duration come from the stub lot b1.
        assertEquals("320乐钻", text(details, R.id.detailsPrice));
        assertEquals("10乐钻", text(details, R.id.detailsBidInfoJia1));
        assertEquals("120分钟", text(details, R.id.detailsBidInfoCi1));
        assertEquals("距结束", text(details, R.id.detailsBidTimesTip));
        RecyclerView records = details.findViewById(R.id.recyclerViewBidRecord);
        assertEquals(2, records.getAdapter().getItemCount());
        List<BackendServer.Request> sent = backend.requests();
        // The details screen asks for page 1 with size 5 as its preview, unlike the 20-row pages
        // of the full record screen, and shows the 2 rows the stub returns.
        assertTrue(sent.stream().anyMatch(r -> r.path.equals("/product/jinggou/record/1/5") && r.body.contains("\"goodsId\":\"b1\"")));

        // Without a login, acting on the lot leads to the login screen.
        details.findViewById(R.id.detailsCollect).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }
}
