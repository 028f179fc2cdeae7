/*
 * Shows the details of one offline order, identified by the order number passed in the launching
 * intent. onCreate checks that number, binds the goods list to a RecyclerView adapter and starts a
 * single GET request. On success, bindOrderStatus fills the status header, time rows and pickup
 * code. Then either bindDeliveryInfo or bindSelfPickupInfo fills the address, store, contact and
 * goods fields, depending on the order's qvHuoType. Both binders fill the productBeans list that
 * the adapter shares, and the merchant phone stored on contactMerchant's tag is what the dial
 * action in onClickDebounced later reads.
 */
package com.dravino.jiajiahuan.ui.my.order;

import app.auth.TokenUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.ProductBean;
import com.dravino.jiajiahuan.bean.my.ConfirmOrderOfflineBean;
import com.dravino.jiajiahuan.bean.my.OrderOfflineBean;
import com.dravino.jiajiahuan.ui.offline.adapter.OrderOfflineDetailsAdapter;
import com.dravino.jiajiahuan.util.NumberUtils;
import com.dravino.jiajiahuan.view.datepicker.DateFormatUtils;

import java.util.ArrayList;
import java.util.List;

import app.qrcode.QrCodeEncoder;

/**
 * Each order is loaded once per activity instance; nothing here reloads it, so the views are
 * filled in a single pass.
 */
public class OrderDetailsOfflineActivity extends BaseActivity {


    //mealTaking
    @BindView(R.id.mealTakingTime)
    TextView mealTakingTime;
    @BindView(R.id.mealTakingTimeTitle)
    TextView mealTakingTimeTitle;
    @BindView(R.id.waresTotal)
    TextView waresTotal;
    @BindView(R.id.contactMerchant)
    TextView contactMerchant;
    @BindView(R.id.storeName)
    TextView storeName;
    @BindView(R.id.reservedTelephone)
    TextView reservedTelephone;
    @BindView(R.id.selfAddressed)
    TextView selfAddressed;
    @BindView(R.id.selfAddressedTitle)
    TextView selfAddressedTitle;
    //base
    @BindView(R.id.detailsNumberTv)
    TextView detailsNumberTv;
    @BindView(R.id.detailsTimesOrderTv)
    TextView detailsTimesOrderTv;
    @BindView(R.id.detailsTimesPaymentTv)
    TextView detailsTimesPaymentTv;
    //times
    @BindView(R.id.detailsTimesPayment)
    ConstraintLayout detailsTimesPayment;
    @BindView(R.id.detailsTimesDeliveryValidation)
    TextView detailsTimesDeliveryValidation;
    @BindView(R.id.detailsTimesDeliveryTv)
    TextView detailsTimesDeliveryTv;
    @BindView(R.id.detailsTimesDelivery)
    ConstraintLayout detailsTimesDelivery;
    @BindView(R.id.detailsTimesReceivingTv)
    TextView detailsTimesReceivingTv;
    @BindView(R.id.detailsTimesReceiving)
    ConstraintLayout detailsTimesReceiving;
    @BindView(R.id.topPanel)
    FrameLayout topPanel;
    @BindView(R.id.deliveryTimesPaymentTv)
    TextView deliveryTimesPaymentTv;
    @BindView(R.id.deliveryTimesPayment)
    ConstraintLayout deliveryTimesPayment;
    @BindView(R.id.pickUpEncodingQRCode)
    ImageView pickUpEncodingQRCode;
    @BindView(R.id.pickUpEncodingTv)
    TextView pickUpEncodingTv;
    @BindView(R.id.pickUpEncodingGroup)
    Group pickUpEncodingGroup;
    @BindView(R.id.detailsStatus)
    TextView detailsStatus;
    @BindView(R.id.detailsStatusDesc)
    TextView detailsStatusDesc;
    @BindView(R.id.detailsStatusIcon)
    ImageView detailsStatusIcon;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Created in onCreate around productBeans; the binders change that list and then call
     * notifyDataSetChanged on this adapter.
     */
    OrderOfflineDetailsAdapter adapter;

    /**
     * Passed to the adapter by reference, so the binders must change this same list rather than
     * replace it.
     */
    List<ProductBean> productBeans = new ArrayList<>();

    /**
     * Starts empty so that a missing "id" extra fails the isEmpty check in onCreate.
     */
    String orderSn = "";



    /**
     * Order matters here: the layout must be set before the bound views are used, and the adapter
     * must exist before loadOrderDetails, because the binders call adapter.notifyDataSetChanged.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details_offline);
        // The status bar and toolbar are both transparent. topPanel is then padded by the status
        // bar height so its content starts below the status bar instead of under it.
        setStatusBarColor(Color.TRANSPARENT, 0, false);
        Toolbar toolbar = setupToolbar("订单详情");
        toolbar.setNavigationIcon(R.mipmap.back_navi_icon_white);
        setToolbarBackgroundColor(toolbar, Color.TRANSPARENT);
        setToolbarTitleColor(toolbar, Color.WHITE);
        //set statusbar padding
        topPanel.setPadding(0, getStatusBarHeight(), 0, 0);

        Intent intent = this.getIntent();
        // The extra key "id" must match the key written by start.
        if (intent.hasExtra("id")) {
            orderSn=intent.getStringExtra("id");
        }
        // The method returns before any list or request setup, so an order without a number never
        // triggers a network call.
        if (TextUtils.isEmpty(orderSn)) {
            showToast("订单参数错误，查看失败！");
            onBackPressed();
            return;
        }

        // contactMerchant is the only view registered here, and onClickDebounced handles only its
        // id.
        RxViewClick.throttleClicksDefault(this, contactMerchant);

        // Nested scrolling is disabled, so the list scrolls together with the rest of the page
        // rather than on its own.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter=new OrderOfflineDetailsAdapter(activity,productBeans);
        mRecyclerView.setAdapter(adapter);

        // The request is asynchronous; until it succeeds, the views keep their layout defaults.
        loadOrderDetails();
    }

    /**
     * Entry point for other screens; it stores orderSn under the same "id" key that onCreate
     * reads.
     */
    public static void start(Context context, String orderSn) {
        final Intent starter=new Intent(context,OrderDetailsOfflineActivity.class);
        starter.putExtra("id",orderSn);
        context.startActivity(starter);
    }

    /**
     * The path carries orderSn, for example "A1" gives "/offline/order/info/A1". The token is
     * computed from that exact path string, so both must come from the same url value.
     */
    private void loadOrderDetails() {
        final String url = String.format("/offline/order/info/%s", orderSn);
        String generateToken = TokenUtils.getToken(url);
        JApiImpl.with(this)
                .get(generateToken, url, SimpleParams.create())
                .compose(JCompose.simpleObj(ConfirmOrderOfflineBean.class))
                .subscribe(new SimpleObserver<ConfirmOrderOfflineBean>() {
                    @Override
                    public void onSuccess(ConfirmOrderOfflineBean bean) {
                        // A body counts as usable when its status code is 107 or its status flag
                        // is true; any other body only shows its message. The status header is
                        // bound first, then one of the two detail binders.
                        if (bean.getStatusCode() == 107 || bean.isStatus()) {
                            final OrderOfflineBean.ResourceBean resource=bean.getResource();
                            bindOrderStatus(resource);

                            // Only qvHuoType 1 is treated as delivery; any other value, including
                            // 0, takes the self-pickup path.
                            if (resource.getQvHuoType() == 1) {
                                bindDeliveryInfo(resource);
                            }else {
                                bindSelfPickupInfo(resource);
                            }

                        }else {
                            showToast(bean.getMessage());
                        }
                    }

                    // Transport or parse failures surface only as a toast showing the code and
                    // message; the screen stays as laid out.
                    @Override
                    public void onFailure(String code, String msg) {
                        showToast(String.format("code: %s ,msg: %s", code,msg));
                    }

                    // Left empty; no loading indicator is started or stopped around the request.
                    @Override
                    public void onFinish() {

                    }
                });
    }


    /**
     * Fills the delivery layout. It relabels the two title views as address and recipient, and
     * reuses mealTakingTime and reservedTelephone for the recipient's name and phone.
     */
    private void bindDeliveryInfo(OrderOfflineBean.ResourceBean resource) {
        selfAddressedTitle.setText("收货地址");
        mealTakingTimeTitle.setText("收货人");

        // Goods are read only inside the non-null address branch. With a null address, the address
        // text is cleared and the list and total keep their previous contents.
        if (resource.getAddress() == null) {
            selfAddressed.setText("");
        } else {
            selfAddressed.setText(String.format("%s %s %s%s",
                    resource.getAddress().getProvince(),
                    resource.getAddress().getCity(),
                    resource.getAddress().getArea(),
                    resource.getAddress().getAddress()));

            // A null or empty goods list shows zero items and a "0.00" subtotal.
            if (resource.getGoodsData() == null || resource.getGoodsData().size() == 0) {

                productBeans.clear();
                waresTotal.setText(String.format("共%s件商品 小计:¥ %s", 0, "0.00"));
            } else {

                // Sums the quantities and quantity times unit price. For example, items (2, "3.5")
                // and (1, "") give a total of 3 and a value of 7.0, since an empty price counts as
                // 0. A non-numeric price makes Double.parseDouble throw NumberFormatException.
                int total=0;
                double val=0;
                for (OrderOfflineBean.ResourceBean.GoodsDataBean goodsDataBean : resource.getGoodsData()) {
                    ProductBean productBean=new ProductBean();
                    productBean.setImg(goodsDataBean.getGoodsImg());
                    productBean.setGoodsName(goodsDataBean.getGoodsName());
                    productBean.setModelSelect(goodsDataBean.getModel());
                    productBean.setNumSelect(goodsDataBean.getNumber());
                    productBean.setGoldValue(goodsDataBean.getPrice());
                    productBeans.add(productBean);

                    total+=goodsDataBean.getNumber();
                    val+=goodsDataBean.getNumber()*Double.parseDouble(TextUtils.isEmpty(goodsDataBean.getPrice())?"0":goodsDataBean.getPrice());
                }
                // val is rounded to two decimals by NumberUtils.roundToScale before formatting.
                waresTotal.setText(String.format("共%s件商品 小计:¥ %s", total, NumberUtils.roundToScale(val, 2)));
            }
        }


        // With no merchant or an empty merchant id, a fixed store name is shown and the contact
        // tag is left unset. In that case tapping contactMerchant does nothing.
        if (resource.getMerchantInfo() == null || TextUtils.isEmpty(resource.getMerchantInfo().getMerchantId())) {
            storeName.setText("迦迦欢自营");
        } else {
            storeName.setText(resource.getMerchantInfo().getMerchant_name());
            // The merchant phone is kept in the view tag. onClickDebounced reads it back as the
            // number to dial.
            contactMerchant.setTag(resource.getMerchantInfo().getMerchant_tel());
        }

        adapter.notifyDataSetChanged();
        // Each field is null-checked separately because the address may be absent even though the
        // goods and merchant have been handled.
        mealTakingTime.setText(resource.getAddress() == null ? "" : resource.getAddress().getRecipient());
        reservedTelephone.setText(resource.getAddress() == null ? "" : resource.getAddress().getTelephone());

        detailsNumberTv.setText(resource.getOrderNumber());
        detailsTimesOrderTv.setText(DateFormatUtils.long2Str(resource.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
    }


    /**
     * Fills the self-pickup layout. The address and totals come from the merchant branch, and
     * mealTakingTime and reservedTelephone show the reservation date and phone from the order.
     */
    private void bindSelfPickupInfo(OrderOfflineBean.ResourceBean resource) {
        if (resource.getMerchantInfo() == null || TextUtils.isEmpty(resource.getMerchantInfo().getMerchantId())) {
            //绑定数据
            selfAddressed.setText("");
            storeName.setText("迦迦欢自营");
            productBeans.clear();
            waresTotal.setText(String.format("共%s件商品 小计:¥ %s", 0, "0.00"));
        }else {
            // Joins the merchant's address and name with no separator between them.
            selfAddressed.setText(String.format("%s%s", resource.getMerchantInfo().getMerchant_address(), resource.getMerchantInfo().getMerchant_name()));

            storeName.setText(resource.getMerchantInfo().getMerchant_name());

            // Same quantity and price sums as the delivery path. For example, (3, "2") and (1,
            // "0.5") give a total of 4 and a value of 6.5.
            int total=0;
            double val=0;
            // A merchant order with null goods is treated as an empty goods list.
            for (OrderOfflineBean.ResourceBean.GoodsDataBean goodsDataBean : resource.getGoodsData() == null ? new ArrayList<OrderOfflineBean.ResourceBean.GoodsDataBean>() : resource.getGoodsData()) {
                ProductBean productBean=new ProductBean();
                productBean.setImg(goodsDataBean.getGoodsImg());
                productBean.setGoodsName(goodsDataBean.getGoodsName());
                productBean.setModelSelect(goodsDataBean.getModel());
                productBean.setNumSelect(goodsDataBean.getNumber());
                productBean.setGoldValue(goodsDataBean.getPrice());
                productBeans.add(productBean);

                total+=goodsDataBean.getNumber();
                // An empty price counts as zero; any other non-numeric price throws from
                // parseDouble.
                val+=goodsDataBean.getNumber()*Double.parseDouble(TextUtils.isEmpty(goodsDataBean.getPrice())?"0":goodsDataBean.getPrice());
            }
            waresTotal.setText(String.format("共%s件商品 小计:¥ %s", total, NumberUtils.roundToScale(val, 2)));
            contactMerchant.setTag(resource.getMerchantInfo().getMerchant_tel());
        }
        adapter.notifyDataSetChanged();
        // These are set whether or not merchant info is present, since they come from the order
        // itself.
        mealTakingTime.setText(resource.getReserveDate());
        reservedTelephone.setText(resource.getReservePhone());

        detailsNumberTv.setText(resource.getOrderNumber());
        detailsTimesOrderTv.setText(DateFormatUtils.long2Str(resource.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
    }


    /**
     * Only makes views visible and sets text. Apart from the two delivery GONE settings in status
     * 3, it never hides a view. Status codes outside 1 to 6 leave the header as laid out.
     */
    private void bindOrderStatus(OrderOfflineBean.ResourceBean resource) {
        //1 待付款  2 待自取  3 已完成  4 已失效  5 待发货  6 已发货
        if (resource.getStatusCode() == 1) {
            detailsStatus.setText("待付款");
            detailsStatusDesc.setText("请您尽快付款购物哦~");
            detailsStatusIcon.setImageResource(R.mipmap.ic_order_details_status_01);
        } else if (resource.getStatusCode() == 2) {
            detailsStatus.setText("待自取");
            detailsStatusDesc.setText("请到对应的店铺取回商品~");
            detailsStatusIcon.setImageResource(R.mipmap.ic_order_details_status_4);

            // The pickup group and QR code are shown only while an order is waiting for pickup.
            // The code is both drawn as a QR image and printed as text.
            pickUpEncodingGroup.setVisibility(View.VISIBLE);
            showPickUpQrCode(resource.getPickUpCode());
            pickUpEncodingTv.setText(resource.getPickUpCode());

            contactMerchant.setVisibility(View.VISIBLE);
            //支付时间
            detailsTimesPayment.setVisibility(View.VISIBLE);
            detailsTimesPaymentTv.setText(DateFormatUtils.long2Str(resource.getPayTime(), "yyyy-MM-dd HH:mm:ss"));
        } else if (resource.getStatusCode() == 3) {
            detailsStatus.setText("已完成");
            detailsStatusDesc.setText("您已取货完成，购物愉快~");
            detailsStatusIcon.setImageResource(R.mipmap.ic_order_details_status_5);

            //送货（qvHuoType 为 1）时不显示提货码
            detailsTimesDelivery.setVisibility(resource.getQvHuoType() == 1 ? View.GONE : View.VISIBLE);
            // For delivery orders this row is hidden and its text cleared. Otherwise it shows the
            // pickup code used at collection.
            detailsTimesDeliveryTv.setText(resource.getQvHuoType() == 1 ? "" : resource.getPickUpCode());

            //支付时间
            detailsTimesDeliveryValidation.setVisibility(resource.getQvHuoType() == 1 ? View.GONE : View.VISIBLE);
            // Payment time is shown for both delivery and pickup completed orders.
            detailsTimesPayment.setVisibility(View.VISIBLE);
            detailsTimesPaymentTv.setText(DateFormatUtils.long2Str(resource.getPayTime(), "yyyy-MM-dd HH:mm:ss"));

            //送货时显示发货时间和收货时间
            if (resource.getQvHuoType() == 1) {
                // Delivery orders show the shipping time and the completion time as the receiving
                // time.
                deliveryTimesPayment.setVisibility(View.VISIBLE);
                deliveryTimesPaymentTv.setText(DateFormatUtils.long2Str(resource.getFahuoTime(), "yyyy-MM-dd HH:mm:ss"));

                detailsTimesReceiving.setVisibility(View.VISIBLE);
                detailsTimesReceivingTv.setText(DateFormatUtils.long2Str(resource.getCompleteTime(), "yyyy-MM-dd HH:mm:ss"));
            } else {
                // Pickup orders have no separate receive timestamp here, so the payment time fills
                // the receiving row.
                detailsTimesReceiving.setVisibility(View.VISIBLE);
                detailsTimesReceivingTv.setText(DateFormatUtils.long2Str(resource.getPayTime(), "yyyy-MM-dd HH:mm:ss"));
            }
        } else if (resource.getStatusCode() == 4) {
            detailsStatus.setText("已失效");
            detailsStatusDesc.setText("该单已失效~");
            detailsStatusIcon.setImageResource(R.mipmap.ic_order_details_status_1);
        } else if (resource.getStatusCode() == 5) {
            detailsStatus.setText("待发货");
            detailsStatusDesc.setText("请您耐心等待卖家发货~");
            detailsStatusIcon.setImageResource(R.mipmap.ic_order_details_status_4);

            contactMerchant.setVisibility(View.VISIBLE);
            //支付时间
            detailsTimesPayment.setVisibility(View.VISIBLE);
            detailsTimesPaymentTv.setText(DateFormatUtils.long2Str(resource.getPayTime(), "yyyy-MM-dd HH:mm:ss"));
        } else if (resource.getStatusCode() == 6) {
            detailsStatus.setText("已发货");
            detailsStatusDesc.setText("请您留意物流动态~");
            detailsStatusIcon.setImageResource(R.mipmap.ic_order_details_status_2);

            contactMerchant.setVisibility(View.VISIBLE);
            //支付时间
            detailsTimesPayment.setVisibility(View.VISIBLE);
            detailsTimesPaymentTv.setText(DateFormatUtils.long2Str(resource.getPayTime(), "yyyy-MM-dd HH:mm:ss"));

            deliveryTimesPayment.setVisibility(View.VISIBLE);
            deliveryTimesPaymentTv.setText(DateFormatUtils.long2Str(resource.getFahuoTime(), "yyyy-MM-dd HH:mm:ss"));
        }
    }

    /**
     * 提货二维码
     */
    private void showPickUpQrCode(String pickUpCode) {
        // Builds the QR payload from a fixed scheme prefix and host. The pickUpCode query is
        // appended only when the code is non-empty, so a missing code still yields a scannable
        // bare prefix.
        StringBuilder sb=new StringBuilder();
        sb.append("jjh://");
        sb.append("pickup.sweepcode");
        if (!TextUtils.isEmpty(pickUpCode)) {
            sb.append("?pickUpCode=");
            sb.append(pickUpCode);
        }
        // The bitmap is square, 200dp on each side converted to pixels, so its size follows the
        // device's density.
        int dp=200;
        int width=dpToPx(dp);
        int height=width;
        // The encoder is called with a null fourth argument, and the resulting bitmap replaces
        // whatever the ImageView held.
        final Bitmap bitmap=QrCodeEncoder.createQrCode(sb.toString(),width,height,null);
        pickUpEncodingQRCode.setImageBitmap(bitmap);
    }



    /**
     * Receives throttled clicks. Only contactMerchant's id is handled; any other view id falls
     * through and does nothing.
     */
    @Override
    public void onClickDebounced(Object o) {
        switch (((View) o).getId()) {
            case R.id.contactMerchant:
                // Dials only when a non-empty merchant phone was stored in the tag. ACTION_DIAL
                // opens the dialer with the number filled in and does not place the call.
                if (contactMerchant.getTag() != null && !TextUtils.isEmpty(contactMerchant.getTag().toString())) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(String.format("tel:%s", contactMerchant.getTag().toString())));
                    startActivity(intent);
                }
                break;
        }
    }

}
