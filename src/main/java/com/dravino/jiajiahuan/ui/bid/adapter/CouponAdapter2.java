/*
 * Shows a list of coupon goods from OftenPageBean, one row per coupon, each built from the
 * group_item layout with an image, a name, a current price and a struck-through second price. Each
 * tap becomes a call on a CouponListener set through setListener. A tap on the row passes the
 * coupon's id and its row position. A tap on the buy image passes only the id. The listener field
 * is read when the tap happens, so it can be set after the adapter is attached but has to be in
 * place before the first tap.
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
import com.dravino.jiajiahuan.bean.OftenPageBean;

import java.util.List;

public class CouponAdapter2 extends RecyclerView.Adapter<CouponAdapter2.CouponViewHolder> {
    private Context context;
    private CouponListener listener;
    /**
     * The adapter keeps the list reference it was given. A null list counts as empty in
     * getItemCount.
     */
    private List<OftenPageBean.CouponsBean> coupons;

    public CouponAdapter2(Context context, List<OftenPageBean.CouponsBean> coupons) {
        this.context = context;
        this.coupons = coupons;
    }

    public void setListener(CouponListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public CouponViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CouponViewHolder(LayoutInflater.from(context).inflate(R.layout.group_item, parent, false));
    }

    private void onItemClick(OftenPageBean.CouponsBean coupon, int position, View v) {
        listener.onItemClick(coupon.get_id(), position);
    }

    private void onBuyClick(OftenPageBean.CouponsBean coupon,View view) {
        listener.onBuyClick(coupon.get_id());
    }

    @Override
    public void onBindViewHolder(@NonNull CouponViewHolder holder, int position) {
        final OftenPageBean.CouponsBean coupon = coupons.get(position);
        // The image URL is the base URL from the jiajiahuan.baseUrl system property (or its
        // built-in default) followed by the coupon's relative img path. Center crop and rounded
        // corners are applied, and a light-grey ColorDrawable is passed along with them.
        GlideImageLoader.loadTransformed(context, new ColorDrawable(Color.LTGRAY), holder.image, System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + coupon.getImg(), new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCornersTransform(context));
        holder.title.setText(coupon.getGoodsName());
        holder.presentPrice.setText("￥" + coupon.getGoldValue());
        // OR-ing in the strike-through flag keeps the TextView's other paint flags. Because
        // holders are recycled, the flag is applied on every bind rather than once.
        holder.originalPrice.setPaintFlags(holder.originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.originalPrice.setText("￥" + coupon.getShichangjia());
        // Both click listeners are replaced on every bind, so a recycled holder reports the coupon
        // it now shows, not the one it showed before.
        holder.buyButton.setOnClickListener(v -> onBuyClick(coupon,v));
        // The captured position is the one at bind time. If the list changes without a rebind, the
        // index passed to onItemClick can be out of date.
        holder.itemView.setOnClickListener(v -> onItemClick(coupon, position, v));
    }

    @Override
    public int getItemCount() {
        return coupons == null ? 0 : coupons.size();
    }

    public class CouponViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private TextView title;
        private TextView presentPrice;
        private TextView originalPrice;
        private ImageView buyButton;

        public CouponViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.group_img);
            title = itemView.findViewById(R.id.group_title);
            presentPrice = itemView.findViewById(R.id.group_present);
            originalPrice = itemView.findViewById(R.id.group_out);
            buyButton = itemView.findViewById(R.id.group_btn);
        }
    }

    public interface CouponListener {
        void onItemClick(String couponId,int clickIndex);
        void onBuyClick(String couponId);
    }
}
