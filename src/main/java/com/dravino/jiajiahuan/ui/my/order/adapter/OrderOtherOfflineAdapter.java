/*
 * Shows a list of offline orders, one row per ResourceBean, with a nested list of that order's
 * goods inside each row. onBindViewHolder hands the order at a position to the row holder. The
 * holder fills in the store name, status text, goods list and totals, and sets the two action
 * buttons from the status code. Each bind that has goods creates a fresh inner goods adapter. Row
 * and button clicks go to the one listener from setOnItemOperateClickListener, with the position
 * captured at bind time.
 */
package com.dravino.jiajiahuan.ui.my.order.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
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
import com.dravino.jiajiahuan.bean.my.OrderOfflineBean;
import com.dravino.jiajiahuan.util.DensityUtil;
import com.dravino.jiajiahuan.util.NumberUtils;
import com.dravino.jiajiahuan.view.textview.BoldTextView;

import java.util.List;

public class OrderOtherOfflineAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<OrderOfflineBean.ResourceBean> data;
    private LayoutInflater inflater;
    /**
     * May stay null; each click handler checks it first, so clicks made before a listener is set
     * are dropped.
     */
    private OnItemOperateClickListener operateClickListener;

    public OrderOtherOfflineAdapter(Context context, List<OrderOfflineBean.ResourceBean> data) {
        this.context = context;
        this.data = data;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return this.data == null ? 0 : this.data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof OrderOfflinePagerViewHolder) {
            ((OrderOfflinePagerViewHolder) viewHolder).bind(data.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view type argument is ignored, so every row uses the same layout. It is inflated
        // with attachToRoot false because RecyclerView adds the row itself.
        return new OrderOfflinePagerViewHolder(inflater.inflate(R.layout.layout_item_order_other_offline, viewGroup, false));
    }

    public void setOnItemOperateClickListener(OnItemOperateClickListener onItemOperateClickListener) {
        this.operateClickListener = onItemOperateClickListener;
    }

    class OrderOfflinePagerViewHolder extends BaseViewHolder {
        @BindView(R.id.itemStore)
        BoldTextView itemStore;
        @BindView(R.id.itemStatus)
        TextView itemStatus;
        @BindView(R.id.goods)
        RecyclerView goods;
        @BindView(R.id.itemTotalNum)
        TextView itemTotalNum;
        @BindView(R.id.itemTotalPrice)
        TextView itemTotalPrice;
        @BindView(R.id.itemOperate1)
        TextView itemOperate1;
        @BindView(R.id.itemOperate0)
        TextView itemOperate0;

        OrderOfflineGoodsAdapter goodsAdapter;

        /**
         * The view fields are read right after super returns, so they must be bound by then. The
         * selected flags and the layout manager are set once per holder, and bind never touches
         * them.
         */
        public OrderOfflinePagerViewHolder(View itemView) {
            super(itemView);
            itemOperate1.setSelected(false);
            itemOperate0.setSelected(true);
            goods.setLayoutManager(new LinearLayoutManager(context));
        }

        private void bindGoods(OrderOfflineBean.ResourceBean data) {
            // With a null or empty goods list nothing below runs: no adapter is set and the totals
            // are not written.
            if (data.getGoodsData() == null || data.getGoodsData().isEmpty())
                return;
            // A recycled holder must show the goods of the order it is now bound to
            goodsAdapter = new OrderOfflineGoodsAdapter(context, data.getGoodsData());
            goods.setAdapter(goodsAdapter);
            int num = 0;
            double price = 0;
            // Totals count quantities, not lines. Example: goods with number 2 at price "9.5" and
            // number 1 at an empty price give num 3 and price 2*9.5 + 1*0 = 19.0. A non-numeric
            // price makes Double.parseDouble throw NumberFormatException out of bind.
            for (OrderOfflineBean.ResourceBean.GoodsDataBean datum : data.getGoodsData()) {
                num += datum.getNumber();
                price += datum.getNumber() * Double.parseDouble(TextUtils.isEmpty(datum.getPrice()) ? "0" : datum.getPrice());
            }
            itemTotalNum.setText(String.format("共%s件商品 合计：", num));
            // The double sum goes through NumberUtils.roundToScale with scale 2 before it is
            // formatted after the currency sign.
            itemTotalPrice.setText(String.format("¥ %s", NumberUtils.roundToScale(price, 2)));
        }

        public void bind(OrderOfflineBean.ResourceBean data, int position) {
            // Listeners are set again on every bind, replacing those of the previous order. The
            // position they report is the one passed to this bind.
            getItemView().setOnClickListener(v -> onItemClick(position, v));
            itemOperate1.setOnClickListener(v -> onOperate1Click(position, v));
            itemOperate0.setOnClickListener(v -> onOperate0Click(position, v));
            // The merchant name is shown only when merchant info exists and has a non-empty id;
            // otherwise the fixed platform label is used.
            itemStore.setText(data.getMerchantInfo() != null && !TextUtils.isEmpty(data.getMerchantInfo().getMerchantId()) ? data.getMerchantInfo().getMerchant_name() : "平台自营");
            itemStatus.setText(getStatusText(data.getStatusCode()));
            bindGoods(data);
            // This runs after the goods and status are set. It resets both buttons itself, so it
            // needs nothing left over from an earlier bind.
            updateOperateButtons(data.getStatusCode());
        }

        private void onItemClick(int position, View view) {
            if (operateClickListener != null) operateClickListener.onItemClick(getItemView(), position, false);
        }

        private void onOperate1Click(int position, View view) {
            // itemOperate1 reports operate 1 and itemOperate0 reports operate 0; the listener must
            // map these to the action shown for the order's status.
            if (operateClickListener != null) operateClickListener.onItemOperate(getItemView(), 1, position);
        }

        private void onOperate0Click(int position, View view) {
            if (operateClickListener != null) operateClickListener.onItemOperate(getItemView(), 0, position);
        }

        private void updateOperateButtons(int statusCode) {
            // Both buttons are hidden first because holders are recycled, so codes without a case,
            // such as 3, 4 and 5, keep both hidden. Example: status 2 ends with only itemOperate0
            // visible, while statuses 1 and 6 show both buttons.
            itemOperate1.setVisibility(View.GONE);
            itemOperate0.setVisibility(View.GONE);
            switch (statusCode) {
                case 1://待付款
                    itemOperate1.setVisibility(View.VISIBLE);
                    itemOperate1.setText("取消订单");
                    itemOperate0.setVisibility(View.VISIBLE);
                    itemOperate0.setText("立即支付");
                    break;
                case 2://待买家取货
                    itemOperate1.setVisibility(View.GONE);
                    itemOperate1.setText("");
                    itemOperate0.setVisibility(View.VISIBLE);
                    itemOperate0.setText("取货编号");
                    break;
                case 6://已发货
                    itemOperate1.setVisibility(View.VISIBLE);
                    itemOperate1.setText("查看物流");
                    itemOperate0.setVisibility(View.VISIBLE);
                    itemOperate0.setText("确认收货");
                    break;
                default:
                    break;
            }
        }

        private String getStatusText(int status) {
            // Codes 1 to 6 each map to a label; any other code, including 0 or a negative value,
            // returns the empty string.
            String text = "";
            switch (status) {
                case 1:
                    text = "等待买家付款";
                    break;
                case 5:
                    text = "待发货";
                    break;
                case 6:
                    text = "已发货";
                    break;
                case 3:
                    text = "已完成";
                    break;
                case 2:
                    text = "等待买家取货";
                    break;
                case 4:
                    text = "已失效";
                    break;
            }
            return text;
        }
    }

    /**
     * Lists the goods of a single order inside its row. As a non-static inner class, each instance
     * also refers to the outer adapter.
     */
    public class OrderOfflineGoodsAdapter extends RecyclerView.Adapter {
        private Context context;
        private List<OrderOfflineBean.ResourceBean.GoodsDataBean> data;
        private LayoutInflater inflater;

        public OrderOfflineGoodsAdapter(Context context, List<OrderOfflineBean.ResourceBean.GoodsDataBean> data) {
            this.context = context;
            this.data = data;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemCount() {
            return this.data == null ? 0 : this.data.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
            if (viewHolder instanceof OrderOfflineGoodsHolder) {
                ((OrderOfflineGoodsHolder) viewHolder).bindData(data.get(position), position);
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new OrderOfflineGoodsHolder(inflater.inflate(R.layout.layout_item_order_other_offline_goods, viewGroup, false));
        }

        class OrderOfflineGoodsHolder extends BaseViewHolder {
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

            public OrderOfflineGoodsHolder(View itemView) {
                super(itemView);
            }

            public void bindData(OrderOfflineBean.ResourceBean.GoodsDataBean data, int position) {

                // The image address is the jiajiahuan.baseUrl system property, or the built-in
                // default when it is unset, with the goods image path appended directly. A
                // light-grey ColorDrawable, a CenterCrop and a 2dp rounded-corner transform
                // converted to pixels go along with it.
                GlideImageLoader.loadTransformed(itemIv.getContext(), new ColorDrawable(Color.LTGRAY), itemIv, System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + data.getGoodsImg(),
                        new CenterCrop(), new RoundedCornersTransform(itemIv.getContext(), DensityUtil.dpToPx(itemIv.getContext(), 2f)));
                itemTv.setText(data.getGoodsName());
                // Without a model, both the spec and the price are blanked, so a recycled row
                // keeps nothing from an earlier item.
                if (data.getModel() == null) {
                    itemSpecs.setText("");
                    itemPrice.setText("");
                } else {
                    itemSpecs.setText(!TextUtils.isEmpty(data.getModel().getPropertyCombination()) ? data.getModel().getPropertyCombination() : "");
                    // The model's property price is used when it is non-empty; otherwise the
                    // item's own price is shown. Example: propertyPrice "" and price "12" show "¥
                    // 12".
                    itemPrice.setText(String.format("¥ %s", TextUtils.isEmpty(data.getModel().getPropertyPrice()) ? data.getPrice() : data.getModel().getPropertyPrice()));
                }
                itemNum.setText(String.valueOf(data.getNumber()));
            }
        }
    }

    /**
     * Adds button clicks to the row clicks of ItemClickListener; operate is 1 for itemOperate1 and
     * 0 for itemOperate0.
     */
    public interface OnItemOperateClickListener extends ItemClickListener {
        void onItemOperate(View view, int operate, int position);
    }
}
