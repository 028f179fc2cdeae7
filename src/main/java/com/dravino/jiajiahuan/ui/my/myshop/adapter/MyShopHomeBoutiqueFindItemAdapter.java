/*
 * Shows a list of ProductBean as rows with a rounded, center-cropped image, a price and a goods
 * name. RecyclerView sizes the list from getItemCount and inflates rows in onCreateViewHolder.
 * onBindViewHolder hands the product at each position to the holder's bind, which fills the views
 * and installs a click handler. That handler forwards to whatever listener setOnItemClickListener
 * last stored. The adapter keeps the list passed in, so later changes to it appear only after the
 * caller notifies the adapter.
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

public class MyShopHomeBoutiqueFindItemAdapter extends RecyclerView.Adapter {

    private ItemClickListener itemClickListener;

    /**
     * May be null; getItemCount then reports zero rows, so bind is never asked for an item from a
     * null list.
     */
    private List<ProductBean> products;

    private LayoutInflater inflater;

    private Context context;


    public MyShopHomeBoutiqueFindItemAdapter(Context context, List<ProductBean> products) {
        this.context = context;
        this.products = products;
        // Built once from the context and reused by every onCreateViewHolder call.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list gives 0, and a list of 5 products gives 5 rows at positions 0 to 4.
        return products == null ? 0 : products.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only this holder type is ever created, so the check just guards the cast; any other
        // holder would be left unbound.
        if (holder instanceof MyShopHomeFindItemViewHolder) {
            MyShopHomeFindItemViewHolder viewHolder = (MyShopHomeFindItemViewHolder) holder;
            viewHolder.bind(products.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the parent supply layout params while RecyclerView
        // attaches the row itself.
        return new MyShopHomeFindItemViewHolder(inflater.inflate(R.layout.layout_my_shop_home_boutique_find_item, parent, false));
    }

    /**
     * Click handlers read this field when a click happens, so rows bound earlier pick up a
     * listener set later; passing null makes clicks do nothing.
     */
    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    class MyShopHomeFindItemViewHolder extends BaseViewHolder {

        /**
         * Package-visible so the binding class can assign it; it stays null until that binding
         * runs and again after unbind.
         */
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
                // The third argument is always false from this adapter.
                itemClickListener.onItemClick(view, position, false);
            }
        }

        public void bind(ProductBean productBean,int position) {
            // Replaced on every bind so a recycled row reports its current position; the position
            // is captured now, so if items shift without a rebind, a click reports the old index.
            getItemView().setOnClickListener(view -> {
                notifyItemClick(position, view);
            });

            // The URL is the jiajiahuan.baseUrl system property, or the built-in default when it
            // is unset, with the product's img appended unchanged; for img "/p/1.png" the path
            // "/p/1.png" simply follows the base. CenterCrop and RoundedCornersTransform are
            // passed in that order.
            GlideImageLoader.loadTransformedFallbacks(itemIv.getContext(),
                    new ColorDrawable(Color.LTGRAY),
                    new ColorDrawable(Color.LTGRAY),
                    new ColorDrawable(Color.LTGRAY),
                    itemIv,
                    System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + productBean.getImg(),
                    new CenterCrop(), new RoundedCornersTransform(itemIv.getContext())
            );

            // %s renders goldValue through String.valueOf, so 120 shows as "¥ 120" and a null
            // value shows as "¥ null".
            itemPrice.setText(String.format("¥ %s", productBean.getGoldValue()));
            itemTv.setText(productBean.getGoodsName());
        }
    }


}
