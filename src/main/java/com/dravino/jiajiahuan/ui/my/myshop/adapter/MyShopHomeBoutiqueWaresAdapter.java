/*
 * Shows a list of ProductBean as rows with a plain image, goods name and price. RecyclerView reads
 * getItemCount, inflates the wares row layout in onCreateViewHolder, and calls onBindViewHolder,
 * which passes the product at that position to the holder's bind. The holder fills its views and
 * routes row clicks to the listener stored by setOnItemClickListener. The list passed to the
 * constructor is the one read on every call.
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

public class MyShopHomeBoutiqueWaresAdapter extends RecyclerView.Adapter {

    private ItemClickListener itemClickListener;

    /**
     * A null list is allowed and counts as zero rows.
     */
    private List<ProductBean> products;

    private LayoutInflater inflater;

    private Context context;


    public MyShopHomeBoutiqueWaresAdapter(Context context, List<ProductBean> products) {
        this.context = context;
        this.products = products;
        // Created once and shared by all row inflations.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // Five products give five rows, and a null list gives none, so onBindViewHolder is not
        // called for it.
        return products == null ? 0 : products.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type would pass through unbound; this adapter creates only this
        // one.
        if (holder instanceof MyShopHomeWaresViewHolder) {
            MyShopHomeWaresViewHolder viewHolder = (MyShopHomeWaresViewHolder) holder;
            viewHolder.bind(products.get(position),position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With false, the row gets the parent's layout params but is not added to it; RecyclerView
        // does the attaching.
        return new MyShopHomeWaresViewHolder(inflater.inflate(R.layout.layout_my_shop_home_boutique_wares_item, parent, false));
    }

    /**
     * Because clicks read this field when they happen, a listener set after binding still receives
     * clicks; null turns them off.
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


        /**
         * Clicks before any listener is set are dropped here.
         */
        private void notifyItemClick(int position, View view) {
            if (null != itemClickListener) {
                itemClickListener.onItemClick(view, position, false);
            }
        }


        public void bind(ProductBean productBean,int position) {
            // Set again on each bind so a reused row reports its new position; a position captured
            // here goes stale if items move without a rebind.
            getItemView().setOnClickListener(view -> {
                notifyItemClick(position, view);
            });

            // Unlike the find-item adapters, no transformation is applied here. The URL is the
            // jiajiahuan.baseUrl property, or the default when unset, followed directly by getImg,
            // with no separator added.
            GlideImageLoader.loadFallbacks(
                    itemIv.getContext(),
                    new ColorDrawable(Color.LTGRAY),
                    new ColorDrawable(Color.LTGRAY),
                    new ColorDrawable(Color.LTGRAY),
                    itemIv,
                    System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + productBean.getImg()
            );

            itemName.setText(productBean.getGoodsName());
            // For goldValue 45 this shows "¥ 45"; a null value shows "¥ null".
            itemPrice.setText(String.format("¥ %s",productBean.getGoldValue()));
        }

    }


}
