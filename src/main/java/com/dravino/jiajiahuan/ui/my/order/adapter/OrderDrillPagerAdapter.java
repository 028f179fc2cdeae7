/*
 * Shows a list of OrderBean records as order cards in a RecyclerView and reports taps back to one
 * optional listener. onBindViewHolder passes the order at a position to the holder's bindData,
 * which fills the store name, status label, image, specs, counts, prices and freight, then picks
 * the labels and visibility of the two action buttons from the status code. Taps on the row or on
 * either button go through the holder to the OnItemOperateClickListener stored on the adapter,
 * which is read only when a tap happens.
 */
package com.dravino.jiajiahuan.ui.my.order.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.dravino.basic.glide.GlideImageLoader;
import com.dravino.basic.glide.RoundedCornersTransform;
import com.dravino.basic.onclick.ItemClickListener;
import com.dravino.basic.ui.BaseViewHolder;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.bean.my.OrderBean;
import com.dravino.jiajiahuan.util.DensityUtil;
import com.dravino.jiajiahuan.view.datepicker.DateFormatUtils;
import com.dravino.jiajiahuan.view.textview.BoldTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class OrderDrillPagerAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<OrderBean> orderList;

    private LayoutInflater inflater;

    private OnItemOperateClickListener operateClickListener;

    public OrderDrillPagerAdapter(Context context, List<OrderBean> orderList) {
        this.context = context;
        // The list is kept by reference, so whoever changes it afterwards must call a notify
        // method for rows to refresh.
        this.orderList = orderList;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        return orderList == null ? 0 : orderList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OrderDrillPagerAdapter.OrderDrillPagerViewHolder) {
            ((OrderDrillPagerViewHolder) holder).bindData(orderList.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrderDrillPagerViewHolder(inflater.inflate(R.layout.layout_item_order_drill_pager, parent, false));
    }

    class OrderDrillPagerViewHolder extends BaseViewHolder {

        @BindView(R.id.itemStore)
        BoldTextView itemStore;
        @BindView(R.id.itemStatus)
        TextView itemStatus;
        @BindView(R.id.itemIv)
        ImageView itemIv;
        @BindView(R.id.itemTv)
        TextView itemTv;
        @BindView(R.id.itemSpecs)
        TextView itemSpecs;
        @BindView(R.id.itemNum)
        TextView itemNum;
        @BindView(R.id.itemPrice)
        TextView itemPrice;
        @BindView(R.id.itemTotalNum)
        TextView itemTotalNum;
        @BindView(R.id.itemTotalPrice)
        TextView itemTotalPrice;
        @BindView(R.id.itemCost)
        TextView itemCost;
        @BindView(R.id.itemOperate1)
        TextView itemOperate1;
        @BindView(R.id.itemOperate0)
        TextView itemOperate0;

        OrderBean order;

        public OrderDrillPagerViewHolder(View itemView) {
            super(itemView);

            // These lines need the fields already bound when super returns; bindData never changes
            // the selected state, so these values hold for every reuse of the holder.
            itemOperate1.setSelected(false);
            itemOperate0.setSelected(true);
        }

        public void bindData(OrderBean item, int position) {

            // order must be set before updateOperateButtons runs, since that method reads the
            // receipt time from it. The listeners are replaced on each bind and capture this
            // call's position, so a tap reports the position the row had when last bound.
            order = item;

            //设置监听事件
            getItemView().setOnClickListener(v -> {
                onItemClick(position, v);
            });
            itemOperate1.setOnClickListener(v -> {
                onOperate1Click(position, v);
            });
            itemOperate0.setOnClickListener(v -> {
                onOperate0Click(position, v);
            });

            //如果店铺名称为空则显示为自营
            itemStore.setText(TextUtils.isEmpty(order.getMerchant_name()) ? "示例优选自营" : order.getMerchant_name());
            itemStatus.setText(getStatusText(order.getStatusCode()));

            //圆角半径2dp
            GlideImageLoader.loadTransformed(itemIv.getContext(), new ColorDrawable(0xFFCCCCCC), itemIv,
                    System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + order.getGoodsImg(), new CenterCrop(),
                    new RoundedCornersTransform(itemIv.getContext(), DensityUtil.dp2px(itemIv.getContext(), 2.0F)));
            itemTv.setText(order.getGoodsName());
            itemSpecs.setText(order.getModal() == null ? "" : order.getModal().getPropertyCombination());
            itemNum.setText(String.valueOf(order.getNum()));
            itemTotalNum.setText(String.format("共%s件商品 合计：", order.getNum()));
            updatePriceViews(order);
            // An empty freight value, or one of zero or below, clears the text so a recycled row
            // drops the old fee; a value Float.valueOf cannot parse throws NumberFormatException
            // here.
            if (TextUtils.isEmpty(order.getFreightMoney()) || Float.valueOf(order.getFreightMoney()) <= 0) {
                itemCost.setText("");
            } else {
                // The value is printed as a float, so freight "12" shows as 12.0 and "8.50" as
                // 8.5.
                itemCost.setText(String.format("(含运费：¥ %s)", Float.valueOf(order.getFreightMoney())));
            }

            //根据状态更新操作按钮
            updateOperateButtons(order.getStatusCode());
        }

        /**
         * The listener is checked at tap time, so taps before setOnItemOperateClickListener is
         * called do nothing; the listener always gets the whole row view, not v.
         */
        private void onItemClick(int position, View v) {
            if (operateClickListener != null) {
                operateClickListener.onItemClick(getItemView(), position, false);
            }
        }

        private void onOperate1Click(int position, View v) {
            if (operateClickListener != null) {
                operateClickListener.onOperateClick(getItemView(), 1, position);
            }
        }

        private void onOperate0Click(int position, View v) {
            if (operateClickListener != null) {
                operateClickListener.onOperateClick(getItemView(), 0, position);
            }
        }

        /**
         * Goods types 1 and 2 get the same unit suffix updatePriceViews uses; type 3 picks a
         * currency prefix for section types 1, 2 and 4 and a points suffix for 3. Any other case
         * breaks out and returns the bare price, e.g. goodsType 3, sectionType 5, "9.9" gives
         * "9.9".
         */
        private String formatPrice(int goodsType, int sectionType, String price) {
            switch (goodsType) {
                case 1:
                case 2:
                    return String.format("%s乐钻", price);
                case 3:
                    switch (sectionType) {
                        case 1:
                        case 2:
                        case 4:
                            return String.format("¥%s", price);
                        case 3:
                            return String.format("%s积分", price);
                    }
                    break;
            }
            return String.format("%s", price);
        }

        /**
         * Unmatched goods or section types leave both price views as they were, so a recycled
         * holder then still shows the previous order's prices.
         */
        private void updatePriceViews(OrderBean order) {
            switch (order.getGoodsType()) {
                case 1:
                case 2:
                    itemPrice.setText(String.format("%s乐钻", order.getGoodsPrice()));
                    //判断是否为空，为空则为0
                    String whiteGold = TextUtils.isEmpty(order.getWhiteGold()) ? "0" : order.getWhiteGold();
                    String redGold = TextUtils.isEmpty(order.getRedGold()) ? "0" : order.getRedGold();
                    // Both values are parsed as floats and summed, e.g. white gold "" and red gold
                    // "20" give 0 + 20 = 20.0, shown as "20.0" with the suffix; a non-numeric
                    // value throws NumberFormatException.
                    float max = Float.valueOf(whiteGold) + Float.valueOf(redGold);
                    itemTotalPrice.setText(String.format("%s乐钻", String.valueOf(max)));
                    break;
                case 3:
                    // For goods type 3 the unit price depends on section type, but the total
                    // always takes getBuyPrice with a currency prefix, even for section type 3
                    // where the unit price is in points.
                    switch (order.getSectionType()) {
                        case 1:
                        case 2:
                            itemPrice.setText(String.format("¥%s", order.getGoodsPrice()));
                            itemTotalPrice.setText(String.format("¥%s", order.getBuyPrice()));
                            break;
                        case 3:
                            itemPrice.setText(String.format("%s积分", order.getGoodsPrice()));
                            itemTotalPrice.setText(String.format("¥%s", order.getBuyPrice()));
                            break;
                        case 4:
                            itemPrice.setText(String.format("¥%s", order.getGoodsPrice()));
                            itemTotalPrice.setText(String.format("¥%s", order.getBuyPrice()));
                            break;
                    }
                    break;
            }
        }

        /**
         * Codes 4 and 5 share one label; any code not listed, including 0 and negatives, yields an
         * empty string so the status view is blanked.
         */
        private String getStatusText(int status) {
            switch (status) {
                case 1:     //待付款
                    return "待付款";
                case 2:     //待发货
                    return "待发货";
                case 3:     //待收货
                    return "待收货";
                case 4:     //已完成
                case 5:     //已完成
                    return "已完成";
                case 6:     //已申请退款
                    return "已申请退款";
                case 7:     //已申请退货
                    return "已申请退货";
                case 8:     //退货成功
                    return "退货成功";
                case 9:     //退款成功
                    return "退款成功";
                case 10:    //交易失败
                    return "交易失败";
                case 11:    //交易关闭
                    return "交易关闭";
                default:
                    return "";
            }
        }

        /**
         * Every branch sets visibility and text of both buttons, so nothing from a previous order
         * survives; statuses 2, 6, 8 to 11 and unknown codes hide both.
         */
        private void updateOperateButtons(int status) {
            switch (status) {
                case 1:
                    itemOperate1.setVisibility(View.VISIBLE);
                    itemOperate0.setVisibility(View.VISIBLE);
                    itemOperate1.setText("取消订单");
                    itemOperate0.setText("立即付款");
                    break;
                case 3:
                    itemOperate1.setVisibility(View.VISIBLE);
                    itemOperate0.setVisibility(View.VISIBLE);
                    itemOperate1.setText("查看物流");
                    itemOperate0.setText("确认收货");
                    break;
                case 4:
                case 5:
                    // The receipt time is formatted with the pattern yyyyMMdd, and today likewise
                    // below, so both parse back to the start of their day and the time of day
                    // drops out of the comparison.
                    String time1 = DateFormatUtils.long2Str(order.getShTime(), "yyyyMMdd");
                    Date date = new Date();
                    //将获取到的当前日期转成yyyyMMdd格式
                    String nowDateStr = new SimpleDateFormat("yyyyMMdd").format(date);
                    //将订单日期和当前日期按yyyyMMdd格式解析
                    Date fromDate = null;
                    Date today = null;
                    SimpleDateFormat sim = new SimpleDateFormat("yyyyMMdd");
                    // If either parse fails, the stack trace is printed, the date stays null and
                    // setTime below throws NullPointerException.
                    try {
                        //将字符串转成时间类型
                        fromDate = sim.parse(time1);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    try {
                        today = sim.parse(nowDateStr);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    //将转化好的日期转成calendar类 并把currentCalendar和toDayCalendar这两个日期的毫秒数取出来
                    GregorianCalendar currentCalendar = new GregorianCalendar();
                    GregorianCalendar toDayCalendar = new GregorianCalendar();
                    currentCalendar.setTime(fromDate);
                    toDayCalendar.setTime(today);
                    long currentMin = currentCalendar.getTimeInMillis();
                    long toDayMin = toDayCalendar.getTimeInMillis();
                    // The division is long by int, so any remainder is dropped before widening;
                    // two day starts 8 days apart give 8.0.
                    double day = (toDayMin - currentMin) / (1000 * 3600 * 24);
                    // More than 7 days hides the second button; 7 or fewer, or a negative count
                    // when the receipt time is after today, keeps it.
                    if (day > 7 || day > 15) {
                        itemOperate1.setVisibility(View.VISIBLE);
                        itemOperate0.setVisibility(View.GONE);
                        itemOperate1.setText("查看物流");
                        itemOperate0.setText("");
                    } else {
                        itemOperate1.setVisibility(View.VISIBLE);
                        itemOperate0.setVisibility(View.VISIBLE);
                        itemOperate1.setText("查看物流");
                        itemOperate0.setText("申请换货");
                    }
                    break;
                case 7:
                    itemOperate1.setVisibility(View.GONE);
                    itemOperate0.setVisibility(View.VISIBLE);
                    itemOperate1.setText("");
                    itemOperate0.setText("填写单号");
                    break;
                default:
                    itemOperate1.setVisibility(View.GONE);
                    itemOperate0.setVisibility(View.GONE);
                    itemOperate1.setText("");
                    itemOperate0.setText("");
                    break;
            }
        }
    }

    /**
     * operate is 1 for itemOperate1 and 0 for itemOperate0; plain row taps arrive through the
     * inherited onItemClick with false as its last argument.
     */
    public interface OnItemOperateClickListener extends ItemClickListener {
        void onOperateClick(View view, int operate, int position);
    }

    /**
     * Replaces any earlier listener; null turns all callbacks off without touching the rows
     * already bound.
     */
    public void setOnItemOperateClickListener(OnItemOperateClickListener onItemOperateClickListener) {
        this.operateClickListener = onItemOperateClickListener;
    }
}
