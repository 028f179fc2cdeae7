/*
 * Shows the ResourceBean entries of an OftenDiscountBean in the same group_item row layout that
 * the coupon list uses: an image, a goods name, a ￥ current price and a struck-through ￥ second
 * price. Taps go to a DiscountListener supplied through setListener. A row tap forwards the item's
 * id together with its bound position, and a buy-image tap forwards the id alone. The listener is
 * looked up at tap time rather than at bind time.
 */
package com.dravino.jiajiahuan.ui.bid.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravino.basic.glide.GlideImageLoader;
import com.dravino.basic.glide.RoundedCornersTransform;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.bean.OftenDiscountBean;

import java.util.List;

public class DiscountAdapter2 extends RecyclerView.Adapter<DiscountAdapter2.DiscountViewHolder> {
    private Context context;
    private DiscountListener listener;
    /**
     * The adapter holds this list by reference. getItemCount treats null as zero rows.
     */
    private List<OftenDiscountBean.ResourceBean> discounts;

    public DiscountAdapter2(Context context, List<OftenDiscountBean.ResourceBean> discounts) {
        this.context = context;
        this.discounts = discounts;
    }

    public void setListener(DiscountListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public DiscountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DiscountViewHolder(LayoutInflater.from(context).inflate(R.layout.group_item, parent, false));
    }

    private void onItemClick(OftenDiscountBean.ResourceBean discount, int position, View v) {
        listener.onItemClick(discount.get_id(),position);
    }

    private void onBuyClick(OftenDiscountBean.ResourceBean discount,View view) {
        listener.onBuyClick(discount.get_id());
    }

    @Override
    public void onBindViewHolder(@NonNull DiscountViewHolder holder, int position) {
        final OftenDiscountBean.ResourceBean discount = discounts.get(position);
        // The URL is built as the base URL (from the jiajiahuan.baseUrl system property, or its
        // default) plus getImg(). GlideImageLoader receives a light-grey ColorDrawable, a
        // CenterCrop and a RoundedCornersTransform for this image view.
        GlideImageLoader.loadTransformed(context, new ColorDrawable(Color.LTGRAY), holder.image, System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + discount.getImg(), new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCornersTransform(context));
        holder.title.setText(discount.getGoodsName());
        holder.presentPrice.setText("￥" + discount.getGoldValue());
        // The strike-through bit is added to the existing paint flags rather than replacing them.
        // It is set again on each bind because the view may be recycled.
        holder.originalPrice.setPaintFlags(holder.originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.originalPrice.setText("￥" + discount.getShichangjia());
        // New listeners are set each time a row is bound, so clicks always refer to the discount
        // currently shown in the holder.
        holder.buyButton.setOnClickListener(v -> onBuyClick(discount,v));
        // The index passed on is the adapter position at bind time, not a value looked up when the
        // tap happens.
        holder.itemView.setOnClickListener(v -> onItemClick(discount,position,v));
    }

    @Override
    public int getItemCount() {
        return discounts == null ? 0 : discounts.size();
    }

    public class DiscountViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private TextView title;
        private TextView presentPrice;
        private TextView originalPrice;
        private ImageView buyButton;

        public DiscountViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.group_img);
            title = itemView.findViewById(R.id.group_title);
            presentPrice = itemView.findViewById(R.id.group_present);
            originalPrice = itemView.findViewById(R.id.group_out);
            buyButton = itemView.findViewById(R.id.group_btn);
        }
    }

    public interface DiscountListener {
        void onItemClick(String discountId,int clickIndex);
        void onBuyClick(String discountId);
    }
}
