/*
 * Shows the offline cart as a RecyclerView list of ProductBean rows, each with image, name, chosen
 * spec, price and quantity. The plus and minus buttons do not change the bean. They only call
 * OnCartActionListener with the row position and a step of 1, so the listener's owner must update
 * the quantity and refresh the row. Spec and price come from the selected model when one is set;
 * otherwise the spec is blank and the bean's own price is shown.
 */
package com.dravino.jiajiahuan.ui.offline.adapter;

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
import com.dravino.basic.ui.BaseViewHolder;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.bean.ProductBean;
import com.dravino.jiajiahuan.view.textview.BoldTextView;

import java.util.List;

public class OfflineCartAdapter extends RecyclerView.Adapter {
    private Context context;

    /**
     * Held by reference; the adapter reads it on each bind and does not change it.
     */
    private List<ProductBean> items;

    private OnCartActionListener cartActionListener;

    private LayoutInflater inflater;

    public OfflineCartAdapter(Context context, List<ProductBean> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OfflineCartViewHolder(inflater.inflate(R.layout.layout_item_offline_cart, parent, false));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OfflineCartViewHolder) {
            ((OfflineCartViewHolder) holder).bind(items.get(position), position);
        }
    }

    public void setOnCartActionListener(OnCartActionListener cartActionListener) {
        this.cartActionListener = cartActionListener;
    }

    /**
     * Callbacks for the quantity buttons; num is the step, which this adapter always passes as 1.
     */
    public interface OnCartActionListener {
        void onAdd(int position, int num);

        void onCut(int position, int num);
    }

    class OfflineCartViewHolder extends BaseViewHolder {

        @BindView(R.id.itemIv)
        ImageView itemIv;
        @BindView(R.id.itemTv)
        TextView itemTv;
        @BindView(R.id.itemSpecs)
        TextView itemSpecs;
        @BindView(R.id.itemPrice)
        BoldTextView itemPrice;
        @BindView(R.id.itemAdd)
        ImageView itemAdd;
        @BindView(R.id.itemNumTv)
        TextView itemNumTv;
        @BindView(R.id.itemCut)
        ImageView itemCut;
        @BindView(R.id.line1)
        View line1;

        public OfflineCartViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(ProductBean bean, int position) {
            // Both listeners are replaced on each bind, so a recycled row reports the position it
            // was last bound to.
            itemAdd.setOnClickListener(view -> onAddClick(position, view));
            itemCut.setOnClickListener(view -> onCutClick(position, view));

            // All three fallback slots get a light gray drawable. The URL is the
            // jiajiahuan.baseUrl property, or the literal default, with the image path appended.
            GlideImageLoader.loadTransformedFallbacks(itemIv.getContext(),
                    new ColorDrawable(Color.LTGRAY),
                    new ColorDrawable(Color.LTGRAY),
                    new ColorDrawable(Color.LTGRAY),
                    itemIv, System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.1:2001") + bean.getImg(),
                    new CenterCrop(), new RoundedCornersTransform(itemIv.getContext()));

            // Hides the divider on the last row only: with 3 items, position 2 gets GONE while
            // positions 0 and 1 stay VISIBLE.
            line1.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);

            itemTv.setText(bean.getGoodsName());
            // A null model means no spec was chosen. The spec text is still cleared, so a recycled
            // row does not keep an earlier item's text.
            if (bean.getModelSelect() == null) {
                itemSpecs.setText("");
                itemPrice.setText(bean.getPrice());
            } else {
                itemSpecs.setText(bean.getModelSelect().getPropertyCombination());
                itemPrice.setText(bean.getModelSelect().getPropertyPrice());
            }
            // Shows the quantity held in the bean; the buttons below do not change it here.
            itemNumTv.setText(String.valueOf(bean.getNumSelect()));
        }

        private void onAddClick(int position, View view) {
            // Reports one step up for this row; nothing happens when no listener is set.
            if (cartActionListener != null)
                cartActionListener.onAdd(position, 1);
        }

        /**
         * Reports one step down without looking at the bean, so any lower limit on the quantity
         * must be kept by the listener.
         */
        private void onCutClick(int position, View view) {
            if (cartActionListener != null)
                cartActionListener.onCut(position, 1);
        }
    }
}
