/*
 * Shows one offline-store product and lets the user put it into the cart list held statically by
 * OfflineStoreHomeActivity, which this screen reads and changes directly. onCreate takes the
 * product and merchant from the intent and swaps in the matching cart instance, so that count
 * edits land in the shared list. It then fetches details from the server and binds the banner,
 * prices, welfare texts and HTML description. The stepper, the specification dialog and the cart
 * dialog all change numSelect on cart entries and then call refreshCartSummary, which drops
 * zero-count entries and recomputes the badge and total. Checkout goes through a delivery choice
 * to the confirm-order screen, and a payment result empties the cart and closes this screen.
 */
package com.dravino.jiajiahuan.ui.offline;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.badgeview.BGABadgeTextView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.elvirel.retrofit.location.intercept.Logger;
import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.basic.glide.GlideImageLoader;
import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.ProductBean;
import com.dravino.jiajiahuan.bean.ProductDetailsBean;
import com.dravino.jiajiahuan.bean.main.BoutiqueBannerBean;
import com.dravino.jiajiahuan.bean.my.MerchantBean;
import com.dravino.jiajiahuan.ui.offline.dialog.OfflineCartDialog;
import com.dravino.jiajiahuan.ui.offline.dialog.OfflineCartDialog.OfflineCartActionListener;
import com.dravino.jiajiahuan.ui.offline.dialog.DeliveryDialog;
import com.dravino.jiajiahuan.ui.offline.dialog.DeliveryDialog.OnDeliveryActionListener;
import com.dravino.jiajiahuan.ui.offline.dialog.SpecsSelectionDialog;
import com.dravino.jiajiahuan.ui.offline.dialog.SpecsSelectionDialog.SpecsSelectionListener;
import com.dravino.jiajiahuan.util.NumberUtils;
import com.dravino.jiajiahuan.view.datepicker.DateFormatUtils;
import com.dravino.jiajiahuan.view.textview.BoldTextView;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Opened through start. The quantity stepper is handled by the plain onClick, so every tap counts,
 * while the back, select, cart and pay buttons go through the throttled onClickDebounced.
 */
public class OfflineProductDetailsActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.backIv)
    ImageView backIv;
    @BindView(R.id.xBanner)
    XBanner xBanner;
    @BindView(R.id.productName)
    BoldTextView productName;
    @BindView(R.id.detailsPrice1)
    TextView detailsPrice1;
    @BindView(R.id.productPrice)
    BoldTextView productPrice;
    @BindView(R.id.productWelfare)
    CardView productWelfare;
    @BindView(R.id.detailsWelfare00)
    TextView detailsWelfare00;
    @BindView(R.id.detailsWelfare01)
    TextView detailsWelfare01;
    @BindView(R.id.detailsWelfare10)
    TextView detailsWelfare10;
    @BindView(R.id.detailsWelfare11)
    TextView detailsWelfare11;
    @BindView(R.id.detailsWelfare20)
    TextView detailsWelfare20;
    @BindView(R.id.detailsWelfare21)
    TextView detailsWelfare21;
    @BindView(R.id.detailsWelfare31)
    TextView detailsWelfare31;
    @BindView(R.id.productDetailsContent)
    WebView productDetailsContent;
    @BindView(R.id.productSelect)
    ImageView productSelect;
    @BindView(R.id.productNumCut)
    ImageView productNumCut;
    @BindView(R.id.productNumTv)
    BoldTextView productNumTv;
    @BindView(R.id.productNumAdd)
    ImageView productNumAdd;
    @BindView(R.id.productNumGroup)
    Group productNumGroup;

    /**
     * Looked up in onCreate rather than bound, then styled there; its badge text is the total
     * number of selected units across the whole cart.
     */
    BGABadgeTextView cartBadge;

    /**
     * After onCreate and each refreshCartSummary this may point at the very object held in the
     * cart list, so setNumSelect on it also changes the cart entry.
     */
    ProductBean product;
    /**
     * Last accepted server response; it stays null until loading succeeds and is reset to null on
     * a rejected status, which makes showSpecDialog do nothing.
     */
    ProductDetailsBean productDetails;

    @BindView(R.id.storeWaresSelected)
    ConstraintLayout storeWaresSelected;
    @BindView(R.id.storeWaresCart)
    ImageView storeWaresCart;
    @BindView(R.id.storeWaresCartAction)
    View storeWaresCartAction;
    @BindView(R.id.storeWaresTitle)
    TextView storeWaresTitle;
    @BindView(R.id.storeWaresTotal)
    BoldTextView storeWaresTotal;
    @BindView(R.id.storeWaresPay)
    View storeWaresPay;

    /**
     * Built lazily on the first showSpecDialog call and reused afterwards, so its listener, price,
     * stock and specification list are set only once.
     */
    SpecsSelectionDialog specDialog;

    /**
     * Read by bindProductDetails for the business-hours check and forwarded to the confirm-order
     * screen.
     */
    MerchantBean.ResourceBean merchant;

    /**
     * Launches for a result with request code 10014; onBackPressed always answers RESULT_OK with a
     * refresh flag, so the caller is asked to reload after every visit.
     */
    public static void start(Activity activity, MerchantBean.ResourceBean merchant, ProductBean productBean) {
        Intent intent = new Intent(activity, OfflineProductDetailsActivity.class);
        intent.putExtra("merchant", merchant);
        intent.putExtra("productBean", productBean);
        activity.startActivityForResult(intent, 10014);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_product_details);

        Intent data = getIntent();
        // A missing product or one with an empty id cannot be fetched, so the screen toasts and
        // finishes; the return stops every later step that dereferences product.
        if (data.hasExtra("productBean")) {
            product = (ProductBean) data.getSerializableExtra("productBean");
        }
        if (product == null || TextUtils.isEmpty(product.get_id())) {
            showToast("商品数据错误，查看商品失败！");
            finish();
            return;
        }
        if (data.hasExtra("merchant")) {
            merchant = (MerchantBean.ResourceBean) data.getSerializableExtra("merchant");
        }

        cartBadge = findViewById(R.id.storeWaresNum);
        cartBadge.getBadgeViewHelper().setBadgeGravity(cn.bingoogolapple.badgeview.BGABadgeViewHelper.BadgeGravity.RightTop);
        cartBadge.getBadgeViewHelper().setBadgeBgColorInt(Color.parseColor("#FF8839"));
        cartBadge.getBadgeViewHelper().setBadgeTextColorInt(Color.WHITE);
        cartBadge.getBadgeViewHelper().setBadgeVerticalMarginDp(0);
        cartBadge.getBadgeViewHelper().setBadgeHorizontalMarginDp(0);
        cartBadge.getBadgeViewHelper().setBadgeTextSizeSp(13);

        productNumAdd.setOnClickListener(this);
        productNumCut.setOnClickListener(this);

        // These four views route their clicks to onClickDebounced with the library's default
        // throttle, which drops repeated taps.
        RxViewClick.throttleClicksDefault(this, backIv, productSelect, storeWaresCartAction, storeWaresPay);

        // Products are matched by id, not identity. If the cart already holds this product, its
        // cart instance is adopted so the screen shows and edits the existing count; for example,
        // a cart entry with numSelect 3 makes the stepper start at 3.
        for (ProductBean productBean : OfflineStoreHomeActivity.cartProducts) {
            if (TextUtils.equals(productBean.get_id(), product.get_id())) {
                product = productBean;
                productNumTv.setText(String.valueOf(productBean.getNumSelect()));
                break;
            }
        }
        // Runs before the details arrive, so the cart bar reflects the shared list at once;
        // loadProductDetails later decides which purchase controls are visible.
        refreshCartSummary();
        loadProductDetails();
    }

    @Override
    protected void onPause() {
        // Banner autoplay runs only while the screen is in the foreground; the null check covers a
        // screen that finished in onCreate.
        if (xBanner != null)
            xBanner.stopAutoPlay();
        super.onPause();
    }

    @Override
    public void onResume() {
        if (xBanner != null)
            xBanner.startAutoPlay();
        super.onResume();
    }

    @Override
    public void onClickDebounced(Object obj) {
        // The cart and pay buttons do nothing while the shared cart is empty.
        switch (((View) obj).getId()) {
            case R.id.backIv:
                onBackPressed();
                break;
            case R.id.productSelect:
                showSpecDialog();
                break;
            case R.id.storeWaresCartAction:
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, whatever the request code.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Only request code 10017 carrying a true payment flag counts. It empties the shared cart,
        // resets this screen to its empty state, then puts the payment flag on the launching
        // intent so that the result sent by onBackPressed carries it, and closes.
        if (requestCode == 10017 && data != null && data.hasExtra("payment") && data.getBooleanExtra("payment", false)) {
            OfflineStoreHomeActivity.cartProducts.clear();
            product.setNumSelect(0);
            productNumTv.setText("0");
            cartBadge.hiddenBadge();
            storeWaresCart.setImageResource(R.mipmap.ic_offline_store_cart_empty);
            storeWaresTitle.setText("未选购商品");
            storeWaresTotal.setText(String.format("¥ %s", "0.00"));
            // Same rule used throughout: a product with specifications returns to the select
            // button, one without returns to the stepper.
            if (product.getSpecifications() != null && !product.getSpecifications().isEmpty()) {
                productSelect.setVisibility(View.VISIBLE);
                productNumGroup.setVisibility(View.GONE);
            } else {
                productSelect.setVisibility(View.GONE);
                productNumGroup.setVisibility(View.VISIBLE);
            }

            getIntent().putExtra("payment", true);
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // The launching intent is reused as the result, so its original extras, and the payment
        // flag when set, go back together with refresh=true.
        Intent intent = getIntent();
        intent.putExtra("refresh", true);
        setResult(RESULT_OK, intent);
        // The real back navigation is deferred by 100 ms on the decor view; setResult has already
        // run, so the result is in place before the screen closes.
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                OfflineProductDetailsActivity.super.onBackPressed();
            }
        }, 100L);
    }

    private void loadProductDetails() {
        // GET /offline/product/<id> with no extra parameters; JCompose parses the body into
        // ProductDetailsBean before the observer sees it.
        JApiImpl.with(this).get(String.format("/offline/product/%s", product.get_id()), SimpleParams.create()).compose(JCompose.simpleObj(ProductDetailsBean.class)).subscribe(new SimpleObserver<ProductDetailsBean>() {
            @Override
            public void onSuccess(ProductDetailsBean response) {
                // A response is rejected only when its status code is not 107 and its status flag
                // is false, so code 107 is accepted even with a false flag. A rejection hides
                // every purchase control and the cart bar and toasts the server message.
                if (response.getStatusCode() != 107 && !response.isStatus()) {
                    productDetails = null;
                    productSelect.setVisibility(View.GONE);
                    productNumGroup.setVisibility(View.GONE);
                    storeWaresSelected.setVisibility(View.GONE);
                    showToast(response.getMessage());
                } else {
                    productDetails = response;
                    bindProductDetails();
                }
            }

            @Override
            public void onFailure(String status, String msg) {
                // Transport or parse failures only toast the code and message; productDetails and
                // the controls keep their earlier state.
                showToast(String.format("code: %s ,msg: %s", status, msg));
            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void bindProductDetails() {
        // Stock count and specifications are copied onto product, which may be the cart instance,
        // so the select-or-stepper checks elsewhere use server values.
        ProductBean bean = productDetails.getResource();
        product.setNum(bean.getNum());
        product.setSpecifications(bean.getSpecifications());

        setBannerImages(bean.getThumbnail());

        productName.setText(bean.getGoodsName());
        detailsPrice1.setText(String.format("市场价:¥%s", bean.getShichangjia()));
        detailsPrice1.getPaint().setAntiAlias(true);
        // Strikes through the market price so that it reads as the crossed-out price beside the
        // discounted one.
        detailsPrice1.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线并加清晰
        productPrice.setText(String.format("优惠价:¥ %s", bean.getPrice()));
        detailsWelfare01.setText(bean.getZengsong());
        detailsWelfare11.setText(bean.getZengsong_red());
        detailsWelfare21.setText(bean.getPrice());
        detailsWelfare31.setText(bean.getYbGold());
        // A null base URL means relative links in the description have no origin to resolve
        // against.
        productDetailsContent.loadDataWithBaseURL(null, wrapHtml(bean.getDescribe()), "text/html", "UTF-8", null);

        // Purchase controls and the cart bar appear only when businessState is 1 and the current
        // time falls between the merchant's opening and closing times, compared in HHmmss form;
        // otherwise all three are hidden.
        if (merchant.getBusinessState() == 1 && DateFormatUtils.belongCalendar(merchant.getStartYYTime(), merchant.getEndYYTime(), System.currentTimeMillis(), "HHmmss")) {
            if (product.getSpecifications() != null && !product.getSpecifications().isEmpty()) {
                productSelect.setVisibility(View.VISIBLE);
                productNumGroup.setVisibility(View.GONE);
            } else {
                productSelect.setVisibility(View.GONE);
                productNumGroup.setVisibility(View.VISIBLE);
            }

            // A product already in the cart always shows the stepper, even with specifications,
            // because its count has already been chosen.
            for (ProductBean productBean :
                    OfflineStoreHomeActivity.cartProducts) {
                if (TextUtils.equals(productBean.get_id(), product.get_id())) {
                    productSelect.setVisibility(View.GONE);
                    productNumGroup.setVisibility(View.VISIBLE);
                    break;
                }
            }

            // The cart bar is shown only on this open-for-business branch.
            storeWaresSelected.setVisibility(View.VISIBLE);
        } else {
            productSelect.setVisibility(View.GONE);
            productNumGroup.setVisibility(View.GONE);
            storeWaresSelected.setVisibility(View.GONE);
        }
    }

    /**
     * XBanner image loader. The model is the BoutiqueBanner built in setBannerImages; its path is
     * appended to the base URL from the system property jiajiahuan.baseUrl, or to a fixed default
     * host, and loaded center-cropped, with light gray drawables for the placeholder, error and
     * fallback states.
     */
    private static void loadBannerImage(@NonNull XBanner banner, @NonNull Object model, @Nullable View view, int position) {
        GlideImageLoader.loadTransformedFallbacks(view.getContext(), new ColorDrawable(Color.LTGRAY), new ColorDrawable(Color.LTGRAY), new ColorDrawable(Color.LTGRAY), (ImageView) view, System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + ((BoutiqueBannerBean.BoutiqueBanner) model).getXBannerUrl(), new CenterCrop());
    }

    /**
     * Each image path is wrapped in a BoutiqueBanner so the banner's model type and the static
     * loader can be used; a null or empty list hides the banner.
     */
    private void setBannerImages(List<String> resultImages) {
        if (resultImages != null && !resultImages.isEmpty()) {
            // 有图片数据
            xBanner.setVisibility(View.VISIBLE);
            List<Object> images = new ArrayList<>();
            for (String imageUrl :
                    resultImages) {
                BoutiqueBannerBean.BoutiqueBanner bannerBean = new BoutiqueBannerBean.BoutiqueBanner();
                bannerBean.setPic(imageUrl);
                images.add(bannerBean);
            }
            xBanner.setBannerData(images);
            // The method reference needs no activity instance, as the loader takes its context
            // from the view.
            xBanner.loadImage(OfflineProductDetailsActivity::loadBannerImage);
        } else {
            // 无图片数据
            xBanner.setVisibility(View.GONE);
        }
    }

    /**
     * Wraps the description fragment in a full page with the viewport fixed to the device width
     * and zoom disabled; CSS stretches html, body, paragraphs, images and videos to full width
     * with auto height and hides embed elements. The fragment is concatenated as is, so a null
     * description becomes the text "null".
     */
    private String wrapHtml(String content) {
        return "<html lang=\"zh-CN\"><head><meta charset=\"UTF-8\"><meta name=\"viewport\" content=\"width=100%, initial-scale=1.0,minimum-scale=1.0,maximum-scale=1.0,user-scalable=no\"><style>html, body, p, img, video{width: 100%;height:auto;}embed{display: none;}</style></head><body>" + content + "</body></html>";
    }

    private void showSpecDialog() {
        // Opens only when loaded details have a non-empty specification list; otherwise the tap
        // does nothing.
        if (productDetails != null && productDetails.getResource() != null && productDetails.getResource().getSpecifications() != null && !productDetails.getResource().getSpecifications().isEmpty()) {
            if (specDialog == null) {
                specDialog = new SpecsSelectionDialog(this);
                // The dialog is shown before the listener and texts are set; an empty stock string
                // becomes a maximum quantity of 0.
                specDialog.show();
                specDialog.setSelectionListener(new SpecsSelectionListener() {
                    @Override
                    public void onSelectionChanged(Map<Integer, Integer> selectedIndexes) {
                        // Every change of choice re-prices the dialog through updatePriceByModel.
                        updatePriceByModel(selectedIndexes);
                    }

                    @Override
                    public void onQuantityChanged(int quality) {

                    }

                    @Override
                    public void onSelectionConfirmed(int quality, Map<Integer, Integer> selectedIndexes) {
                        productSelect.setVisibility(View.GONE);
                        productNumGroup.setVisibility(View.VISIBLE);
                        product.setNumSelect(quality);
                        productNumTv.setText(String.valueOf(product.getNumSelect()));
                        OfflineStoreHomeActivity.cartProducts.add(product);
                        refreshCartSummary();
                    }
                });
                specDialog.setPriceText(product.getPrice());
                specDialog.setSalesText(product.getChengjiao());
                specDialog.setMaxQuantity(TextUtils.isEmpty(product.getStock()) ? 0 : Integer.parseInt(product.getStock()));
                // Specifications are taken from the server response, not from the intent's
                // product.
                specDialog.setSpecs(productDetails.getResource().getSpecifications());
            } else {
                specDialog.show();
            }
        }
    }

    // 提示未选择的规格
    private void showSpecPrompt(int quality, Map<Integer, Integer> selectedIndexes) {
        // Logs the chosen quantity; for a non-empty selection it then toasts the categories that
        // still have no choice, while the empty-selection branch takes no action.
        Logger.i("TAG_OfflineProductDetails", String.format("已选择全部规格；选择数量 %s", quality));
        if (selectedIndexes == null || selectedIndexes.isEmpty()) {
            // 未选择规格
            if (productDetails.getResource().getSpecifications() != null && !productDetails.getResource().getSpecifications().isEmpty()) {
                // 有规格模板
                if (productDetails.getResource().getModel() != null && !productDetails.getResource().getModel().isEmpty()) {
                    // 有规格数据

                }
            }
        } else {
            String names = getUnselectedSpecNames(selectedIndexes, productDetails.getResource().getSpecifications());
            if (!TextUtils.isEmpty(names)) {
                Logger.i("TAG_OfflineProductDetails", String.format("请选择“%s”", names));
                showToast(String.format("请选择“%s”", names));
            }
        }
    }

    /**
     * Here map keys are compared with each specification's id. The names of specifications whose
     * id is not a key are joined with commas; for example, specs Color (id 1) and Size (id 2) with
     * selection {1: 0} give "Size", and a complete selection gives "".
     */
    private String getUnselectedSpecNames(Map<Integer, Integer> selectedIndexes, List<ProductBean.SpecificationsBean> specifications) {
        String result = "";
        for (int i = 0; i < specifications.size(); i++) {
            if (!selectedIndexes.containsKey(specifications.get(i).getId())) {
                result += (specifications.get(i).getGoodsPropertyCategoryName() + ",");
            }
        }
        if (result.endsWith(",")) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    /**
     * An empty selection clears the selected model and restores the base price, the stock text and
     * the stock limit, with an empty stock giving 0. Otherwise the first model whose
     * propertyCombination equals the selection text exactly becomes the selected model; with no
     * match the previous model and the dialog texts stay unchanged.
     */
    private void updatePriceByModel(Map<Integer, Integer> selectedIndexes) {
        String selectedInfo = buildSelectedPropertyText(selectedIndexes);
        if (TextUtils.isEmpty(selectedInfo)) {
            // 未选择规格
            product.setModelSelect(null);
            specDialog.setPriceText(productDetails.getResource().getPrice());
            specDialog.setSalesText(productDetails.getResource().getStock());
            specDialog.setMaxQuantity(TextUtils.isEmpty(productDetails.getResource().getStock()) ? 0 : Integer.parseInt(productDetails.getResource().getStock()));
        } else {
            // buildSelectedPropertyText already strips the trailing comma, so this is a second
            // guard.
            if (selectedInfo.endsWith(",")) {
                selectedInfo = selectedInfo.substring(0, selectedInfo.length() - 1);
            }
            List<ProductBean.ModelBean> modelBeans = productDetails.getResource().getModel();
            // Example: specs Color [Red, Blue] and Size [S, M] with selection {0: 1, 1: 0} give
            // "Color:Blue,Size:S", which matches only a model listing exactly that string in the
            // same order. A model without its own price falls back to the base price and stock.
            for (int i = 0, length = modelBeans.size(); i < length; i++) {
                if (TextUtils.equals(selectedInfo, modelBeans.get(i).getPropertyCombination())) {
                    product.setModelSelect(modelBeans.get(i));
                    if (TextUtils.isEmpty(modelBeans.get(i).getPropertyPrice())) {
                        specDialog.setPriceText(productDetails.getResource().getPrice());
                        specDialog.setMaxQuantity(TextUtils.isEmpty(productDetails.getResource().getStock()) ? 0 : Integer.parseInt(productDetails.getResource().getStock()));
                    } else {
                        specDialog.setPriceText(modelBeans.get(i).getPropertyPrice());
                        specDialog.setMaxQuantity(TextUtils.isEmpty(modelBeans.get(i).getPropertyStock()) ? 0 : Integer.parseInt(modelBeans.get(i).getPropertyStock()));
                    }
                    return;
                }
            }
        }
    }

    /**
     * Keys are used as positions in the specification list and values as positions in that
     * specification's property list, producing "Category:Value" pairs in the map's iteration
     * order, joined with commas.
     */
    private String buildSelectedPropertyText(Map<Integer, Integer> selectedIndexes) {
        String result = "";
        if (selectedIndexes != null && !selectedIndexes.isEmpty()) {
            for (Map.Entry<Integer, Integer> entry :
                    selectedIndexes.entrySet()) {
                result += (productDetails.getResource().getSpecifications().get(entry.getKey()).getGoodsPropertyCategoryName() + ":" + productDetails.getResource().getSpecifications().get(entry.getKey()).getGoodsPropertyList().get(entry.getValue()).getGoodsPropertyName() + ",");
            }
        }
        if (result.endsWith(",")) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.productNumCut:
                // The count is decremented through NumberUtils and clamped at 0; for example, 1
                // becomes 0, which removes the product from the cart and resets the stepper to
                // "0".
                int pNumSelect = (int) NumberUtils.subtractDoubles(product.getNumSelect(), 1d);
                product.setNumSelect(Math.max(pNumSelect, 0));
                if (product.getNumSelect() <= 0) {
                    if (product.getSpecifications() != null && !product.getSpecifications().isEmpty()) {
                        productSelect.setVisibility(View.VISIBLE);
                        productNumGroup.setVisibility(View.GONE);
                    } else {
                        productSelect.setVisibility(View.GONE);
                        productNumGroup.setVisibility(View.VISIBLE);
                    }

                    productNumTv.setText("0");

                    // Removal finds the entry through the list's own matching, which succeeds for
                    // the same object that onCreate and refreshCartSummary put in product.
                    OfflineStoreHomeActivity.cartProducts.remove(product);
                } else {
                    productNumTv.setText(String.valueOf(product.getNumSelect()));
                }
                refreshCartSummary();
                break;
            case R.id.productNumAdd:
                // The first tap from 0 adds the product to the cart before the increment, and the
                // contains check keeps later taps from adding it again.
                if (!OfflineStoreHomeActivity.cartProducts.contains(product)) {
                    OfflineStoreHomeActivity.cartProducts.add(product);
                }
                product.setNumSelect((int) NumberUtils.addDoubles(product.getNumSelect(), 1d));
                productNumTv.setText(String.valueOf(product.getNumSelect()));
                refreshCartSummary();
                break;
        }
    }

    /**
     * Summarises the shared cart and prunes it. The explicit iterator lets zero-count entries be
     * removed while walking. product is rebound to the entry with its id, and each line adds count
     * × price, the price being the selected model's propertyPrice when present, else the product
     * price. For example, 2 × 10.5 plus 1 × model price 16.5 gives 3 units and 37.5.
     */
    private void refreshCartSummary() {
        if (OfflineStoreHomeActivity.cartProducts.isEmpty()) {
            cartBadge.hiddenBadge();
            storeWaresCart.setImageResource(R.mipmap.ic_offline_store_cart_empty);
            storeWaresTitle.setText("未选购商品");
            storeWaresTotal.setText(String.format("¥ %s", "0.00"));
            return;
        }
        int selectNum = 0;
        double totalMoney = 0;
        Iterator<ProductBean> it = OfflineStoreHomeActivity.cartProducts.iterator();
        while (it.hasNext()) {
            ProductBean temp = it.next();
            if (TextUtils.equals(temp.get_id(), product.get_id())) {
                product = temp;
            }
            if (temp.getNumSelect() <= 0) {
                it.remove();
            } else {
                selectNum += temp.getNumSelect();
                totalMoney += temp.getNumSelect() * Double.parseDouble(temp.getModelSelect() == null || TextUtils.isEmpty(temp.getModelSelect().getPropertyPrice()) ? temp.getPrice() : temp.getModelSelect().getPropertyPrice());
            }
        }
        // Every entry had a zero count, so the cart is cleared and the bar falls back to the same
        // empty state as above.
        if (selectNum <= 0) {
            OfflineStoreHomeActivity.cartProducts.clear();

            cartBadge.hiddenBadge();
            storeWaresCart.setImageResource(R.mipmap.ic_offline_store_cart_empty);
            storeWaresTitle.setText("未选购商品");
            storeWaresTotal.setText(String.format("¥ %s", "0.00"));
            return;
        }
        // The badge counts units, not distinct products.
        cartBadge.showTextBadge(String.valueOf(selectNum));
        storeWaresCart.setImageResource(R.mipmap.ic_offline_store_cart_ful);
        storeWaresTitle.setText("商品合计");
        // The total is rounded to two decimals, as the store home shows it. For example, 37.5
        // shows as "¥ 37.5", while the empty state shows "¥ 0.00".
        storeWaresTotal.setText(String.format("¥ %s", NumberUtils.roundToScale(totalMoney, 2)));
    }

    /**
     * A fresh dialog is built on each open. The callbacks use selectNum as a position in the
     * shared cart list, mirror that entry's current count onto the stepper when it is the product
     * on screen, then recompute the cart bar.
     */
    private void showCartDialog() {
        OfflineCartDialog dialog = new OfflineCartDialog(this);
        dialog.show();
        dialog.seOnCartActionListener(new OfflineCartActionListener() {
            @Override
            public void onIncrease(int selectNum, int mapIdNum) {
                ProductBean temp = OfflineStoreHomeActivity.cartProducts.get(selectNum);
                if (TextUtils.equals(temp.get_id(), product.get_id())) {
                    productNumTv.setText(String.valueOf(temp.getNumSelect()));
                }

                refreshCartSummary();
            }

            @Override
            public void onDecrease(int selectNum, int mapIdNum) {
                ProductBean temp = OfflineStoreHomeActivity.cartProducts.get(selectNum);
                // A count at or below zero returns this product to the "select" state when it has
                // specifications, or to the stepper showing 0 otherwise.
                // refreshCartSummary then removes it from the cart.
                if (temp.getNumSelect() <= 0) {
                    if (TextUtils.equals(temp.get_id(), product.get_id())) {
                        boolean hasSpecs = temp.getSpecifications() != null && !temp.getSpecifications().isEmpty();
                        productSelect.setVisibility(hasSpecs ? View.VISIBLE : View.GONE);
                        productNumGroup.setVisibility(hasSpecs ? View.GONE : View.VISIBLE);
                        productNumTv.setText("0");
                    }
                } else {
                    if (TextUtils.equals(temp.get_id(), product.get_id())) {
                        productNumTv.setText(String.valueOf(temp.getNumSelect()));
                    }
                }

                refreshCartSummary();
            }

            @Override
            public void onClear() {
                // Clearing resets the cart, this product's count and the cart bar exactly as a
                // payment does, but the screen stays open.
                OfflineStoreHomeActivity.cartProducts.clear();
                product.setNumSelect(0);
                productNumTv.setText("0");

                cartBadge.hiddenBadge();
                storeWaresCart.setImageResource(R.mipmap.ic_offline_store_cart_empty);
                storeWaresTitle.setText("未选购商品");
                storeWaresTotal.setText(String.format("¥ %s", "0.00"));
                if (product.getSpecifications() != null && !product.getSpecifications().isEmpty()) {
                    productSelect.setVisibility(View.VISIBLE);
                    productNumGroup.setVisibility(View.GONE);
                } else {
                    productSelect.setVisibility(View.GONE);
                    productNumGroup.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPay() {
                // Paying from the cart dialog goes on only while the shared cart still holds
                // something.
                if (!OfflineStoreHomeActivity.cartProducts.isEmpty()) {
                    showDeliveryDialog();
                }
            }
        });
        // The dialog receives the shared list itself, after its listener is set.
        dialog.setProducts(OfflineStoreHomeActivity.cartProducts);
    }

    /**
     * A delivery choice leads to the confirm-order screen with isDeliver true, the other choice
     * with false.
     */
    private void showDeliveryDialog() {
        DeliveryDialog dialog = new DeliveryDialog(this);
        dialog.seOnDeliveryActionListener(new OnDeliveryActionListener() {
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
     * The merchant from the intent and the delivery choice go to the confirm-order screen.
     */
    private void goConfirmOrder(boolean isDeliver) {
        ConfirmOrderOfflineActivity.start(activity, merchant, isDeliver);
    }
}
