/*
 * Shows one offline store: its header details, a paged list of its wares, a details panel and a
 * cart bar with a running total. onCreate clears the shared cart and wires the views, then
 * loadMerchant fetches the store. Only after that succeeds does it fill the header and ask for
 * wares. Adding a ware goes straight into cartProducts, or through a spec dialog when the ware has
 * specifications. refreshCartView recomputes the badge and total after every change. The cart
 * dialog, delivery dialog and order screens all work on the same static cartProducts, and
 * onActivityResult resyncs the bar when they return.
 */
package com.dravino.jiajiahuan.ui.offline;

import app.auth.TokenUtils;
import app.decoration.LinearSpacingDecoration;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.badgeview.BGABadgeTextView;
import cn.bingoogolapple.badgeview.BGABadgeViewHelper;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.basic.glide.GlideImageLoader;
import com.dravino.basic.onclick.RxViewClick;
import com.dravino.basic.ui.recyclerview.EmptyRecyclerView;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.BaseParseProduct;
import com.dravino.jiajiahuan.bean.ProductBean;
import com.dravino.jiajiahuan.bean.my.MerchantBean;
import com.dravino.jiajiahuan.ui.offline.adapter.OfflineStoreWaresAdapter;
import com.dravino.jiajiahuan.ui.offline.dialog.DeliveryDialog;
import com.dravino.jiajiahuan.ui.offline.dialog.OfflineCartDialog;
import com.dravino.jiajiahuan.ui.offline.dialog.SpecsSelectionDialog;
import com.dravino.jiajiahuan.ui.search.SearchResultOfflineWarseActivity;
import com.dravino.jiajiahuan.util.MapNavigationUtils;
import com.dravino.jiajiahuan.util.NumberUtils;
import com.dravino.jiajiahuan.view.datepicker.DateFormatUtils;
import com.dravino.jiajiahuan.view.textview.BoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * One offline store's home page: its details, its wares (paged) and the cart bar. The cart is the
 * static cartProducts, shared with the store's search results, product details and order screens.
 */
public class OfflineStoreHomeActivity extends BaseActivity {

    /** The cart of the store being visited; read and changed by the screens this one opens. */
    public static final List<ProductBean> cartProducts = new ArrayList<>();

    @BindView(R.id.topPanel)
    FrameLayout topPanel;
    @BindView(R.id.topSearch)
    ConstraintLayout topSearch;
    @BindView(R.id.search_input_et)
    EditText searchInputEt;
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.storeTopBg)
    ImageView storeTopBg;
    @BindView(R.id.storeName)
    TextView storeName;
    @BindView(R.id.storeState)
    TextView storeState;
    @BindView(R.id.storeSales)
    TextView storeSales;
    @BindView(R.id.storeDesc)
    TextView storeDesc;
    @BindView(R.id.storePromotion)
    TextView storePromotion;
    @BindView(R.id.storeOpen)
    ImageView storeOpen;
    @BindView(R.id.storeIcon)
    ImageView storeIcon;
    @BindView(R.id.storeType)
    ImageView storeType;
    @BindView(R.id.storeBottomRg)
    RadioGroup storeBottomRg;
    @BindView(R.id.storeFirm)
    NestedScrollView storeFirm;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.storeFirmEnvironmentLocation)
    TextView storeFirmEnvironmentLocation;
    @BindView(R.id.navigation)
    TextView navigation;
    @BindView(R.id.storeFirmQualifiedLeft)
    ImageView storeFirmQualifiedLeft;
    @BindView(R.id.storeFirmQualifiedRight)
    ImageView storeFirmQualifiedRight;
    @BindView(R.id.storeFirmEnvironmentBusinessHours)
    TextView storeFirmEnvironmentBusinessHours;
    @BindView(R.id.storeFirmEnvironmentTel)
    TextView storeFirmEnvironmentTel;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.emptyView)
    ImageView emptyView;
    @BindView(R.id.storeWares)
    EmptyRecyclerView storeWares;
    @BindView(R.id.storeWaresSelected)
    ConstraintLayout storeWaresSelected;
    @BindView(R.id.storeWaresCart)
    ImageView storeWaresCart;
    @BindView(R.id.storeWaresTitle)
    TextView storeWaresTitle;
    @BindView(R.id.storeWaresTotal)
    BoldTextView storeWaresTotal;
    @BindView(R.id.storeWaresCartAction)
    View storeWaresCartAction;
    @BindView(R.id.storeWaresPay)
    View storeWaresPay;
    @BindView(R.id.storeStateIv)
    ImageView storeStateIv;
    @BindView(R.id.storeAllDesc)
    ConstraintLayout storeAllDesc;
    @BindView(R.id.storeDesc1)
    TextView storeDesc1;
    @BindView(R.id.storePromotion1)
    TextView storePromotion1;
    @BindView(R.id.storeNotices)
    TextView storeNotices;
    @BindView(R.id.storeRetractDesc)
    ImageView storeRetractDesc;
    @BindView(R.id.discountRecycler)
    RecyclerView mDiscountRecycler;
    @BindView(R.id.discountLayout)
    RelativeLayout mDiscountLayout;
    @BindView(R.id.storeFull)
    AppCompatTextView mStoreFull;
    @BindView(R.id.storeFull1)
    AppCompatTextView mStoreFull1;
    @BindView(R.id.storeFull2)
    AppCompatTextView mStoreFull2;
    @BindView(R.id.serviceRegulations)
    AppCompatTextView mServiceRegulations;
    @BindView(R.id.deductionLayout)
    LinearLayoutCompat mDeductionLayout;

    /**
     * A badge on the cart icon holding the total count of selected items. It is hidden when the
     * count is zero.
     */
    BGABadgeTextView badgeTextView;
    /**
     * This comes from the "merchantId" extra set by start. It keys both the merchant request and
     * the wares request.
     */
    String merchantId;
    /**
     * This stays null until loadMerchant succeeds. isOpen, the search action and the navigation
     * button all check it before use.
     */
    MerchantBean.ResourceBean merchant;
    /**
     * The wares shown, shared with waresAdapter by reference. Adapter positions index straight
     * into this list.
     */
    List<ProductBean> products = new ArrayList<>();
    OfflineStoreWaresAdapter waresAdapter;
    /**
     * The next wares page to ask for. It moves forward only after a non-empty reply, so an empty
     * page is asked again on the next load-more.
     */
    int page = 1;
    int pageSize = 10;

    /**
     * The merchant id travels as a string extra. onCreate stops with a toast if it is missing or
     * empty.
     */
    public static void start(Activity activity, String merchantId) {
        Intent intent = new Intent(activity, OfflineStoreHomeActivity.class);
        intent.putExtra("merchantId", merchantId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_store_home);
        merchantId = getIntent().getStringExtra("merchantId");
        // Without an id nothing else is set up. The cart is not cleared, listeners are not wired
        // and no request is made.
        if (TextUtils.isEmpty(merchantId)) {
            showToast("商家信息有误，打开店铺失败！");
            return;
        }
        // A cart belongs to one store, so entering a store starts with an empty one.
        cartProducts.clear();

        // This badge view is looked up directly with findViewById rather than through a bound
        // field.
        badgeTextView = findViewById(R.id.storeWaresNum);
        badgeTextView.getBadgeViewHelper().setBadgeGravity(BGABadgeViewHelper.BadgeGravity.RightTop);
        badgeTextView.getBadgeViewHelper().setBadgeBgColorInt(Color.parseColor("#FF8839"));
        badgeTextView.getBadgeViewHelper().setBadgeTextColorInt(Color.WHITE);
        badgeTextView.getBadgeViewHelper().setBadgeTextSizeSp(13);

        // The cart bar waits for the merchant's opening state.
        storeWaresSelected.setVisibility(View.GONE);
        // The discount list, the expanded description and the details panel all start hidden. The
        // expanded description opens through storeOpen, and the details panel through the bottom
        // radio group.
        mDiscountLayout.setVisibility(View.GONE);
        storeAllDesc.setVisibility(View.GONE);
        storeFirm.setVisibility(View.GONE);
        // storeBottomRb0 shows the wares list. Any other checked button hides it and shows the
        // store details panel instead.
        storeBottomRg.setOnCheckedChangeListener((group, checkedId) -> {
            boolean wares = checkedId == R.id.storeBottomRb0;
            mSmartRefreshLayout.setVisibility(wares ? View.VISIBLE : View.GONE);
            storeFirm.setVisibility(wares ? View.GONE : View.VISIBLE);
        });
        // The three IME actions are consumed even when the text is empty or the merchant has not
        // loaded yet, in which case nothing opens.
        searchInputEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                    || actionId == EditorInfo.IME_ACTION_SEND) {
                if (merchant != null && !TextUtils.isEmpty(searchInputEt.getText().toString())) {
                    SearchResultOfflineWarseActivity.start(activity, searchInputEt.getText().toString(), merchant);
                }
                return true;
            }
            return false;
        });

        // Pull-to-refresh is switched off, so the wares list only grows through load-more. The
        // first page comes from loadMerchant.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setOnRefreshListener(this::onRefresh);
        mSmartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
        initWaresList();
        // These five views are routed to onClickDebounced, which tells them apart by view id.
        RxViewClick.throttleClicksDefault(this, storeOpen, storeRetractDesc, storeWaresCartAction, storeWaresPay, navigation);
        // This runs before any ware is chosen, so the bar starts in its empty state of no badge,
        // the empty cart icon and ¥ 0.00.
        refreshCartView();
        // The wares are not requested here. loadMerchant asks for them only once the merchant is
        // known.
        loadMerchant();
    }

    private void onRefresh(RefreshLayout layout) {
        page = 1;
        loadWares();
    }

    private void onLoadMore(RefreshLayout layout) {
        loadWares();
    }

    private void initWaresList() {
        storeWares.addItemDecoration(new LinearSpacingDecoration(dpToPx(10)));
        waresAdapter = new OfflineStoreWaresAdapter(this, products);
        storeWares.setAdapter(waresAdapter);
        storeWares.setEmptyView(emptyView);
        // Clicks and add taps report positions into products. The add callback's num is added to
        // whatever is already in the cart for that ware.
        waresAdapter.setOnItemClickListener(new OfflineStoreWaresAdapter.OnStoreWaresClickListener() {
            @Override
            public void onAdd(int position, int num) {
                // The open state is checked again on every tap, so a store that closes while the
                // page is open refuses further adds.
                if (!isOpen()) {
                    showToast("小店休息中~");
                    return;
                }
                ProductBean product = products.get(position);
                // Matched by _id: the search screen may have put its own instance of this ware in the cart.
                ProductBean inCart = null;
                for (ProductBean bean : cartProducts) {
                    if (TextUtils.equals(bean.get_id(), product.get_id())) {
                        inCart = bean;
                        break;
                    }
                }
                if (inCart != null) {
                    // For example, a cart entry with 2 selected and a tap adding 1 becomes 3. A
                    // ware that is already in the cart never reopens the spec dialog.
                    inCart.setNumSelect((int) NumberUtils.addDoubles(inCart.getNumSelect(), num));
                    refreshCartView();
                } else {
                    addProduct(product, num);
                }
            }

            @Override
            public void onItemClick(View view, int position, boolean isLongClick) {
                // Details open with the loaded merchant, which is non-null once any ware is
                // listed, because wares load only after the merchant.
                OfflineProductDetailsActivity.start(activity, merchant, products.get(position));
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
    }

    /** Open when the business state is 1 and now falls within the opening hours. */
    private boolean isOpen() {
        // This needs a loaded merchant, a business state of exactly 1, and the current time passed
        // to belongCalendar with the start and end times and the HHmmss pattern.
        return merchant != null && merchant.getBusinessState() == 1
                && DateFormatUtils.belongCalendar(merchant.getStartYYTime(), merchant.getEndYYTime(),
                System.currentTimeMillis(), "HHmmss");
    }

    private void loadMerchant() {
        // This uses GET, unlike the wares and records requests, which POST a body. The token is
        // derived from the same path string.
        String url = String.format("/user/merchant/info/%s", merchantId);
        JApiImpl.with(this).get(TokenUtils.getToken(url), url, SimpleParams.create())
                .compose(JCompose.simpleObj(MerchantBean.class))
                .subscribe(new SimpleObserver<MerchantBean>() {
                    @Override
                    public void onSuccess(MerchantBean bean) {
                        // Either a status code of 107 or a true status is accepted, but only with
                        // a non-null resource. Anything else shows the reply's message, and no
                        // wares are loaded.
                        if ((bean.getStatusCode() == 107 || bean.isStatus()) && bean.getResource() != null) {
                            merchant = bean.getResource();
                            showMerchant();
                            loadWares();
                        } else {
                            showToast(bean.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        // A failed request shows its code and message together. The page stays
                        // empty because the wares are never requested.
                        showToast(String.format("code: %s ,msg: %s", code, msg));
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    private void showMerchant() {
        // The image paths from the merchant are appended to this base, which can be replaced
        // through the jiajiahuan.baseUrl system property.
        String baseUrl = System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.1:2001");
        // Each image gets light gray drawables for all three of its fallback states and is
        // center-cropped.
        GlideImageLoader.loadTransformedFallbacks(activity, new ColorDrawable(Color.LTGRAY), new ColorDrawable(Color.LTGRAY),
                new ColorDrawable(Color.LTGRAY), storeTopBg, baseUrl + merchant.getMerchant_bgImg(), new CenterCrop());
        GlideImageLoader.loadTransformedFallbacks(activity, new ColorDrawable(Color.LTGRAY), new ColorDrawable(Color.LTGRAY),
                new ColorDrawable(Color.LTGRAY), storeIcon, baseUrl + merchant.getMerchant_logoImg(), new CenterCrop());
        storeName.setText(merchant.getMerchant_name());
        // The monthly sales value is formatted with %s, so it is shown exactly as the merchant
        // bean gives it.
        storeSales.setText(String.format("月销:%s", merchant.getMerchant_monthlysales()));
        storeDesc.setText(merchant.getMerchant_project());
        storeDesc1.setText(merchant.getMerchant_project());
        storePromotion.setText(merchant.getMerchant_promotion());
        storePromotion1.setText(merchant.getMerchant_promotion());
        storeNotices.setText(merchant.getMerchant_promotion());
        // Each of the two known operation values picks its own icon. Any other value hides the
        // type icon completely.
        if (merchant.getMerchant_operation() == 2) {
            storeType.setImageResource(R.mipmap.ic_offline_direct_sale_confirm_order);
        } else if (merchant.getMerchant_operation() == 1) {
            storeType.setImageResource(R.mipmap.ic_offline_joint_operation_confirm_order);
        } else {
            storeType.setVisibility(View.GONE);
        }

        // A closed store shows the state image and hides the cart bar; its wares are still listed.
        boolean open = isOpen();
        storeState.setText(open ? "营业中" : "休息中");
        storeStateIv.setVisibility(open ? View.GONE : View.VISIBLE);
        storeWaresSelected.setVisibility(open ? View.VISIBLE : View.GONE);

        // The deduction row is hidden only when all three thresholds are zero. Otherwise each tier
        // decides its own visibility in showDeduction.
        if (merchant.getStoreFull() == 0 && merchant.getStoreFull1() == 0 && merchant.getStoreFull2() == 0) {
            mDeductionLayout.setVisibility(View.GONE);
        } else {
            showDeduction(mStoreFull, merchant.getStoreFull(), merchant.getStoreReduce());
            showDeduction(mStoreFull1, merchant.getStoreFull1(), merchant.getStoreReduce1());
            showDeduction(mStoreFull2, merchant.getStoreFull2(), merchant.getStoreReduce2());
        }

        storeFirmEnvironmentLocation.setText(merchant.getMerchant_address());
        storeFirmEnvironmentTel.setText(merchant.getMerchant_tel());
        // Business hours are the start and end times formatted as HH:mm and joined with a dash.
        storeFirmEnvironmentBusinessHours.setText(String.format("%s-%s",
                DateFormatUtils.long2Str(merchant.getStartYYTime(), "HH:mm"),
                DateFormatUtils.long2Str(merchant.getEndYYTime(), "HH:mm")));
        GlideImageLoader.loadTransformedFallbacks(activity, new ColorDrawable(Color.LTGRAY), new ColorDrawable(Color.LTGRAY),
                new ColorDrawable(Color.LTGRAY), storeFirmQualifiedLeft, baseUrl + merchant.getMerchant_businessImg(), new CenterCrop());
        GlideImageLoader.loadTransformedFallbacks(activity, new ColorDrawable(Color.LTGRAY), new ColorDrawable(Color.LTGRAY),
                new ColorDrawable(Color.LTGRAY), storeFirmQualifiedRight, baseUrl + merchant.getMerchant_shipinImg(), new CenterCrop());
    }

    /** One stored-value deduction tier, e.g. "满30抵5"; a tier left at 0 is not offered. */
    private static void showDeduction(TextView view, double full, double reduce) {
        // A tier shows only when its threshold is positive, so zero or a negative value hides it.
        view.setVisibility(full > 0 ? View.VISIBLE : View.GONE);
        // Both amounts are cast to int, which truncates them. A threshold of 49.9 with a deduction
        // of 5.5 reads as "满49抵5".
        view.setText(String.format("满%s抵%s", (int) full, (int) reduce));
    }

    /** Pages of the store's wares, asked the way the store's search asks for them. */
    private void loadWares() {
        // With page 1 and pageSize 10 the path is "/offline/merchant/crops/item/1/10". The store
        // is chosen by the offlineMerchantId field in the posted body.
        String url = String.format("/offline/merchant/crops/item/%s/%s", page, pageSize);
        JApiImpl.with(this)
                .post(TokenUtils.getToken(url), url, SimpleParams.create().putP("offlineMerchantId", merchantId).toString())
                .compose(JCompose.simpleObj(BaseParseProduct.class))
                .subscribe(new SimpleObserver<BaseParseProduct>() {
                    @Override
                    public void onSuccess(BaseParseProduct parse) {
                        // A reply counts as good with a status code of 107 or a true status, the
                        // same test loadMerchant uses.
                        if (parse.getStatusCode() == 107 || parse.isStatus()) {
                            if (page == 1) {
                                products.clear();
                            }
                            // The page number advances only when wares arrive. An empty reply
                            // leaves it in place and adds nothing.
                            if (parse.getResource() != null && !parse.getResource().isEmpty()) {
                                page++;
                                products.addAll(parse.getResource());
                            }
                            waresAdapter.notifyDataSetChanged();
                            // The layout is told there is no more data when the reply has fewer
                            // than pageSize wares. For example, 6 of 10 stops load-more.
                            mSmartRefreshLayout.finishLoadMore(1, true,
                                    parse.getResource() == null || parse.getResource().size() < pageSize);
                        } else {
                            showToast(parse.getMessage());
                            mSmartRefreshLayout.finishLoadMore(1, true, false);
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        showToast(String.format("code: %s ,msg: %s", code, msg));
                        mSmartRefreshLayout.finishLoadMore(1, true, false);
                    }

                    @Override
                    public void onFinish() {
                        // This ends any refresh animation whether the request succeeded or failed.
                        mSmartRefreshLayout.finishRefresh(true);
                    }
                });
    }

    /** Products with specifications are added only once the spec dialog confirms a choice. */
    private void addProduct(ProductBean product, int num) {
        // A ware without specifications goes into the cart at once with the tapped count. The cart
        // holds the same object as the wares list, so its numSelect is shared with that list
        // entry.
        if (product.getSpecifications() == null || product.getSpecifications().isEmpty()) {
            product.setNumSelect(num);
            cartProducts.add(product);
            refreshCartView();
            return;
        }
        // The listener is set after show, and the price, sales, stock and specs are filled in
        // after that. selectModel may then run whenever the user changes a choice.
        SpecsSelectionDialog specsDialog = new SpecsSelectionDialog(this);
        specsDialog.show();
        specsDialog.setSelectionListener(new SpecsSelectionDialog.SpecsSelectionListener() {
            @Override
            public void onSelectionChanged(Map<Integer, Integer> specs) {
                // Every change of choice re-runs the model match, so the dialog's price and limit
                // follow the current combination.
                selectModel(specsDialog, product, specs);
            }

            @Override
            public void onSelectionConfirmed(int quantity, Map<Integer, Integer> specs) {
                // The dialog's quantity is used here, and the num from the add tap is ignored. The
                // chosen model stays on the product as its modelSelect.
                product.setNumSelect(quantity);
                cartProducts.add(product);
                refreshCartView();
            }

            @Override
            public void onQuantityChanged(int quantity) {
            }
        });
        specsDialog.setPriceText(product.getPrice());
        specsDialog.setSalesText(product.getChengjiao());
        // An empty stock string becomes a maximum quantity of 0.
        specsDialog.setMaxQuantity(TextUtils.isEmpty(product.getStock()) ? 0 : Integer.parseInt(product.getStock()));
        specsDialog.setSpecs(product.getSpecifications());
    }

    /** Picks the model whose "category:value,..." combination matches the chosen specs. */
    private void selectModel(SpecsSelectionDialog dialog, ProductBean product, Map<Integer, Integer> specs) {
        // The map key picks a specification and the value picks an entry in its property list. For
        // example, key 0 with value 1 appends "Color:Red" when specification 0 is Color and its
        // property 1 is Red.
        StringBuilder combination = new StringBuilder();
        for (Map.Entry<Integer, Integer> entry : specs.entrySet()) {
            ProductBean.SpecificationsBean spec = product.getSpecifications().get(entry.getKey());
            if (combination.length() > 0) {
                combination.append(",");
            }
            combination.append(spec.getGoodsPropertyCategoryName()).append(":")
                    .append(spec.getGoodsPropertyList().get(entry.getValue()).getGoodsPropertyName());
        }
        // The previous model, price and limit are cleared to the product's own values first. A
        // combination that matches no model therefore falls back to the product price and stock.
        product.setModelSelect(null);
        dialog.setPriceText(product.getPrice());
        dialog.setMaxQuantity(TextUtils.isEmpty(product.getStock()) ? 0 : Integer.parseInt(product.getStock()));
        if (product.getModel() == null) {
            return;
        }
        for (ProductBean.ModelBean model : product.getModel()) {
            if (TextUtils.equals(combination, model.getPropertyCombination())) {
                product.setModelSelect(model);
                // A matching model with an empty price is still selected, but the dialog keeps the
                // product's price and stock.
                if (!TextUtils.isEmpty(model.getPropertyPrice())) {
                    dialog.setPriceText(model.getPropertyPrice());
                    dialog.setMaxQuantity(TextUtils.isEmpty(model.getPropertyStock()) ? 0 : Integer.parseInt(model.getPropertyStock()));
                }
                break;
            }
        }
    }

    private void refreshCartView() {
        double total = 0;
        int num = 0;
        // Entries whose count dropped to zero leave the cart here.
        Iterator<ProductBean> iter = cartProducts.iterator();
        while (iter.hasNext()) {
            ProductBean product = iter.next();
            if (product.getNumSelect() <= 0) {
                iter.remove();
                continue;
            }
            num += product.getNumSelect();
            // Each entry's unit price is its selected model's price when that is set and
            // non-empty, and otherwise the product price, parsed from its string. For example, 2 ×
            // "12.5" plus 1 × model price "3" gives num 3 and a total of 28.0.
            total += product.getNumSelect() * Double.parseDouble(product.getModelSelect() == null
                    || TextUtils.isEmpty(product.getModelSelect().getPropertyPrice())
                    ? product.getPrice() : product.getModelSelect().getPropertyPrice());
        }
        // When the cart is empty, the badge is hidden and the empty icon and ¥ 0.00 are shown.
        if (num <= 0) {
            badgeTextView.hiddenBadge();
            storeWaresCart.setImageResource(R.mipmap.ic_offline_store_cart_empty);
            storeWaresTitle.setText("未选购商品");
            storeWaresTotal.setText(String.format("¥ %s", "0.00"));
        } else {
            badgeTextView.showTextBadge(String.valueOf(num));
            storeWaresCart.setImageResource(R.mipmap.ic_offline_store_cart_ful);
            storeWaresTitle.setText("商品合计");
            // The total is rounded to two places before it is shown after the ¥ sign.
            storeWaresTotal.setText(String.format("¥ %s", NumberUtils.roundToScale(total, 2)));
        }
    }

    private void showCartDialog() {
        // The dialog is shown, then given its listener and the shared cart list. Each of its
        // actions only needs refreshCartView to re-read that list.
        OfflineCartDialog cartDialog = new OfflineCartDialog(this);
        cartDialog.show();
        cartDialog.seOnCartActionListener(new OfflineCartDialog.OfflineCartActionListener() {
            @Override
            public void onClear() {
                // Clearing empties the static list, which also empties the dialog's view of the
                // cart because it holds the same list.
                cartProducts.clear();
                refreshCartView();
            }

            @Override
            public void onIncrease(int position, int num) {
                refreshCartView();
            }

            @Override
            public void onDecrease(int position, int num) {
                refreshCartView();
            }

            @Override
            public void onPay() {
                // Paying with an empty cart does nothing, which matches the pay button's own check
                // in onClickDebounced.
                if (!cartProducts.isEmpty()) {
                    showDeliveryDialog();
                }
            }
        });
        cartDialog.setProducts(cartProducts);
    }

    private void showDeliveryDialog() {
        DeliveryDialog dialog = new DeliveryDialog(this);
        // Both choices open the order screen with the loaded merchant. The flag is true for
        // delivery and false for the other choice.
        dialog.seOnDeliveryActionListener(new DeliveryDialog.OnDeliveryActionListener() {
            @Override
            public void onDelivery() {
                ConfirmOrderOfflineActivity.start(activity, merchant, true);
            }

            @Override
            public void onAskFor() {
                ConfirmOrderOfflineActivity.start(activity, merchant, false);
            }
        });
        dialog.show();
    }

    @Override
    public void onClickDebounced(Object view) {
        switch (((View) view).getId()) {
            // The expand and collapse buttons only toggle the full description panel. They do not
            // touch the wares list.
            case R.id.storeOpen:
                storeAllDesc.setVisibility(View.VISIBLE);
                break;
            case R.id.storeRetractDesc:
                storeAllDesc.setVisibility(View.GONE);
                break;
            case R.id.storeWaresCartAction:
                // The cart dialog and the delivery dialog open only when the cart holds at least
                // one entry.
                if (!cartProducts.isEmpty()) {
                    showCartDialog();
                }
                break;
            case R.id.storeWaresPay:
                if (!cartProducts.isEmpty()) {
                    showDeliveryDialog();
                }
                break;
            case R.id.navigation:
                // Navigation waits for the merchant, because the popup reads its coordinates and
                // name.
                if (merchant != null) {
                    showNavigationPopup((View) view);
                }
                break;
        }
    }

    /** The user picks a map app, which gets the route to the store as BaiDuMerchantActivity hands it. */
    private void showNavigationPopup(View view) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_navigation, null);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. The final true makes the popup
        // focusable.
        PopupWindow popup = new PopupWindow(contentView, -1, -2, true);
        // A non-null background lets a touch outside the popup, or the back key, dismiss it.
        popup.setBackgroundDrawable(new BitmapDrawable());
        // The coordinates are read once from the merchant's getB() value when the popup opens.
        double latitude = merchant.getB().getLatitude();
        double longitude = merchant.getB().getLongitude();
        String name = merchant.getMerchant_name();
        contentView.findViewById(R.id.baidu_btn).setOnClickListener(v -> {
            // An app that is not installed only shows a toast, and the popup stays open so another
            // map can be picked.
            if (MapNavigationUtils.isBaiduInstalled()) {
                MapNavigationUtils.openBaiduMap(activity, 0, 0, null, latitude, longitude, name);
                popup.dismiss();
            } else {
                showToast("尚未安装百度地图");
            }
        });
        contentView.findViewById(R.id.gaode_btn).setOnClickListener(v -> {
            if (MapNavigationUtils.isGaodeInstalled()) {
                MapNavigationUtils.openGaodeMap(activity, 0, 0, null, latitude, longitude, name);
                popup.dismiss();
            } else {
                showToast("尚未安装高德地图");
            }
        });
        contentView.findViewById(R.id.tencent_btn).setOnClickListener(v -> {
            if (MapNavigationUtils.isTencentInstalled()) {
                MapNavigationUtils.openTencentMap(activity, 0, 0, null, latitude, longitude, name);
                popup.dismiss();
            } else {
                showToast("尚未安装腾讯地图");
            }
        });
        contentView.findViewById(R.id.cancel_btn2).setOnClickListener(v -> popup.dismiss());
        // The popup is anchored to the bottom of the window that holds the clicked view.
        popup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /** Screens opened from here (10014 details/search, 10017 order) report "refresh" or "payment". */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results that carry data from the two request codes are handled. Anything else
        // leaves the cart bar as it is.
        if (resultCode != RESULT_OK || data == null || (requestCode != 10014 && requestCode != 10017)) {
            return;
        }
        // A completed payment empties the cart. Otherwise the returning screen may have changed
        // counts in cartProducts, so the bar is recomputed either way.
        if (data.getBooleanExtra("payment", false)) {
            cartProducts.clear();
        }
        refreshCartView();
    }
}
