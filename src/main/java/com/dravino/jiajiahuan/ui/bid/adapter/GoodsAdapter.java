/*
 * Binds a list of goods entries to rows that show an image, a name, a current price and a
 * struck-through market price. Each row offers two taps. onCreateViewHolder inflates the
 * group_item layout, GoodsViewHolder looks up its five views once, and onBindViewHolder fills them
 * from the entry at that position. Row taps and button taps go through private handlers to the
 * GoodsActionListener set with setListener, and only the entry's id is passed on.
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

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.dravino.basic.glide.GlideImageLoader;
import com.dravino.basic.glide.RoundedCornersTransform;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.bean.OftenPageBean;

import java.util.List;

public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.GoodsViewHolder> {
    /**
     * Receives the item id on row or button taps; both handlers call it directly, so it must be
     * set with setListener before rows can be tapped.
     */
    private GoodsActionListener listener;
    private Context context;
    private List<OftenPageBean.ResourceBean.GoodsBean> goods;

    public GoodsAdapter(Context context, List<OftenPageBean.ResourceBean.GoodsBean> goods) {
        this.context = context;
        this.goods = goods;
    }

    public void setListener(GoodsActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsViewHolder holder, int position) {
        final OftenPageBean.ResourceBean.GoodsBean bean = goods.get(position);
        // The relative image path is appended to the jiajiahuan.baseUrl system property, or to a
        // built-in default host when the property is unset. A light-gray drawable shows until the
        // image arrives, and the image is then center-cropped and given rounded corners.
        GlideImageLoader.loadTransformed(context,
                new ColorDrawable(Color.LTGRAY),
                holder.image, System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + bean.getImg(),
                new CenterCrop(), new RoundedCornersTransform(context));
        holder.title.setText(bean.getGoodsName());
        holder.present.setText("￥" + bean.getGoldValue());
        // The strike-through flag is OR'd onto the existing paint flags, so rebinding a recycled
        // row keeps it set instead of toggling it off.
        holder.originalPrice.setPaintFlags(holder.originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.originalPrice.setText("￥" + bean.getShichangjia());
        // Each bind replaces both listeners with lambdas capturing this position's bean, so a tap
        // reports the id of the entry the row currently shows.
        holder.button.setOnClickListener(v -> onButtonClick(bean, v));
        holder.itemView.setOnClickListener(v -> onItemClick(bean, v));
    }

    @Override
    @NonNull
    public GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        // Passing the parent with attachToRoot false gives the row layout parameters from the
        // RecyclerView, while the RecyclerView does the attaching itself.
        return new GoodsViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.group_item, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before data arrives.
        return goods == null ? 0 : goods.size();
    }

    public class GoodsViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private TextView title;
        private TextView present;
        private TextView originalPrice;
        private ImageView button;

        public GoodsViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.group_img);
            title = itemView.findViewById(R.id.group_title);
            present = itemView.findViewById(R.id.group_present);
            originalPrice = itemView.findViewById(R.id.group_out);
            button = itemView.findViewById(R.id.group_btn);
        }
    }

    private void onItemClick(OftenPageBean.ResourceBean.GoodsBean goodsBean, View v) {
        listener.onDetailsClick(goodsBean.get_id());
    }

    private void onButtonClick(OftenPageBean.ResourceBean.GoodsBean goodsBean, View v) {
        listener.onPresentClick(goodsBean.get_id());
    }

    public interface GoodsActionListener {
        void onPresentClick(String id);

        void onDetailsClick(String id);
    }
}
