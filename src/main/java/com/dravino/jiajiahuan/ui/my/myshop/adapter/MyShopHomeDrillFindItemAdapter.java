/*
 * Shows a list of ProductBean as drill rows with a rounded, center-cropped image, a price and a
 * goods name. RecyclerView takes the row count from getItemCount and inflates the drill find-item
 * layout in onCreateViewHolder. onBindViewHolder gives each holder the product at its position.
 * The holder's bind fills the views and sends row clicks to the listener last passed to
 * setOnItemClickListener. The price uses the fullwidth yen sign, while the boutique adapters use
 * the narrow one.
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

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.dravino.basic.glide.GlideImageLoader;
import com.dravino.basic.glide.RoundedCornersTransform;
import com.dravino.basic.onclick.ItemClickListener;
import com.dravino.basic.ui.BaseViewHolder;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.bean.ProductBean;

import java.util.List;

public class MyShopHomeDrillFindItemAdapter extends RecyclerView.Adapter {

    private ItemClickListener itemClickListener;

    /**
     * Null is tolerated: the count becomes zero, so no position is ever read from it.
     */
    private List<ProductBean> products;

    private LayoutInflater inflater;

    private Context context;


    public MyShopHomeDrillFindItemAdapter(Context context, List<ProductBean> products) {
        this.context = context;
        this.products = products;
        // Made once here so each row inflation reuses it.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // Three products mean positions 0, 1 and 2 are bound; a null list means none are.
        return products == null ? 0 : products.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This guards the cast; only this holder type comes from onCreateViewHolder.
        if (holder instanceof MyShopHomeFindItemViewHolder) {
            MyShopHomeFindItemViewHolder viewHolder = (MyShopHomeFindItemViewHolder) holder;
            viewHolder.bind(products.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with false uses the parent for layout params only; RecyclerView adds the row
        // itself.
        return new MyShopHomeFindItemViewHolder(inflater.inflate(R.layout.layout_my_shop_home_drill_find_item, parent, false));
    }

    /**
     * Read at click time, so the listener can be set before or after rows are bound; null silences
     * clicks.
     */
    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    class MyShopHomeFindItemViewHolder extends BaseViewHolder {

        @BindView(R.id.itemIv)
        ImageView itemIv;

        @BindView(R.id.itemPrice)
        TextView itemPrice;

        @BindView(R.id.itemTv)
        TextView itemTv;

        public MyShopHomeFindItemViewHolder(View itemView) {
            super(itemView);
        }

        private void notifyItemClick(int position, View view) {
            if (null != itemClickListener) {
                // Always passes false as the third argument.
                itemClickListener.onItemClick(view, position, false);
            }
        }

        public void bind(ProductBean productBean, int position) {
            // Rebinding replaces the handler so a recycled row reports the position it now shows;
            // the captured index is stale if items move without a rebind.
            getItemView().setOnClickListener(view -> {
                notifyItemClick(position, view);
            });

            // The image URL is the jiajiahuan.baseUrl property, or the built-in default,
            // concatenated with getImg as is. CenterCrop runs before RoundedCornersTransform in
            // the argument list.
            GlideImageLoader.loadTransformedFallbacks(itemIv.getContext(),
                    new ColorDrawable(Color.LTGRAY),
                    new ColorDrawable(Color.LTGRAY),
                    new ColorDrawable(Color.LTGRAY),
                    itemIv,
                    System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + productBean.getImg(),
                    new CenterCrop(), new RoundedCornersTransform(itemIv.getContext())
            );

            // Fullwidth ￥ here: goldValue 80 shows "￥ 80", and a null value shows "￥ null".
            itemPrice.setText(String.format("￥ %s", productBean.getGoldValue()));
            itemTv.setText(productBean.getGoodsName());
        }
    }


}
