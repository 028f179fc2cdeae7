/*
 * Backs a RecyclerView list of products, one row per ProductBean showing an image, name, price,
 * view count and a collect icon. onCreateViewHolder inflates the row layout, and onBindViewHolder
 * hands the product at that position to the holder's bind, which sets the click handlers and fills
 * the views. Clicks on the row and on the collect icon both go to the one listener set through
 * setOnItemClickListener. Row clicks use the three-argument onItemClick, and collect clicks use
 * the two-argument form.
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

public class DrillMallAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Held by reference; getItemCount and onBindViewHolder read it on every call, so the caller's
     * list is the live data source.
     */
    private List<ProductBean> products;
    private LayoutInflater inflater;

    private OnItemClickListener itemClickListener;
    public DrillMallAdapter(Context context, List<ProductBean> products) {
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
        // Only this adapter's holder type is bound, and onCreateViewHolder never creates any other
        // type.
        if (holder instanceof DrillMallViewHolder) {
            ((DrillMallViewHolder) holder).bind(products.get(position), position);
        }
    }

    @Override
    public @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView adds the row itself, while the parent still
        // supplies the layout params.
        return new DrillMallViewHolder(inflater.inflate(R.layout.layout_drill_mall_page_item, parent, false));
    }

    class DrillMallViewHolder extends BaseViewHolder {
        public DrillMallViewHolder(View view) {
            super(view);
        }

        @BindView(R.id.itemIv)
        ImageView itemIv;

        @BindView(R.id.itemTv)
        TextView itemTv;

        @BindView(R.id.itemPrice)
        TextView itemPrice;

        @BindView(R.id.itemBrowse)
        TextView itemBrowse;

        @BindView(R.id.itemCollect)
        ImageView itemCollect;

        /**
         * The listener is read at click time, so one set after binding still receives clicks. With
         * no listener set, the click is ignored.
         */
        private void notifyItemClick(int position, View view) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, position, false);
            }
        }

        private void onCollectClick(int position, View view) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, position);
            }
        }

        public void bind(ProductBean item, int position) {
            // The click handlers are reassigned on each bind because holders are reused for other
            // positions. The position is captured as it was at bind time.
            getItemView().setOnClickListener(v -> notifyItemClick(position, v));
            itemCollect.setOnClickListener(v -> onCollectClick(position, v));

            // The image URL is the jiajiahuan.baseUrl system property, or its built-in default,
            // with the product's image path appended. A light gray drawable shows until the image
            // loads, and the image is then center-cropped and given rounded corners.
            GlideImageLoader.loadTransformed(itemIv.getContext(),
                    new ColorDrawable(Color.LTGRAY),
                    itemIv,
                    System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + item.getImg(),
                    new CenterCrop(),
                    new RoundedCornersTransform(itemIv.getContext()));

            itemTv.setText(item.getGoodsName());
            itemPrice.setText(String.format("\uffe5 %s", item.getPrice()));
            itemBrowse.setText(String.format("%s\u4eba\u6d4f\u89c8", item.getViews()));
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Adds a two-argument onItemClick, used for the collect icon, beside the three-argument form
     * inherited from ItemClickListener.
     */
    public interface OnItemClickListener extends ItemClickListener {
        void onItemClick(View view, int position);
    }
}
