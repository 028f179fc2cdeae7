/*
 * Shows a list of OrderBean records as order rows in a RecyclerView and reports row taps and the
 * two per-row action buttons to one optional listener. onCreateViewHolder inflates a row and wraps
 * it in the inner holder; onBindViewHolder hands the bean at each position to bind. bind fills the
 * status, image, name, specs, counts, prices and freight note. It then picks the captions and
 * visibility of itemOperate1 and itemOperate0 from the goods type, section type and status code.
 * Click handlers read the adapter's listener field at click time, so setting the listener after
 * binding still takes effect.
 */
package com.dravino.jiajiahuan.ui.my.order.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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

/**
 * The adapter is declared with a raw RecyclerView.Adapter, so callbacks receive the base
 * ViewHolder type and onBindViewHolder has to check and cast it.
 */
public class OrderSearchResultAdapter extends RecyclerView.Adapter {

    private OnItemOperateClickListener onItemOperateClickListener;
    private Context                    context;
    /**
     * The list is stored as given and not copied. Callers that change it must notify the adapter
     * themselves.
     */
    private List<OrderBean>            orderBeans;
    private LayoutInflater             inflater;

    public OrderSearchResultAdapter(Context context, List<OrderBean> orderBeans) {
        this.context = context;
        this.orderBeans = orderBeans;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter may be built before any data has arrived.
        return orderBeans == null ? 0 : orderBeans.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are skipped; only rows made by onCreateViewHolder below ever
        // get data.
        if (holder instanceof OrderSearchResultAdapterViewHolder) {
            ((OrderSearchResultAdapterViewHolder) holder).bind(orderBeans.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row's layout params come from the
        // RecyclerView, while RecyclerView itself does the attaching.
        return new OrderSearchResultAdapterViewHolder(inflater.inflate(R.layout.layout_item_order_search_result, parent, false));
    }

    public void setOnItemOperateClickListener(OnItemOperateClickListener onItemOperateClickListener) {
        this.onItemOperateClickListener = onItemOperateClickListener;
    }

    /**
     * Extends ItemClickListener so one object handles both whole-row taps, sent through
     * onItemClick, and button taps, sent through onItemOperate.
     */
    public interface OnItemOperateClickListener extends ItemClickListener {

        /**
         * 操作项点击事件
         *
         * @param view      点击的View
         * @param operate   0-itemOperate0   1-itemOperate1
         * @param adapterId 适配器中的位置
         */
        void onItemOperate(View view, int operate, int adapterId);

    }

    /**
     * An inner, non-static class, so every holder can read the adapter's current
     * onItemOperateClickListener when a click happens.
     */
    class OrderSearchResultAdapterViewHolder extends BaseViewHolder {

        @BindView(R.id.itemStore)
        BoldTextView itemStore;
        @BindView(R.id.itemStatus)
        TextView     itemStatus;
        @BindView(R.id.itemIv)
        ImageView    itemIv;
        @BindView(R.id.itemTv)
        TextView     itemTv;
        @BindView(R.id.itemSpecs)
        TextView     itemSpecs;
        @BindView(R.id.itemNum)
        TextView     itemNum;
        @BindView(R.id.itemPrice)
        TextView     itemPrice;
        @BindView(R.id.itemTotalNum)
        TextView     itemTotalNum;
        @BindView(R.id.itemTotalPrice)
        TextView     itemTotalPrice;
        @BindView(R.id.itemCost)
        TextView     itemCost;
        @BindView(R.id.itemOperate1)
        TextView     itemOperate1;
        @BindView(R.id.itemOperate0)
        TextView     itemOperate0;

        /**
         * The views must already be bound when super returns, because itemOperate1 and
         * itemOperate0 are used right after it. The selected states set here are fixed once per
         * holder; bind never changes them, so they stay the same across recycling.
         */
        public OrderSearchResultAdapterViewHolder(View itemView) {
            super(itemView);
            itemOperate1.setSelected(false);
            itemOperate0.setSelected(true);
        }

        /**
         * Every call resets listeners, texts and images, because a recycled holder still shows the
         * previous row's content.
         */
        public void bind(OrderBean bean, int position) {
            // 点击事件
            getItemView().setOnClickListener(v -> onItemClick(position, v));
            itemOperate1.setOnClickListener(v -> onOperate1Click(position, v));
            itemOperate0.setOnClickListener(v -> onOperate0Click(position, v));

            // 状态
            itemStatus.setText(getStatusText(bean.getStatusCode(), bean.getGoodsType()));
            // 商品预览图
            Drawable drawable = new ColorDrawable(Color.LTGRAY);
            // Gray placeholder while loading. The image URL is the jiajiahuan.baseUrl system
            // property, or a fixed default when that property is unset, with the bean's relative
            // goods image path appended. The image is center-cropped, then rounded with a 2dp
            // radius converted to pixels for this device.
            GlideImageLoader.loadTransformed(itemIv.getContext(), drawable, itemIv
                    , System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + bean.getGoodsImg()
                    , new CenterCrop(), new RoundedCornersTransform(itemIv.getContext(), DensityUtil.dp2px(itemIv.getContext(), 2.0F)));
            // 商品名
            itemTv.setText(bean.getGoodsName());
            // 商品规格
            itemSpecs.setText(bean.getModal() == null ? "" : bean.getModal().getPropertyCombination());
            // 购买数量
            itemNum.setText(String.valueOf(bean.getNum()));
            // 共x件商品 合计：
            itemTotalNum.setText(String.format("共%s件商品 合计：", bean.getNum()));
            // 是否包含邮费
            if (TextUtils.isEmpty(bean.getFreightMoney()) || Float.valueOf(bean.getFreightMoney()) <= 0) {
                // An empty freight value, or one that parses to zero or less, hides the note. A
                // non-numeric value throws NumberFormatException from Float.valueOf.
                itemCost.setText("");
            } else {
                // The value is re-parsed, so it prints in Float form. Example: "12.5" gives
                // "(含运费：¥12.5)", and "12" gives "(含运费：¥12.0)".
                itemCost.setText(String.format("(含运费：¥%s)", Float.valueOf(bean.getFreightMoney())));
            }

            // Goods type 3 picks buttons and currency per section type: sections 1, 2 and 4 show
            // prices in yuan, while section 3 shows the unit price in 积分 and the total in yuan.
            // Goods types 1 and 2 show both prices in 乐钻.
            switch (bean.getGoodsType()) {
                case 3:
                    switch (bean.getSectionType()) {
                        case 1:
                            updateButtonsForType1(bean);
                            // The unit price comes from goodsPrice and the row total from
                            // buyPrice; both are printed as stored, with no re-parsing.
                            itemPrice.setText(String.format("¥%s", bean.getGoodsPrice()));
                            itemTotalPrice.setText(String.format("¥%s", bean.getBuyPrice()));
                            break;
                        case 2:
                            updateButtonsForType2(bean.getStatusCode());
                            itemPrice.setText(String.format("¥%s", bean.getGoodsPrice()));
                            itemTotalPrice.setText(String.format("¥%s", bean.getBuyPrice()));
                            break;
                        case 3:
                            updateButtonsForType3(bean.getStatusCode());
                            itemPrice.setText(String.format("%s积分", bean.getGoodsPrice()));
                            itemTotalPrice.setText(String.format("¥%s", bean.getBuyPrice()));
                            break;
                        case 4:
                            updateButtonsForType4(bean);
                            itemPrice.setText(String.format("¥%s", bean.getGoodsPrice()));
                            itemTotalPrice.setText(String.format("¥%s", bean.getBuyPrice()));
                            break;
                    }
                    break;
                case 1:
                case 2:// 乐钻
                    if (bean.getGoodsType() == 1) {
                        updateButtonsForGoodsType1(bean.getStatusCode());
                    }
                    updateButtonsForOtherGoods(bean.getStatusCode());
                    itemPrice.setText(String.format("%s乐钻", bean.getGoodsPrice()));
                    // Empty gold amounts count as zero so they can be added. Non-numeric strings
                    // throw NumberFormatException.
                    String whiteGold = TextUtils.isEmpty(bean.getWhiteGold()) ? "0" : bean.getWhiteGold();
                    String redGold = TextUtils.isEmpty(bean.getRedGold()) ? "0" : bean.getRedGold();
                    // The total is white plus red gold, summed as floats. Example: "3" and "2.5"
                    // give "5.5乐钻", and both empty gives "0.0乐钻".
                    itemTotalPrice.setText(String.format("%s乐钻", Float.valueOf(whiteGold) + Float.valueOf(redGold)));
                    break;
            }
        }

        private void updateButtonsForGoodsType1(int statusCode) {
            // Status 3 offers 查看物流 and 确认收货, statuses 4 and 5 offer 查看物流 and 申请换货, status 7 offers
            // only 填写单号, and statuses 2 and 9 hide both buttons. Any other status has no case here
            // and leaves the buttons as they were.
            switch (statusCode) {
                case 3: // 待收货
                    itemOperate1.setVisibility(View.VISIBLE);
                    itemOperate0.setVisibility(View.VISIBLE);
                    itemOperate1.setText("查看物流");
                    itemOperate0.setText("确认收货");
                    break;
                case 4: // 已完成
                case 5: // 已完成
                    itemOperate1.setVisibility(View.VISIBLE);
                    itemOperate0.setVisibility(View.VISIBLE);
                    itemOperate1.setText("查看物流");
                    itemOperate0.setText("申请换货");
                    break;
                case 7: // 已申请退货
                    itemOperate1.setVisibility(View.GONE);
                    itemOperate0.setVisibility(View.VISIBLE);
                    itemOperate1.setText("");
                    itemOperate0.setText("填写单号");
                    break;
                case 2: // 待发货
                case 9: // 退款成功
                    itemOperate1.setVisibility(View.GONE);
                    itemOperate0.setVisibility(View.GONE);
                    itemOperate1.setText("");
                    itemOperate0.setText("");
                    break;
            }
        }

        private void updateButtonsForOtherGoods(int statusCode) {
            // Unlike the goods-type-1 table, this one adds status 1, 待付款, with 取消订单 and 立即付款. Its
            // default branch hides both buttons for every other code, so each status leaves the
            // row in a defined state.
            switch (statusCode) {
                case 1: // 待付款
                    itemOperate1.setVisibility(View.VISIBLE);
                    itemOperate0.setVisibility(View.VISIBLE);
                    itemOperate1.setText("取消订单");
                    itemOperate0.setText("立即付款");
                    break;
                case 3: // 待收货
                    itemOperate1.setVisibility(View.VISIBLE);
                    itemOperate0.setVisibility(View.VISIBLE);
                    itemOperate1.setText("查看物流");
                    itemOperate0.setText("确认收货");
                    break;
                case 4: // 已完成
                case 5: // 已完成
                    itemOperate1.setVisibility(View.VISIBLE);
                    itemOperate0.setVisibility(View.VISIBLE);
                    itemOperate1.setText("查看物流");
                    itemOperate0.setText("申请换货");
                    break;
                case 7: // 已申请退货
                    itemOperate1.setVisibility(View.GONE);
                    itemOperate0.setVisibility(View.VISIBLE);
                    itemOperate1.setText("");
                    itemOperate0.setText("填写单号");
                    break;
                case 2: // 待发货
                case 9: // 退款成功
                default:
                    itemOperate1.setVisibility(View.GONE);
                    itemOperate0.setVisibility(View.GONE);
                    itemOperate1.setText("");
                    itemOperate0.setText("");
                    break;
            }
        }

        private void updateButtonsForType3(int statusCode) {
            // Section type 3 never offers cancel or exchange. When only one action applies it goes
            // on itemOperate0, with itemOperate1 hidden, so a single visible button always reports
            // operate 0.
            switch (statusCode) {
                case 1:// "待付款"
                    itemOperate1.setVisibility(View.GONE);
                    itemOperate0.setVisibility(View.VISIBLE);
                    itemOperate1.setText("");
                    itemOperate0.setText("立即付款");
                    break;
                case 3:// "待收货"
                    itemOperate1.setVisibility(View.VISIBLE);
                    itemOperate0.setVisibility(View.VISIBLE);
                    itemOperate1.setText("查看物流");
                    itemOperate0.setText("确认收货");
                    break;
                case 4: // 已完成
                case 5: // 已完成
                    itemOperate1.setVisibility(View.GONE);
                    itemOperate0.setVisibility(View.VISIBLE);
                    itemOperate1.setText("");
                    itemOperate0.setText("查看物流");
                    break;
                case 2: // 待发货
                case 7: // 已申请退货
                case 9: // "退款成功"
                default:
                    itemOperate1.setVisibility(View.GONE);
                    itemOperate0.setVisibility(View.GONE);
                    itemOperate1.setText("");
                    itemOperate0.setText("");
                    break;
            }
        }

        private void updateButtonsForType4(OrderBean bean) {
            // nowTime is read once per bind, so the 4 and 5 branch compares shTime against the
            // moment this row was bound, not the moment of a later click.
            long nowTime = System.currentTimeMillis();
            switch (bean.getStatusCode()) {
                case 2:// "待发货"
                    itemOperate1.setVisibility(View.GONE);
                    itemOperate0.setVisibility(View.VISIBLE);
                    itemOperate1.setText("");
                    itemOperate0.setText("申请退款");
                    break;
                case 3:// "待收货"
                    itemOperate1.setVisibility(View.VISIBLE);
                    itemOperate0.setVisibility(View.VISIBLE);
                    itemOperate1.setText("查看物流");
                    itemOperate0.setText("确认收货");
                    break;
                case 1:// "待付款"
                    itemOperate1.setVisibility(View.VISIBLE);
                    itemOperate0.setVisibility(View.VISIBLE);
                    itemOperate1.setText("取消订单");
                    itemOperate0.setText("立即付款");
                    break;
                case 7:// 已申请退货
                    itemOperate1.setVisibility(View.GONE);
                    itemOperate0.setVisibility(View.VISIBLE);
                    itemOperate1.setText("");
                    itemOperate0.setText("填写单号");
                    break;
                case 4: // 已完成
                case 5: // 已完成
                    // shTime of zero or less counts as unset. A positive shTime earlier than now
                    // drops the return offer and leaves only 查看物流. Example: with shTime 0, or a
                    // shTime still in the future, both 查看物流 and 申请退货 appear.
                    if (bean.getShTime() > 0 && bean.getShTime() < nowTime) {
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
                case 9:// 退款成功
                case 11:// 交易关闭
                default:
                    itemOperate1.setVisibility(View.GONE);
                    itemOperate0.setVisibility(View.GONE);
                    itemOperate1.setText("");
                    itemOperate0.setText("");
                    break;
            }
        }


        /**
         * Same button layout as section type 3; the two sections differ only in the price unit
         * that bind sets.
         */
        private void updateButtonsForType2(int statusCode) {
            switch (statusCode) {
                case 1: // 待付款
                    itemOperate1.setVisibility(View.GONE);
                    itemOperate0.setVisibility(View.VISIBLE);
                    itemOperate1.setText("");
                    itemOperate0.setText("立即付款");
                    break;
                case 3: // 待收货
                    itemOperate1.setVisibility(View.VISIBLE);
                    itemOperate0.setVisibility(View.VISIBLE);
                    itemOperate1.setText("查看物流");
                    itemOperate0.setText("确认收货");
                    break;
                case 4: // 已完成
                case 5: // 已完成
                    itemOperate1.setVisibility(View.GONE);
                    itemOperate0.setVisibility(View.VISIBLE);
                    itemOperate1.setText("");
                    itemOperate0.setText("查看物流");
                    break;
                case 2: // 待发货
                case 7: // 已申请退货
                case 9: // 退款成功
                default:
                    itemOperate1.setVisibility(View.GONE);
                    itemOperate0.setVisibility(View.GONE);
                    itemOperate1.setText("");
                    itemOperate0.setText("");
                    break;
            }
        }

        private void updateButtonsForType1(OrderBean bean) {
            // Matches the section-type-4 table for every status except default handling, with 11
            // falling to default here. Both tables use the same shTime rule for completed orders.
            long nowTime = System.currentTimeMillis();
            switch (bean.getStatusCode()) {
                case 1: // 待付款
                    itemOperate1.setVisibility(View.VISIBLE);
                    itemOperate0.setVisibility(View.VISIBLE);
                    itemOperate1.setText("取消订单");
                    itemOperate0.setText("立即付款");
                    break;
                case 3: // 待收货
                    itemOperate1.setVisibility(View.VISIBLE);
                    itemOperate0.setVisibility(View.VISIBLE);
                    itemOperate1.setText("查看物流");
                    itemOperate0.setText("确认收货");
                    break;
                case 4: // 已完成
                case 5: // 已完成
                    // Same cutoff as in updateButtonsForType4: shTime must be set (greater than 0)
                    // and already in the past for the return button to disappear.
                    if (bean.getShTime() > 0 && bean.getShTime() < nowTime) {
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
                case 7: // 已申请退货
                    itemOperate1.setVisibility(View.GONE);
                    itemOperate0.setVisibility(View.VISIBLE);
                    itemOperate1.setText("");
                    itemOperate0.setText("填写单号");
                    break;
                // Pending shipment offers only a refund request, on itemOperate0, which matches
                // section type 4 but not sections 2 and 3, where this status hides both buttons.
                case 2: // 待发货
                    itemOperate1.setVisibility(View.GONE);
                    itemOperate0.setVisibility(View.VISIBLE);
                    itemOperate1.setText("");
                    itemOperate0.setText("申请退款");
                    break;
                case 9: // 退款成功
                default:
                    itemOperate1.setVisibility(View.GONE);
                    itemOperate0.setVisibility(View.GONE);
                    itemOperate1.setText("");
                    itemOperate0.setText("");
                    break;
            }
        }

        private void onItemClick(int position, View view) {
            if (onItemOperateClickListener != null) {
                // The whole row view is reported, not the clicked view, and the trailing false is
                // passed as-is to ItemClickListener. A missing listener turns the tap into a
                // no-op.
                onItemOperateClickListener.onItemClick(getItemView(), position, false);
            }
        }

        private void onOperate0Click(int position, View view) {
            if (onItemOperateClickListener != null) {
                // Operate index 0 always means itemOperate0, whatever caption it has at the
                // moment. The listener must look up the bean by position and status to know which
                // action was meant.
                onItemOperateClickListener.onItemOperate(getItemView(), 0, position);
            }
        }

        private void onOperate1Click(int position, View view) {
            if (onItemOperateClickListener != null) {
                // Index 1 identifies itemOperate1. Its caption varies by status, such as 取消订单 or
                // 查看物流.
                onItemOperateClickListener.onItemOperate(getItemView(), 1, position);
            }
        }


        private String formatPrice(int type, int sectionType, String basicPrice) {
            String result = "";
            switch (type) {
                case 1:
                case 2:
                    result = String.format("%s乐钻", basicPrice);
                    break;
                case 3:
                    switch (sectionType) {
                        case 1:
                        case 2:
                            result = String.format("¥%s", basicPrice);
                            break;
                        case 3:
                            result = String.format("%s积分", basicPrice);
                            break;
                        case 4:
                            result = String.format("¥%s", basicPrice);
                            break;
                    }
                    break;
            }
            if (TextUtils.isEmpty(result)) {
                result = String.format("%s", basicPrice);
            }
            return result;
        }

        /**
         * Maps status codes 1 through 11 to labels. Code 1 reads 竞购中 for goods type 1 and 待付款
         * otherwise. Codes 4 and 5 share 已完成. Any unknown code gives an empty string, which blanks
         * the status text.
         */
        private String getStatusText(int statusCode, int goodsType) {
            String statusText = "";
            switch (statusCode) {
                case 1:
                    statusText = goodsType == 1 ? "竞购中" : "待付款";
                    break;
                case 2:
                    statusText = "待发货";
                    break;
                case 3:
                    statusText = "待收货";
                    break;
                case 4:
                case 5:
                    statusText = "已完成";
                    break;
                case 6:
                    statusText = "已申请退款";
                    break;
                case 7:
                    statusText = "已申请退货";
                    break;
                case 8:
                    statusText = "退货成功";
                    break;
                case 9:
                    statusText = "退款成功";
                    break;
                case 10:
                    statusText = "交易失败";
                    break;
                case 11:
                    statusText = "交易关闭";
                    break;
            }
            return statusText;
        }
    }
}
