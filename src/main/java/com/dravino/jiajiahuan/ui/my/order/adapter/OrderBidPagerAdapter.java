/*
 * Shows a list of bid orders, one row per order, and lets the user act on them. The adapter
 * inflates one row layout, and each holder's bind fills that row from an OrderBean. It maps the
 * status code to a label and to the two operate buttons, and formats the price and freight. Bind
 * also shows pickup and transfer buttons for orders with status code 2 and wires every click. Row
 * and operate-button clicks go to the registered listener, while pickup and transfer post directly
 * to the server and update the row from the reply.
 */
package com.dravino.jiajiahuan.ui.my.order.adapter;

import app.auth.TokenUtils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.basic.glide.GlideImageLoader;
import com.dravino.basic.glide.RoundedCornersTransform;
import com.dravino.basic.onclick.ItemClickListener;
import com.dravino.basic.ui.BaseViewHolder;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.bean.DetailsBean;
import com.dravino.jiajiahuan.bean.my.OrderBean;
import com.dravino.jiajiahuan.util.DensityUtil;
import com.dravino.jiajiahuan.view.datepicker.DateFormatUtils;
import com.dravino.jiajiahuan.view.textview.BoldTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * There is only one view type, so every row is an OrderDrillPagerViewHolder.
 */
public class OrderBidPagerAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;
    private List<OrderBean> orderList;
    /**
     * Stays null until setOnItemOperateClickListener runs; the row and operate-button handlers
     * test for null and then do nothing.
     */
    private OrderBidPagerAdapter.OnItemOperateClickListener itemOperateListener;

    public OrderBidPagerAdapter(Context context, List<OrderBean> orderList) {
        this.context = context;
        this.orderList = orderList;
        this.inflater = LayoutInflater.from(context);
    }
    /**
     * onOperateClick gets 1 for the left button (itemOperate1) and 0 for the right one
     * (itemOperate0). onPickup is used only for orders with goodsType 4.
     */
    public interface OnItemOperateClickListener extends ItemClickListener {
        void onOperateClick(View view, int operateId, int position);
        void onPickup(OrderBean order);

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before any data has arrived.
        return orderList == null ? 0 : orderList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The guard only matters if another holder type is added, because onCreateViewHolder makes
        // nothing else.
        if (holder instanceof OrderDrillPagerViewHolder) {
            ((OrderDrillPagerViewHolder) holder).bind(orderList.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false lets the parent's layout params apply without the adapter attaching the
        // row itself, which RecyclerView does later.
        return new OrderDrillPagerViewHolder(inflater.inflate(R.layout.layout_item_order_bid_pager, parent, false));
    }
    public void setOnItemOperateClickListener(OrderBidPagerAdapter.OnItemOperateClickListener l) {
        this.itemOperateListener = l;
    }


    class OrderDrillPagerViewHolder extends BaseViewHolder {
        /**
         * Set by bind; updateOperateButtons reads its receipt time and the pickup handler passes
         * it to the listener, so both need bind to run first.
         */
        OrderBean order;
        @BindView(R.id.itemStore) BoldTextView itemStore;
        @BindView(R.id.itemStatus) TextView itemStatus;
        @BindView(R.id.itemIv) ImageView itemIv;
        @BindView(R.id.itemTv) TextView itemTv;
        @BindView(R.id.itemSpecs) TextView itemSpecs;
        @BindView(R.id.itemNum) TextView itemNum;
        @BindView(R.id.itemPrice) TextView itemPrice;
        @BindView(R.id.itemTotalNum) TextView itemTotalNum;
        @BindView(R.id.itemTotalPrice) TextView itemTotalPrice;
        @BindView(R.id.itemCost) TextView itemCost;
        @BindView(R.id.itemOperate1) TextView itemOperate1;
        @BindView(R.id.itemOperate0) TextView itemOperate0;
        @BindView(R.id.item_zhuanpai) TextView itemhuanpai;
        @BindView(R.id.item_tihuo) TextView itemTihuo;
        @BindView(R.id.blue_type) TextView blueType;


        /**
         * Sets operate0 as selected and operate1 as not; bind never touches the selected state, so
         * these hold for the life of the holder.
         */
        public OrderDrillPagerViewHolder(View itemView) {
            super(itemView);
            itemOperate1.setSelected(false);
            itemOperate0.setSelected(true);
        }


        /**
         * The position is the one captured when bind ran, not one looked up at click time.
         */
        private void onItemClick(int position, View view) {
            if (itemOperateListener != null) {
                itemOperateListener.onItemClick(getItemView(), position, false);
            }
        }

        private void onOperate1Click(int position, View view) {
            if (itemOperateListener != null) {
                itemOperateListener.onOperateClick(getItemView(), 1, position);
            }
        }

        private void onOperate0Click(int position, View view) {
            if (itemOperateListener != null) {
                itemOperateListener.onOperateClick(getItemView(), 0, position);
            }
        }
        /**
         * Besides returning the label, code 1 (bidding in progress) hides both operate buttons;
         * codes 4 and 5 share one label, and an unlisted code gives an empty label.
         */
        private String getStatusText(int statusCode) {
            switch (statusCode) {
                case 1:
                    itemOperate1.setVisibility(View.GONE);
                    itemOperate0.setVisibility(View.GONE);
                    return "竞购中";
                case 2:
                    return "待发货";
                case 3:
                    return "待收货";
                case 5:
                    return "已完成";
                case 4:
                    return "已完成";
                case 6:
                    return "已申请退款";
                case 7:
                    return "已申请退货";
                case 8:
                    return "退货成功";
                case 9:
                    return "退款成功";
                case 10:
                    return "交易失败";
                case 11:
                    return "交易关闭";
                default:
                    return "";
            }
        }
        /**
         * The fourth argument comes from getBuyType in bind. For goodsType 1, buyPrice "99" gives
         * "¥ 99" when that argument is null and "99乐钻" otherwise. For goodsType 3 with sectionType
         * 1 to 4 the result is "¥ 99"; any other goodsType or section gives "￥99", with the
         * full-width sign and no space.
         */
        private String formatPrice(int goodsType, int sectionType, String buyPrice, String bark_price) {
            if (goodsType == 1 || goodsType == 2) {
                if (bark_price == null){
                    return String.format("¥ %s", buyPrice);
                }else {
                    return String.format("%s乐钻", buyPrice);
                }

            } else if (goodsType == 3) {
                switch (sectionType) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        return String.format("¥ %s", buyPrice);
                    default:
                        return String.format("￥%s", buyPrice);
                }
            } else {
                return String.format("￥%s", buyPrice);
            }
        }
        /**
         * Codes 2 and 9 hide both buttons, 3 shows logistics and confirm-receipt, 4 and 5 depend
         * on the days since receipt, and 7 shows only the tracking-number button. Other codes
         * change nothing, so for code 1 the buttons stay hidden by getStatusText.
         */
        private void updateOperateButtons(int statusCode) {
            switch (statusCode) {
                case 2:
                case 9: // 退款成功
                    itemOperate1.setVisibility(View.GONE);
                    itemOperate0.setVisibility(View.GONE);
                    itemOperate1.setText("");
                    itemOperate0.setText("");
                    break;
                case 3: // 待收货
                    itemOperate1.setVisibility(View.VISIBLE);
                    itemOperate0.setVisibility(View.VISIBLE);
                    itemOperate1.setText("查看物流");
                    itemOperate0.setText("确认收货");
                    break;
                case 4:
                case 5: // 已完成

                    Date curDate = new Date();//获取当前时间
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");

                    // Both the receipt time and today go through the same yyyyMMdd pattern and are
                    // parsed back, so each becomes the start of its calendar day and the time of
                    // day drops out of the difference.
                    String string = DateFormatUtils.long2Str(order.getShTime(), "yyyyMMdd");

                    String newDate = simpleDateFormat.format(curDate);

                    SimpleDateFormat format =new SimpleDateFormat("yyyyMMdd");

                    Date testDate1 = null;
                    try {
                        testDate1 = format.parse(string);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    Date testDate2 = null;
                    try {
                        testDate2 = format.parse(newDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    GregorianCalendar d1 = new GregorianCalendar();
                    GregorianCalendar d2 = new GregorianCalendar();
                    d1.setTime(testDate1);
                    d2.setTime(testDate2);
                    // whole days since the receipt date
                    long diff = d2.getTimeInMillis() - d1.getTimeInMillis();
                    // Integer division happens before the widening to double, so the value is a
                    // whole number. Receipt on the 1st and today the 9th gives 8, which is past
                    // the limit; on the 8th it gives 7, which is still within it.
                    double days = diff / (1000 * 60 * 60 * 24);

                    // The second test is covered by the first, so this reduces to days > 7. Past
                    // 7 days only the logistics button stays; up to 7 days the exchange request is
                    // offered too.
                    if (days>7||days>15) {
                        itemOperate1.setVisibility(View.VISIBLE);
                        itemOperate0.setVisibility(View.GONE);
                        itemOperate1.setText("查看物流");
                        itemOperate0.setText("");
                    }
                    else
                    {
                            itemOperate1.setVisibility(View.VISIBLE);
                            itemOperate0.setVisibility(View.VISIBLE);
                            itemOperate1.setText("查看物流");
                            itemOperate0.setText("申请换货");
                        }
                    break;

                case 7: // 已申请退货
                    itemOperate1.setVisibility(View.GONE);
                    itemOperate0.setVisibility(View.VISIBLE);
                    itemOperate1.setText("");
                    itemOperate0.setText("填写单号");
                    break;
                default:
                    break;

            }
        }
        /**
         * The click lambdas capture this call's position and orderBean, so rebinding a recycled
         * holder replaces them. The status-specific visibility is set first and the plain text
         * fields after.
         */
        public void bind(OrderBean orderBean, int position) {
            this.order = orderBean;
            getItemView().setOnClickListener(v -> {
                onItemClick(position, v);
            });
            itemOperate1.setOnClickListener(v -> {
                onOperate1Click(position, v);
            });
            itemOperate0.setOnClickListener(v -> {
                onOperate0Click(position, v);
            });
            // Pickup and transfer buttons only apply to status code 2; every other code hides
            // both.
            if (orderBean.getStatusCode() == 2){
                if ("4".equals(orderBean.getBlueType())) {
                    itemTihuo.setVisibility(View.VISIBLE);
                    itemhuanpai.setVisibility(View.VISIBLE);

                    // getBuyType and getTihuoType are compared null-safely, like the blueType
                    // test above.
                    if ("1".equals(orderBean.getBuyType())){
                        itemTihuo.setVisibility(View.VISIBLE);
                        itemhuanpai.setVisibility(View.VISIBLE);

                        if ("1".equals(orderBean.getTihuoType())){
                            //如果提货方式是1说明已经提货了
                            itemTihuo.setBackgroundResource(R.color.activity_bgm);
                            itemTihuo.setEnabled(false);
                            itemTihuo.setText("已提货");
                            itemhuanpai.setVisibility(View.GONE);

                        }else {
                            itemTihuo.setEnabled(true);
                            itemTihuo.setText("提货");

                        }

                    }else {
                        itemTihuo.setVisibility(View.GONE);
                        itemhuanpai.setVisibility(View.GONE);

                    }


                } else {
                    itemhuanpai.setVisibility(View.GONE);
                    itemTihuo.setVisibility(View.GONE);
                   if (orderBean.getAddress().getAddress() == null){
                       itemTihuo.setVisibility(View.VISIBLE);
                       itemTihuo.setEnabled(true);
                       itemTihuo.setText("提货");
                   }else {
                       itemTihuo.setVisibility(View.VISIBLE);

                       itemTihuo.setBackgroundResource(R.color.activity_bgm);
                       itemTihuo.setEnabled(false);
                       itemTihuo.setText("已提货");
                       itemhuanpai.setVisibility(View.GONE);
                   }
                }
            }else {
                itemhuanpai.setVisibility(View.GONE);
                itemTihuo.setVisibility(View.GONE);
            }

            // Only goodsType 4 and 1 set the label; for goodsType 1 any blueType other than "1" to
            // "3" reads as a transfer.
            if (orderBean.getGoodsType() == 4){
                blueType.setText("时时拍");
            }else if ( orderBean.getGoodsType() == 1){
                if ("1".equals(orderBean.getBlueType())){
                    blueType.setText("0元拍");
                }else if ("2".equals(orderBean.getBlueType())){
                    blueType.setText("低价拍");
                }else if ("3".equals(orderBean.getBlueType())){
                    blueType.setText("大牌云集");
                }else {
                    blueType.setText("转拍");
                }

            }


            // An empty or null merchant name falls back to a fixed self-run store label.
            itemStore.setText(TextUtils.isEmpty(orderBean.getMerchant_name()) ? "示例商城自营" : orderBean.getMerchant_name());
            itemStatus.setText(getStatusText(orderBean.getStatusCode()));
            // The image URL is the goods image path appended to a base taken from a system
            // property, with a built-in default. The gray drawable shows until the image loads,
            // and the image is cropped to center with 2dp rounded corners.
            GlideImageLoader.loadTransformed(itemIv.getContext(), new ColorDrawable(Color.LTGRAY), itemIv,
                    System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + orderBean.getGoodsImg(), new CenterCrop(),
                    new RoundedCornersTransform(itemIv.getContext(), DensityUtil.dip2px(itemIv.getContext(), 2f)));
            itemTv.setText(orderBean.getGoodsName());
            itemSpecs.setText(orderBean.getModal() == null ? "" : orderBean.getModal().getPropertyCombination());
            itemNum.setText(String.valueOf(orderBean.getNum()));
            // The unit price and the total use the same call and arguments, so both show the
            // single buy price, not a price multiplied by the count.
            itemPrice.setText(formatPrice(orderBean.getGoodsType(), orderBean.getSectionType(), orderBean.getBuyPrice(),orderBean.getBuyType()));
            itemTotalNum.setText(String.format("共%s件商品 合计：", orderBean.getNum()));
            itemTotalPrice.setText(formatPrice(orderBean.getGoodsType(), orderBean.getSectionType(), orderBean.getBuyPrice(),orderBean.getBuyType()));
            // An empty or non-positive freight gives no text; "12.5" gives "(含运费：¥ 12.5)", printed
            // from the parsed float.
            String coseText = TextUtils.isEmpty(orderBean.getFreightMoney()) ||
                    Float.valueOf(orderBean.getFreightMoney()) <= 0 ?
                    "" : String.format("(含运费：¥ %s)", Float.valueOf(orderBean.getFreightMoney()));
            itemCost.setText(coseText);

            // Runs last because it reads this.order, which was set at the top of bind.
            updateOperateButtons(orderBean.getStatusCode());


            // Transfer posts type 2 to the transfer path for this order's id. A reply with status
            // code 107 or a true status counts as success and relabels the button; other replies
            // show the server's message, and a null body shows a failure toast.
            itemhuanpai.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The token is derived from the same path string that is posted, so the two
                    // must be built identically.
                    String token = TokenUtils.getToken(String.format("/product/zhuanpai/%s", orderBean.get_id()));
                    // The adapter's context is cast to AppCompatActivity here, so the adapter has
                    // to be created with an activity of that type, or the click fails.
                    JApiImpl.with((AppCompatActivity)context)
                            .post(token,
                                    String.format("/product/zhuanpai/%s", orderBean.get_id()),
                                    SimpleParams.create()
                                            .putP("type" , 2)
                                            .toString()
                            ).compose(JCompose.simpleObj(DetailsBean.class))
                            .subscribe(new SimpleObserver<DetailsBean>() {
                                @Override
                                public void onSuccess(DetailsBean detailsBean) {
                                    if (detailsBean != null){
                                        if (detailsBean.getStatusCode() == 107 || detailsBean.isStatus()){
                                            Toast.makeText(context, "转拍成功", Toast.LENGTH_SHORT).show();
                                            itemhuanpai.setText("已转拍");
                                            itemTihuo.setVisibility(View.GONE);
                                        }else {
                                            Toast.makeText(context, detailsBean.getMessage(), Toast.LENGTH_SHORT).show();
                                        }
                                    }else {
                                        Toast.makeText(context, "转拍失败", Toast.LENGTH_SHORT).show();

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
            });
            // Pickup branches on goodsType: 4 hands the order to the listener, 1 posts type 1 to
            // the same path as transfer, and any other type does nothing.
            itemTihuo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (orderBean.getGoodsType() == 4){
                        itemOperateListener.onPickup(order);
                    }else if ( orderBean.getGoodsType() == 1){

                            Toast.makeText(context, "点击了提货", Toast.LENGTH_SHORT).show();

                            String token = TokenUtils.getToken(String.format("/product/zhuanpai/%s", orderBean.get_id()));
                            JApiImpl.with((AppCompatActivity)context)
                                    .post(token,
                                            String.format("/product/zhuanpai/%s", orderBean.get_id()),
                                            SimpleParams.create()
                                                    .putP("type" , 1)
                                                    .toString()
                                    ).compose(JCompose.simpleObj(DetailsBean.class))
                                    .subscribe(new SimpleObserver<DetailsBean>() {
                                        @Override
                                        public void onSuccess(DetailsBean detailsBean) {
                                            if (detailsBean != null){
                                                // Uses the same success rule as transfer. On success
                                                // it relabels and greys the button and hides
                                                // transfer, but leaves the button enabled.
                                                if (detailsBean.getStatusCode() == 107 || detailsBean.isStatus()){
                                                    Toast.makeText(context, "提货成功", Toast.LENGTH_SHORT).show();
                                                    itemTihuo.setText("已提货");
                                                    itemhuanpai.setVisibility(View.GONE);

                                                    itemTihuo.setBackgroundResource(R.color.activity_bgm);
                                                }else {
                                                    Toast.makeText(context, detailsBean.getMessage(), Toast.LENGTH_SHORT).show();
                                                }
                                            }else {
                                                Toast.makeText(context, "提货失败", Toast.LENGTH_SHORT).show();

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

                }
            });

        }


    }

}
