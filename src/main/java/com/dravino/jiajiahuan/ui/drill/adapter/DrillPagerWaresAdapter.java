/*
 * Backs a RecyclerView of wares, each row showing an image, name, current price, a struck-through
 * second price and a view count. Holders are inflated from the wares item layout. Their
 * constructor sets the strike-through paint once, and bind fills the text and image for each
 * position. Row taps reach an optional ItemClickListener set through setOnItemClickListener,
 * called with the position captured at bind time and false as the last argument.
 */
package com.dravino.jiajiahuan.ui.drill.adapter;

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

public class DrillPagerWaresAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Kept by reference: a null list gives zero rows, and the row count follows the caller's list.
     */
    private List<ProductBean> products;
    private LayoutInflater inflater;

    private ItemClickListener itemClickListener;

    public DrillPagerWaresAdapter(Context context, List<ProductBean> products) {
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
        if (holder instanceof DrillPagerWaresViewHolder) {
            ((DrillPagerWaresViewHolder) holder).bind(products.get(position), position);
        }
    }

    @Override
    public @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DrillPagerWaresViewHolder(inflater.inflate(R.layout.layout_drill_pager_wares_item, parent, false));
    }

    class DrillPagerWaresViewHolder extends BaseViewHolder {
        public DrillPagerWaresViewHolder(View view) {
            // drillWaresPrice1 must already be bound when super returns; otherwise the next line
            // throws a NullPointerException.
            super(view);

            drillWaresPrice1.getPaint().setAntiAlias(true);//抗锯齿
            // setFlags replaces the paint's whole flag set, leaving only strike-through and
            // anti-aliasing. This runs once per holder, because the paint stays with the view
            // across rebinds.
            drillWaresPrice1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }

        @BindView(R.id.drillWaresIv)
        ImageView drillWaresIv;

        @BindView(R.id.drillWaresName)
        TextView drillWaresName;

        @BindView(R.id.drillWaresPrice)
        TextView drillWaresPrice;

        @BindView(R.id.drillWaresPrice1)
        TextView drillWaresPrice1;

        @BindView(R.id.drillWaresBrowse)
        TextView drillWaresBrowse;

        private void notifyItemClick(int position, View view) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, position, false);
            }
        }

        public void bind(ProductBean item, int position) {
            // Reassigned on every bind, so a recycled holder reports the position of the product
            // it now shows.
            getItemView().setOnClickListener(v -> notifyItemClick(position, v));
            // Unlike the other two adapters here, this one loads the image through loadCached with
            // no crop or rounding. The URL is the jiajiahuan.baseUrl property, or its default,
            // plus the product's image path.
            GlideImageLoader.loadCached(drillWaresIv.getContext(),
                    new ColorDrawable(Color.LTGRAY),
                    drillWaresIv, System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + item.getImg());

            drillWaresName.setText(item.getGoodsName());
            drillWaresPrice.setText(String.format("\uffe5 %s", item.getPrice()));
            // The second price line shows the original price, which the constructor's paint flags
            // draw struck through.
            drillWaresPrice1.setText(String.format("\uffe5 %s", item.getOriginalPrice()));
            drillWaresBrowse.setText(String.format("%s\u4eba\u6d4f\u89c8", item.getViews()));
        }
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
