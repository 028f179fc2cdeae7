/*
 * Shows a list of ProductBean items as cards with an image, a name, a current price and a
 * struck-through original price. onCreateViewHolder inflates a holder, and onBindViewHolder passes
 * the bean at that position to the holder's bindData. bindData fills the views and routes row
 * clicks to the listener set through setOnItemClickListener. The list passed to the constructor is
 * stored as is, not copied.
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

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.dravino.basic.glide.GlideImageLoader;
import com.dravino.basic.glide.RoundedCornersTransform;
import com.dravino.basic.onclick.ItemClickListener;
import com.dravino.basic.ui.BaseViewHolder;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.bean.ProductBean;

import java.util.List;

public class FreeCollarAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<ProductBean> products;
    private LayoutInflater inflater;

    private FreeCollarItemClickListener itemClickListener;

    public FreeCollarAdapter(Context context, List<ProductBean> products) {
        this.context = context;
        this.products = products;
        this.inflater = LayoutInflater.from(context);
    }

    public interface FreeCollarItemClickListener extends ItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown.
        return products == null ? 0 : products.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FreeCollarViewHolder) {
            FreeCollarViewHolder freeCollarViewHolder = (FreeCollarViewHolder) holder;
            freeCollarViewHolder.bindData(products.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches item views itself.
        View view = inflater.inflate(R.layout.layout_free_collar_item, viewGroup, false);
        return new FreeCollarViewHolder(view);
    }

    public void setOnItemClickListener(FreeCollarItemClickListener listener) {
        this.itemClickListener = listener;
    }

    class FreeCollarViewHolder extends BaseViewHolder {
        // 商品图片
        @BindView(R.id.freeCollarIv)
        ImageView freeCollarIv;
        // 商品名称
        @BindView(R.id.freeCollarName)
        TextView freeCollarName;
        // 商品现价
        @BindView(R.id.freeCollarPrice)
        TextView freeCollarPrice;
        // 商品原价
        @BindView(R.id.freeCollarPrice1)
        TextView freeCollarPrice1;

        public FreeCollarViewHolder(View itemView) {
            super(itemView);
            // The fields must already hold their views when super returns, or this line throws.
            // setFlags then replaces the whole flag set with strike-through plus anti-aliasing,
            // and that setting lasts across rebinds.
            freeCollarPrice1.getPaint().setAntiAlias(true);
            freeCollarPrice1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }

        private void handleClick(int position, View view) {
            if (itemClickListener != null) {
                // Uses the three-argument onItemClick with false. The listener field is read at
                // click time, so setting it later still works, and a null listener ignores clicks.
                itemClickListener.onItemClick(view, position, false);
            }
        }

        public void bindData(ProductBean bean, int position) {
            // A new click listener is set on every bind, so the captured position matches the row
            // now shown.
            getItemView().setOnClickListener(view -> handleClick(position, view));
            // The URL is the jiajiahuan.baseUrl system property, or a fixed default when it is
            // unset, followed by the bean's image path. A gray placeholder shows while loading,
            // then the image is center-cropped and given rounded corners.
            GlideImageLoader.loadTransformed(freeCollarIv.getContext(), new ColorDrawable(
                            Color.LTGRAY),
                    freeCollarIv,
                    System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + bean.getImg(),
                    new CenterCrop(),
                    new RoundedCornersTransform(freeCollarIv.getContext()));
            freeCollarName.setText(bean.getGoodsName());
            // For a price string of "9.90" the text is "¥ 9.90".
            freeCollarPrice.setText(String.format("¥ %s", bean.getPrice()));
            freeCollarPrice1.setText(String.format("¥ %s", bean.getOriginalPrice()));
        }
    }

}
