/*
 * Shows a list of ProductBean items as rows with an image, name, price, view count and sales
 * count. Taps on a whole row or on its collect icon go to a single listener. The caller's list is
 * kept as given and read directly in getItemCount and onBindViewHolder, so changes to it need the
 * usual notify calls. Each bind re-installs click listeners that capture the position passed in,
 * then loads the image from a base URL plus the product's image path.
 */
package com.dravino.jiajiahuan.ui.boutique.adapter;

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

public class BoutiqueMallAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;
    private List<ProductBean> products;
    private OnItemClickListener onItemClickListener;

    public BoutiqueMallAdapter(Context context, List<ProductBean> products) {
        this.context = context;
        this.products = products;
        this.inflater = LayoutInflater.from(context);
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        return products == null ? 0 : products.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only this adapter's holder type is bound. Any other holder is left as it is.
        if (holder instanceof BoutiqueMallViewHolder) {
            ((BoutiqueMallViewHolder) holder).bind(products.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int layoutId) {
        // Passing false inflates with the parent's layout params but leaves attaching the row to
        // RecyclerView. The parameter named layoutId actually receives the view type and is
        // ignored, so all rows share one layout.
        return new BoutiqueMallViewHolder(inflater.inflate(R.layout.layout_boutique_mall_page_item, parent, false));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class BoutiqueMallViewHolder extends BaseViewHolder {

        @BindView(R.id.itemIv)
        ImageView itemIv;
        @BindView(R.id.itemTv)
        TextView itemTv;
        @BindView(R.id.itemPrice)
        TextView itemPrice;
        @BindView(R.id.itemBrowse)
        TextView itemBrowse;
        @BindView(R.id.itemSell)
        TextView itemSell;
        @BindView(R.id.itemCollect)
        ImageView itemCollect;

        public BoutiqueMallViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Does nothing while no listener is set. The view passed on is the item view the click
         * arrived on.
         */
        private void onItemClick(int position, View view) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(view, position, false);
            }
        }

        private void onCollectClick(int position, View view) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemChildClick(view, position);
            }
        }

        public void bind(ProductBean product, int position) {
            // The lambdas capture the position given at bind time. A row that moves without being
            // rebound keeps reporting its old index.
            getItemView().setOnClickListener(itemV -> onItemClick(position, itemV));
            itemCollect.setOnClickListener(itemV -> onCollectClick(position, itemV));
            // The URL is the system property jiajiahuan.baseUrl, or a fixed default, joined
            // directly to getImg(), so the image path must supply any leading separator it needs.
            // A light-gray drawable shows until loading finishes, and the image is center-cropped
            // before being rounded.
            GlideImageLoader.loadTransformed(itemIv.getContext(), new ColorDrawable(Color.LTGRAY),
                    itemIv, System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + product.getImg(), new CenterCrop(),
                    new RoundedCornersTransform(itemIv.getContext()));
            itemTv.setText(product.getGoodsName());
            // Each value goes through %s, so it prints in its string form, and a null value prints
            // as "null".
            itemPrice.setText(String.format("\u00a5 %s", product.getPrice()));
            itemBrowse.setText(String.format("%s人浏览", product.getViews()));
            itemSell.setText(String.format("热销%s件", product.getChengjiao()));
        }
    }

    /**
     * Adds a callback for taps on the collect icon, alongside the whole-row callback inherited
     * from ItemClickListener.
     */
    public interface OnItemClickListener extends ItemClickListener {

        void onItemChildClick(View view, int position);

    }
}
