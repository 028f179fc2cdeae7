/*
 * Shows a list of orders as rows in a RecyclerView, one row per OrderBean, and reports taps back
 * through a single listener. The adapter inflates the same layout for every row. bind fills a
 * holder from the order at its position: store name, status text, image, specs, counts, formatted
 * prices, freight note and up to two action buttons. Which buttons appear and what they read is
 * chosen by goods type, then section type, then status code. Taps on the row or on either button
 * are passed with the position to the listener set through setOnItemOperateClickListener, and
 * until one is set, taps do nothing.
 */
package com.dravino.jiajiahuan.ui.my.order.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.dravino.jiajiahuan.view.textview.BoldTextView;

import java.util.List;

public class OrderBoutiquePagerAdapter extends RecyclerView.Adapter {

    private Context context;

    private LayoutInflater inflater;

    /**
     * Backing list, kept by reference and read on every bind, so it is indexed by adapter
     * position; null counts as an empty list.
     */
    private List<OrderBean> orders;

    /**
     * Receives row and button taps; while it is null, the holder's notify methods drop every tap.
     */
    private OnItemOperateClickListener operateListener;

    public OrderBoutiquePagerAdapter(Context context, List<OrderBean> orders) {
        this.context = context;
        this.orders = orders;
        // The inflater is created once here and reused by every onCreateViewHolder call.
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only holders of the order row type are filled. The position indexes orders directly, so
        // the list must not shrink without the adapter being notified.
        if (holder instanceof OrderBoutiquePagerViewHolder) {
            ((OrderBoutiquePagerViewHolder) holder).bind(orders.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is still
        // passed so the layout's own size parameters apply.
        return new OrderBoutiquePagerViewHolder(inflater.inflate(R.layout.layout_item_order_boutique_pager, parent, false));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no bind runs against it.
        return orders == null ? 0 : orders.size();
    }

    /**
     * Holds the views of one row. A holder is reused for many orders, which is why bind sets every
     * text and visibility it touches on each call.
     */
    class OrderBoutiquePagerViewHolder extends BaseViewHolder {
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

        public OrderBoutiquePagerViewHolder(View itemView) {
            super(itemView);
            // The BindView fields are read right after super returns, so they are already bound by
            // then. operate0 is drawn in its selected state and operate1 is not, and bind never
            // changes these states.
            itemOperate1.setSelected(false);
            itemOperate0.setSelected(true);
        }

        /**
         * The click lambdas capture position, so the holder must be bound again whenever the
         * position of its order changes.
         */
        public void bind(OrderBean order, int position) {
            getItemView().setOnClickListener(v -> notifyItemClick(position, v));
            itemOperate1.setOnClickListener(v -> notifyOperate1Click(position, v));
            itemOperate0.setOnClickListener(v -> notifyOperate0Click(position, v));
            // A null or empty merchant name falls back to a fixed default label.
            itemStore.setText(TextUtils.isEmpty(order.getMerchant_name()) ? "示例商城自营" : order.getMerchant_name());
            itemStatus.setText(getStatusText(order.getStatusCode(), order.getSectionType()));
            // The image URL is the jiajiahuan.baseUrl system property, or a built-in default when
            // that property is unset, followed by the order's image path. A light gray placeholder
            // shows while loading, and the image is center-cropped and then given corners with a
            // radius of 2 dp.
            GlideImageLoader.loadTransformed(itemIv.getContext(),
                    new ColorDrawable(Color.LTGRAY),
                    itemIv,
                    System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.1:2001") + order.getGoodsImg(),
                    new CenterCrop(),
                    new RoundedCornersTransform(itemIv.getContext(), DensityUtil.dp2px(itemIv.getContext(), 2f)));
            itemTv.setText(order.getGoodsName());
            // Orders without a modal show an empty specs line.
            itemSpecs.setText(order.getModal() == null ? "" : order.getModal().getPropertyCombination());
            itemNum.setText(String.valueOf(order.getNum()));
            // The unit price passes jifenCash as a second amount, which only section type 3 of
            // goods type 3 uses; a null jifenCash becomes "0".
            itemPrice.setText(formatPrice(
                    order.getGoodsType(),
                    order.getSectionType(),
                    order.getGoodsPrice(),
                    order.getJifenCash() == null ? "0" : order.getJifenCash()));
            // Uses the same num as the quantity field, so num 2 reads 共2件商品 合计：.
            itemTotalNum.setText(String.format("共%s件商品 合计：", order.getNum()));
            // The total passes "0" as the second amount, so in section 3 it shows buyPrice alone,
            // e.g. "35" gives ¥ 35.0.
            itemTotalPrice.setText(formatPrice(
                    order.getGoodsType(),
                    order.getSectionType(),
                    order.getBuyPrice(),
                    "0"));
            // Freight is shown only when it parses to more than zero. The Float is formatted as it
            // is, so "8" reads (含运费：¥ 8.0), while "0" or an empty value clears the text.
            if (TextUtils.isEmpty(order.getFreightMoney()) || Float.valueOf(order.getFreightMoney()) <= 0) {
                itemCost.setText("");
            } else {
                itemCost.setText(String.format("(含运费：¥ %s)", Float.valueOf(order.getFreightMoney())));
            }
            // Both buttons start hidden and empty; only goods types 3 and 5 then change them.
            itemOperate1.setVisibility(View.GONE);
            itemOperate0.setVisibility(View.GONE);
            itemOperate1.setText("");
            itemOperate0.setText("");
            // For goods type 3, a section type outside 1 to 4 also keeps the reset state, since
            // the inner switch has no default.
            switch (order.getGoodsType()) {
                case 3: {
                    switch (order.getSectionType()) {
                        case 1: {
                            setOperateButtonsForSection1(order);
                            break;
                        }
                        case 2: {
                            setOperateButtonsForSection2(order.getStatusCode());
                            break;
                        }
                        case 3: {
                            setOperateButtonsForSection3(order.getStatusCode());
                            break;
                        }
                        case 4: {
                            setOperateButtonsForSection4(order);
                            break;
                        }

                    }
                    break;
                }
                case 5: {
                    setOperateButtonsForGoodsType5(order);
                    break;
                }
            }
        }

        /**
         * For goods type 5, the status code picks the buttons: 1 offers cancel and pay, 2 a refund
         * request, 3 logistics plus confirm receipt, 4 and 5 logistics alone on operate0, 7
         * entering a tracking number, and any other status hides both.
         */
        private void setOperateButtonsForGoodsType5(OrderBean order) {
            long now = System.currentTimeMillis();
            switch (order.getStatusCode()) {
                case 1: {
                    itemOperate1.setVisibility(View.VISIBLE);
                    itemOperate0.setVisibility(View.VISIBLE);
                    itemOperate1.setText("取消订单");
                    itemOperate0.setText("立即付款");
                    break;
                }
                case 2: {
                    itemOperate1.setVisibility(View.GONE);
                    itemOperate0.setVisibility(View.VISIBLE);
                    itemOperate1.setText("");
                    itemOperate0.setText("申请退款");
                    break;
                }
                case 3: {
                    itemOperate1.setVisibility(View.VISIBLE);
                    itemOperate0.setVisibility(View.VISIBLE);
                    itemOperate1.setText("查看物流");
                    itemOperate0.setText("确认收货");
                    break;
                }
                case 4:
                case 5: {
                    if (order.getShTime() > 0 && order.getShTime() < now) {
                        itemOperate1.setVisibility(View.GONE);
                        itemOperate0.setVisibility(View.VISIBLE);
                        itemOperate1.setText("");
                        itemOperate0.setText("查看物流");
                    } else {
                        itemOperate1.setVisibility(View.GONE);
                        itemOperate0.setVisibility(View.VISIBLE);
                        itemOperate1.setText("");
                        itemOperate0.setText("查看物流");
                    }
                    break;
                }
                case 7: {
                    itemOperate1.setVisibility(View.GONE);
                    itemOperate0.setVisibility(View.VISIBLE);
                    itemOperate1.setText("");
                    itemOperate0.setText("填写单号");
                    break;
                }
                default: {
                    itemOperate1.setVisibility(View.GONE);
                    itemOperate0.setVisibility(View.GONE);
                    itemOperate1.setText("");
                    itemOperate0.setText("");
                    break;
                }
            }
        }

        /**
         * Section 4 matches the goods type 5 table except for statuses 4 and 5. When shTime is
         * positive and earlier than the current time in epoch milliseconds, only logistics is
         * offered. Otherwise, including a zero shTime, operate0 offers a return request and
         * logistics moves to operate1.
         */
        private void setOperateButtonsForSection4(OrderBean order) {
            long now = System.currentTimeMillis();
            switch (order.getStatusCode()) {
                case 1: {
                    itemOperate1.setVisibility(View.VISIBLE);
                    itemOperate0.setVisibility(View.VISIBLE);
                    itemOperate1.setText("取消订单");
                    itemOperate0.setText("立即付款");
                    break;
                }
                case 2: {
                    itemOperate1.setVisibility(View.GONE);
                    itemOperate0.setVisibility(View.VISIBLE);
                    itemOperate1.setText("");
                    itemOperate0.setText("申请退款");
                    break;
                }
                case 3: {
                    itemOperate1.setVisibility(View.VISIBLE);
                    itemOperate0.setVisibility(View.VISIBLE);
                    itemOperate1.setText("查看物流");
                    itemOperate0.setText("确认收货");
                    break;
                }
                case 4:
                case 5: {
                    // For example, shTime 0 or a time still in the future takes the else branch
                    // and shows two buttons, while a past time leaves only operate0 visible.
                    if (order.getShTime() > 0 && order.getShTime() < now) {
                        itemOperate1.setVisibility(View.GONE);
                        itemOperate0.setVisibility(View.VISIBLE);
                        itemOperate1.setText("");
                        itemOperate0.setText("查看物流");
                    } else {
                        itemOperate1.setVisibility(View.VISIBLE);
                        itemOperate0.setVisibility(View.VISIBLE);
                        itemOperate1.setText("查看物流");
                        itemOperate0.setText("申请退货");
                    }
                    break;
                }
                case 7: {
                    itemOperate1.setVisibility(View.GONE);
                    itemOperate0.setVisibility(View.VISIBLE);
                    itemOperate1.setText("");
                    itemOperate0.setText("填写单号");
                    break;
                }
                default: {
                    itemOperate1.setVisibility(View.GONE);
                    itemOperate0.setVisibility(View.GONE);
                    itemOperate1.setText("");
                    itemOperate0.setText("");
                    break;
                }
            }
        }

        /**
         * Section 3 has no time check and no status 7 case, so status 7 falls to the default and
         * hides both buttons, and statuses 4 and 5 always show logistics alone.
         */
        private void setOperateButtonsForSection3(int status) {
            switch (status) {
                case 1: {
                    itemOperate1.setVisibility(View.VISIBLE);
                    itemOperate0.setVisibility(View.VISIBLE);
                    itemOperate1.setText("取消订单");
                    itemOperate0.setText("立即付款");
                    break;
                }
                case 2: {
                    itemOperate1.setVisibility(View.GONE);
                    itemOperate0.setVisibility(View.VISIBLE);
                    itemOperate1.setText("");
                    itemOperate0.setText("申请退款");
                    break;
                }
                case 3: {
                    itemOperate1.setVisibility(View.VISIBLE);
                    itemOperate0.setVisibility(View.VISIBLE);
                    itemOperate1.setText("查看物流");
                    itemOperate0.setText("确认收货");
                    break;
                }
                case 4:
                case 5: {
                    itemOperate1.setVisibility(View.GONE);
                    itemOperate0.setVisibility(View.VISIBLE);
                    itemOperate1.setText("");
                    itemOperate0.setText("查看物流");
                    break;
                }
                default: {
                    itemOperate1.setVisibility(View.GONE);
                    itemOperate0.setVisibility(View.GONE);
                    itemOperate1.setText("");
                    itemOperate0.setText("");
                    break;
                }
            }
        }

        /**
         * Section 2 uses the same table as section 3: status 7 and any status outside 1 to 5 hide
         * both buttons.
         */
        private void setOperateButtonsForSection2(int status) {
            switch (status) {
                case 1: {
                    itemOperate1.setVisibility(View.VISIBLE);
                    itemOperate0.setVisibility(View.VISIBLE);
                    itemOperate1.setText("取消订单");
                    itemOperate0.setText("立即付款");
                    break;
                }
                case 2: {
                    itemOperate1.setVisibility(View.GONE);
                    itemOperate0.setVisibility(View.VISIBLE);
                    itemOperate1.setText("");
                    itemOperate0.setText("申请退款");
                    break;
                }
                case 3: {
                    itemOperate1.setVisibility(View.VISIBLE);
                    itemOperate0.setVisibility(View.VISIBLE);
                    itemOperate1.setText("查看物流");
                    itemOperate0.setText("确认收货");
                    break;
                }
                case 4:
                case 5: {
                    itemOperate1.setVisibility(View.GONE);
                    itemOperate0.setVisibility(View.VISIBLE);
                    itemOperate1.setText("");
                    itemOperate0.setText("查看物流");
                    break;
                }
                default: {
                    itemOperate1.setVisibility(View.GONE);
                    itemOperate0.setVisibility(View.GONE);
                    itemOperate1.setText("");
                    itemOperate0.setText("");
                    break;
                }
            }
        }

        /**
         * Section 1 uses the same table as section 4, including the shTime test that decides
         * whether statuses 4 and 5 still offer a return request.
         */
        private void setOperateButtonsForSection1(OrderBean order) {
            long now = System.currentTimeMillis();
            switch (order.getStatusCode()) {
                case 1: {
                    itemOperate1.setVisibility(View.VISIBLE);
                    itemOperate0.setVisibility(View.VISIBLE);
                    itemOperate1.setText("取消订单");
                    itemOperate0.setText("立即付款");
                    break;
                }
                case 2: {
                    itemOperate1.setVisibility(View.GONE);
                    itemOperate0.setVisibility(View.VISIBLE);
                    itemOperate1.setText("");
                    itemOperate0.setText("申请退款");
                    break;
                }
                case 3: {
                    itemOperate1.setVisibility(View.VISIBLE);
                    itemOperate0.setVisibility(View.VISIBLE);
                    itemOperate1.setText("查看物流");
                    itemOperate0.setText("确认收货");
                    break;
                }
                case 4:
                case 5: {
                    if (order.getShTime() > 0 && order.getShTime() < now) {
                        itemOperate1.setVisibility(View.GONE);
                        itemOperate0.setVisibility(View.VISIBLE);
                        itemOperate1.setText("");
                        itemOperate0.setText("查看物流");
                    } else {
                        itemOperate1.setVisibility(View.VISIBLE);
                        itemOperate0.setVisibility(View.VISIBLE);
                        itemOperate1.setText("查看物流");
                        itemOperate0.setText("申请退货");
                    }
                    break;
                }
                case 7: {
                    itemOperate1.setVisibility(View.GONE);
                    itemOperate0.setVisibility(View.VISIBLE);
                    itemOperate1.setText("");
                    itemOperate0.setText("填写单号");
                    break;
                }
                default: {
                    itemOperate1.setVisibility(View.GONE);
                    itemOperate0.setVisibility(View.GONE);
                    itemOperate1.setText("");
                    itemOperate0.setText("");
                    break;
                }
            }
        }

        /**
         * Maps a status code to its label. Codes 4 and 5 share one label, and codes outside 1 to
         * 11 return an empty string.
         */
        private String getStatusText(int status, int sectionType) {
            String text = "";
            switch (status) {
                case 1: {
                    text = "待付款";
                    break;
                }
                case 2: {
                    text = "待发货";
                    break;
                }
                case 3: {
                    text = "待收货";
                    break;
                }
                case 4:
                case 5: {
                    text = "已完成";
                    break;
                }
                case 6: {
                    text = "已申请退款";
                    break;
                }
                case 7: {
                    text = "已申请退货";
                    break;
                }
                case 8: {
                    text = "退货成功";
                    break;
                }
                case 9: {
                    text = "退款成功";
                    break;
                }
                case 10: {
                    text = "交易失败";
                    break;
                }
                case 11: {
                    text = "交易关闭";
                    break;
                }
            }
            return text;
        }

        /**
         * Formats an amount by goods type. Types 1 and 2 append a fixed unit label to the raw
         * text, type 5 parses it to a double first, and type 3 depends on section type, where only
         * section 3 parses the amount and adds jifenCash. Branches that do not parse keep the
         * string as given, so "12.50" stays ¥ 12.50 in section 1, but section 3 with jifenCash "2"
         * turns it into ¥ 14.5.
         */
        private String formatPrice(int goodsType, int sectionType, String goodsPrice, String jifenCash) {
            String string = "";
            switch (goodsType) {
                case 1:
                case 2: {
                    string = String.format("%s乐钻", goodsPrice);
                    break;
                }
                case 3: {
                    switch (sectionType) {
                        case 1:
                        case 2: {
                            string = String.format("¥ %s", goodsPrice);
                            break;
                        }
                        case 3: {
                            // Null amounts count as zero here, e.g. goodsPrice null with jifenCash
                            // "3" gives ¥ 3.0.
                            double price0 = Double.parseDouble(goodsPrice == null ? "0" : goodsPrice);
                            double price1 = Double.parseDouble(jifenCash == null ? "0" : jifenCash);
                            string = String.format("¥ %s", price0 + price1);
                            break;
                        }
                        case 4: {
                            string = String.format("¥ %s", goodsPrice);
                            break;
                        }
                        // An unknown section type shows the amount with no currency sign.
                        default: {
                            string = String.format("%s", goodsPrice);
                        }
                    }
                    break;
                }
                case 5: {
                    string = String.format("¥ %s", Double.parseDouble(goodsPrice));
                    break;
                }
                default: {
                    string = String.format("%s", goodsPrice);
                    break;
                }
            }
            return string;
        }

        /**
         * The tapped view v is not passed on; the listener always receives the whole row view, the
         * position and false.
         */
        private void notifyItemClick(int position, View v) {
            if (operateListener != null) {
                operateListener.onItemClick(getItemView(), position, false);
            }
        }

        /**
         * Index 1 is reported for itemOperate1 and 0 for itemOperate0. The index does not say
         * which label was showing, so listeners must work out the action from the order's own
         * state.
         */
        private void notifyOperate1Click(int position, View v) {
            if (operateListener != null) {
                operateListener.onItemOperate(getItemView(), 1, position);
            }
        }

        private void notifyOperate0Click(int position, View v) {
            if (operateListener != null) {
                operateListener.onItemOperate(getItemView(), 0, position);
            }
        }

    }

    /**
     * Replaces any earlier listener, and passing null turns taps back into no-ops. It can be set
     * after rows are bound because each tap reads the field when it happens.
     */
    public void setOnItemOperateClickListener(OnItemOperateClickListener operateClickListener) {
        operateListener = operateClickListener;
    }

    /**
     * Adds button taps to the row taps of ItemClickListener; the holder sends 1 or 0 as
     * operateIndex.
     */
    public interface OnItemOperateClickListener extends ItemClickListener {
        void onItemOperate(View v, int operateIndex, int position);
    }

}
