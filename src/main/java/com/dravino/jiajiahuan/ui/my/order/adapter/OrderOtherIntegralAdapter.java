/*
 * Supplies a RecyclerView with one order row per list element, each inflated from
 * layout_item_order_other_integral into an OrderIntegralPagerViewHolder. onCreateViewHolder
 * creates the holder, onBindViewHolder passes it the element and position, and bind attaches click
 * handlers for the row and its two operate views and loads the row image. Every handler looks up
 * the adapter's listener when clicked, so setting it late still works and clicks without a
 * listener are dropped.
 */
package com.dravino.jiajiahuan.ui.my.order.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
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
import com.dravino.jiajiahuan.util.DensityUtil;
import com.dravino.jiajiahuan.view.textview.BoldTextView;

import java.util.List;

public class OrderOtherIntegralAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Stored by reference, not copied; a null list shows as zero rows.
     */
    private List<Object> items;
    private LayoutInflater inflater;
    private OnItemOperateClickListener listener;

    public OrderOtherIntegralAdapter(Context context, List<Object> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    public void setOnItemOperateClickListener(OnItemOperateClickListener listener) {
        this.listener = listener;
    }

    /**
     * Adds operate callbacks on top of ItemClickListener, where type 0 comes from itemOperate0 and
     * type 1 from itemOperate1, with the position captured at the last bind.
     */
    public interface OnItemOperateClickListener extends ItemClickListener {
        void onOperate(View view, int type, int position);
    }

    @Override
    public int getItemCount() {
        // Null-safe, e.g. null yields 0 and a 4-element list yields 4, so the adapter can be
        // created before its data exists.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only this holder type is ever created, so the check merely protects the cast;
        // items.get(position) assumes position is below getItemCount().
        if (holder instanceof OrderIntegralPagerViewHolder) {
            ((OrderIntegralPagerViewHolder) holder).bind(items.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is not used. Inflating with attachToRoot false lets RecyclerView attach the row
        // itself, while parent still provides the layout params.
        return new OrderIntegralPagerViewHolder(inflater.inflate(R.layout.layout_item_order_other_integral, parent, false));
    }

    /**
     * Fields are package-visible so the generated _ViewBinding can write them.
     */
    class OrderIntegralPagerViewHolder extends BaseViewHolder {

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

        /**
         * The fields must already be bound when super(itemView) returns, or these calls throw.
         * Selection is set once per holder, not per bind, so a recycled holder keeps any selection
         * changes made to these views later.
         */
        public OrderIntegralPagerViewHolder(View itemView) {
            super(itemView);
            itemOperate1.setSelected(false);
            itemOperate0.setSelected(true);
        }

        /**
         * Passes the whole row view, not the clicked view, with the captured position and false as
         * the third argument.
         */
        private void onItemClick(int pos, View view) {
            if (listener != null) {
                listener.onItemClick(getItemView(), pos, false);
            }
        }

        private void onOperate0Click(int pos, View view) {
            if (listener != null) {
                listener.onOperate(getItemView(), 0, pos);
            }
        }

        private void onOperate1Click(int pos, View view) {
            if (listener != null) {
                listener.onOperate(getItemView(), 1, pos);
            }
        }
        /**
         * Every bind installs fresh listeners whose lambdas capture the given position; e.g. a
         * holder moved from position 1 to 7 reports 7 after rebinding. The image call supplies a
         * light-grey ColorDrawable, the target view, a mipmap resource, a centre crop and a
         * rounded-corner transform whose 2 dp radius is converted through DensityUtil.
         */
        public void bind(Object o, int position) {

            getItemView().setOnClickListener(v -> onItemClick(position, v));

            itemOperate1.setOnClickListener(v -> onOperate1Click(position, v));
            itemOperate0.setOnClickListener(v -> onOperate0Click(position, v));

            // placeholder image with 2dp rounded corners
            GlideImageLoader.loadTransformed(itemIv.getContext(),
                    new ColorDrawable(Color.LTGRAY),
                    itemIv,
                    R.mipmap.ic_not_yet_open_icon,
                    new CenterCrop(),
                    new RoundedCornersTransform(itemIv.getContext(), DensityUtil.dp2px(itemIv.getContext(), 2.0F))
            );

        }

    }
}
