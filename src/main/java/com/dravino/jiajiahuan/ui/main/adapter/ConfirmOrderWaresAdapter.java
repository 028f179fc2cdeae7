/*
 * Feeds a list of ProductBean items into a RecyclerView as confirm-order rows, one inflated layout
 * per item. onCreateViewHolder inflates the row, and the holder's bind fills in store name, image,
 * title, specs, quantity and price. When a selected model has its own price, that price is used,
 * and it is formatted by product type. Row taps go to an optional ItemClickListener that is read
 * at tap time, so it can be set after rows are bound.
 */
package com.dravino.jiajiahuan.ui.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import com.dravino.basic.onclick.ItemClickListener;
import com.dravino.basic.ui.BaseViewHolder;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.bean.ProductBean;
import com.dravino.jiajiahuan.util.DensityUtil;
import com.dravino.jiajiahuan.util.NumberUtils;

import java.util.List;

public class ConfirmOrderWaresAdapter extends RecyclerView.Adapter {
    private List<ProductBean> wares;
    private Context context;
    private LayoutInflater inflater;

    private ItemClickListener itemClickListener;

    public ConfirmOrderWaresAdapter(Context context, List<ProductBean> wares) {
        this.context = context;
        this.wares = wares;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so no rows are requested.
        return wares == null ? 0 : wares.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever creates this holder type, so the check always passes and
        // position indexes straight into wares.
        if (holder instanceof ConfirmOrderWaresViewHolder) {
            ((ConfirmOrderWaresViewHolder) holder).bind(wares.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ConfirmOrderWaresViewHolder(inflater.inflate(R.layout.layout_confirm_order_wares_item, viewGroup, false));
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    class ConfirmOrderWaresViewHolder extends BaseViewHolder {
        @BindView(R.id.itemStore)
        TextView itemStore;
        @BindView(R.id.itemIv)
        ImageView itemIv;
        @BindView(R.id.itemTv)
        TextView itemTv;
        @BindView(R.id.itemSpecs)
        TextView itemSpecs;
        @BindView(R.id.itemNum)
        TextView itemNum;
        @BindView(R.id.itemPrice)
        TextView itemPrice;

        public ConfirmOrderWaresViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Type picks the price style: 1 and 2 append a fixed suffix to price, 3 and 5 prefix a yen
         * sign and a space, and other types show price bare. Within type 3, only sectionType 3
         * differs: price and jifenCash are parsed and summed, so "10.5" and "2" give 12.5. That
         * sum goes to formatWithFractionDigits with 2 and is prefixed by the full-width yen sign
         * with no space. Both strings must parse as numbers, or parseDouble throws.
         */
        private String formatPrice(int type, int sectionType, String price, String jifenCash) {
            switch (type) {
                case 1:
                case 2:
                    return String.format("%s乐钻", price);
                case 3:
                    if (sectionType == 1) {
                        return String.format("\u00a5 %s", price);
                    } else if (sectionType == 2) {
                        return String.format("\u00a5 %s", price);
                    } else if (sectionType == 3) {
                        double num = Double.parseDouble(price) + Double.parseDouble(jifenCash);
                        return String.format("\uffe5%s", NumberUtils.formatWithFractionDigits(2, num));
                    } else if (sectionType == 4) {
                        return String.format("\u00a5 %s", price);
                    }
                    return String.format("\u00a5 %s", price);
                case 5:
                    return String.format("\u00a5 %s", price);
                default:
                    return String.format("%s", price);
            }
        }

        private void onItemClick(int position, View view) {
            if (itemClickListener != null) {
                // Reports the position captured at bind time, with false as the third argument.
                // Nothing happens while no listener is set.
                itemClickListener.onItemClick(view, position, false);
            }
        }

        public void bind(ProductBean wares, int position) {
            // The click listener is replaced on every bind because holders are reused for
            // different rows.
            getItemView().setOnClickListener(view -> onItemClick(position, view));
            // An empty or null merchant name falls back to a fixed store name.
            itemStore.setText(TextUtils.isEmpty(wares.getMerchant_name()) ? "示例商城自营" : wares.getMerchant_name());
            // The URL is the jiajiahuan.baseUrl system property, or a built-in default, joined
            // with the relative image path. The image is center-cropped and then given 2 dp
            // rounded corners converted to pixels, with a light-gray drawable passed alongside.
            GlideImageLoader.loadTransformed(itemIv.getContext(), new ColorDrawable(Color.LTGRAY), itemIv, System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + wares.getImg(),
                    new CenterCrop(),
                    new RoundedCornersTransform(itemIv.getContext(), DensityUtil.dp2px(itemIv.getContext(), 2.0F)));
            itemTv.setText(wares.getGoodsName());
            itemSpecs.setText(wares.getModelSelect() == null ? "" : wares.getModelSelect().getPropertyCombination());
            itemNum.setText(wares.getNum());
            String price;
            // A selected model with a non-empty property price overrides the product price, e.g. a
            // model price "39" shows instead of a base price "49".
            if (wares.getModelSelect() != null && !TextUtils.isEmpty(wares.getModelSelect().getPropertyPrice())) {
                price = wares.getModelSelect().getPropertyPrice();
            } else {
                price = wares.getPrice();
            }
            itemPrice.setText(formatPrice(wares.getType(), wares.getSectionType(), price, wares.getJifenCash()));
        }

    }


}
