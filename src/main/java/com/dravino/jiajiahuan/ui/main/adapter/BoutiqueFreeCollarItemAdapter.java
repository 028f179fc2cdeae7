/*
 * Shows products in a RecyclerView with one row layout, striking through the original price beside
 * the current price. The constructor styles the original-price view once per holder. Each bind
 * loads the image, sets the texts and registers a click listener again; that listener passes the
 * clicked view and the row index to an optional ItemClickListener. A null list is shown as empty.
 */
package com.dravino.jiajiahuan.ui.main.adapter;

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

public class BoutiqueFreeCollarItemAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<ProductBean> productList;
    private LayoutInflater inflater;

    private ItemClickListener onItemClickListener;

    public BoutiqueFreeCollarItemAdapter(Context context, List<ProductBean> productList) {
        this.context = context;
        this.productList = productList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return null == productList ? 0 : productList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof BoutiqueFreeCollarItemViewHolder) {
            ((BoutiqueFreeCollarItemViewHolder) viewHolder).bind(productList.get(i), i);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new BoutiqueFreeCollarItemViewHolder(
                inflater.inflate(R.layout.layout_boutique_free_collar_item, viewGroup, false));
    }

    public void setOnItemClickListener(ItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class BoutiqueFreeCollarItemViewHolder extends BaseViewHolder {
        @BindView(R.id.freeCollarIv)
        ImageView freeCollarIv;
        @BindView(R.id.freeCollarTv)
        TextView freeCollarTv;
        @BindView(R.id.freeCollarPrice)
        TextView freeCollarPrice;
        @BindView(R.id.freeCollarPrice1)
        TextView freeCollarPrice1;

        public BoutiqueFreeCollarItemViewHolder(View itemView) {
            super(itemView);
            // freeCollarPrice1 must already be non-null when super(itemView) returns, or this line
            // throws. Styling here runs once per holder, not once per bind.
            freeCollarPrice1.getPaint().setAntiAlias(true);
            // setFlags replaces the whole flag set, leaving only strike-through and anti-aliasing,
            // so the original price is drawn crossed out.
            freeCollarPrice1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }

        private void onItemClick(int position, View v) {
            if (null != onItemClickListener) {
                onItemClickListener.onItemClick(v, position, false);
            }
        }

        public void bind(ProductBean productBean, int position) {
            // The listener is reset on each bind because a recycled holder may have shown another
            // row; the lambda captures this position.
            getItemView().setOnClickListener(v -> onItemClick(position, v));

            GlideImageLoader.loadCached(freeCollarIv.getContext(),
                    new ColorDrawable(Color.LTGRAY), freeCollarIv, System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + productBean.getImg());
            freeCollarTv.setText(productBean.getGoodsName());
            // Both prices get a currency sign and a space, e.g. price 9.9 shows as "¥ 9.9".
            freeCollarPrice.setText(String.format("¥ %s", productBean.getPrice()));
            freeCollarPrice1.setText(String.format("¥ %s", productBean.getOriginalPrice()));
        }
    }
}
