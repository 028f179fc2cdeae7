/*
 * Shows the details of one order. launch puts the order id into the intent, and onCreate checks
 * that id, reads the user's cached balances, then requests the order from the server. A successful
 * reply goes to bindOrder, which fills the screen in parts: the status header and timeline rows
 * through showStatus, the address card through showAddress, the goods row, the cost breakdown, the
 * unit and total prices through formatPrice and showTotalPrice, and finally the order number and
 * creation time. The balance fields are shared state, and onCreate calls loadUserInfo before
 * loadOrderDetails, so they are set before any reply is bound.
 */
package com.dravino.jiajiahuan.ui.my.order;

import app.auth.TokenUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.elvirel.retrofit.factory.JSONFactory;
import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.basic.glide.GlideImageLoader;
import com.dravino.basic.glide.RoundedCornersTransform;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.my.AddressBean;
import com.dravino.jiajiahuan.bean.my.OrderBean;
import com.dravino.jiajiahuan.bean.my.OrderDetailsBean;
import com.dravino.jiajiahuan.util.NumberUtils;
import com.dravino.jiajiahuan.view.datepicker.DateFormatUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetailsActivity extends BaseActivity {

    /**
     * Id of the order to show. It starts empty, so one isEmpty check in onCreate catches both a
     * missing extra and an empty one. It is also the last segment of the request path.
     */
    String orderId = "";
    @BindView(R.id.detailsStatusIcon)
    ImageView detailsStatusIcon;
    @BindView(R.id.detailsStatus)
    TextView detailsStatus;
    @BindView(R.id.detailsStatusDesc)
    TextView detailsStatusDesc;
    @BindView(R.id.detailsAddrUsername)
    TextView detailsAddrUsername;
    @BindView(R.id.detailsAddrUsertel)
    TextView detailsAddrUsertel;
    @BindView(R.id.detailsAddress)
    TextView detailsAddress;
    /**
     * The whole address card; showAddress hides it when the order has no address.
     */
    @BindView(R.id.detailsAddr)
    CardView detailsAddr;
    @BindView(R.id.itemStore)
    TextView itemStore;
    @BindView(R.id.itemIv)
    ImageView itemIv;
    @BindView(R.id.itemTv)
    TextView itemTv;
    @BindView(R.id.itemSpecs)
    TextView itemSpecs;
    @BindView(R.id.itemNum)
    TextView itemNum;
    @BindView(R.id.confirmOrderStoreGold0)
    TextView confirmOrderStoreGold0;
    @BindView(R.id.confirmOrderStoreGold1)
    TextView confirmOrderStoreGold1;
    @BindView(R.id.confirmOrderCash1)
    TextView confirmOrderCash1;
    @BindView(R.id.confirmOrderCostsFreight1)
    TextView confirmOrderCostsFreight1;
    @BindView(R.id.confirmOrderCostsServiceCharge1)
    TextView confirmOrderCostsServiceCharge1;
    @BindView(R.id.confirmOrderCostsSum1)
    TextView confirmOrderCostsSum1;
    @BindView(R.id.confirmOrderCostsPayable0)
    TextView confirmOrderCostsPayable0;
    @BindView(R.id.confirmOrderCostsPayable1)
    TextView confirmOrderCostsPayable1;
    /**
     * The cost breakdown card, made visible only for sectionType 3 orders.
     */
    @BindView(R.id.confirmOrderCosts)
    ConstraintLayout confirmOrderCosts;
    @BindView(R.id.itemPrice)
    TextView itemPrice;
    @BindView(R.id.itemTotalNum)
    TextView itemTotalNum;
    @BindView(R.id.itemTotalPrice)
    TextView itemTotalPrice;
    @BindView(R.id.itemCost)
    TextView itemCost;
    @BindView(R.id.detailsNumberTv)
    TextView detailsNumberTv;
    /**
     * The order-number row and the order-time row below it are always filled. The payment,
     * delivery, receiving and completion rows that follow are revealed by showStatus according to
     * the order's status.
     */
    @BindView(R.id.detailsNumber)
    ConstraintLayout detailsNumber;
    @BindView(R.id.detailsTimesOrderTv)
    TextView detailsTimesOrderTv;
    @BindView(R.id.detailsTimesOrder)
    ConstraintLayout detailsTimesOrder;
    @BindView(R.id.detailsTimesPaymentTv)
    TextView detailsTimesPaymentTv;
    @BindView(R.id.detailsTimesPayment)
    ConstraintLayout detailsTimesPayment;
    @BindView(R.id.detailsTimesDeliveryTv)
    TextView detailsTimesDeliveryTv;
    @BindView(R.id.detailsTimesDelivery)
    ConstraintLayout detailsTimesDelivery;
    @BindView(R.id.detailsTimesReceivingTv)
    TextView detailsTimesReceivingTv;
    @BindView(R.id.detailsTimesReceiving)
    ConstraintLayout detailsTimesReceiving;
    @BindView(R.id.detailsTimesCompletionTv)
    TextView detailsTimesCompletionTv;
    @BindView(R.id.detailsTimesCompletion)
    ConstraintLayout detailsTimesCompletion;
    @BindView(R.id.detailsTimes)
    CardView detailsTimes;
    @BindView(R.id.detailsWares)
    CardView detailsWares;

    /**
     * These balance fields keep their defaults when the stored user JSON lacks a key or cannot be
     * parsed. Only points and storeGold are written into views here.
     */
    String points = "0";
    private double storeGold;
    String whiteEffectiveGold = "0";
    String effectiveGold = "0";

    /**
     * 格式化价格
     */
    private String formatPrice(int goodsType, int sectionType, String price, String buyType, String jifenCash) {
        // Goods types 1 and 2 show a yuan price when buyType is null, and the price with the 乐钻
        // unit otherwise. For example, price "30" with a non-null buyType gives "30乐钻".
        if (goodsType == 1 || goodsType == 2) {
            return buyType == null
                    ? String.format("¥ %s", price)
                    : String.format("%s乐钻", price);
        }
        // For goodsType 3, sectionType 3 adds jifenCash to the price as doubles. For example, "10"
        // and "5.5" give "¥ 15.5", and "10" and "5" give "¥ 15.0", because %s prints
        // Double.toString. Other section types fall through to the bare price at the end.
        if (goodsType == 3) {
            if (sectionType == 1 || sectionType == 2) {
                return String.format("¥ %s", price);
            } else if (sectionType == 3) {
                return String.format("¥ %s", Double.parseDouble(price) + Double.parseDouble(jifenCash));
            } else if (sectionType == 4) {
                return String.format("¥ %s", price);
            }
        }
        return String.format("%s", price);
    }

    private void loadOrderDetails() {
        // The token is obtained for this exact path string. The same string is then used for the
        // GET request.
        final String url = String.format("/product/getBuyList/info/%s", orderId);
        String token = TokenUtils.getToken(url);

        // Sends a GET with empty params and parses the body into OrderDetailsBean through
        // JCompose.simpleObj. onFailure only toasts the message, and onFinish does nothing, so the
        // screen keeps its layout defaults on error.
        JApiImpl.with(this)
                .get(token, url, SimpleParams.create())
                .compose(JCompose.simpleObj(OrderDetailsBean.class))
                .subscribe(new SimpleObserver<OrderDetailsBean>() {
                    @Override
                    public void onSuccess(OrderDetailsBean bean) {
                        // The reply's own statusCode decides the outcome: only 107 binds the
                        // order. Any other value shows the server message as a toast and leaves
                        // the views untouched.
                        if (bean.getStatusCode() == 107) {
                            bindOrder(bean.getResource());
                        } else {
                            showToast(bean.getMessage());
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
     * Chooses the total-price text. For goods types 1 and 2, the total is whiteGold plus redGold
     * added as floats, with a null or empty value counted as "0". For example, whiteGold "12.5"
     * and redGold "" give "￥12.5" when buyType is null, or "12.5乐钻" otherwise. For goodsType 3,
     * the total is buyPrice, shown with a yuan sign except for sectionType 3. Any other type or
     * section leaves the text as it was.
     */
    private void showTotalPrice(OrderBean bean) {
        final int goodsType = bean.getGoodsType();
        if (goodsType == 1 || goodsType == 2) {
            String buyType = bean.getBuyType();
            if (buyType == null) {
                itemTotalPrice.setText(String.format(
                        "￥%s", String.valueOf(
                                Float.parseFloat(TextUtils.isEmpty(bean.getWhiteGold()) ? "0" : bean.getWhiteGold())
                                        + Float.parseFloat(TextUtils.isEmpty(bean.getRedGold()) ? "0" : bean.getRedGold())
                        )
                ));
            } else {
                itemTotalPrice.setText(String.format(
                        "%s乐钻", String.valueOf(
                                Float.parseFloat(TextUtils.isEmpty(bean.getWhiteGold()) ? "0" : bean.getWhiteGold())
                                        + Float.parseFloat(TextUtils.isEmpty(bean.getRedGold()) ? "0" : bean.getRedGold())
                        )
                ));
            }
        } else if (goodsType == 3) {
            int sectionType = bean.getSectionType();
            if (sectionType == 1
                    || sectionType == 2
                    || sectionType == 4) {
                itemTotalPrice.setText(String.format("¥ %s", bean.getBuyPrice()));
            } else if (sectionType == 3) {
                itemTotalPrice.setText(String.format("%s", bean.getBuyPrice()));
            }
        }
    }

    /**
     * A null address hides the card and returns early. Otherwise the recipient and phone are
     * filled first, then the address line is built.
     */
    private void showAddress(AddressBean address) {
        if (address == null) {
            detailsAddr.setVisibility(View.GONE);
            return;
        }

        // Visibility is set explicitly, so the card shows whatever the layout's initial visibility
        // is.
        detailsAddr.setVisibility(View.VISIBLE);
        detailsAddrUsername.setText(address.getRecipient());
        detailsAddrUsertel.setText(address.getTelephone());

        // If any of province, city or area is empty, only the free-text address is shown.
        // Otherwise all four are joined in that order with no separators.
        if (TextUtils.isEmpty(address.getProvince())
                || TextUtils.isEmpty(address.getCity())
                || TextUtils.isEmpty(address.getArea())) {
            detailsAddress.setText(address.getAddress());
        } else {
            detailsAddress.setText(String.format(
                    "%s%s%s%s",
                    address.getProvince(), address.getCity(),
                    address.getArea(), address.getAddress()
            ));
        }
    }

    /**
     * Switches on the order's own statusCode, which is separate from the reply code checked in
     * loadOrderDetails. Timeline rows build up by stage: status 2 shows payment; 3 adds delivery;
     * 4 and 5 also add receiving and, when applicable, completion. A time of zero or less is shown
     * as empty text. Codes not listed leave the header as laid out.
     */
    private void showStatus(OrderBean bean) {
        switch (bean.getStatusCode()) {
            // Status 0 changes only the two texts; the icon keeps its layout value.
            case 0:
                detailsStatus.setText("竞购失败");
                detailsStatusDesc.setText("");
                break;
            case 1:
                showPendingStatus(bean);
                break;
            case 2:
                detailsStatusIcon.setImageResource(R.mipmap.ic_order_details_status_1);
                detailsStatus.setText("待发货");
                detailsStatusDesc.setText("货物正整装待发~");

                detailsTimesPayment.setVisibility(View.VISIBLE);
                detailsTimesPaymentTv.setText(bean.getPayTime() > 0 ? DateFormatUtils.long2Str(bean.getPayTime(), "yyyy-MM-dd HH:mm:ss") : "");
                break;
            case 3:
                detailsStatusIcon.setImageResource(R.mipmap.ic_order_details_status_2);
                detailsStatus.setText("待收货");
                detailsStatusDesc.setText("您的货物在路上哦~");

                detailsTimesPayment.setVisibility(View.VISIBLE);
                detailsTimesPaymentTv.setText(bean.getPayTime() > 0 ? DateFormatUtils.long2Str(bean.getPayTime(), "yyyy-MM-dd HH:mm:ss") : "");

                detailsTimesDelivery.setVisibility(View.VISIBLE);
                detailsTimesDeliveryTv.setText(bean.getFahuoTime() > 0 ? DateFormatUtils.long2Str(bean.getFahuoTime(), "yyyy-MM-dd HH:mm:ss") : "");
                break;
            case 4:
            case 5:
                detailsStatusIcon.setImageResource(R.mipmap.ic_order_details_status_5);
                detailsStatus.setText("已完成");
                detailsStatusDesc.setText("感谢您对本平台的厚爱~");

                detailsTimesPayment.setVisibility(View.VISIBLE);
                detailsTimesPaymentTv.setText(bean.getPayTime() > 0 ? DateFormatUtils.long2Str(bean.getPayTime(), "yyyy-MM-dd HH:mm:ss") : "");

                detailsTimesDelivery.setVisibility(View.VISIBLE);
                detailsTimesDeliveryTv.setText(bean.getFahuoTime() > 0 ? DateFormatUtils.long2Str(bean.getFahuoTime(), "yyyy-MM-dd HH:mm:ss") : "");

                detailsTimesReceiving.setVisibility(View.VISIBLE);
                detailsTimesReceivingTv.setText(bean.getSureTime() > 0 ? DateFormatUtils.long2Str(bean.getSureTime(), "yyyy-MM-dd HH:mm:ss") : "");

                // The completion row appears only when shTime is positive and already earlier than
                // the device clock. A future shTime hides the row and clears its text.
                if (bean.getShTime() > 0
                        && bean.getShTime() < System.currentTimeMillis()) {
                    detailsTimesCompletion.setVisibility(View.VISIBLE);
                    detailsTimesCompletionTv.setText(bean.getShTime() > 0 ? DateFormatUtils.long2Str(bean.getShTime(), "yyyy-MM-dd HH:mm:ss") : "");
                } else {
                    detailsTimesCompletion.setVisibility(View.GONE);
                    detailsTimesCompletionTv.setText("");
                }
                break;
            case 9:
                detailsStatusIcon.setImageResource(R.mipmap.ic_order_details_status_5);
                detailsStatus.setText("已取消");
                detailsStatusDesc.setText("订单已取消~");
                break;
            case 10:
                detailsStatusIcon.setImageResource(R.mipmap.ic_order_details_status_5);
                detailsStatus.setText("交易失败");
                detailsStatusDesc.setText("订单交易失败~");
                break;
            case 11:
                detailsStatusIcon.setImageResource(R.mipmap.ic_order_details_status_5);
                detailsStatus.setText("交易关闭");
                detailsStatusDesc.setText("订单交易关闭~");
                break;
        }
    }

    /**
     * Sets the pending-payment header first as the default. Only goodsType 3 orders with
     * sectionType 2, 3 or 5 then replace it. Sections 1 and 4 and all other goods types keep the
     * default. Section 5 keeps the same status text but uses a different icon and prompt.
     */
    private void showPendingStatus(OrderBean bean) {
        detailsStatusIcon.setImageResource(R.mipmap.ic_order_details_status_0);
        detailsStatus.setText("待付款");
        detailsStatusDesc.setText("请您尽快下单哦~");

        final int goodsType = bean.getGoodsType();
        if (goodsType == 3) {
            int sectionType = bean.getSectionType();
            if (sectionType == 2) {
                detailsStatusIcon.setImageResource(R.mipmap.ic_order_details_status_4);
                detailsStatus.setText("待领取");
                detailsStatusDesc.setText("请您尽快领取哦~");
            } else if (sectionType == 3) {
                detailsStatusIcon.setImageResource(R.mipmap.ic_order_details_status_3);
                detailsStatus.setText("待兑换");
                detailsStatusDesc.setText("请您尽快兑换哦~");
            } else if (sectionType == 5) {
                detailsStatusIcon.setImageResource(R.mipmap.ic_order_details_status_01);
                detailsStatus.setText("待付款");
                detailsStatusDesc.setText("请您尽快扫码付款哦~");
            }
        }
    }

    /**
     * Reads the cached "user" entry from storage and parses it as a JSON object. Text that is not
     * a JSON object makes the constructor throw JSONException; this is caught and the fields keep
     * their defaults. optString and optDouble supply the defaults for any missing key.
     */
    private void loadUserInfo() {
        try {
            String userInfo = storage.get("user", "").toString();
            JSONObject parse = new JSONObject(userInfo);
            points = parse.optString("jifen", "0");
            storeGold = parse.optDouble("storeGold", 0);
            whiteEffectiveGold = parse.optString("whiteEffectiveGold", "0");
            effectiveGold = parse.optString("effectiveGold", "0");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called only with the resource of a successful reply. Every view is filled from this one
     * OrderBean, plus the balances cached by loadUserInfo.
     */
    private void bindOrder(OrderBean order) {
        showStatus(order);

        // The address value is serialized back to JSON. If it is a JSON object, it is decoded as
        // an AddressBean. Otherwise the serialized text becomes the address line, and the
        // recipient and phone come from the order's realName and tel.
        String addressJson = JSONFactory.toJson(order.getAddress());
        if (JSONFactory.isJsonObject(addressJson)) {
            showAddress(JSONFactory.fromJson(addressJson, AddressBean.class));
        } else {
            AddressBean addressBean = new AddressBean();
            addressBean.setAddress(addressJson);
            addressBean.setRecipient(order.getRealName());
            addressBean.setTelephone(order.getTel());
            showAddress(addressBean);
        }

        // An empty merchant name falls back to a fixed default store label.
        itemStore.setText(TextUtils.isEmpty(order.getMerchant_name()) ? "示例商城自营" : order.getMerchant_name());
        // The image URL is a base URL read from a system property (with a fixed default) followed
        // by goodsImg. A light-gray drawable stands in while loading, and the image is
        // center-cropped before its corners are rounded.
        GlideImageLoader.loadTransformed(
                activity,
                new ColorDrawable(Color.LTGRAY),
                itemIv, System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + order.getGoodsImg(),
                new CenterCrop(),
                new RoundedCornersTransform(activity)
        );

        itemTv.setText(order.getGoodsName());
        // The spec line is hidden when the order has no modal, and its text is cleared.
        itemSpecs.setText(order.getModal() == null ? "" : order.getModal().getPropertyCombination());
        itemSpecs.setVisibility(order.getModal() == null ? View.GONE : View.VISIBLE);
        itemNum.setText(String.valueOf(order.getNum()));

        // Only the card's visibility depends on sectionType 3; the fields inside are filled for
        // every order.
        confirmOrderCosts.setVisibility(order.getSectionType() == 3 ? View.VISIBLE : View.GONE);
        // A null jifenCash is shown as "0". The same default is passed to formatPrice below, where
        // sectionType 3 adds it to the goods price.
        confirmOrderCash1.setText(String.format("¥ %s",order.getJifenCash() == null ? "0" : order.getJifenCash()));
        confirmOrderCostsFreight1.setText(String.format("¥ %s", order.getFreightMoney()));
        confirmOrderCostsServiceCharge1.setText(String.format("¥ %s", order.getServiceCharge()));
        confirmOrderCostsSum1.setText(String.format("%s", order.getNum()));

        // This label shows the user's cached points balance, not the order's, with a scale of 2
        // passed to NumberUtils. The deducted amount comes from the order's allJiFen.
        confirmOrderCostsPayable0.setText(String.format(
                "积分抵扣（余：%s积分）",
                NumberUtils.formatToScale(points, 2)
        ));
        confirmOrderCostsPayable1.setText(String.format("-%s积分", order.getAllJiFen()));

        // storeGold was parsed as a double in loadUserInfo, so here it goes through roundToScale
        // rather than formatToScale.
        confirmOrderStoreGold0.setText(String.format(
                "储值卡抵扣（余：%s）",
                NumberUtils.roundToScale(storeGold, 2)
        ));

        // The threshold, reduction and reduced gold each show "0" when null.
        confirmOrderStoreGold1.setText(String.format(
                "(现金满%s抵扣%s)   -￥%s",
                order.getStoreFull() == null ? "0" : order.getStoreFull(),
                order.getStoreReduce() == null ? "0" : order.getStoreReduce(),
                order.getStoreReduceGold() == null ? "0" : order.getStoreReduceGold()
        ));

        itemPrice.setText(formatPrice(order.getGoodsType(), order.getSectionType(), order.getGoodsPrice(), order.getBuyType(), order.getJifenCash() == null ? "0" : order.getJifenCash()));
        itemTotalNum.setText(String.format("共%s件商品 合计：", order.getNum()));
        showTotalPrice(order);

        // The freight note appears only when freightMoney is non-empty and parses to more than
        // zero. It is printed through Float, so "8" becomes "(含运费：¥ 8.0)", while the freight row
        // above shows the raw string "¥ 8".
        if (!TextUtils.isEmpty(order.getFreightMoney()) && !(Float.parseFloat(order.getFreightMoney()) <= 0)) {
            itemCost.setText(String.format("(含运费：¥ %s)", Float.parseFloat(order.getFreightMoney())));
        } else {
            itemCost.setText("");
        }

        // The order number is the order's _id. The creation time is always formatted, with no
        // positive-value check like the timeline rows have.
        detailsNumberTv.setText(order.get_id());
        detailsTimesOrderTv.setText(DateFormatUtils.long2Str(order.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
    }

    /**
     * Stores the id under "id", which is the key onCreate reads back.
     */
    public static void launch(Context context, String id) {
        Intent starter = new Intent(context, OrderDetailsActivity.class);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    /**
     * Sets a transparent status bar and toolbar with a white title and a white back icon. A
     * missing or empty id shows a toast, goes back, and returns before any request. Otherwise the
     * cached balances are loaded before the request, so bindOrder sees them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);

        setStatusBarColor(Color.TRANSPARENT, 0, false);
        Toolbar toolbar = setupToolbar("订单详情");
        toolbar.setNavigationIcon(R.mipmap.back_navi_icon_white);
        setToolbarBackgroundColor(toolbar, Color.TRANSPARENT);
        setToolbarTitleColor(toolbar, Color.WHITE);

        Intent intent = getIntent();
        if (intent.hasExtra("id")) {
            orderId = intent.getStringExtra("id");
        }

        if (TextUtils.isEmpty(orderId)) {
            showToast("订单参数错误，查看失败！");
            onBackPressed();
            return;
        }

        loadUserInfo();
        loadOrderDetails();
    }
}
