/*
 * Shows a list of OrderBean entries, one inflated row each, and forwards row and button clicks to
 * a single listener with the position captured at bind time. onBindViewHolder passes each entry to
 * its holder. The holder's bind resets the three click listeners and loads a local image resource
 * into the row's image view. Button presses report operate 1 for itemOperate1 and 0 for
 * itemOperate0.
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
import com.dravino.jiajiahuan.bean.my.OrderBean;
import com.dravino.jiajiahuan.util.DensityUtil;
import com.dravino.jiajiahuan.view.textview.BoldTextView;

import java.util.List;

public class OrderOtherVIPAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<OrderBean> data;
    private LayoutInflater inflater;
    /**
     * Null until setOnItemOperateClickListener is called; each handler checks it, so earlier
     * clicks do nothing.
     */
    private OnItemOperateClickListener operateClickListener;

    public OrderOtherVIPAdapter(Context context, List<OrderBean> data) {
        this.context = context;
        this.data = data;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so no row is bound and data.get is never reached.
        return this.data == null ? 0 : this.data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof OrderVIPPagerViewHolder) {
            ((OrderVIPPagerViewHolder) viewHolder).bind(data.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Every row uses one layout whatever the view type. It is inflated with attachToRoot false
        // because RecyclerView adds the row itself.
        return new OrderVIPPagerViewHolder(inflater.inflate(R.layout.layout_item_order_other_vip, viewGroup, false));
    }

    public void setOnItemOperateClickListener(OnItemOperateClickListener onItemOperateClickListener) {
        this.operateClickListener = onItemOperateClickListener;
    }

    class OrderVIPPagerViewHolder extends BaseViewHolder {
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

        public OrderVIPPagerViewHolder(View itemView) {
            super(itemView);
            // Runs once per holder and relies on the fields being bound when super returns; bind
            // never changes these selected flags.
            itemOperate1.setSelected(false);
            itemOperate0.setSelected(true);
        }

        public void bind(OrderBean data, int position) {
            // Listeners are replaced on each bind, so a recycled row reports the position of its
            // latest bind only.
            getItemView().setOnClickListener(v -> onItemClick(position, v));
            itemOperate1.setOnClickListener(v -> onOperate1Click(position, v));
            itemOperate0.setOnClickListener(v -> onOperate0Click(position, v));
            // Loads the packaged mipmap resource with a light-grey ColorDrawable, a CenterCrop and
            // 2dp rounded corners converted to pixels, the same transforms the offline goods image
            // uses.
            GlideImageLoader.loadTransformed(itemIv.getContext(), new ColorDrawable(Color.LTGRAY), itemIv, R.mipmap.ic_not_yet_open_icon,
                    new CenterCrop(), new RoundedCornersTransform(itemIv.getContext(), DensityUtil.dpToPx(itemIv.getContext(), 2f)));
        }

        private void onItemClick(int position, View view) {
            // Passes the row view, not the clicked view, with false as the third argument.
            if (operateClickListener != null) operateClickListener.onItemClick(getItemView(), position, false);
        }

        private void onOperate1Click(int position, View view) {
            if (operateClickListener != null) operateClickListener.onItemOperate(getItemView(), 1, position);
        }

        private void onOperate0Click(int position, View view) {
            if (operateClickListener != null) operateClickListener.onItemOperate(getItemView(), 0, position);
        }
    }

    /**
     * Extends ItemClickListener with a button callback; operate tells which of the two buttons was
     * pressed.
     */
    public interface OnItemOperateClickListener extends ItemClickListener {
        void onItemOperate(View view, int operate, int position);
    }
}
