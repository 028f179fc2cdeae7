/*
 * Shows one product fetched by id, which is either sold through a specs dialog or followed as an
 * auction lot with a countdown and recent bids. onCreate reads the id and type, hides the layout
 * parts that belong to the other kind, then starts two independent requests: the product detail
 * and the service rule text. When the detail arrives, bindProduct fills the views; for lots it
 * also starts the countdown and fetches the latest bids, and the countdown's end reloads the
 * product, which repeats the cycle. The product field stays null until that first good response,
 * and every click except home is ignored before then.
 */
package com.dravino.jiajiahuan.ui.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.dravino.basic.glide.GlideImageLoader;
import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.BaseParseBidRecord;
import com.dravino.jiajiahuan.bean.BidRecordBean;
import com.dravino.jiajiahuan.bean.ProductBean;
import com.dravino.jiajiahuan.bean.ProductDetailsBean;
import com.dravino.jiajiahuan.bean.main.BoutiqueBannerBean;
import com.dravino.jiajiahuan.ui.drill.DrillBoutiqueActivity;
import com.dravino.jiajiahuan.ui.login.LoginActivity;
import com.dravino.jiajiahuan.ui.main.adapter.ProductDetailsBidRecordAdapter;
import com.dravino.jiajiahuan.ui.main.dialog.SpecsSelectionDialog;
import com.dravino.jiajiahuan.ui.main.fragment.DrillFragment;
import com.dravino.jiajiahuan.ui.my.myshop.MyShopActivity;
import com.dravino.jiajiahuan.util.NumberUtils;
import com.dravino.jiajiahuan.view.datepicker.DateFormatUtils;
import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.stx.xhb.xbanner.XBanner;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.auth.TokenUtils;

/**
 * One product, by id: a mall product (type 0, /product/info/%s) bought through the specs dialog
 * and ConfirmOrderActivity, or an auction lot (type 1 announced, type 2 running,
 * /product/jinggou/info/%s) shown with its countdown, bid rules and latest bids.
 */
public class ProductDetailsActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    XBanner xBanner;
    ConstraintLayout detailsBidTimes;
    Group detailsBidTimesGr;
    TextView detailsBidTimesTip;
    TextView detailsBidTimesDays;
    TextView detailsBidTimesHours;
    TextView detailsBidTimesMins;
    TextView detailsBidTimesSeconds;
    TextView detailsPrice;
    TextView detailsPrice1;
    ImageView detailsIcon;
    TextView detailsSales;
    TextView detailsName;
    ConstraintLayout detailsChuJiaInfo;
    TextView detailsChuJia01;
    TextView detailsChuJia11;
    TextView detailsChuJia21;
    ConstraintLayout detailsWelfare;
    TextView detailsWelfare00;
    TextView detailsWelfare01;
    TextView detailsWelfare10;
    TextView detailsWelfare11;
    TextView detailsWelfare20;
    TextView detailsWelfare21;
    TextView detailsWelfare22;
    TextView detailsWelfare23;
    CardView detailsWelfare300;
    TextView detailsWelfare30;
    TextView detailsWelfare31;
    TextView detailsAddressTv;
    TextView detailsStock;
    ConstraintLayout detailsSpecs;
    TextView detailsSpecsTv;
    ConstraintLayout detailsBidInfo;
    LinearLayoutCompat weal;
    TextView detailsBidInfoQi1;
    TextView detailsBidInfoJia1;
    TextView detailsBidInfoCi1;
    TextView detailsBidInfoFei1;
    TextView detailsBidInfoYan1;
    ConstraintLayout detailsBidRecord;
    TextView recyclerViewBidRecordEmpty;
    RecyclerView recyclerViewBidRecord;
    TextView detailsBidRecordMore;
    ConstraintLayout detailsStoreInfo;
    ImageView detailsStoreIv;
    TextView detailsStoreTv;
    TextView detailsStoreTag;
    ImageView detailsStoreEnter;
    ConstraintLayout detailsBottom;
    RadioGroup detailsBottomRg;
    RadioButton detailsBottomRg1;
    WebView webViewDetail;
    TextView webViewServer;
    ConstraintLayout bottomPanel;
    TextView detailsHome;
    TextView detailsStore;
    TextView detailsCollect;
    TextView detailsBuy;

    /**
     * Read from the intent in onCreate; an empty or absent id closes the screen at once.
     */
    String productId;
    /**
     * 0 mall product, 1 auction not started yet, 2 auction running; callers pass it with the id.
     */
    int type;
    /**
     * Null until the first good detail response; the click handler, the specs dialog and the bid
     * request all read it, and a failed reload leaves the earlier value in place.
     */
    ProductBean product;
    /**
     * The same list instance is handed to bidAdapter, so it is cleared and refilled in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    List<BidRecordBean> bidRecords = new ArrayList<>();
    ProductDetailsBidRecordAdapter bidAdapter;
    /**
     * At most one live timer: startCountDown cancels the previous one before creating another, and
     * onDestroy cancels it so its onFinish cannot reload a closed screen.
     */
    CountDownTimer countDownTimer;
    /**
     * Built on the first buy or specs click and shown again on later clicks instead of being
     * rebuilt.
     */
    SpecsSelectionDialog specsDialog;

    /**
     * onCreate needs both extras: without productId the screen finishes, and without type it falls
     * back to 0, a mall product.
     */
    public static void start(Context context, String productId, int type) {
        context.startActivity(new Intent(context, ProductDetailsActivity.class)
                .putExtra("productId", productId)
                .putExtra("type", type));
    }

    /**
     * The name some lists call start by. The drill lists (the drill tab's pages, its boutique list,
     * a shop's drill tab) pass 1 for their rows, which are shop products as the drill mall's (0);
     * the bid lists pass 1 for an announced lot.
     */
    public static void start22(Context context, String productId, int type) {
        // Example: a drill row in DrillBoutiqueActivity passes 1, onDrillList returns true and the
        // screen opens as 0; a 2, or a 1 from any other screen, passes through unchanged.
        start(context, productId, type == 1 && onDrillList(context) ? 0 : type);
    }

    /**
     * True for the two drill list activities, or for a FragmentActivity whose support fragment
     * manager holds a visible DrillFragment; the visibility check keeps a hidden drill tab from
     * turning a bid list's 1 into 0. Only fragments attached directly to the activity's manager
     * are checked, not nested ones.
     */
    private static boolean onDrillList(Context context) {
        if (context instanceof DrillBoutiqueActivity || context instanceof MyShopActivity) {
            return true;
        }
        if (context instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) context).getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DrillFragment && fragment.isVisible()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Images come as paths on the backend's host.
     */
    static String imageUrl(String path) {
        // The host comes from the jiajiahuan.baseUrl system property when it is set, else the
        // fixed default; no separator is added, so a path such as /a.png is appended right after
        // the host.
        return System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + path;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_details);
        productId = getIntent().getStringExtra("productId");
        type = getIntent().getIntExtra("type", 0);
        // Nothing can be fetched without an id, so the screen closes before any view is wired or
        // request sent.
        if (TextUtils.isEmpty(productId)) {
            showToast("商品数据错误，请查看其它商品。");
            finish();
            return;
        }
        setupToolbar("商品详情");
        // These seven views go through throttled clicks into onClickDebounced below instead of
        // plain click listeners.
        RxViewClick.throttleClicksDefault(this, detailsBuy, detailsCollect, detailsHome, detailsStore,
                detailsStoreEnter, detailsSpecs, detailsBidRecordMore);
        detailsBottomRg.setOnCheckedChangeListener(this);

        // Nested scrolling is off so the short bid list moves with the page instead of scrolling
        // on its own.
        recyclerViewBidRecord.setNestedScrollingEnabled(false);
        recyclerViewBidRecord.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewBidRecord.setAdapter(bidAdapter = new ProductDetailsBidRecordAdapter(this, bidRecords));

        // Auction parts and mall parts share the layout; each kind shows only its own.
        int auction = type == 0 ? View.GONE : View.VISIBLE;
        int mall = type == 0 ? View.VISIBLE : View.GONE;
        detailsBidTimes.setVisibility(auction);
        detailsChuJiaInfo.setVisibility(auction);
        detailsBidInfo.setVisibility(auction);
        detailsBidRecord.setVisibility(auction);
        detailsWelfare.setVisibility(mall);
        detailsSpecs.setVisibility(mall);
        detailsStock.setVisibility(mall);
        detailsSales.setVisibility(mall);
        // Mall products offer buying, an announced lot gets a label whose click does nothing, and
        // a running lot's button opens the full bid record.
        detailsBuy.setText(type == 0 ? "立即购买" : type == 1 ? "即将开拍" : "出价记录");

        // The two loads run in parallel and fill unrelated views, so the order in which they
        // arrive does not matter.
        loadProduct();
        loadServiceRule();
    }

    private void loadProduct() {
        // Mall products and lots use different endpoints, both ending in the id; for example, id
        // 42 with type 2 requests /product/jinggou/info/42.
        String path = String.format(type == 0 ? "/product/info/%s" : "/product/jinggou/info/%s", productId);
        JApiImpl.with(this)
                .get(TokenUtils.getToken(path), path, SimpleParams.create())
                .compose(JCompose.simpleObj(ProductDetailsBean.class))
                .subscribe(new SimpleObserver<ProductDetailsBean>() {
                    @Override
                    public void onSuccess(ProductDetailsBean response) {
                        // A response is used when its status code is 107 or its status flag is
                        // true, and it carries a resource; otherwise the server's message, or a
                        // generic failure text, is shown and product keeps its earlier value.
                        if ((response.getStatusCode() != 107 && !response.isStatus()) || response.getResource() == null) {
                            showToast(TextUtils.isEmpty(response.getMessage()) ? "获取商品详情失败" : response.getMessage());
                            return;
                        }
                        // Stored before binding because bindProduct, the click handler and the
                        // later requests all read this field.
                        product = response.getResource();
                        bindProduct();
                        // Only lots have bid records, and that request needs the product's goTime,
                        // which is why it waits for this response.
                        if (type != 0) {
                            loadBidRecords();
                        }
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        // Request failures only show the message; no retry is made, and without a
                        // product no countdown runs to trigger one.
                        showToast(message);
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    private void bindProduct() {
        bindBanner(product.getThumbnail());
        detailsName.setText(product.getGoodsName());
        detailsPrice1.setText(String.format("￥ %s", product.getOriginalPrice()));
        // setFlags replaces every paint flag, so anti-aliasing is set again along with the
        // strike-through on the original price.
        detailsPrice1.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        if (type == 0) {
            detailsPrice.setText(String.format("￥ %s", product.getPrice()));
            // A null or empty sold count is shown as 0.
            detailsSales.setText(String.format("已售%s件", TextUtils.isEmpty(product.getChengjiao()) ? "0" : product.getChengjiao()));
            detailsStock.setText(String.format("库存%s件", product.getStock()));
            detailsWelfare01.setText(product.getZengsong());
            detailsWelfare11.setText(product.getZengsong_red());
            detailsWelfare21.setText(product.getYbGold());
            detailsWelfare31.setText(product.getFreightValue());
        } else {
            // Lots are priced in 乐钻 rather than yuan, and the current price fills both the header
            // and the bid summary.
            detailsPrice.setText(String.format("%s乐钻", product.getNowPrice()));
            detailsChuJia01.setText(product.getNowPrice());
            detailsChuJia11.setText(product.getTopPrice());
            detailsChuJia21.setText(product.getJoinNum());
            detailsBidInfoQi1.setText(String.format("%s乐钻", product.getEnterPrice()));
            detailsBidInfoJia1.setText(String.format("%s乐钻", product.getAddPrice()));
            // cycle and ycTime are both taken as milliseconds and divided down to minutes and
            // seconds for display; for example, a cycle of 300000 shows as 5 minutes.
            detailsBidInfoCi1.setText(String.format("%s分钟", product.getCycle() / 60000));
            detailsBidInfoFei1.setText(product.getServiceCharge());
            detailsBidInfoYan1.setText(String.format("%s秒", product.getYcTime() / 1000));
            // Each bind restarts the countdown from the freshly loaded times.
            startCountDown();
        }

        // The store block needs both an id and a name; without either it is hidden and its views
        // are not filled.
        boolean hasStore = !TextUtils.isEmpty(product.getMerchantId()) && !TextUtils.isEmpty(product.getMerchant_name());
        detailsStoreInfo.setVisibility(hasStore ? View.VISIBLE : View.GONE);
        if (hasStore) {
            detailsStoreTv.setText(product.getMerchant_name());
            // The brand may arrive as the literal text "null", which is handled like an empty
            // brand.
            boolean hasBrand = !TextUtils.isEmpty(product.getMerchant_brand()) && !"null".equals(product.getMerchant_brand());
            detailsStoreTag.setText(hasBrand ? product.getMerchant_brand() : "");
            detailsStoreTag.setVisibility(hasBrand ? View.VISIBLE : View.GONE);
            GlideImageLoader.loadTransformed(this, new ColorDrawable(Color.LTGRAY), detailsStoreIv,
                    imageUrl(product.getMerchant_logoImg()), new CenterCrop());
        }
        // The description HTML is wrapped in a minimal page whose style shrinks images to the
        // WebView's width; with no base URL, the images need absolute URLs to load.
        webViewDetail.loadDataWithBaseURL(null, "<html><head><meta charset=\"UTF-8\"><style>img{max-width:100%;height:auto;}</style></head><body>"
                + product.getDescribe() + "</body></html>", "text/html", "UTF-8", null);
    }

    private void bindBanner(List<String> images) {
        // With no images the banner is hidden instead of being shown empty.
        if (images == null || images.isEmpty()) {
            xBanner.setVisibility(View.GONE);
            return;
        }
        // XBanner takes model objects, so each path is wrapped in a BoutiqueBanner; the loader
        // below reads it back through getXBannerUrl and adds the host.
        List<BoutiqueBannerBean.BoutiqueBanner> data = new ArrayList<>();
        for (String image : images) {
            BoutiqueBannerBean.BoutiqueBanner banner = new BoutiqueBannerBean.BoutiqueBanner();
            banner.setPic(image);
            data.add(banner);
        }
        xBanner.setBannerData(data);
        xBanner.loadImage((banner, model, view, position) -> GlideImageLoader.loadTransformed(view.getContext(),
                new ColorDrawable(Color.LTGRAY), (ImageView) view,
                imageUrl(String.valueOf(((BoutiqueBannerBean.BoutiqueBanner) model).getXBannerUrl())), new CenterCrop()));
    }

    /**
     * Counts down to the start (goTime) of an announced lot, or to the end (downTime) of a running
     * one; past that moment it says the lot has started or ended.
     */
    private void startCountDown() {
        // Type 1 counts to the start and any other lot type counts to the end; both times are
        // taken as epoch milliseconds and compared with the device clock.
        long target = type == 1 ? product.getGoTime() : product.getDownTime();
        detailsBidTimesTip.setText(type == 1 ? "距开拍" : "距结束");
        // A reload after the timer ends calls this method again, so the old timer is cancelled
        // first to keep two timers from writing the same views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        long left = target - System.currentTimeMillis();
        // If the moment has already passed, for example goTime a second ago on an announced lot,
        // the time group is hidden, the tip switches to its started text and no timer is made, so
        // no further reload happens.
        if (left <= 0) {
            detailsBidTimesGr.setVisibility(View.GONE);
            detailsBidTimesTip.setText(type == 1 ? "已开拍" : "已结束");
            return;
        }
        // The timer ticks every second; left is fixed when the timer is created, and each reload
        // computes it again from the server's times.
        countDownTimer = new CountDownTimer(left, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // millisDiff's result is read by index as days, hours, minutes and seconds, in
                // that order.
                String[] parts = DateFormatUtils.millisDiff(millisUntilFinished);
                detailsBidTimesDays.setText(parts[0]);
                detailsBidTimesHours.setText(parts[1]);
                detailsBidTimesMins.setText(parts[2]);
                detailsBidTimesSeconds.setText(parts[3]);
            }

            @Override
            public void onFinish() {
                // At zero the product is reloaded, so the server's new times refresh the page; the
                // screen's type stays as it was opened, and if the new target has also passed,
                // startCountDown stops at its early return.
                loadProduct();
            }
        }.start();
    }

    /**
     * The latest few bids of this lot's round; the full list is ProductBidRecordActivity.
     */
    private void loadBidRecords() {
        // The fixed 1 and 5 in the path select the slice shown here, keyed by the round's goTime
        // and the product id; this request is sent without a token.
        JApiImpl.with(this)
                .post(String.format("/product/jinggou/record/%s/%s", 1, 5),
                        SimpleParams.create().putP("goTime", product.getGoTime()).putP("goodsId", productId).toString())
                .compose(JCompose.simpleObj(BaseParseBidRecord.class))
                .subscribe(new SimpleObserver<BaseParseBidRecord>() {
                    @Override
                    public void onSuccess(BaseParseBidRecord records) {
                        // The list is cleared first, so a bad status empties it instead of leaving
                        // stale rows, and the empty label then shows.
                        bidRecords.clear();
                        if (records.getStatusCode() == 107 && records.getResource() != null) {
                            bidRecords.addAll(records.getResource());
                        }
                        bidAdapter.notifyDataSetChanged();
                        recyclerViewBidRecordEmpty.setVisibility(bidRecords.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        showToast(message);
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    private void loadServiceRule() {
        JApiImpl.with(this)
                .get("/systemSet/server/rule", SimpleParams.create())
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject json = new JSONObject(s);
                            // Only status 107 fills the service tab; its resource is HTML rendered
                            // into the TextView, and any other status or a failure leaves the tab
                            // as laid out.
                            if (json.optInt("statusCode", 0) == 107) {
                                webViewServer.setText(Html.fromHtml(json.optString("resource", "")));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String code, String message) {
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    private void collect() {
        String path = "/user/collection";
        JApiImpl.with(this)
                .post(TokenUtils.getToken(path), path, SimpleParams.create().putP("goodsId", productId).toString())
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject json = new JSONObject(s);
                            // On 107 the collect button's selected state flips locally rather than
                            // being read back from the server.
                            boolean done = json.optInt("statusCode", 0) == 107;
                            if (done) {
                                detailsCollect.setSelected(!detailsCollect.isSelected());
                            }
                            // The server's message is shown when present; the local text is used
                            // only when the message key is absent.
                            showToast(json.optString("message", done ? "收藏成功" : "收藏失败"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        showToast(message);
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    /**
     * The specs dialog is built once; confirming carries the chosen model and quantity to the
     * order screen.
     */
    private void showSpecsDialog() {
        if (specsDialog != null) {
            specsDialog.show();
            return;
        }
        specsDialog = new SpecsSelectionDialog(this);
        specsDialog.show();
        // The dialog's image, price and stock start from the whole product until a model is
        // chosen.
        specsDialog.loadImage(imageUrl(product.getImg()));
        specsDialog.setPrice(product.getPrice());
        specsDialog.setStock(product.getStock());
        // The starting quantity limit is the product's total stock.
        specsDialog.setMaxQuantity(stockOf(product.getStock()));
        if (product.getSpecifications() != null) {
            specsDialog.setSpecifications(product.getSpecifications());
        }
        specsDialog.setListener(new SpecsSelectionDialog.SpecsSelectionListener() {
            @Override
            public void onConfirm(int quantity, Map<Integer, Integer> selectedPositions) {
                // With no full match, model is null and the whole-product stock sets the limit.
                ProductBean.ModelBean model = findModel(selectedPositions);
                // The limit is the chosen model's stock; the dialog starts at 1 whatever the
                // stock, so a sold-out one is stopped here.
                int limit = stockOf(model == null ? product.getStock() : model.getPropertyStock());
                // Example: a model with stock "0" gives limit 0 and the sold-out message even
                // though the quantity is 1; with stock "3.0" and quantity 5, the order carries 3.
                if (quantity <= 0 || limit <= 0) {
                    showToast("当前商品已售罄");
                    return;
                }
                // The choice is written onto the product object itself, which is then passed to
                // the order screen.
                product.setModelSelect(model);
                product.setNumSelect(Math.min(quantity, limit));
                detailsSpecsTv.setText(product.getModelSelect() == null ? "" : product.getModelSelect().getPropertyCombination());
                ConfirmOrderActivity.start(activity, product);
            }

            @Override
            public void onSelectionChanged(Map<Integer, Integer> selectedPositions) {
                ProductBean.ModelBean model = findModel(selectedPositions);
                // A model with no price of its own leaves the dialog's price, stock and limit at
                // their previous values.
                if (model != null && !TextUtils.isEmpty(model.getPropertyPrice())) {
                    specsDialog.setPrice(model.getPropertyPrice());
                    specsDialog.setStock(model.getPropertyStock());
                    specsDialog.setMaxQuantity(stockOf(model.getPropertyStock()));
                }
            }

            @Override
            public void onQuantityChanged(int quantity) {
            }
        });
    }

    private static int stockOf(String stock) {
        // Stock arrives as text and may have decimals; it is cut to an int, so "12.7" gives 12,
        // while null or empty gives 0 and non-numeric text throws NumberFormatException.
        return TextUtils.isEmpty(stock) ? 0 : (int) Double.parseDouble(stock);
    }

    /**
     * The dialog keys choices by spec id; a model is named "Category:Property,..." in the specs'
     * order.
     */
    ProductBean.ModelBean findModel(Map<Integer, Integer> selectedPositions) {
        // Returns null when the product has no specs or no models, or when any spec is still
        // unchosen.
        if (product.getSpecifications() == null || product.getModel() == null) {
            return null;
        }
        StringBuilder name = new StringBuilder();
        for (ProductBean.SpecificationsBean spec : product.getSpecifications()) {
            // The map holds each spec's chosen index into that spec's property list, keyed by the
            // spec's id.
            Integer position = selectedPositions.get(spec.getId());
            if (position == null) {
                return null;
            }
            // Example: Color at index 1 (Red) and Size at index 0 (M) build "Color:Red,Size:M",
            // which must equal a model's propertyCombination exactly, including the order.
            name.append(name.length() == 0 ? "" : ",").append(spec.getGoodsPropertyCategoryName()).append(":")
                    .append(spec.getGoodsPropertyList().get(position).getGoodsPropertyName());
        }
        for (ProductBean.ModelBean model : product.getModel()) {
            // TextUtils.equals compares the StringBuilder with the String character by character,
            // so no toString is needed.
            if (TextUtils.equals(name, model.getPropertyCombination())) {
                return model;
            }
        }
        return null;
    }

    @Override
    public void onClickDebounced(Object view) {
        int id = ((View) view).getId();
        // Home closes the screen even before the product has loaded.
        if (id == R.id.detailsHome) {
            finish();
            return;
        }
        // Every other action needs the loaded product.
        if (product == null) {
            return;
        }
        // Guests may open the full bid list; collecting, the store, specs and buying all need a
        // login.
        if (id == R.id.detailsBidRecordMore) {
            ProductBidRecordActivity.start21(activity, product.getGoTime(), productId);
            return;
        }
        if (!isLoggedIn()) {
            LoginActivity.start(activity);
            return;
        }
        switch (id) {
            case R.id.detailsCollect:
                collect();
                break;
            case R.id.detailsStore:
            case R.id.detailsStoreEnter:
                if (!TextUtils.isEmpty(product.getMerchantId())) {
                    MyShopActivity.start(activity, product.getMerchantId());
                }
                break;
            case R.id.detailsSpecs:
            case R.id.detailsBuy:
                // For type 1 neither button does anything, so an announced lot cannot be bought or
                // bid on from here.
                if (type == 0) {
                    showSpecsDialog();
                } else if (type == 2) {
                    ProductBidRecordActivity.start21(activity, product.getGoTime(), productId);
                }
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any checked button other than detailsBottomRg1 shows the HTML description, and that one
        // shows the service rule text.
        boolean detail = checkedId != R.id.detailsBottomRg1;
        webViewDetail.setVisibility(detail ? View.VISIBLE : View.GONE);
        webViewServer.setVisibility(detail ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A paid order closes the details as well.
        if (requestCode == 10010 && resultCode == RESULT_OK && data != null && data.hasExtra("payment")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled before super so its onFinish cannot start a reload after the
        // screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
