/*
 * Shows one store's products that match a search keyword, fetched page by page with a POST
 * request, and lets the user add them to the cart list kept in OfflineStoreHomeActivity's static
 * cartProducts field, which both screens share. onCreate reads the keyword and merchant extras,
 * sets up the list, the search box and the badge, then loads the first page. A new keyword resets
 * page to 1 and reloads. Each cart change ends in refreshCartView, which rebuilds the count badge
 * and the total from the shared list. The bottom bar opens the cart or delivery dialogs, which
 * lead to the order confirmation screen, and results are passed back to the caller through
 * setResult on this screen's own intent.
 */
package com.dravino.jiajiahuan.ui.search;

import app.decoration.LinearSpacingDecoration;

import app.auth.TokenUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.badgeview.BGABadgeTextView;
import cn.bingoogolapple.badgeview.BGABadgeViewHelper;

import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.basic.onclick.RxViewClick;
import com.dravino.basic.ui.recyclerview.EmptyRecyclerView;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.BaseParseProduct;
import com.dravino.jiajiahuan.bean.ProductBean;
import com.dravino.jiajiahuan.bean.my.MerchantBean;
import com.dravino.jiajiahuan.ui.offline.ConfirmOrderOfflineActivity;
import com.dravino.jiajiahuan.ui.offline.OfflineProductDetailsActivity;
import com.dravino.jiajiahuan.ui.offline.OfflineStoreHomeActivity;
import com.dravino.jiajiahuan.ui.offline.adapter.OfflineStoreWaresAdapter;
import com.dravino.jiajiahuan.ui.offline.dialog.OfflineCartDialog;
import com.dravino.jiajiahuan.ui.offline.dialog.DeliveryDialog;
import com.dravino.jiajiahuan.ui.offline.dialog.SpecsSelectionDialog;
import com.dravino.jiajiahuan.util.NumberUtils;
import com.dravino.jiajiahuan.view.datepicker.DateFormatUtils;
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;
import com.dravino.jiajiahuan.view.textview.BoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SearchResultOfflineWarseActivity extends BaseActivity {

    @BindView(R.id.search_action_back)
    CardView mSearchActionBack;
    @BindView(R.id.search_action_cv)
    CardView mSearchAction;
    @BindView(R.id.search_input_et)
    ClearableEditText mSearchInputEt;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerView)
    EmptyRecyclerView recyclerView;
    @BindView(R.id.emptyView)
    ImageView emptyView;
    @BindView(R.id.storeStateIv)
    ImageView storeStateIv;
    @BindView(R.id.storeWaresSelected)
    ConstraintLayout storeWaresSelected;
    /**
     * Not bound by annotation; it is looked up in onCreate, and refreshCartView and clearCart use
     * it, so they must not run before that assignment.
     */
    BGABadgeTextView badgeTextView;
    @BindView(R.id.storeWaresCart)
    ImageView storeWaresCart;
    @BindView(R.id.storeWaresTitle)
    TextView storeWaresTitle;
    @BindView(R.id.storeWaresTotal)
    BoldTextView storeWaresTotal;

    /**
     * Backing list shared by reference with the adapter; loadProducts clears and fills it in place
     * and then calls notifyDataSetChanged, so the adapter only sees changes made to this same
     * instance.
     */
    List<ProductBean> products = new ArrayList<>();
    /**
     * Next page to request, counted from 1. It only advances after a non-empty page arrives, so an
     * empty response leaves it unchanged and the next load-more asks for the same page again.
     */
    int page = 1;
    /**
     * Also marks the end of the data: a response with fewer than 10 items tells the refresh layout
     * there is no more to load.
     */
    int pageSize = 10;
    /**
     * The last searched text. An empty value makes loadProducts return without a request, and the
     * search actions compare the input with it to skip repeating the same search.
     */
    String keyword = "";
    OfflineStoreWaresAdapter waresAdapter;
    /**
     * Read from the "merchant" extra. Its _id, business state and opening hours decide whether
     * products load and whether items can be added.
     */
    MerchantBean.ResourceBean merchant;
    @BindView(R.id.storeWaresPay)
    View storeWaresPay;
    @BindView(R.id.storeWaresCartAction)
    View storeWaresCartAction;

    /**
     * Pull-to-refresh is off and automatic load-more is off, so new pages are only requested by an
     * explicit pull at the bottom of the list.
     */
    private void initRefreshLayout() {
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(this::onRefresh);
        mSmartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);

    }

    /**
     * Returns true for send, done or Enter so the editor consumes them, and false for any other
     * action so default handling continues. For example, pressing Enter while the box still holds
     * the current keyword consumes the key but sends no request.
     */
    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND
                || actionId == EditorInfo.IME_ACTION_DONE
                || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode())) {
            // Only ACTION_UP does the search. The DOWN event is still consumed, so one Enter press
            // gives one request. A search also runs only when the text differs from the current
            // keyword. IME actions with a null event search at once.
            if ((event == null || event.getAction() == KeyEvent.ACTION_UP)
                    && !TextUtils.equals(keyword, mSearchInputEt.getText().toString())) {
                keyword = mSearchInputEt.getText().toString();
                // Scrolling to the top and setting page to 1 before loading makes onSuccess clear
                // the old results instead of appending to them.
                recyclerView.scrollToPosition(0);
                page = 1;
                loadProducts();
            }
            return true;
        }
        return false;
    }

    /**
     * Resets to the first page so the response replaces the list.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadProducts();
    }

    /**
     * Requests the current page value, which onSuccess already moved past the last page received.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        loadProducts();
    }

    /**
     * Walks the shared cart and removes entries whose count is zero or less through the iterator,
     * which avoids a ConcurrentModificationException. It sums the counts, and adds count times
     * unit price to the total. The unit price is the selected model's propertyPrice when set and
     * non-empty, otherwise the product's price. Example: 2 of a product priced "12.5" plus 1 whose
     * model price is "3" gives num 3 and total 28.0.
     */
    private void refreshCartView() {
        if (OfflineStoreHomeActivity.cartProducts.isEmpty()) {
            badgeTextView.hiddenBadge();
            storeWaresCart.setImageResource(R.mipmap.ic_offline_store_cart_empty);
            storeWaresTitle.setText("未选购商品");
            storeWaresTotal.setText(String.format("¥ %s", "0.00"));
        } else {
            double total = 0;
            int num = 0;
            Iterator<ProductBean> iter = OfflineStoreHomeActivity.cartProducts.iterator();
            while (iter.hasNext()) {
                ProductBean product = iter.next();
                if (product.getNumSelect() <= 0) {
                    iter.remove();
                    continue;
                }
                num += product.getNumSelect();
                total += product.getNumSelect()
                        * Double.parseDouble(product.getModelSelect() == null || TextUtils.isEmpty(product.getModelSelect().getPropertyPrice())
                        ? product.getPrice() : product.getModelSelect().getPropertyPrice());
            }
            // If every entry was dropped, num stays 0 and the bar goes back to the empty-cart
            // state.
            if (num <= 0) {
                clearCart();
            } else {
                badgeTextView.showTextBadge(String.valueOf(num));
                storeWaresCart.setImageResource(R.mipmap.ic_offline_store_cart_ful);
                storeWaresTitle.setText("商品合计");
                // The total is formatted by NumberUtils with 2 passed as the fraction-digit count.
                storeWaresTotal.setText(String.format("¥ %s", NumberUtils.formatWithFractionDigits(2, total)));
            }
        }
    }

    /**
     * Each map entry pairs an index into product.getSpecifications() with an index into that
     * specification's value list. It builds "category:value" pairs joined by commas, in the map's
     * iteration order. Example: {0→1, 1→0} with spec 0 "Size" [S, M] and spec 1 "Color" [Red]
     * gives "Size:M,Color:Red". A null or empty map gives "".
     */
    private String buildSpecificationText(ProductBean product, Map<Integer, Integer> specs) {
        String modelStr = "";
        if (specs != null && !specs.isEmpty()) {
            // 规格:规格值,
            Iterator<Map.Entry<Integer, Integer>> iterator = specs.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Integer, Integer> entry = iterator.next();
                modelStr += product.getSpecifications().get(entry.getKey()).getGoodsPropertyCategoryName()
                        + ":"
                        + product.getSpecifications().get(entry.getKey()).getGoodsPropertyList().get(entry.getValue()).getGoodsPropertyName()
                        + ",";
            }
        }
        // Drops the comma left after the last pair.
        if (modelStr.endsWith(",")) {
            modelStr = modelStr.substring(0, modelStr.length() - 1);
        }
        return modelStr;
    }

    /**
     * Compares the built text with each model's propertyCombination as an exact string, so both
     * the order and the names must match. The first match becomes the product's modelSelect, and
     * the dialog shows that model's price and stock, or the product's own when the model has no
     * propertyPrice. If no model matches, the previous modelSelect and the dialog's values stay as
     * they were. Empty stock gives a maximum quantity of 0.
     */
    private void updateModelPrice(SpecsSelectionDialog dialog, ProductBean product, Map<Integer, Integer> specs) {
        String modelStr = buildSpecificationText(product, specs);
        if (!TextUtils.isEmpty(modelStr)) {
            if (modelStr.endsWith(",")) {
                modelStr = modelStr.substring(0, modelStr.length() - 1);
            }
            List<ProductBean.ModelBean> model = product.getModel();
            for (int i = 0, l = model.size(); i < l; i++) {
                if (TextUtils.equals(modelStr, model.get(i).getPropertyCombination())) {
                    product.setModelSelect(model.get(i));
                    if (TextUtils.isEmpty(model.get(i).getPropertyPrice())) {
                        // 默认商品售价
                        dialog.setPriceText(product.getPrice());
                        dialog.setMaxQuantity(TextUtils.isEmpty(product.getStock()) ? 0 : Integer.parseInt(product.getStock()));
                    } else {
                        dialog.setPriceText(model.get(i).getPropertyPrice());
                        dialog.setMaxQuantity(TextUtils.isEmpty(model.get(i).getPropertyStock()) ? 0 : Integer.parseInt(model.get(i).getPropertyStock()));
                    }
                    break;
                }
            }
        } else {
            // With nothing selected, any earlier model choice is cleared so refreshCartView prices
            // the item at the product's base price.
            product.setModelSelect(null);
            // 默认商品售价
            dialog.setPriceText(product.getPrice());
            dialog.setSalesText(product.getStock());
            dialog.setMaxQuantity(TextUtils.isEmpty(product.getStock()) ? 0 : Integer.parseInt(product.getStock()));
        }
    }

    /**
     * Empties the static shared list, so the store home screen also sees an empty cart, and resets
     * the bar to its empty state.
     */
    private void clearCart() {
        OfflineStoreHomeActivity.cartProducts.clear();
        badgeTextView.hiddenBadge();
        storeWaresCart.setImageResource(R.mipmap.ic_offline_store_cart_empty);
        storeWaresTitle.setText("未选购商品");
        storeWaresTotal.setText(String.format("¥ %s", "0.00"));
    }

    /**
     * The "key" and "merchant" extras are read back in onCreate, the merchant through
     * getSerializableExtra. The caller receives this screen's result under request code 10014.
     */
    public static void start(Activity activity, String keyword, MerchantBean.ResourceBean merchant) {
        Intent intent = new Intent(activity, SearchResultOfflineWarseActivity.class);
        intent.putExtra("key", keyword);
        intent.putExtra("merchant", merchant);
        activity.startActivityForResult(intent, 10014);
    }

    /**
     * True comes from the delivery choice and false from the other option in DeliveryDialog.
     */
    private void goConfirmOrder(boolean isDelivery) {
        ConfirmOrderOfflineActivity.start(activity, merchant, isDelivery);
    }

    private void initWaresList() {
        // The spacing is 10 dp converted to pixels; the empty image is shown while products is
        // empty.
        recyclerView.addItemDecoration(new LinearSpacingDecoration(dpToPx(10)));
        waresAdapter = new OfflineStoreWaresAdapter(this, products);
        recyclerView.setAdapter(waresAdapter);
        recyclerView.setEmptyView(emptyView);
        waresAdapter.setOnItemClickListener(new OfflineStoreWaresAdapter.OnStoreWaresClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onAdd(int position, int num) {
                // Adding is allowed only when the merchant exists, its businessState is 1 and the
                // current time falls inside its opening window, compared in "HHmmss" form.
                // Otherwise a toast is shown and nothing changes.
                if (null == merchant || merchant.getBusinessState() != 1 ||
                        !DateFormatUtils.belongCalendar(merchant.getStartYYTime(), merchant.getEndYYTime(),
                                System.currentTimeMillis(), "HHmmss")) {
                    showToast("小店休息中~");
                    return;
                }
                ProductBean product = products.get(position);
                // The cart holds the store screen's instances, so an item already in it is found by
                // _id; it only gets its count increased, and no spec dialog is shown again.
                ProductBean inCart = null;
                for (ProductBean bean : OfflineStoreHomeActivity.cartProducts) {
                    if (TextUtils.equals(bean.get_id(), product.get_id())) {
                        inCart = bean;
                        break;
                    }
                }
                if (inCart != null) {
                    // 商品已经存在，累加数量
                    inCart.setNumSelect((int) NumberUtils.addDoubles(inCart.getNumSelect(), num));
                } else {
                    // 新添加产品
                    addProduct(product, num);
                }
                refreshCartView();
            }

            @Override
            public void onItemClick(View view, int position, boolean isLongClick) {
                // The detail screen gets the merchant together with the tapped product.
                OfflineProductDetailsActivity.start(activity, merchant, products.get(position));
            }

            @Override
            public void onItemLongClick(View view1, int position) {

            }
        });
    }

    /**
     * The cart dialog receives the shared list itself. The increase and decrease callbacks ignore
     * their arguments and rebuild the bar from that list, which also drops any entry whose count
     * reached zero.
     */
    private void showCartDialog() {
        OfflineCartDialog cartDialog = new OfflineCartDialog(this);
        cartDialog.show();
        cartDialog.seOnCartActionListener(new OfflineCartDialog.OfflineCartActionListener() {
            @Override
            public void onClear() {
                clearCart();
            }

            @Override
            public void onIncrease(int position, int newVlue) {
                refreshCartView();
            }

            @Override
            public void onDecrease(int position, int newVlue) {
                refreshCartView();
            }

            @Override
            public void onPay() {
                // Payment only goes on to the delivery choice while the cart still has items.
                if (!OfflineStoreHomeActivity.cartProducts.isEmpty()) {
                    showDeliveryDialog();
                }
            }
        });
        cartDialog.setProducts(OfflineStoreHomeActivity.cartProducts);
    }

    private void showDeliveryDialog() {
        DeliveryDialog dialog = new DeliveryDialog(this);
        dialog.seOnDeliveryActionListener(new DeliveryDialog.OnDeliveryActionListener() {
            @Override
            public void onDelivery() {
                goConfirmOrder(true);
            }

            @Override
            public void onAskFor() {
                goConfirmOrder(false);
            }
        });
        dialog.show();
    }

    /**
     * A product with specifications opens SpecsSelectionDialog, seeded with the base price, the
     * chengjiao value and the stock limit. Each change of selection re-runs updateModelPrice, and
     * on confirm the dialog's quantity is used, not num. A product without specifications is added
     * at once with num. In both cases the same ProductBean from the search list goes into the
     * cart, so later changes to it show in both places.
     */
    private void addProduct(ProductBean product, int num) {
        if (product.getSpecifications() != null && !product.getSpecifications().isEmpty()) {
            // 存在规格，先选择规格
            SpecsSelectionDialog specsDialog = new SpecsSelectionDialog(this);
            specsDialog.show();
            specsDialog.setSelectionListener(new SpecsSelectionDialog.SpecsSelectionListener() {
                @Override
                public void onSelectionChanged(Map<Integer, Integer> specs) {
                    updateModelPrice(specsDialog, product, specs);
                }

                @Override
                public void onSelectionConfirmed(int quantity, Map<Integer, Integer> specs) {
                    product.setNumSelect(quantity);
                    OfflineStoreHomeActivity.cartProducts.add(product);
                    refreshCartView();
                }

                @Override
                public void onQuantityChanged(int quantity) {
                }
            });
            // 默认商品售价
            specsDialog.setPriceText(product.getPrice());
            specsDialog.setSalesText(product.getChengjiao());
            specsDialog.setMaxQuantity(TextUtils.isEmpty(product.getStock()) ? 0 : Integer.parseInt(product.getStock()));
            specsDialog.setSpecs(product.getSpecifications());
            specsDialog.show();
        } else {
            // 不存在规格
            product.setNumSelect(num);
            OfflineStoreHomeActivity.cartProducts.add(product);
            refreshCartView();
        }
    }

    /**
     * Params
     * [offlineMerchantId 商家id],[goodsName 商品名称]
     */
    private void loadProducts() {
        // With no keyword there is nothing to search, so no request is sent.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // A merchant without an _id gets an error toast and no request.
        if (TextUtils.isEmpty(merchant.get_id())) {
            showToast("商家信息有误，请重试！或者选购其他商品！");
            return;
        }
        // Page and size are in the path, so page 2 requests "/offline/merchant/crops/search/2/10";
        // the token is obtained from this same URL.
        String url = String.format("/offline/merchant/crops/search/%s/%s", page, pageSize);
        JApiImpl.with(this)
                .post(TokenUtils.getToken(url), url, SimpleParams.create().putP("offlineMerchantId", merchant.get_id())
                        .putP("goodsName", keyword).toString())
                .compose(JCompose.simpleObj(BaseParseProduct.class))
                .subscribe(new SimpleObserver<BaseParseProduct>() {
                    @Override
                    public void onSuccess(BaseParseProduct parse) {
                        // Status code 107 is treated as a success, the same as a true status flag.
                        if (parse.getStatusCode() == 107 || parse.isStatus()) {
                            // Only the first page replaces the list; later pages are appended.
                            if (page == 1) {
                                products.clear();
                            }
                            if (parse.getResource() != null && !parse.getResource().isEmpty()) {
                                page++;
                                products.addAll(parse.getResource());
                            }
                            waresAdapter.notifyDataSetChanged();
                            // Finishes load-more with a delay of 1 ms, marked as a success. The
                            // no-more-data flag is set when the page is null or short; for
                            // example, 7 items against a pageSize of 10 stops further loading.
                            mSmartRefreshLayout.finishLoadMore(1, true,
                                    parse.getResource() == null || parse.getResource().size() < pageSize);
                        } else {
                            // On an unsuccessful status the server message is shown and both
                            // animations end, with no-more-data left false so the user can try
                            // again.
                            showToast(parse.getMessage());
                            mSmartRefreshLayout.finishRefresh(true);
                            mSmartRefreshLayout.finishLoadMore(1, true, false);
                        }
                    }

                    @Override
                    public void onFailure(String ecode, String emsg) {
                        showToast(String.format("code: %s ,msg: %s", ecode, emsg));
                        mSmartRefreshLayout.finishRefresh(true);
                        mSmartRefreshLayout.finishLoadMore(1, true, false);
                    }

                    @Override
                    public void onFinish() {
                        // Runs after success or failure, so a refresh animation never stays open.
                        mSmartRefreshLayout.finishRefresh(true);
                    }
                });
    }

    /**
     * Fills the box with the keyword passed in and puts the cursor at its end, so Enter on
     * unchanged text does not search again.
     */
    private void initSearchView() {
        if (!TextUtils.isEmpty(keyword)) {
            mSearchInputEt.setText(keyword);
            mSearchInputEt.setSelection(keyword.length());
        }
        mSearchInputEt.setOnEditorActionListener((v, actionId, event) -> onSearchEditorAction(v, actionId, event));
    }

    /**
     * Called through RxViewClick for the four views registered in onCreate, so rapid repeated taps
     * are throttled.
     */
    @Override
    public void onClickDebounced(Object view) {
        switch (((View) view).getId()) {
            case R.id.search_action_back:
                onBackPressed();
                break;
            case R.id.search_action_cv:
                // Same rule as the keyboard search: only a changed keyword resets the page and
                // reloads.
                if (!TextUtils.equals(keyword, mSearchInputEt.getText().toString())) {
                    keyword = mSearchInputEt.getText().toString();
                    recyclerView.scrollToPosition(0);
                    page = 1;
                    loadProducts();
                }
                break;
            case R.id.storeWaresCartAction:
                // The cart dialog and the delivery choice open only while the shared cart has
                // items.
                if (!OfflineStoreHomeActivity.cartProducts.isEmpty()) {
                    showCartDialog();
                }
                break;
            case R.id.storeWaresPay:
                if (!OfflineStoreHomeActivity.cartProducts.isEmpty()) {
                    showDeliveryDialog();
                }
                break;
        }
    }

    /**
     * A result with "refresh" rebuilds the bar from the shared cart. A result with "payment"
     * empties the cart and marks this screen's own intent with payment=true, which goes back to
     * the caller when this screen closes. Requests 10014 and 10017 both handle payment this way.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 10014:
                    if (data != null) {
                        if (data.hasExtra("refresh") && data.getBooleanExtra("refresh", false)) {
                            refreshCartView();
                        }
                        if (data.hasExtra("payment") && data.getBooleanExtra("payment", false)) {
                            clearCart();
                            Intent intent = getIntent();
                            intent.putExtra("payment", true);
                            setResult(Activity.RESULT_OK, intent);
                        }
                    }
                    break;
                case 10017:
                    if (data != null && data.hasExtra("payment") && data.getBooleanExtra("payment", false)) {
                        clearCart();
                        Intent intent = getIntent();
                        intent.putExtra("payment", true);
                        setResult(Activity.RESULT_OK, intent);
                    }
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Reuses the launch intent as the result, so a payment flag set earlier is returned
        // together with refresh=true, telling the caller to rebuild its own cart view.
        Intent intent = getIntent();
        intent.putExtra("refresh", true);
        setResult(Activity.RESULT_OK, intent);
        // The activity is finished 100 ms later by a runnable posted on the decor view, after the
        // result has been set.
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                SearchResultOfflineWarseActivity.super.onBackPressed();
            }
        }, 100);
    }

    /**
     * When the merchant extra is missing or has no _id, only a toast is shown. In that case the
     * list, search box, badge and click handlers are never set up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result_offline_warse);
        Intent intent = getIntent();
        if (intent.hasExtra("key")) {
            keyword = intent.getStringExtra("key");
        }
        if (intent.hasExtra("merchant")) {
            merchant = (MerchantBean.ResourceBean) intent.getSerializableExtra("merchant");
        }
        if (null != merchant && !TextUtils.isEmpty(merchant.get_id())) {
            // An open store shows the cart bar and hides the status image. A closed store shows
            // the image and hides the bar, so cart and pay actions cannot be reached.
            if (null != merchant && merchant.getBusinessState() == 1 &&
                    DateFormatUtils.belongCalendar(merchant.getStartYYTime(), merchant.getEndYYTime(),
                            System.currentTimeMillis(), "HHmmss")) {
                storeStateIv.setVisibility(View.GONE);
                storeWaresSelected.setVisibility(View.VISIBLE);
            } else {
                storeStateIv.setVisibility(View.VISIBLE);
                storeWaresSelected.setVisibility(View.GONE);
            }

            initRefreshLayout();
            initWaresList();
            initSearchView();
            loadProducts();

            // The badge shows at the top right with 0 dp margins and white 13 sp text. It is set
            // up before refreshCartView runs below, which needs it to show the current cart count.
            badgeTextView = (BGABadgeTextView) findViewById(R.id.storeWaresNum);
            badgeTextView.getBadgeViewHelper().setBadgeGravity(BGABadgeViewHelper.BadgeGravity.RightTop);
            badgeTextView.getBadgeViewHelper().setBadgeBgColorInt(Color.parseColor("#FF8839"));
            badgeTextView.getBadgeViewHelper().setBadgeTextColorInt(Color.WHITE);
            badgeTextView.getBadgeViewHelper().setBadgeVerticalMarginDp(0);
            badgeTextView.getBadgeViewHelper().setBadgeHorizontalMarginDp(0);
            badgeTextView.getBadgeViewHelper().setBadgeTextSizeSp(13);
            refreshCartView();
            // Routes taps on back, search, cart and pay through throttling into onClickDebounced.
            RxViewClick.throttleClicksDefault(this,
                    mSearchActionBack, mSearchAction, storeWaresCartAction, storeWaresPay);
        } else {
            showToast("商家信息有误，打开店铺失败！");
        }
    }
}
