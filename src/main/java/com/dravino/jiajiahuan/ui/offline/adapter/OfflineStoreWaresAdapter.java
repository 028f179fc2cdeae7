/*
 * Lists a store's products in a RecyclerView. Each row shows image, name, monthly sales, a
 * struck-through market price and the offer price, with a deduction icon before the name when the
 * product's store flag is "1". A row tap goes to onItemClick and the add button goes to onAdd with
 * a step of 1. Both reach the single OnStoreWaresClickListener set by setOnItemClickListener. The
 * adapter only displays and reports; it reads the list on every bind and never changes it.
 */
package com.dravino.jiajiahuan.ui.offline.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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
import com.dravino.jiajiahuan.view.textview.BoldTextView;

import java.util.List;

public class OfflineStoreWaresAdapter extends RecyclerView.Adapter {

    private Context context;

    /**
     * Held by reference; a null list shows no rows.
     */
    private List<ProductBean> items;

    private LayoutInflater inflater;

    /**
     * One listener serves both row taps and the add button, because its interface extends
     * ItemClickListener.
     */
    private OnStoreWaresClickListener itemClickListener;

    public OfflineStoreWaresAdapter(Context context, List<ProductBean> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StoreWaresViewHolder(inflater.inflate(R.layout.layout_item_offline_store_wares, parent, false));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof StoreWaresViewHolder) {
            ((StoreWaresViewHolder) holder).bind(items.get(position), position);
        }
    }

    public void setOnItemClickListener(OnStoreWaresClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Adds an add-button callback to ItemClickListener; this adapter always passes num as 1.
     */
    public interface OnStoreWaresClickListener extends ItemClickListener {
        void onAdd(int position, int num);
    }

    class StoreWaresViewHolder extends BaseViewHolder {

        @BindView(R.id.itemIv)
        ImageView itemIv;
        @BindView(R.id.itemTv)
        TextView itemTv;
        @BindView(R.id.itemSales)
        TextView itemSales;
        @BindView(R.id.detailsPrice1)
        TextView detailsPrice1;
        @BindView(R.id.itemPrice)
        BoldTextView itemPrice;
        @BindView(R.id.itemAdd)
        ImageView itemAdd;

        public StoreWaresViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(ProductBean bean, int position) {
            // Both listeners are replaced on each bind, so a recycled row reports the position it
            // was last bound to.
            getItemView().setOnClickListener(view -> onItemClick(position, view));
            itemAdd.setOnClickListener(view -> onAddClick(position, view));

            // The URL is the jiajiahuan.baseUrl property, or the literal default, with the image
            // path appended; all three fallback slots get light gray.
            GlideImageLoader.loadTransformedFallbacks(itemIv.getContext(),
                    new ColorDrawable(Color.LTGRAY),
                    new ColorDrawable(Color.LTGRAY),
                    new ColorDrawable(Color.LTGRAY),
                    itemIv, System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.1:2001") + bean.getImg(),
                    new CenterCrop(),
                    new RoundedCornersTransform(itemIv.getContext()));

            Drawable dk = context.getResources().getDrawable(R.mipmap.deduction_img);
            // Only the exact string "1" shows the icon. Null or any other value clears all four
            // compound drawables, which a recycled row needs so it does not keep an earlier item's
            // icon.
            if (bean.getStoreDKState() != null && bean.getStoreDKState().equals("1")) {
                itemTv.setCompoundDrawablesWithIntrinsicBounds(dk, null, null, null);
            } else {
                itemTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
            itemTv.setText(bean.getGoodsName());
            // String.format inserts the value as text, so 12 appears after the label and a null
            // value appears as "null".
            itemSales.setText(String.format("月销:%s", bean.getChengjiao()));
            detailsPrice1.setText(String.format("市场价:¥%s", bean.getShichangjia()));
            detailsPrice1.getPaint().setAntiAlias(true);//抗锯齿
            // setFlags replaces the whole flag set with strike-through plus anti-aliasing, so the
            // market price is drawn crossed out on every row.
            detailsPrice1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            itemPrice.setText(String.format("优惠价:¥%s", bean.getPrice()));
        }

        private void onItemClick(int position, View view) {
            // Taps are dropped when no listener is set; the third argument is always false.
            if (itemClickListener != null)
                itemClickListener.onItemClick(view, position, false);
        }

        private void onAddClick(int position, View view) {
            // Reports one unit to add for this row; nothing happens when no listener is set.
            if (itemClickListener != null)
                itemClickListener.onAdd(position, 1);
        }
    }
}
