/*
 * Shows one product's detail screen and lets the user bid on it, open its shop or share it.
 * onCreate reads the product id, wires clicks and tabs, and calls loadProductDetails; a successful
 * load stores the result in details and calls bindProduct. bindProduct and showProductInfo fill
 * the banner, shop row, prices, description web view and labels, fetch the rule text, and start
 * the countdown. The buy button opens the specs dialog, which leads to Confirm_orderActivity. The
 * share menu item opens ProductShareDialog and then MediaShareDialog, which share a link or a
 * picture, or save or copy them. The bid and share paths read details and expect the load to have
 * succeeded.
 */
package com.dravino.jiajiahuan.ui.bid.avtivity_classify;

import app.auth.TokenUtils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.elvirel.retrofit.location.intercept.Logger;
import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.basic.glide.GlideHelper;
import com.dravino.basic.glide.GlideImageLoader;
import com.dravino.basic.glide.RoundedCornersTransform;
import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.DetailsBean;
import com.dravino.jiajiahuan.bean.main.BoutiqueBannerBean;
import com.dravino.jiajiahuan.ui.login.LoginActivity;
import com.dravino.jiajiahuan.ui.main.dialog.ProductShareDialog;
import com.dravino.jiajiahuan.ui.main.dialog.MediaShareDialog;
import com.dravino.jiajiahuan.ui.main.dialog.SpecsSelectionDialog;
import com.dravino.jiajiahuan.ui.my.myshop.MyShopActivity;
import com.dravino.jiajiahuan.util.ImageUtils;
import com.dravino.jiajiahuan.util.NumberUtils;
import com.dravino.jiajiahuan.util.DensityUtil;
import com.dravino.jiajiahuan.util.SpanUtils;
import com.dravino.jiajiahuan.view.datepicker.DateFormatUtils;
import com.dravino.jiajiahuan.view.textview.BoldTextView;
import com.stx.xhb.xbanner.XBanner;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;
import android.support.annotation.Keep;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements RadioGroup.OnCheckedChangeListener so the two bottom tabs switch between the
 * description web view and the rule text view.
 */
public class DetailsActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    private static final String TAG = "TAG_DetailsActivity";
    @BindView(R.id.bottomPanel)
    ConstraintLayout bottomPanel;
    @BindView(R.id.xBanner)
    XBanner xBanner;
    @BindView(R.id.detailsBuy)
    TextView detailsBuy;
    @BindView(R.id.detailsPrice)
    TextView detailsPrice;
    @BindView(R.id.detailsPrice1)
    TextView detailsPrice1;
    @BindView(R.id.detailsStore)
    TextView detailsStore;
    @BindView(R.id.detailsName)
    TextView detailsName;
    @BindView(R.id.detailsWelfare01)
    TextView detailsWelfare01;
    @BindView(R.id.detailsWelfare03)
    TextView detailsWelfare03;
    @BindView(R.id.webViewDetail)
    WebView webViewDetail;
    @BindView(R.id.detailsBottom)
    ConstraintLayout detailsBottom;
    @BindView(R.id.detailsBidTimes)
    ConstraintLayout detailsBidTimes;
    @BindView(R.id.detailsBottomRg)
    RadioGroup detailsBottomRg;
    @BindView(R.id.detailsBottomRg1)
    RadioButton detailsBottomRg1;
    @BindView(R.id.detailsStoreInfo)
    ConstraintLayout detailsStoreInfo;
    @BindView(R.id.detailsStoreEnter)
    ImageView detailsStoreEnter;
    @BindView(R.id.detailsStoreIv)
    ImageView detailsStoreIv;
    @BindView(R.id.detailsStoreTv)
    TextView detailsStoreTv;
    @BindView(R.id.detailsStoreTag)
    TextView detailsStoreTag;
    @BindView(R.id.rule_text)
    TextView ruleText;
    @BindView(R.id.webViewOther)
    TextView webViewOther;
    /**
     * Passed to ProductShareDialog.setPriceIcon when the share dialog opens.
     */
    int quantity = 0;
    /**
     * 参拍规则（接口返回的html）
     */
    private String ruleHtml;
    /**
     * Assigned only after a product load that passes the status check; the options menu,
     * countdown, bid dialog and share code all read from it.
     */
    DetailsBean details;
    /**
     * Created on the first buy click and then reused, so its image, price and stock are set only
     * once.
     */
    private SpecsSelectionDialog bidDialog;
    /**
     * Holds the running countdown so DownTime can cancel an earlier one before starting another,
     * and onDestroy can stop it.
     */
    private CountDownTimer countDownTimer2;

    /**
     * Comes from the launching Intent's "Details" extra and fills the /product/tg/ request path.
     */
    private String productId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, which looks up every @BindView id
        // in it, including the fields declared further down the class.
        setContentView(R.layout.activity_details);
        ButterKnife.bind(this);

        productId = getIntent().getStringExtra("Details");
        // A missing or empty extra shows a toast and leaves. The return skips the toolbar,
        // listener and request setup, so nothing below runs without an id.
        if (TextUtils.isEmpty(productId)) {
            showToast("商品数据错误，请查看其它商品。");
            onBackPressed();
            return;
        }

        Toolbar toolbar = setupToolbar("");
        toolbar.setNavigationIcon(R.mipmap.back_navi_icon_black_circle);
        // 0x00000000 is fully transparent in ARGB, so the toolbar draws no background of its own.
        setToolbarBackgroundColor(toolbar, 0x00000000);
        // Registers throttled clicks for the buy button and the shop entry; onClickDebounced
        // receives them and switches on the view id.
        RxViewClick.throttleClicksDefault(this, detailsBuy, detailsStoreEnter);
        detailsBottomRg.setOnCheckedChangeListener(this);

        // The WebChromeClient reports load progress of the description page; its callback forces
        // the first tab to be selected.
        WebChromeClient webChromeClient = new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // On each progress report above 60 this clicks the second child and then the
                // first. Clicking an already checked RadioButton does not change the check, so
                // clicking the second one first makes sure onCheckedChanged runs for the first
                // tab. That shows the description and hides the rule text. It can happen several
                // times during one load, for example at 70, 90 and 100.
                if (newProgress > 60) {
                    detailsBottomRg.getChildAt(1).performClick();
                    detailsBottomRg.getChildAt(0).performClick();
                }
            }
        };

        webViewDetail.setWebChromeClient(webChromeClient);

        // Runs last, so the listeners and the web client are in place before any result arrives.
        loadProductDetails();
    }

    private void loadProductDetails() {

        // With productId "abc" this gives "/product/tg/abc". The same string is used to get the
        // token and as the request path.
        String uri = String.format("/product/tg/%s", productId);
        // GET request whose JSON body JCompose.simpleObj turns into a DetailsBean before it
        // reaches the observer.
        JApiImpl.with(this)
                .get(TokenUtils.getToken(uri),
                     uri,
                     SimpleParams.create())
                .compose(JCompose.simpleObj(DetailsBean.class))
                .subscribe(new SimpleObserver<DetailsBean>() {
                    @Override
                    public void onSuccess(DetailsBean detailsBean) {

                        if (detailsBean == null) {
                            showToast("获取商品详情失败");
                            return;
                        }

                        // The result is only rejected when the status code is not 107 and isStatus
                        // is false. A body with code 107 and status false passes, and so does one
                        // with code 0 and status true. A body with code 0 and status false shows
                        // its message and stops.
                        if (detailsBean.getStatusCode() != 107 && !detailsBean.isStatus()) {
                            showToast(detailsBean.getMessage());
                            return;
                        }

                        // details must be set before the next two calls, because bindProduct reads
                        // it and invalidateOptionsMenu makes onPrepareOptionsMenu decide again
                        // whether the share item is visible.
                        details = detailsBean;
                        invalidateOptionsMenu();
                        bindProduct();
                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onFailure(String code, String message) {
                        // On failure details stays null, so the share item stays hidden and no
                        // views are filled.
                        showToast(message);
                    }
                });
    }

    private void bindProduct() {

        // The thumbnail list feeds the banner; bindBanners hides the banner when the list is null
        // or empty.
        bindBanners(details.getResource().getProduct().getThumbnail());

        // The shop row needs both a merchant name and a merchant id, otherwise the whole row is
        // hidden. onClickDebounced checks the id again before opening the shop.
        if (!TextUtils.isEmpty(details.getResource().getProduct().getMerchant_name()) &&
            !TextUtils.isEmpty(details.getResource().getProduct().getMerchantId())) {
            // The same default shop drawable is used as placeholder, error and fallback image. The
            // logo URL is the jiajiahuan.baseUrl system property, or its default, followed by the
            // merchant's relative logo path, and it is drawn with CenterCrop and then rounded
            // corners.
            GlideImageLoader.loadTransformedFallbacks(activity,
                                                      ContextCompat.getDrawable(activity,
                                                                                R.mipmap.ic_myshop_default),
                                                      ContextCompat.getDrawable(activity,
                                                                                R.mipmap.ic_myshop_default),
                                                      ContextCompat.getDrawable(activity,
                                                                                R.mipmap.ic_myshop_default),
                                                      detailsStoreIv,
                                                      System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + details.getResource().getProduct().getMerchant_logoImg(),
                                                      new CenterCrop(),
                                                      new RoundedCornersTransform(activity));

            detailsStoreInfo.setVisibility(View.VISIBLE);
            detailsStoreTv.setText(details.getResource().getProduct().getMerchant_name());

            // The brand tag is hidden both when the brand is empty and when it is the literal text
            // "null".
            if (!TextUtils.isEmpty(details.getResource().getProduct().getMerchant_brand()) &&
                !TextUtils.equals("null",
                                  details.getResource().getProduct().getMerchant_brand())) {
                detailsStoreTag.setText(details.getResource().getProduct().getMerchant_brand());
                detailsStoreTag.setVisibility(View.VISIBLE);
            } else {
                detailsStoreTag.setText("");
                detailsStoreTag.setVisibility(View.GONE);
            }
        } else {
            detailsStoreInfo.setVisibility(View.GONE);
        }

        // showProductInfo sets detailsName to the plain name first; bindName below then replaces
        // that text.
        showProductInfo();

        // isShown is false when detailsBottom or one of its ancestors is not visible, or when it
        // is not attached. In that case the name gets the self-support icon in front of it.
        bindName(!detailsBottom.isShown(),
                 details.getResource().getProduct().getGoodsName());
    }

    private void showProductInfo() {
        // The main price is rounded to two places by NumberUtils.roundToScale, while detailsStore
        // below shows the raw gold value.
        detailsPrice.setText(String.format("￥ %s",
                                           NumberUtils.roundToScale(details.getResource()
                                                                            .getProduct()
                                                                            .getGoldValue(),
                                                                    2)));

        detailsStore.setText(String.format("￥ %s",
                                           details.getResource()
                                                  .getProduct()
                                                  .getGoldValue()));

        detailsPrice1.setVisibility(View.VISIBLE);

        // The market price (shichangjia), also rounded to two places, is shown with a
        // strike-through.
        detailsPrice1.setText(String.format("￥ %s",
                                            NumberUtils.roundToScale(details.getResource()
                                                                             .getProduct()
                                                                             .getShichangjia(),
                                                                     2)));
        // 中划线设置
        detailsPrice1.getPaint()
                     .setAntiAlias(true);
        // setFlags replaces the paint's whole flag set, so anti-aliasing has to be listed again
        // here together with strike-through.
        detailsPrice1.getPaint()
                     .setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);

        // The description is loaded with a null base URL after wrapDetailHtml adds page scaling.
        // Its load progress triggers the tab reselection set up in onCreate.
        webViewDetail.loadDataWithBaseURL(null,
                                          wrapDetailHtml(details.getResource()
                                                                .getProduct()
                                                                .getDescribe()),
                                          "text/html",
                                          "UTF-8",
                                          null);

        // Labels the second tab, whose content is filled by the rule request that follows.
        detailsBottomRg1.setText("参拍规则");

        // 参拍规则
        JApiImpl.with(this)
                .get("/systemSet/shishi/rule", SimpleParams.create())
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // A missing statusCode defaults to 0, which fails the 107 check and
                            // leads to the message toast, or to the fixed fallback text when there
                            // is no message.
                            int code = jsonObject.optInt("statusCode", 0);
                            if (code == 107) {
                                ruleHtml = jsonObject.optString("resource", "");
                                // The rule HTML is kept in ruleHtml and rendered with
                                // Html.fromHtml into webViewOther, which is a TextView, so only
                                // the simple tags Html supports are formatted.
                                webViewOther.setText(Html.fromHtml(ruleHtml));
                            } else {
                                showToast(jsonObject.optString("message", "获取免费领取规则失败"));
                            }
                        } catch (JSONException e) {
                            // A body that is not valid JSON is only printed; the rule tab then
                            // keeps whatever text it had.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onFailure(String code, String message) {
                        showToast(message);
                    }
                });

        // The countdown panel is always made visible here, even when the state check below ends
        // the countdown.
        detailsBidTimes.setVisibility(View.VISIBLE);

        detailsBidTimes.setBackgroundResource(R.mipmap.ic_product_details_buy_bg);

        long currentMillis = System.currentTimeMillis();
        Log.e("系统时间", currentMillis + "");
        // A state of 0 means no countdown is started: the digits are cleared and the ended tip is
        // shown. Any other value goes to DownTime.
        if (details.getResource()
                   .getSspConfigInfo()
                   .getState() == 0) {
            mDetailsBidTimesDiv2.setText("");
            detailsBidTimesTip.setText("本专区活动已结束");
        } else {
            DownTime(currentMillis);
        }

        // This name is overwritten by bindName once bindProduct continues after this method.
        detailsName.setText(details.getResource()
                                   .getProduct()
                                   .getGoodsName());

        // yuanbao arrives as a string and is parsed to a double before being formatted with two
        // fraction digits and "元". Double.parseDouble throws on null or non-numeric text, which
        // ends this method at this line.
        detailsWelfare01.setText(String.format("%s元",
                                               NumberUtils.formatWithFractionDigits(2,
                                                                                    Double.parseDouble(details.getResource()
                                                                                                              .getProduct()
                                                                                                              .getYuanbao()))));

        // Shows the choujiangquan count followed by "张".
        detailsWelfare03.setText(String.format("%s张",
                                               details.getResource()
                                                      .getChoujiangquan()));

        ruleText.setText(details.getResource()
                                .getRule());

        // The buy button's text and background are set last, after all the product fields.
        detailsBuy.setText("拍一拍");
        detailsBuy.setBackgroundResource(R.mipmap.ic_product_details_buy_bg);
    }

    private String wrapDetailHtml(String html) {
        // The viewport fixes the page at scale 1 with no zooming. The CSS makes html, body, p, img
        // and video full width with automatic height so wide images fit the screen, and it hides
        // embed elements.
        final String EMBED_HTML = "<html lang=\"zh-CN\"><head>" +
                                  "<meta charset=\"UTF-8\">" +
                                  "<meta name=\"viewport\" content=\"width=100%, initial-scale=1.0,minimum-scale=1.0,maximum-scale=1.0,user-scalable=no\">" +
                                  "" +
                                  "<style>html, body, p, img, video{width: 100%;height:auto;}embed{display: none;}</style></head><body>";
        // The description is placed between the prefix and the closing tags. A null description
        // becomes the text "null" through string concatenation.
        return EMBED_HTML + html + "</body></html>";
    }

    /**
     * 倒计时
     */
    private void DownTime(long currentMillis) {
        // End time and current time are formatted to whole seconds and parsed back, which drops
        // milliseconds. For example, an end at 10:00:05.900 and a now of 10:00:00.200 give a diff
        // of 5000 ms, not 5700 ms. Both values use the same default time zone, so the zone cancels
        // out.
        long endTime = details.getResource()
                              .getSspConfigInfo()
                              .getEndTime();
        long nowTime = System.currentTimeMillis();
        final SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        String _timeEndTime = (sdf1.format(endTime)).toString();
        String _timeNowTime = (sdf1.format(nowTime)).toString();

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");// 设置日期格式
        try {
            Date end = df.parse(_timeEndTime);
            Date begin = df.parse(_timeNowTime);

            long diff = end.getTime() - begin.getTime();// 这样得到的差值是毫秒级别
            // These parts are only used for logging. Each divisor fits in an int, since 86,400,000
            // is below the int limit. For example, a diff of 90,061,000 ms gives day 1, hour 1,
            // min 1 and second 1.
            Long day = diff / (1000 * 60 * 60 * 24);
            Long hour = (diff / (60 * 60 * 1000) - day * 24);
            Long min = ((diff / (60 * 1000)) - day * 24 * 60 - hour * 60);
            Long second = (diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);

            Log.e("tag", "diff =" + diff);
            Log.e("tag", "day =" + day);
            Log.e("tag", "hour =" + hour);
            Log.e("tag", "min =" + min);
            Log.e("tag", "second =" + second);

            // Cancels an earlier timer so that two timers never write to the same labels.
            if (countDownTimer2 != null) {
                countDownTimer2.cancel();
            }

            // Runs for diff milliseconds with a tick every second. Each tick works from the
            // current clock, not from millisUntilFinished.
            countDownTimer2 = new CountDownTimer(diff, 1000) {

                // Before startTime the labels count down to the start, and after it they count
                // down to the end. Math.abs turns a time already passed into a positive gap. The
                // timer itself always runs until the end time.
                @Override
                public void onTick(long millisUntilFinished) {
                    // 注意 从起始时间到结束时间的显示。
                    if (System.currentTimeMillis() < details.getResource()
                                               .getSspConfigInfo()
                                               .getStartTime()) {
                        long start = details.getResource()
                                            .getSspConfigInfo()
                                            .getStartTime();

                        // Only elements 1 to 3 of the millisDiff result are shown, labelled as
                        // hours, minutes and seconds.
                        String[] parts = DateFormatUtils.millisDiff(Math.abs(System.currentTimeMillis() -
                                                                             start));
                        detailsBidTimesTip.setText("距离开始：");
                        mDetailsBidTimesDiv2.setText(
                                parts[1] + "小时" + parts[2] + "分" + parts[3] + "秒");
                    } else {
                        long end = details.getResource()
                                          .getSspConfigInfo()
                                          .getEndTime();
                        String[] parts = DateFormatUtils.millisDiff(Math.abs(System.currentTimeMillis() - end));
                        detailsBidTimesTip.setText("距离本场结束：");
                        mDetailsBidTimesDiv2.setText(
                                parts[1] + "小时" + parts[2] + "分" + parts[3] + "秒");
                    }
                }

                // onFinish does nothing, so the labels keep the last text a tick wrote.
                @Override
                public void onFinish() {

                }
            }.start();
        } catch (ParseException e) {
            // A parse failure is only printed, and no timer is started.
            e.printStackTrace();
        }
    }

    /**
     * Declared down here but bound by the same ButterKnife.bind call in onCreate as the fields
     * above.
     */
    @BindView(R.id.detailsBidTimesTip)
    TextView detailsBidTimesTip;
    @BindView(R.id.detailsBidTimesDiv2)
    BoldTextView mDetailsBidTimesDiv2;

    /**
     * The first tab shows the description web view and the second shows the rule text. Any other
     * id changes nothing.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.detailsBottomRg0:
                webViewDetail.setVisibility(View.VISIBLE);
                webViewOther.setVisibility(View.GONE);
                break;
            case R.id.detailsBottomRg1:
                webViewDetail.setVisibility(View.GONE);
                webViewOther.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onClickDebounced(Object viewObj) {
        // Only the two views registered with RxViewClick in onCreate arrive here.
        switch (((View) viewObj).getId()) {
            case R.id.detailsBuy:
                // A user who is not logged in is sent to the login screen instead of the bid
                // dialog.
                if (isLoggedIn()) showBidDialog();
                else LoginActivity.start(activity);
                break;
            case R.id.detailsStoreEnter:
                if (isLoggedIn()) {
                    // details can still be null if the load has not finished or has failed; the
                    // click then does nothing.
                    if (details != null && details.getResource() != null &&
                        !TextUtils.isEmpty(details.getResource().getProduct().getMerchantId()))
                        MyShopActivity.start(activity,
                                             details.getResource().getProduct().getMerchantId());
                } else LoginActivity.start(activity);
                break;
        }
    }

    /**
     * Callers pass !detailsBottom.isShown() as isSelfSupport.
     */
    private void bindName(boolean isSelfSupport, String goodsName) {
        if (isSelfSupport) {
            // The img tag asks getSelfSupportIcon for the source "SelfSupport". The trailing space
            // separates the icon from the name, and append adds the name without removing the icon
            // span.
            Spanned product_name = Html.fromHtml("<img src=SelfSupport> ",
                                                 this::getSelfSupportIcon,
                                                 null);
            detailsName.setText(product_name);
            detailsName.append(goodsName);
        } else {
            detailsName.setText(goodsName);
        }
    }

    /**
     * Acts as the Html.ImageGetter for bindName. Only the source "SelfSupport" gives a drawable;
     * any other source gets null.
     */
    private Drawable getSelfSupportIcon(String source) {
        switch (source) {
            case "SelfSupport": {
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_details_icon_self_support);
                // The drawable needs bounds before Html can lay it out; without them it is drawn
                // with zero size.
                drawable.setBounds(0,
                                   0,
                                   drawable.getIntrinsicWidth(),
                                   drawable.getIntrinsicHeight());
                return drawable;
            }
            default:
        }
        return null;
    }

    /**
     * Each path string is wrapped in a BoutiqueBanner, the type the banner data is built from, and
     * every page image is then loaded through loadBannerImage.
     */
    private void bindBanners(List<String> arrayList) {
        if (arrayList == null || arrayList.isEmpty()) {
            xBanner.setVisibility(View.GONE);
            return;
        }

        xBanner.setVisibility(View.VISIBLE);

        List<BoutiqueBannerBean.BoutiqueBanner> data = new ArrayList<>();
        for (String s : arrayList) {
            BoutiqueBannerBean.BoutiqueBanner bannerBean = new BoutiqueBannerBean.BoutiqueBanner();
            bannerBean.setPic(s);
            data.add(bannerBean);
        }

        xBanner.setBannerData(data);
        xBanner.loadImage(DetailsActivity::loadBannerImage);
    }

    /**
     * Light gray color drawables are used as placeholder, error and fallback images. The page view
     * is cast to ImageView, and its URL is the base URL followed by the bean's getXBannerUrl
     * value.
     */
    private static void loadBannerImage(XBanner banner, Object bannerBean, View view, int position) {
        GlideImageLoader.loadTransformedFallbacks(view.getContext(),
                                                  new ColorDrawable(Color.LTGRAY),
                                                  new ColorDrawable(Color.LTGRAY),
                                                  new ColorDrawable(Color.LTGRAY),
                                                  (ImageView) view,
                                                  System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + ((BoutiqueBannerBean.BoutiqueBanner) bannerBean).getXBannerUrl(),
                                                  new CenterCrop());
    }

    /**
     * The first call builds and sets up the dialog; later calls only show it again.
     */
    private void showBidDialog() {
        if (bidDialog == null) {
            bidDialog = new SpecsSelectionDialog(this);
            bidDialog.show();
            bidDialog.setListener(new SpecsSelectionDialog.SpecsSelectionListener() {
                @Override
                public void onSelectionChanged(Map<Integer, Integer> selectedSpecs) {

                }

                @Override
                public void onQuantityChanged(int quantity) {

                }

                @Override
                public void onConfirm(int quantity, Map<Integer, Integer> selectedSpecs) {
                    // A stock (num) of 0 shows the sold-out toast and stays on this screen. The
                    // extras for the order screen are all taken from details.
                    if (details.getResource()
                               .getProduct()
                               .getNum() == 0) {
                        showToast("当前商品已售罄");
                    } else {
                        // Passes the product id, name, shengyu value, full image URL and a price
                        // string in the same format as detailsPrice to Confirm_orderActivity.
                        startActivity(new Intent(activity,
                                                 Confirm_orderActivity.class).putExtra(
                                "Confirm_id",
                                details.getResource()
                                       .getProduct()
                                       .get_id())
                                                                             .putExtra(
                                                                                     "Confirm_name",
                                                                                     details.getResource()
                                                                                            .getProduct()
                                                                                            .getGoodsName())
                                                                             .putExtra(
                                                                                     "Confirm_shengyu",
                                                                                     details.getResource()
                                                                                            .getShengyu())
                                                                             .putExtra(
                                                                                     "Confirm_imager",
                                                                                     System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + details.getResource()
                                                                                                                         .getProduct()
                                                                                                                         .getImg())
                                                                             .putExtra(
                                                                                     "Confirm_money",
                                                                                     String.format("￥ %s",
                                                                                                   NumberUtils.roundToScale(details.getResource()
                                                                                                                                   .getProduct()
                                                                                                                                   .getGoldValue(),
                                                                                                                            2))));

                        // Closes this screen once the order screen has been started.
                        onBackPressed();
                    }
                }
            });
            // Hides the dialog's quantity title, minus button, input and plus button, so no
            // quantity can be chosen here.
            bidDialog.findViewById(R.id.dialogNumTitle)
                     .setVisibility(View.GONE);
            bidDialog.findViewById(R.id.dialogNumCut)
                     .setVisibility(View.GONE);
            bidDialog.findViewById(R.id.dialogNumEt)
                     .setVisibility(View.GONE);
            bidDialog.findViewById(R.id.dialogNumAdd)
                     .setVisibility(View.GONE);

            // The image URL uses the same base URL as the other images. The price is the two-place
            // rounded gold value as text, and the stock is num.
            bidDialog.loadImage(System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + details.getResource()
                                                                    .getProduct()
                                                                    .getImg());
            bidDialog.setPrice(String.valueOf(NumberUtils.roundToScale(details.getResource()
                                                                               .getProduct()
                                                                               .getGoldValue(),
                                                                       2)));
            bidDialog.setStock(String.valueOf(details.getResource()
                                                     .getProduct()
                                                     .getNum()));
        } else {
            // The reused dialog keeps the image, price and stock set when it was first built.
            bidDialog.show();
        }
    }

    /**
     * 构造竞购规则html
     */
    @Keep
    private String buildBidRuleHtml(long start, long delay) {
        // start and delay are in milliseconds and become whole minutes through integer division.
        // For example, 7,200,000 gives 120, and 150,000 gives 2 because the remainder is dropped.
        // The rest of the page is fixed text. @Keep keeps a code shrinker from removing the
        // method.
        return "<html><head><meta charset=\"UTF-8\"><meta name=\"viewport\" content=\"width=100%, initial-scale=1.0,minimum-scale=1.0,maximum-scale=1.0,user-scalable=no\"></head><body>" +
               "<div>" +
               String.format("<font size=\"4\">%s</font>", "商品竞购规则：") +
               String.format("<br/><font size=\"4\">%s%s%s</font>",
                             "一、竞购周期：",
                             start / 1000 / 60,
                             "分钟") +
               String.format("<br/><font size=\"4\">%s%s%s</font>",
                             "二、延迟周期：",
                             delay / 1000 / 60,
                             "分钟") +
               String.format("<br/><font size=\"4\">%s</font>", "三、出价规则：") +
               String.format("<br/><font size=\"4\">%s</font>",
                             "1、参与竞购商品只能用平台赠送的乐钻出价。") +
               String.format("<br/><font size=\"4\">%s</font>",
                             "2、同一商品一个用户不能连续两次加价，至少中间隔一个用户。") +
               String.format("<br/><font size=\"4\">%s</font>",
                             "3、每款商品都有固定的加价幅度，出价时只需点击右下方“出价”按钮即可。") +
               String.format("<br/><font size=\"4\">%s</font>",
                             "4、用户出价，系统冻结出价白乐钻，出局则解除冻结并返还至用户账户，成交则直接扣除。") +
               String.format("<br/><font size=\"4\">%s</font>",
                             "5、竞购出价过程中，优先使用白乐钻，当白乐钻余额不足时，会用红乐钻补上差额部分，若账上红乐钻不够差额部分时，则不能够继续出价。") +
               String.format("<br/><font size=\"4\">%s</font>", "四、成交规则：") +
               String.format("<br/><font size=\"4\">%s</font>",
                             "1、商品出价后，在延迟周期倒计时结束时，若没有人再次加价，那么该用户成交获得商品。") +
               String.format("<br/><font size=\"4\">%s</font>",
                             "2、商品出价后，在延迟周期内若有人再次加价，则以最后一个出价用户开始延迟周期倒计时，倒计时结束后最后出价用户成交获得商品。以此类推，直至该商品竞购结束。") +
               String.format("<br/><font size=\"4\">%s</font>",
                             "3、在商品竞购周期结束时，但延迟周期还未结束，则最后一位出价用户成交获得商品，同时该商品结束竞购。") +
               String.format("<br/><font size=\"4\">%s</font>",
                             "五、在竞购周期内商品竞购成功后，商品库存充足的情况下系统会自动上架该商品。") +
               String.format("<br/><font size=\"4\">%s</font>",
                             "六、竞购场次：每天8:00至24:00八场，每场2小时。") + "</div>" +
               "</body></html>";
    }

    /**
     * 详情页构造服务规则html
     */
    @Keep
    private String buildServiceHtml() {
        // Builds a fixed page in red text, with size 4 bold headings and size 3 lines under them.
        // It has no inputs, so every call returns the same string.
        return "<html>" + "<head>" + "<meta charset=\"UTF-8\">" +
               "<meta name=\"viewport\" content=\"width=100%, initial-scale=1.0,minimum-scale=1.0,maximum-scale=1.0,user-scalable=no\">" +
               "</head>" + "<body>" +
               String.format("<font size=\"%s\" color=%s><b>%s</b></font>",
                             "4",
                             "red",
                             "全场包邮") +
               String.format("<br/><font size=\"%s\" color=%s>%s</font>",
                             "3",
                             "red",
                             "所有商品包邮（以下地区不包邮）") +
               String.format("<br/><font size=\"%s\" color=%s>%s</font>",
                             "3",
                             "red",
                             "新疆、西藏、宁夏、青海、甘肃、内蒙古不包邮") +
               String.format("<br/><font size=\"%s\" color=%s>%s</font>",
                             "3",
                             "red",
                             "港澳台地区不发货") +
               String.format("<br/><font size=\"%s\" color=%s><b>%s</b></font>",
                             "4",
                             "red",
                             "客户保障") +
               String.format("<br/><font size=\"%s\" color=%s>%s</font>",
                             "3",
                             "red",
                             "满足相应条件时，消费者可申请7天无理由退货") +
               String.format("<br/><font size=\"%s\" color=%s><b>%s</b></font>",
                             "4",
                             "red",
                             "极速发货") +
               String.format("<br/><font size=\"%s\" color=%s>%s</font>",
                             "3",
                             "red",
                             "正常48小时内发货，节假日72小时内发货") +
               String.format("<br/><font size=\"%s\" color=%s><b>%s</b></font>",
                             "4",
                             "red",
                             "客服热线") +
               String.format("<br/><font size=\"%s\" color=%s>%s</font>",
                             "3",
                             "red",
                             "000-0000-0001") +
               String.format("<br/><font size=\"%s\" color=%s>%s</font>",
                             "3",
                             "red",
                             "000-0000-0002") +
               String.format("<br/><font size=\"%s\" color=%s>%s</font>",
                             "3",
                             "red",
                             "请在工作日9：00-17：30拨打") + "</body></html>";
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated share menu appear; its visibility is decided in
        // onPrepareOptionsMenu.
        getMenuInflater().inflate(R.menu.menu_share,
                                  menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The share item is visible only when details is loaded and the product type is 2 or 3.
        // Before the load it is hidden, and the invalidateOptionsMenu call after the load runs
        // this again.
        MenuItem item = menu.findItem(R.id.menu_share);
        item.setVisible(
                details != null && details.getResource() != null &&
                (details.getResource()
                        .getProduct()
                        .getType() == 2 ||
                 details.getResource()
                        .getProduct()
                        .getType() == 3));

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item except share goes to the default handling.
        if (item.getItemId() != R.id.menu_share) return super.onOptionsItemSelected(item);
        showShareDialog();
        return true;
    }

    // region 分享

    private void showShareDialog() {

        // The stored "user" value is a JSON string. With the default "", new JSONObject("") throws
        // JSONException, which is caught, and myNumber stays empty.
        String key = "user";
        String myNumber = "";
        try {
            Object objectUser = storage.get(key, "");
            myNumber = new JSONObject(objectUser.toString()).optString("myNumber", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String goodsId = details.getResource()
                                .getProduct()
                                .get_id();

        // The query carries the goods id, product type, myNumber and the fixed value "fanxi"; an
        // empty myNumber gives an empty parameter.
        String shareUrl = String.format("http://m.shop.example/#/gooddetails?id=%s&type=%s&myNumber=%s&fanxi=%s",
                                        goodsId,
                                        details.getResource()
                                               .getProduct()
                                               .getType(),
                                        myNumber,
                                        "fanxi");

        // The dialog is shown first and then filled by the setters below.
        ProductShareDialog shareDialog = new ProductShareDialog(this);
        shareDialog.show();
        shareDialog.setOwnerActivity(this);
        shareDialog.setInfoImage(System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + details.getResource()
                                                                     .getProduct()
                                                                     .getImg());
        // The text is a yen sign, a space and the raw gold value. The span covers range 0 to 1,
        // the yen sign alone, scaled to 0.75 and colored a fixed red.
        shareDialog.setPriceText(SpanUtils.applySpanInRange(String.format("\u00A5 %s",
                                                                       details.getResource().getProduct()
                                                                              .getGoldValue()),
                                                         0,
                                                         1,
                                                         0.75f,
                                                         Color.parseColor("#FE1D3F"),
                                                         null));
        shareDialog.setPriceIcon(quantity);
        shareDialog.setInfoText(details.getResource()
                                       .getProduct()
                                       .getGoodsName());

        // The QR code encodes the same share URL that the link share uses, drawn with the share
        // logo resource.
        shareDialog.loadQrCodeAsync(shareUrl, R.mipmap.ic_share_logo);

        // The picture share works with the view the dialog passes in, and the link share works
        // with the URL built above.
        shareDialog.setOnShareActionListener(new ProductShareDialog.ProductShareActionListener() {
            @Override
            public void onPicShare(View v) {
                // Picture mode: no URL or text, and the bitmap flag set so the share targets
                // render v.
                showShareOptions(false, null, "", "", "", true, v);
            }

            @Override
            public void onLinkShare() {
                // Link mode: content is empty, so showShareOptions uses the app name as the
                // description.
                showShareOptions(true,
                                 shareUrl,
                                 details.getResource()
                                        .getProduct()
                                        .getGoodsName(),
                                 "",
                                 System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + details.getResource()
                                                                     .getProduct()
                                                                     .getImg(),
                                 false,
                                 null);
            }
        });
    }

    /**
     * web and bitmap decide which share branch each target uses, and which of the copy-link and
     * save-picture options are visible.
     */
    private void showShareOptions(
            boolean web,
            String shareUrl,
            String goodsName,
            String content,
            String imgUrl,
            boolean bitmap,
            View v) {
        MediaShareDialog shareDialog = new MediaShareDialog(this);
        shareDialog.show();
        shareDialog.setCopyLinkVisible(web);
        shareDialog.setSavePicVisible(bitmap);

        shareDialog.setOnShareActionListener(new MediaShareDialog.MediaShareListener() {
            @Override
            public void onShareTo(int shareTo) {
                Logger.i(TAG, "Share Media" + shareTo);
                // Target 0 is SHARE_MEDIA.WEIXIN, 1 is SHARE_MEDIA.WEIXIN_CIRCLE, 2 saves the
                // picture and 3 copies the link. Any other value does nothing. An empty title or
                // description is replaced with the app name.
                switch (shareTo) {
                    case 0:
                        if (web) {
                            shareWeb(SHARE_MEDIA.WEIXIN,
                                     TextUtils.isEmpty(goodsName) ? getString(R.string.app_name) : goodsName,
                                     TextUtils.isEmpty(content) ? getString(R.string.app_name) : content,
                                     imgUrl,
                                     shareUrl);
                        } else if (bitmap) {
                            // The view is drawn to a bitmap at the moment the target is tapped.
                            shareBitmap(SHARE_MEDIA.WEIXIN, ImageUtils.drawViewToBitmap(v));
                        }
                        break;
                    case 1:
                        if (web) {
                            shareWeb(SHARE_MEDIA.WEIXIN_CIRCLE,
                                     TextUtils.isEmpty(goodsName) ? getString(R.string.app_name) : goodsName,
                                     TextUtils.isEmpty(content) ? getString(R.string.app_name) : content,
                                     imgUrl,
                                     shareUrl);
                        } else if (bitmap) {
                            shareBitmap(SHARE_MEDIA.WEIXIN_CIRCLE, ImageUtils.drawViewToBitmap(v));
                        }
                        break;
                    case 2:
                        // Saving needs storage permission first; the actual save happens in the
                        // permission callback.
                        requestSavePermission(v);
                        break;
                    case 3:
                        // Copies shareUrl to the clipboard; this option is only visible in link
                        // mode.
                        DensityUtil.copyToClipboard(activity, shareUrl);
                        showToast("链接已复制");
                        break;
                }
            }
        });
    }

    /**
     * Requests the storage permission group at runtime. If granted, onSavePermissionGranted saves
     * the view; if denied, a toast is shown.
     */
    private void requestSavePermission(View v) {
        AndPermission.with(this)
                     .runtime()
                     .permission(Permission.Group.STORAGE)
                     .onGranted((permissions) -> onSavePermissionGranted(v, permissions))
                     .onDenied((permissions) -> onSavePermissionDenied(permissions))
                     .start();
    }

    private void onSavePermissionDenied(List permissions) {
        showToast("你拒绝了访问存储权限，图片保存失败！");
    }

    /**
     * runOnUiThread keeps the view drawing on the main thread whatever thread the callback arrives
     * on.
     */
    private void onSavePermissionGranted(View v, List permissions) {
        runOnUiThread(() -> saveViewToAlbum(v));
    }

    /**
     * Saves to a JiaJiaHuan folder under the public DCIM directory. The file name is JJH_IMG_
     * followed by the current milliseconds and .png, so saves made in different milliseconds get
     * different names.
     */
    private void saveViewToAlbum(View v) {
        ImageUtils.saveBitmap(activity,
                              ImageUtils.drawViewToBitmap(v),
                              new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                                       "JiaJiaHuan"),
                              String.format("JJH_IMG_%s.png",
                                            System.currentTimeMillis()));
    }

    /**
     * The share callbacks only log the start, success, failure and cancel of a share.
     */
    protected UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Logger.i(TAG, "分享开始：" + platform);
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Logger.i(TAG, "分享完成：" + platform);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Logger.i(TAG,
                     "分享失败：" + platform + "，" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Logger.i(TAG, "分享取消：" + platform);
        }
    };

    /**
     * Builds the web share from buildUMWeb and sends it to the chosen platform with shareListener
     * attached.
     */
    private void shareWeb(SHARE_MEDIA shareMedia, String title, String content, String imgUrl, String linkUrl) {
        new ShareAction(this).setPlatform(shareMedia)
                             .withMedia(buildUMWeb(title, content, imgUrl, linkUrl))
                             .setCallback(shareListener)
                             .share();
    }

    @NonNull
    private UMWeb buildUMWeb(String title, String content, String imgUrl, String linkUrl) {
        // An empty image URL falls back to the launcher icon as the thumbnail.
        UMImage thumb = TextUtils.isEmpty(imgUrl) ?
                        new UMImage(this, R.mipmap.ic_launcher) :
                        new UMImage(this, imgUrl);
        UMWeb web = new UMWeb(linkUrl);
        web.setTitle(title);
        web.setThumb(thumb);
        web.setDescription(content);
        return web;
    }

    private void shareBitmap(SHARE_MEDIA media, Bitmap bitmap) {
        if (bitmap != null) {
            UMImage umImage = new UMImage(this, bitmap);
            // The thumbnail is one tenth of each side; for example, a 1080×1920 bitmap gets a
            // 108×192 thumbnail.
            Bitmap thumbBmp =
                    ThumbnailUtils.extractThumbnail(bitmap,
                                                    bitmap.getWidth() / 10,
                                                    bitmap.getHeight() / 10);

            umImage.setThumb(new UMImage(this, thumbBmp));

            // The share is posted to the UI thread because loadBitmapAndShare calls this method
            // from a worker thread.
            runOnUiThread(() -> shareImageToPlatform(media, umImage));
        } else {
            showToast("分享异常，图片数据错误。");
        }
    }

    /**
     * Starts a new thread because Glide's submit().get() below blocks until the image is loaded.
     */
    private void loadAndShareImage(SHARE_MEDIA shareMedia, @Nullable Object obj) {
        new Thread(() -> loadBitmapAndShare(obj, shareMedia)).start();
    }

    private void loadBitmapAndShare(Object obj, SHARE_MEDIA shareMedia) {
        try {
            // obj can be any model that Glide's load accepts; get() waits for the decoded bitmap.
            Bitmap bitmap = GlideHelper.with(this)
                                       .asBitmap()
                                       .load(obj)
                                       .submit()
                                       .get();
            shareBitmap(shareMedia, bitmap);
        } catch (InterruptedException | ExecutionException e) {
            // An interrupted or failed load shows the error toast and nothing is shared.
            showToast("分享异常，图片数据错误。");
        }
    }

    /**
     * Shares the image together with the app name as text, using the same logging callback.
     */
    private void shareImageToPlatform(SHARE_MEDIA shareMedia, UMImage umImage) {
        new ShareAction(this).setPlatform(shareMedia)
                             .withText(getResources().getString(R.string.app_name))
                             .withMedia(umImage)
                             .setCallback(shareListener)
                             .share();
    }

    // endregion

    @Override
    protected void onActivityResult(int requestCode,
                                    int resultCode,
                                    @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to UMShareAPI so the share SDK can finish its platform callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        // Only an OK result for request code 10010 with data continues. A "payment" extra in that
        // result closes this screen.
        if (resultCode != RESULT_OK || requestCode != 10010 || data == null) return;
        if (data.hasExtra("payment")) onBackPressed();
    }

    @Override
    public void onResume() {
        // Banner auto-play runs only while the screen is in front; onPause stops it.
        if (xBanner != null) xBanner.startAutoPlay();
        super.onResume();
    }

    @Override
    protected void onPause() {
        if (xBanner != null) xBanner.stopAutoPlay();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Loads a blank document and clears history before destroy, then nulls the field so that
        // later checks skip it.
        if (webViewDetail != null) {
            webViewDetail.loadDataWithBaseURL(null,
                                              "",
                                              "text/html",
                                              "utf-8",
                                              null);
            webViewDetail.clearHistory();
            webViewDetail.destroy();
            webViewDetail = null;
        }

        // Stops the countdown so that its ticks do not write to views after the activity is
        // destroyed.
        if (countDownTimer2 != null) countDownTimer2.cancel();

        super.onDestroy();
    }
}
