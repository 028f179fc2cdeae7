/*
 * Shows ProductBean items as rows and picks the price labels, currency form and sales caption for
 * each item from its type, and for type 3 also from its section type. Each bind sets a row click
 * listener holding the bound position, loads the image through a cached loader from a base URL
 * plus the image path, and then sets the texts. The right-hand price is struck through once in the
 * holder's constructor, then shown or hidden per item. Taps reach a single settable
 * ItemClickListener and cover whole rows only.
 */
package com.dravino.jiajiahuan.ui.boutique.adapter;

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

import butterknife.BindView;

import com.dravino.basic.glide.GlideImageLoader;
import com.dravino.basic.onclick.ItemClickListener;
import com.dravino.basic.ui.BaseViewHolder;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.bean.ProductBean;

import java.util.List;

public class BoutiqueMallSortAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;
    private List<ProductBean> products;
    /**
     * Typed as the plain ItemClickListener, because rows here report only whole-row taps.
     */
    private ItemClickListener onItemClickListener;

    public BoutiqueMallSortAdapter(Context context, List<ProductBean> products) {
        this.context = context;
        this.products = products;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return products == null ? 0 : products.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SearchResultMallViewHolder) {
            ((SearchResultMallViewHolder) holder).bind(products.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int layoutId) {
        // layoutId receives the view type and is ignored, so every row uses one layout.
        return new SearchResultMallViewHolder(inflater.inflate(R.layout.layout_item_boutique_mall_sort, parent, false));
    }

    public void setOnItemClickListener(ItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class SearchResultMallViewHolder extends BaseViewHolder {

        @BindView(R.id.waresIv)
        ImageView waresIv;
        @BindView(R.id.waresName)
        TextView waresName;
        @BindView(R.id.waresLeftPrice)
        TextView waresLeftPrice;
        @BindView(R.id.waresRightPrice)
        TextView waresRightPrice;
        @BindView(R.id.waresBrowse)
        TextView waresBrowse;
        @BindView(R.id.waresSellWell)
        TextView waresSellWell;

        public SearchResultMallViewHolder(View itemView) {
            super(itemView);
            waresRightPrice.getPaint().setAntiAlias(true);//抗锯齿
            // setFlags replaces the paint's whole flag set, so ANTI_ALIAS_FLAG is repeated here to
            // keep the effect of the previous line. Any other flag the paint had is dropped.
            waresRightPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }

        /**
         * The view argument goes unused. The holder's item view is reported, which is the same
         * view the listener is attached to.
         */
        private void onItemClick(int position, View view) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(getItemView(), position, false);
            }
        }

        public void bind(ProductBean product, int position) {
            getItemView().setOnClickListener(itemV -> onItemClick(position, itemV));
            // loadCached is called without transforms, so images here are not cropped or rounded.
            // The URL is built from jiajiahuan.baseUrl or its default plus getImg().
            GlideImageLoader.loadCached(waresIv.getContext(), new ColorDrawable(Color.LTGRAY),
                    waresIv, System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + product.getImg());
            waresName.setText(product.getGoodsName());
            waresBrowse.setText(String.format("%s人浏览", product.getViews()));
            // A type outside 1 to 3, or a type-3 section outside 1 to 4, sets none of the price or
            // sales texts. A recycled row then keeps what its previous item showed, including the
            // right price's visibility.
            switch (product.getType()) {
                case 1:
                    waresLeftPrice.setText(String.format("\uffe5 %s", product.getPrice()));
                    waresRightPrice.setText(String.format("\uffe5 %s", product.getOriginalPrice()));
                    waresRightPrice.setVisibility(View.GONE);
                    waresSellWell.setText(String.format("%s人围观", product.getAttribute()));
                    break;
                // Type 2 shows the original price and labels getChengjiao() as the number of items
                // redeemed.
                case 2:
                    waresLeftPrice.setText(String.format("\uffe5 %s", product.getPrice()));
                    waresRightPrice.setText(String.format("\uffe5 %s", product.getOriginalPrice()));
                    waresRightPrice.setVisibility(View.VISIBLE);
                    waresSellWell.setText(String.format("已兑换：%s件", product.getChengjiao()));
                    break;
                case 3:
                    switch (product.getSectionType()) {
                        case 1:
                            waresLeftPrice.setText(String.format("\u00a5 %s", product.getPrice()));
                            waresRightPrice.setText(String.format("\u00a5 %s", product.getOriginalPrice()));
                            waresRightPrice.setVisibility(View.VISIBLE);
                            waresSellWell.setText(String.format("热销%s件", product.getChengjiao()));
                            break;
                        case 2:
                            waresLeftPrice.setText(String.format("\u00a5 %s", product.getPrice()));
                            waresRightPrice.setText(String.format("\u00a5 %s", product.getOriginalPrice()));
                            waresRightPrice.setVisibility(View.VISIBLE);
                            waresSellWell.setText(String.format("已领：%s件", product.getChengjiao()));
                            break;
                        case 3:
                            waresLeftPrice.setText(String.format("%s积分", product.getPrice()));
                            waresRightPrice.setText(String.format("%s积分", product.getOriginalPrice()));
                            waresRightPrice.setVisibility(View.GONE);
                            waresSellWell.setText(String.format("已兑换：%s件", product.getChengjiao()));
                            break;
                        // Section 4 sets the same texts and visibility as section 1.
                        case 4:
                            waresLeftPrice.setText(String.format("\u00a5 %s", product.getPrice()));
                            waresRightPrice.setText(String.format("\u00a5 %s", product.getOriginalPrice()));
                            waresRightPrice.setVisibility(View.VISIBLE);
                            waresSellWell.setText(String.format("热销%s件", product.getChengjiao()));
                            break;
                    }
                    break;
            }
        }
    }
}
