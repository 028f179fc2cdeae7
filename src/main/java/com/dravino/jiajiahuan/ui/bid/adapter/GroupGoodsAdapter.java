/*
 * Renders the goods of an OftenPageSonBean resource as group_item rows showing an image, a name, a
 * ￥ current price and a struck-through ￥ second price. Instead of a listener of its own, it
 * reports taps through OftenPageAdapter.PrefectureListener, so one handler can serve both
 * adapters. A row tap calls onGoodsClick with the goods id and row position, and a buy-image tap
 * calls onTitleClick with the id. The listener is read when a tap arrives.
 */
package com.dravino.jiajiahuan.ui.bid.adapter;

import android.app.Activity;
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
import com.dravino.jiajiahuan.bean.OftenPageSonBean;

import java.util.List;

public class GroupGoodsAdapter extends RecyclerView.Adapter<GroupGoodsAdapter.GroupGoodsViewHolder> {
    private Context context;
    /**
     * This shares its type with OftenPageAdapter, so the same PrefectureListener instance can be
     * passed to both adapters.
     */
    private OftenPageAdapter.PrefectureListener listener;
    private List<OftenPageSonBean.ResourceBean.GoodsBean> goods;

    /**
     * An Activity is required here but is stored only as a Context. It is used for inflating rows
     * and for image loading.
     */
    public GroupGoodsAdapter(Activity context, List<OftenPageSonBean.ResourceBean.GoodsBean> goods) {
        this.context = context;
        this.goods = goods;
    }

    public void setListener(OftenPageAdapter.PrefectureListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public GroupGoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GroupGoodsViewHolder(LayoutInflater.from(context).inflate(R.layout.group_item, parent, false));
    }

    private void onItemClick(OftenPageSonBean.ResourceBean.GoodsBean goodsBean, int position, View v) {
        listener.onGoodsClick(goodsBean.get_id(), position);
    }

    private void onBuyClick(OftenPageSonBean.ResourceBean.GoodsBean goodsBean, View view) {
        // The buy button is routed to onTitleClick, the same callback OftenPageAdapter uses for
        // taps inside its nested goods list.
        listener.onTitleClick(goodsBean.get_id());
    }

    @Override
    public void onBindViewHolder(@NonNull GroupGoodsViewHolder holder, int position) {
        final OftenPageSonBean.ResourceBean.GoodsBean goodsBean = goods.get(position);
        // The relative img path is appended to the base URL taken from the jiajiahuan.baseUrl
        // system property, with a built-in default when the property is unset. The image is loaded
        // with center crop and rounded corners over a light-grey ColorDrawable.
        GlideImageLoader.loadTransformed(context, new ColorDrawable(Color.LTGRAY), holder.image, System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + goodsBean.getImg(), new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCornersTransform(context));
        holder.title.setText(goodsBean.getGoodsName());
        holder.presentPrice.setText("￥" + goodsBean.getGoldValue());
        // Adding STRIKE_THRU_TEXT_FLAG with a bitwise OR leaves any other paint flags on the
        // TextView intact.
        holder.originalPrice.setPaintFlags(holder.originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.originalPrice.setText("￥" + goodsBean.getShichangjia());
        // Listeners are re-assigned on each bind so that recycled holders point at the goods item
        // they currently display.
        holder.buyButton.setOnClickListener(v -> onBuyClick(goodsBean, v));
        holder.itemView.setOnClickListener(v -> onItemClick(goodsBean, position, v));
    }

    @Override
    public int getItemCount() {
        // A null goods list yields zero rows instead of failing.
        return goods == null ? 0 : goods.size();
    }

    public class GroupGoodsViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private TextView title;
        private TextView presentPrice;
        private TextView originalPrice;
        private ImageView buyButton;

        public GroupGoodsViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.group_img);
            title = itemView.findViewById(R.id.group_title);
            presentPrice = itemView.findViewById(R.id.group_present);
            originalPrice = itemView.findViewById(R.id.group_out);
            buyButton = itemView.findViewById(R.id.group_btn);
        }
    }

    public interface GroupGoodsListener {
        void onItemClick(String goodsId, int clickIndex);

        void onBuyClick(String goodsId);
    }
}
