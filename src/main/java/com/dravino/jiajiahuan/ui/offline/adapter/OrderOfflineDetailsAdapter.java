/*
 * Renders the product lines of an offline order. For each ProductBean, a row shows the image,
 * name, optional spec text, quantity and unit price, plus a leading icon on the name when a store
 * flag is set. Rows come from one layout and are filled in bindItem. The price prefers the
 * selected model's property price over the product's own price, the same rule the offline cart
 * dialog uses for its total.
 */
package com.dravino.jiajiahuan.ui.offline.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.dravino.basic.glide.GlideImageLoader;
import com.dravino.basic.glide.RoundedCornersTransform;
import com.dravino.basic.ui.BaseViewHolder;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.bean.ProductBean;

import java.util.List;

public class OrderOfflineDetailsAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<ProductBean> products;
    private LayoutInflater inflater;

    public OrderOfflineDetailsAdapter(Context context, List<ProductBean> products) {
        this.context = context;
        this.products = products;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return products == null ? 0 : products.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OrderOfflineDetailsViewHolder) {
            ((OrderOfflineDetailsViewHolder) holder).bindItem(products.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrderOfflineDetailsViewHolder(inflater.inflate(R.layout.layout_item_order_offline_details, parent, false));
    }

    /**
     * These fields are assigned by the matching _ViewBinding class and set back to null when it is
     * unbound.
     */
    class OrderOfflineDetailsViewHolder extends BaseViewHolder {
        @BindView(R.id.itemIv)
        ImageView itemIv;
        @BindView(R.id.itemTv)
        TextView itemTv;
        @BindView(R.id.storeState)
        TextView storeState;
        @BindView(R.id.itemNum)
        TextView itemNum;
        @BindView(R.id.itemPrice)
        TextView itemPrice;

        public OrderOfflineDetailsViewHolder(View itemView) {
            super(itemView);
        }

        public void bindItem(ProductBean item, int position) {
            // The image URL is the jiajiahuan.baseUrl system property, or a fixed fallback host,
            // with item.getImg() appended and no separator added. Three light-gray drawables serve
            // as fallbacks. The image is centre-cropped, then given rounded corners.
            GlideImageLoader.loadTransformedFallbacks(itemIv.getContext(), new ColorDrawable(Color.LTGRAY), new ColorDrawable(Color.LTGRAY), new ColorDrawable(Color.LTGRAY), itemIv, System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + item.getImg(), new CenterCrop(), new RoundedCornersTransform(itemIv.getContext()));
            itemTv.setText(item.getGoodsName());
            // With no selected model or an empty property combination, the spec label is cleared
            // and set to GONE. This stops a recycled row from showing stale text.
            if (item.getModelSelect() == null || TextUtils.isEmpty(item.getModelSelect().getPropertyCombination())) {
                storeState.setText("");
                storeState.setVisibility(View.GONE);
            } else {
                storeState.setText(item.getModelSelect().getPropertyCombination());
                storeState.setVisibility(View.VISIBLE);
            }
            itemNum.setText(String.format("X %s", item.getNumSelect()));
            // Example: a property price of "12.5" shows "¥ 12.5". With no model, or an empty
            // property price, the product's own price string is shown unchanged.
            itemPrice.setText(String.format("¥ %s", item.getModelSelect() == null || TextUtils.isEmpty(item.getModelSelect().getPropertyPrice()) ? item.getPrice() : item.getModelSelect().getPropertyPrice()));
            Drawable drawable = context.getResources().getDrawable(R.mipmap.deduction_img);
            // Only the exact string "1" adds the deduction icon left of the name. Any other value,
            // or null, removes all compound drawables from the reused view.
            if (item.getStoreDKState() != null && item.getStoreDKState().equals("1")) {
                itemTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            } else {
                itemTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }
    }
}
