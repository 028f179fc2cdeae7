/*
 * Shows a list of ProductBean as drill wares rows with a plain image, goods name and price.
 * RecyclerView gets the count from getItemCount and inflates the drill wares layout in
 * onCreateViewHolder. onBindViewHolder passes each position's product to the holder's bind. The
 * holder fills the views and reports row clicks to the listener held by the adapter. The price
 * uses the fullwidth yen sign, and the image is loaded without transformations.
 */
package com.dravino.jiajiahuan.ui.my.myshop.adapter;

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

import com.dravino.basic.glide.GlideImageLoader;
import com.dravino.basic.onclick.ItemClickListener;
import com.dravino.basic.ui.BaseViewHolder;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.bean.ProductBean;

import java.util.List;

public class MyShopHomeDrillWaresAdapter extends RecyclerView.Adapter {

    private ItemClickListener itemClickListener;

    /**
     * Null is allowed and shows an empty list.
     */
    private List<ProductBean> products;

    private LayoutInflater inflater;

    private Context context;


    public MyShopHomeDrillWaresAdapter(Context context, List<ProductBean> products) {
        this.context = context;
        this.products = products;
        // One inflater, built from the context, serves every created row.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A list of 4 gives 4 rows; null gives 0, so nothing is bound.
        return products == null ? 0 : products.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only this holder type is produced, so the check just protects the cast.
        if (holder instanceof MyShopHomeWaresViewHolder) {
            MyShopHomeWaresViewHolder viewHolder = (MyShopHomeWaresViewHolder) holder;
            viewHolder.bind(products.get(position),position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With false, the row takes the parent's layout params while RecyclerView attaches it.
        return new MyShopHomeWaresViewHolder(inflater.inflate(R.layout.layout_my_shop_home_drill_wares_item, parent, false));
    }

    /**
     * Looked up on every click, so changing or clearing it takes effect for rows already on
     * screen.
     */
    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    class MyShopHomeWaresViewHolder extends BaseViewHolder {

        @BindView(R.id.itemIv)
        ImageView itemIv;

        @BindView(R.id.itemName)
        TextView itemName;

        @BindView(R.id.itemPrice)
        TextView itemPrice;


        public MyShopHomeWaresViewHolder(View itemView) {
            super(itemView);
        }


        private void notifyItemClick(int position, View view) {
            if (null != itemClickListener) {
                itemClickListener.onItemClick(view, position, false);
            }
        }


        public void bind(ProductBean productBean,int position) {
            // Re-registered on each bind so a recycled row reports its new position; it goes stale
            // if items move without a rebind.
            getItemView().setOnClickListener(view -> {
                notifyItemClick(position, view);
            });

            // The URL is the base from the jiajiahuan.baseUrl property, or its default, plus
            // getImg; no crop or rounding is requested.
            GlideImageLoader.loadFallbacks(
                    itemIv.getContext(),
                    new ColorDrawable(Color.LTGRAY),
                    new ColorDrawable(Color.LTGRAY),
                    new ColorDrawable(Color.LTGRAY),
                    itemIv,
                    System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + productBean.getImg()
            );

            itemName.setText(productBean.getGoodsName());
            // goldValue 300 shows "￥ 300"; a null value shows "￥ null".
            itemPrice.setText(String.format("￥ %s",productBean.getGoldValue()));
        }

    }


}
