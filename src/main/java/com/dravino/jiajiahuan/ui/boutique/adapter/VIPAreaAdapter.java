/*
 * Lists ProductBean items as cards with an image, a name, a current price and a struck-through
 * original price, using the VIP item layout. onCreateViewHolder inflates a holder, and
 * onBindViewHolder gives the bean at that position to bindData. bindData fills the views and
 * forwards row clicks to the listener set through setOnItemClickListener. The list is stored as
 * passed, not copied.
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

/**
 * VIP专区Adapter
 */
public class VIPAreaAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<ProductBean> products;
    private LayoutInflater inflater;

    private VIPAreaItemClickListener itemClickListener;

    public VIPAreaAdapter(Context context, List<ProductBean> products) {
        this.context = context;
        this.products = products;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Adds no methods, so it requires exactly what ItemClickListener declares, while narrowing
     * which listeners setOnItemClickListener accepts.
     */
    public interface VIPAreaItemClickListener extends ItemClickListener {
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return products == null ? 0 : products.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only makes VIPAreaViewHolder, so every holder from this adapter
        // passes this check.
        if (holder instanceof VIPAreaViewHolder) {
            VIPAreaViewHolder vipAreaViewHolder = (VIPAreaViewHolder) holder;
            vipAreaViewHolder.bindData(products.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.layout_vip_area_item, viewGroup, false);
        return new VIPAreaViewHolder(view);
    }

    public void setOnItemClickListener(VIPAreaItemClickListener listener) {
        this.itemClickListener = listener;
    }

    class VIPAreaViewHolder extends BaseViewHolder {
        // 商品图片
        @BindView(R.id.vipAreaIv)
        ImageView vipAreaIv;
        // 商品名称
        @BindView(R.id.vipAreaName)
        TextView vipAreaName;
        // 商品现价
        @BindView(R.id.vipAreaPrice)
        TextView vipAreaPrice;
        // 商品原价
        @BindView(R.id.vipAreaPrice1)
        TextView vipAreaPrice1;

        public VIPAreaViewHolder(View itemView) {
            super(itemView);
            // The fields must be bound by the time super returns, or this line throws.
            // Strike-through is set once per holder and stays across rebinds.
            vipAreaPrice1.getPaint().setAntiAlias(true);
            vipAreaPrice1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }

        private void handleClick(int position, View view) {
            if (itemClickListener != null) {
                // The listener is read at click time, and a null listener ignores clicks. The
                // position reported is the one captured at the last bind.
                itemClickListener.onItemClick(view, position, false);
            }
        }

        public void bindData(ProductBean bean, int position) {
            // A fresh listener on each bind keeps the captured position in step with the row
            // shown.
            getItemView().setOnClickListener(view -> handleClick(position, view));
            // The URL is the jiajiahuan.baseUrl property, or a fixed default, followed by the
            // image path. A gray placeholder shows first, then the image is center-cropped and
            // given rounded corners.
            GlideImageLoader.loadTransformed(vipAreaIv.getContext(), new ColorDrawable(
                            Color.LTGRAY),
                    vipAreaIv,
                    System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + bean.getImg(),
                    new CenterCrop(),
                    new RoundedCornersTransform(vipAreaIv.getContext()));
            vipAreaName.setText(bean.getGoodsName());
            vipAreaPrice.setText(String.format("¥ %s", bean.getPrice()));
            // For an original price of "99" the text is "¥ 99", drawn struck through.
            vipAreaPrice1.setText(String.format("¥ %s", bean.getOriginalPrice()));
        }
    }

}
