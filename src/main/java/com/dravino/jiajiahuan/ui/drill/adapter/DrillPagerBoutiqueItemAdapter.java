/*
 * Backs a RecyclerView of boutique products, each row showing an image, a price and a name. Rows
 * are inflated from the boutique item layout, and the holder's bind fills each one from the
 * product at the bound position. Row taps go to an optional ItemClickListener set through
 * setOnItemClickListener, with the position captured at bind time.
 */
package com.dravino.jiajiahuan.ui.drill.adapter;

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

public class DrillPagerBoutiqueItemAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Not copied: the caller's list drives the row count, and a null list yields zero rows.
     */
    private List<ProductBean> products;
    private LayoutInflater inflater;

    private ItemClickListener itemClickListener;

    public DrillPagerBoutiqueItemAdapter(Context context, List<ProductBean> products) {
        this.context = context;
        this.products = products;
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getItemCount() {
        return null == products ? 0 : products.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DrillPagerBoutiqueItemViewHolder) {
            ((DrillPagerBoutiqueItemViewHolder) holder).bind(products.get(position), position);
        }
    }

    @Override
    public @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DrillPagerBoutiqueItemViewHolder(inflater.inflate(R.layout.layout_drill_pager_boutique_item, parent, false));
    }

    class DrillPagerBoutiqueItemViewHolder extends BaseViewHolder {
        public DrillPagerBoutiqueItemViewHolder(View view) {
            super(view);
        }

        @BindView(R.id.drillBoutiqueIv)
        ImageView drillBoutiqueIv;

        @BindView(R.id.drillBoutiqueTv)
        TextView drillBoutiqueTv;

        @BindView(R.id.drillBoutiquePrice)
        TextView drillBoutiquePrice;

        /**
         * Reports the tap through the three-argument onItemClick, with false as the last argument.
         * With no listener set, the tap does nothing.
         */
        private void notifyItemClick(int position, View view) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, position, false);
            }
        }

        public void bind(ProductBean item, int position) {
            // Reassigned on each bind so that a reused holder reports its current position.
            getItemView().setOnClickListener(v -> notifyItemClick(position, v));

            // The URL is the jiajiahuan.baseUrl property, or its default, followed directly by the
            // image path. For an image path such as /a.png the base is joined straight to /a.png,
            // so the path must carry its own leading slash.
            GlideImageLoader.loadTransformed(drillBoutiqueIv.getContext(),
                    new ColorDrawable(Color.LTGRAY),
                    drillBoutiqueIv,
                    System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + item.getImg(),
                    new CenterCrop(),
                    new RoundedCornersTransform(drillBoutiqueIv.getContext()));

            // The price text is the price value after a fixed prefix character and a space.
            drillBoutiquePrice.setText(String.format("\uffe5 %s", item.getPrice()));
            drillBoutiqueTv.setText(item.getGoodsName());
        }
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
