/*
 * Shows the after-sales (refund or return) details of one order. Callers open it through start(),
 * which puts the order id in the "id" extra. onCreate reads that id and, when it is present,
 * loadOrderDetails fetches the order. A successful reply goes to showOrder, which fills the bound
 * views itself and hands parts of the work to showStatus, showAddress, formatPrice and
 * showTotalPrice. The only state shared across these methods is orderId and the bound views; the
 * network reply is passed along as an OrderBean rather than stored.
 */
package com.dravino.jiajiahuan.ui.my.order;

import app.auth.TokenUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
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
import com.dravino.jiajiahuan.view.datepicker.DateFormatUtils;

public class OrderDetailsApplyActivity extends BaseActivity {

    /**
     * Starts as an empty string so the TextUtils.isEmpty check in onCreate rejects a missing
     * extra. It also rejects a null returned by getStringExtra.
     */
    String orderId = "";
    @BindView(R.id.detailsTimesApply)
    ConstraintLayout detailsTimesApply;
    @BindView(R.id.detailsTimesApplyTv)
    TextView detailsTimesApplyTv;
    @BindView(R.id.detailsTimesFailure)
    ConstraintLayout detailsTimesFailure;
    @BindView(R.id.detailsTimesFailureTv)
    TextView detailsTimesFailureTv;
    @BindView(R.id.detailsTimesRefund)
    ConstraintLayout detailsTimesRefund;
    @BindView(R.id.detailsTimesRefundTv)
    TextView detailsTimesRefundTv;
    @BindView(R.id.itemIv)
    ImageView itemIv;
    @BindView(R.id.itemTv)
    TextView itemTv;
    @BindView(R.id.itemSpecs)
    TextView itemSpecs;
    @BindView(R.id.itemStore)
    TextView itemStore;
    @BindView(R.id.itemNum)
    TextView itemNum;
    @BindView(R.id.itemPrice)
    TextView itemPrice;
    @BindView(R.id.itemTotalNum)
    TextView itemTotalNum;
    @BindView(R.id.itemTotalPrice)
    TextView itemTotalPrice;
    @BindView(R.id.detailsStatus)
    TextView detailsStatus;
    @BindView(R.id.detailsStatusDesc)
    TextView detailsStatusDesc;
    @BindView(R.id.detailsNumberTv)
    TextView detailsNumberTv;
    @BindView(R.id.detailsAmountTv)
    TextView detailsAmountTv;
    @BindView(R.id.detailsReasonTv)
    TextView detailsReasonTv;
    @BindView(R.id.detailsAddr)
    CardView detailsAddr;
    @BindView(R.id.detailsDesc)
    CardView detailsDesc;
    @BindView(R.id.detailsWares)
    CardView detailsWares;
    @BindView(R.id.detailsTimes)
    CardView detailsTimes;
    @BindView(R.id.detailsNumber)
    ConstraintLayout detailsNumber;
    @BindView(R.id.detailsAmount)
    ConstraintLayout detailsAmount;
    @BindView(R.id.detailsReason)
    ConstraintLayout detailsReason;
    @BindView(R.id.detailsDescTv)
    TextView detailsDescTv;
    @BindView(R.id.detailsDescTv1)
    TextView detailsDescTv1;
    @BindView(R.id.detailsAddrUsername)
    TextView detailsAddrUsername;
    @BindView(R.id.detailsAddrUsertel)
    TextView detailsAddrUsertel;
    @BindView(R.id.detailsAddress)
    TextView detailsAddress;
    @BindView(R.id.itemCost)
    TextView itemCost;

    /**
     * Picks the unit from goodsType first and then sectionType. Types 1 and 2 get a "乐钻" suffix.
     * For type 3, sections 1, 2 and 4 get a "¥ " prefix and section 3 gets a "积分" suffix. Every
     * other pair falls through to the bare price. For example, goodsType 3, sectionType 3 and "20"
     * give "20积分", while goodsType 3, sectionType 5 and "20" give "20". A null price is formatted
     * as the text "null".
     */
    private String formatPrice(int goodsType, int sectionType, String price) {
        if (goodsType == 1 || goodsType == 2) {
            return String.format("%s乐钻", price);
        } else if (goodsType == 3) {
            if (sectionType == 1 || sectionType == 2) {
                return String.format("¥ %s", price);
            } else if (sectionType == 3) {
                return String.format("%s积分", price);
            } else if (sectionType == 4) {
                return String.format("¥ %s", price);
            }
        }
        return String.format("%s", price);
    }

    /**
     * Html.fromHtml calls getTagDrawable for each img tag's src value, so "<img src=TextLeft>"
     * becomes an inline icon in the returned text.
     */
    private CharSequence fromHtmlWithImages(String tags) {
        return Html.fromHtml(tags, this::getTagDrawable, null);
    }

    /**
     * Only the "TextLeft" source gets a drawable from here; any other source gets null.
     */
    private Drawable getTagDrawable(String tag) {
        switch (tag) {
            case "TextLeft":
                Drawable icon = getResources().getDrawable(R.mipmap.ic_text_left_icon);
                // The bounds must be set because the image span draws the drawable within its
                // bounds. Without this call the icon would take no space and would not appear.
                icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                return icon;
        }
        return null;
    }

    private void loadOrderDetails() {
        // The same string is used both as the request path and as the input to
        // TokenUtils.getToken, so the token matches this exact order path.
        String key = String.format("/product/getBuyList/info/%s", orderId);
        final String token = TokenUtils.getToken(key);
        JApiImpl.with(this).get(token, key, SimpleParams.create())
                .compose(JCompose.simpleObj(OrderDetailsBean.class))
                .subscribe(new SimpleObserver<OrderDetailsBean>() {
                    @Override
                    public void onSuccess(OrderDetailsBean data) {
                        // Only status code 107 renders the order. Any other code shows the
                        // server's message and leaves every view as the layout defines it.
                        if (data.getStatusCode() == 107) {
                            showOrder(data.getResource());
                        } else {
                            showToast(data.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        // Failures that arrive through onFailure show the raw code and message to
                        // the user.
                        showToast(String.format("code: %s ,msg: %s", code, msg));
                    }
                });
    }

    /**
     * For types 1 and 2 the total is the float sum of whiteGold and redGold, with an empty value
     * counting as 0. For example, "10" and "5.5" show "15.5乐钻", and "10" and "5" show "15.0乐钻"
     * because the float's string form keeps ".0". Non-numeric text makes Float.valueOf throw
     * NumberFormatException. Type 3 uses buyPrice with the same prefixes and suffixes as
     * formatPrice. Any other type or section leaves itemTotalPrice unchanged.
     */
    private void showTotalPrice(OrderBean bean) {
        switch (bean.getGoodsType()) {
            case 1:
            case 2: {
                float one = Float.valueOf(TextUtils.isEmpty(bean.getWhiteGold()) ? "0" : bean.getWhiteGold());
                float two = Float.valueOf(TextUtils.isEmpty(bean.getRedGold()) ? "0" : bean.getRedGold());
                itemTotalPrice.setText(String.format("%s乐钻", String.valueOf(one + two)));
                break;
            }
            case 3:
                switch (bean.getSectionType()) {
                    case 1:
                    case 2:
                        itemTotalPrice.setText(String.format("¥ %s", bean.getBuyPrice()));
                        break;
                    case 3:
                        itemTotalPrice.setText(String.format("%s积分", bean.getBuyPrice()));
                        break;
                    case 4:
                        itemTotalPrice.setText(String.format("¥ %s", bean.getBuyPrice()));
                        break;
                }
                break;
        }
    }

    private void showRefundDesc() {
        // setText on both views resets any earlier text before the append calls add each icon-led
        // line. The refund notice separates its lines with a single newline.
        detailsDescTv.setText("您已成功发起退款申请，请耐心等待商家处理");
        detailsDescTv1.setText(fromHtmlWithImages("<img src=TextLeft> "));
        detailsDescTv1.append("商家同意后1-3个工作日，系统将退款给您");
        detailsDescTv1.append("\n");
        detailsDescTv1.append(fromHtmlWithImages("<img src=TextLeft> "));
        detailsDescTv1.append("如果商家拒绝，您可以修改退款申请后再次发起，商家会重新审理");
    }

    private void showReturnDesc() {
        // The return notice follows the same pattern but has three icon-led items, separated by
        // blank lines.
        detailsDescTv.setText("您已成功发起退货退款申请，请耐心等待商家处理");
        detailsDescTv1.setText(fromHtmlWithImages("<img src=TextLeft> "));
        detailsDescTv1.append("商家同意后请按照给出的退货地址退货，并请记录退货运单号");
        detailsDescTv1.append("\n\n");
        detailsDescTv1.append(fromHtmlWithImages("<img src=TextLeft> "));
        detailsDescTv1.append("如商家拒绝，您可以修改后再次申请，商家会重新处理");
        detailsDescTv1.append("\n\n");
        detailsDescTv1.append(fromHtmlWithImages("<img src=TextLeft> "));
        detailsDescTv1.append("精品商城订单（特定的除外）支持7天无理由退换货，若您15天内确认收货并在收货后7天内提出申请我们将作出处理，反之，平台将不予处理");
    }

    /**
     * A null address hides the whole address card. Otherwise the card is shown and filled.
     */
    private void showAddress(AddressBean addr) {
        if (addr == null) {
            detailsAddr.setVisibility(View.GONE);
        } else {
            detailsAddr.setVisibility(View.VISIBLE);
            detailsAddrUsername.setText(addr.getRecipient());
            detailsAddrUsertel.setText(addr.getTelephone());
            // The full address is used only when province, city and area are all non-empty. It
            // joins the four parts with no separator, so "A", "B", "C" and "D" give "ABCD". If any
            // of the three is empty, only the street address is shown.
            if (TextUtils.isEmpty(addr.getProvince()) || TextUtils.isEmpty(addr.getCity()) || TextUtils.isEmpty(addr.getArea())) {
                detailsAddress.setText(addr.getAddress());
            } else {
                detailsAddress.setText(String.format("%s%s%s%s", addr.getProvince(), addr.getCity(), addr.getArea(), addr.getAddress()));
            }
        }
    }

    /**
     * Status codes 6 to 11 each set their own title and subtitle; any other code leaves both as
     * the layout defines them. Codes 6 and 9 take the refund time and reason, while 7 and 8 take
     * the return time and reason. Only 8 and 9 make the second time row visible, filled from
     * detailTime. Code 10 keeps the description card but swaps its text and hides the bullet list.
     * Codes 8, 9 and 11 hide the description card entirely.
     */
    private void showStatus(OrderBean bean) {
        switch (bean.getStatusCode()) {
            case 6:
                detailsStatus.setText("已申请退款");
                detailsStatusDesc.setText("请您稍作等待哦~");
                showRefundDesc();
                detailsTimesApplyTv.setText(DateFormatUtils.long2Str(bean.getRefundTime(), "yyyy-MM-dd HH:mm:ss"));
                detailsReasonTv.setText(bean.getRefundReason());
                break;
            case 7:
                detailsStatus.setText("已申请退货");
                detailsStatusDesc.setText("请您稍作等待哦~");
                showReturnDesc();
                detailsTimesApplyTv.setText(DateFormatUtils.long2Str(bean.getReturnTime(), "yyyy-MM-dd HH:mm:ss"));
                detailsReasonTv.setText(bean.getReturnReason());
                break;
            case 8:
                detailsStatus.setText("退货退款已完成");
                detailsStatusDesc.setText("售后完成  售后关闭~");
                detailsDesc.setVisibility(View.GONE);
                detailsReasonTv.setText(bean.getReturnReason());
                detailsTimesApplyTv.setText(DateFormatUtils.long2Str(bean.getReturnTime(), "yyyy-MM-dd HH:mm:ss"));
                detailsTimesRefund.setVisibility(View.VISIBLE);
                detailsTimesRefundTv.setText(DateFormatUtils.long2Str(bean.getDetailTime(), "yyyy-MM-dd HH:mm:ss"));
                break;
            case 9:
                detailsStatus.setText("退款成功");
                detailsStatusDesc.setText("订单已退款成功~");
                detailsDesc.setVisibility(View.GONE);
                detailsReasonTv.setText(bean.getRefundReason());
                detailsTimesApplyTv.setText(DateFormatUtils.long2Str(bean.getRefundTime(), "yyyy-MM-dd HH:mm:ss"));
                detailsTimesRefund.setVisibility(View.VISIBLE);
                detailsTimesRefundTv.setText(DateFormatUtils.long2Str(bean.getDetailTime(), "yyyy-MM-dd HH:mm:ss"));
                break;
            case 10:
                detailsStatus.setText("退货退款失败");
                detailsStatusDesc.setText("退货退款失败  售后关闭");
                detailsDescTv.setText("您的退货退款申请没有通过，有任何疑问请联系我们 ");
                detailsDescTv1.setVisibility(View.GONE);
                break;
            case 11:
                detailsStatus.setText("交易关闭");
                detailsStatusDesc.setText("订单交易关闭~");
                detailsDesc.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * showStatus runs first. Its visibility changes concern only the status, description and time
     * views, so the code that follows does not undo them.
     */
    private void showOrder(OrderBean bean) {
        showStatus(bean);
        // The address field can hold either a structured object or a plain value, so it is
        // serialized to JSON to tell the two apart. A JSON object is parsed into AddressBean.
        // Anything else becomes a new AddressBean whose street address is the value's string form
        // and whose recipient and phone come from realName and tel. That fallback branch always
        // passes a non-null bean, so showAddress shows the card.
        String addr = JSONFactory.toJson(bean.getAddress());
        if (JSONFactory.isJsonObject(addr)) {
            AddressBean address = JSONFactory.fromJson(addr, AddressBean.class);
            showAddress(address);
        } else {
            AddressBean address = new AddressBean();
            address.setAddress(bean.getAddress() == null ? "" : String.valueOf(bean.getAddress()));
            address.setRecipient(bean.getRealName());
            address.setTelephone(bean.getTel());
            showAddress(address);
        }

        // An empty or null merchant name falls back to the fixed store label.
        itemStore.setText(TextUtils.isEmpty(bean.getMerchant_name()) ? "示例优品自营" : bean.getMerchant_name());
        // The image URL is the base taken from the "jiajiahuan.baseUrl" system property, or the
        // built-in default, with goodsImg appended directly, so goodsImg must be a path. A light
        // gray placeholder is shown while loading, and the image is center-cropped before its
        // corners are rounded.
        GlideImageLoader.loadTransformed(activity, new ColorDrawable(Color.LTGRAY), itemIv,
                System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + bean.getGoodsImg(), new CenterCrop(), new RoundedCornersTransform(activity));
        itemTv.setText(bean.getGoodsName());
        // A missing modal shows empty specs instead of failing.
        itemSpecs.setText(bean.getModal() == null ? "" : bean.getModal().getPropertyCombination());
        itemNum.setText(String.valueOf(bean.getNum()));
        itemPrice.setText(formatPrice(bean.getGoodsType(), bean.getSectionType(), bean.getGoodsPrice()));

        bean.getSectionType();
        itemTotalNum.setText(String.format("共%s件商品 合计：", bean.getNum()));
        showTotalPrice(bean);
        // The freight note appears only when freightMoney is non-empty and parses to a value above
        // 0. For example, "8" shows "(含运费：¥ 8.0)" because the parsed float is printed. "0", a
        // negative value or an empty value clears the note.
        if (!TextUtils.isEmpty(bean.getFreightMoney())) {
            if (!(Float.valueOf(bean.getFreightMoney()) <= 0)) {
                itemCost.setText(String.format("(含运费：¥ %s)", Float.valueOf(bean.getFreightMoney())));
            } else {
                itemCost.setText("");
            }
        } else {
            itemCost.setText("");
        }

        detailsNumberTv.setText(bean.get_id());
        // The amount always uses the "¥ " prefix with buyPrice, whatever the goods type.
        // itemTotalPrice instead picks its unit by type.
        detailsAmountTv.setText(String.format("¥ %s", bean.getBuyPrice()));

    }

    /**
     * The extra key "id" must match the key onCreate reads, or the activity treats the order id as
     * missing.
     */
    public static void start(Context context, String id) {
        Intent starter = new Intent(context, OrderDetailsApplyActivity.class);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the toolbar and views are touched. The status bar and toolbar
        // are made transparent and the title white, so the screen's own header background shows
        // through.
        setContentView(R.layout.activity_order_details_apply);
        setStatusBarColor(Color.TRANSPARENT, 0,false);
        Toolbar toolbar = setupToolbar("售后详情");
        toolbar.setNavigationIcon(R.mipmap.back_navi_icon_white);
        setToolbarBackgroundColor(toolbar, Color.TRANSPARENT);
        setToolbarTitleColor(toolbar,Color.WHITE);

        Intent intent = getIntent();
        if (intent.hasExtra("id")) {
            orderId = intent.getStringExtra("id");
        }
        // A missing or empty id shows an error toast and leaves the screen without sending any
        // request.
        if (TextUtils.isEmpty(orderId)) {
            showToast("订单参数错误，查看失败！");
            onBackPressed();
        } else {
            loadOrderDetails();
        }
    }

}
