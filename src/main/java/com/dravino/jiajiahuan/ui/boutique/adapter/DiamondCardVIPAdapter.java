/*
 * Shows ProductBean items as VIP rows with a rounded, center-cropped image, a name, a current
 * price and a struck-through original price. Whole-row taps go to a single listener. The caller's
 * list is held as given and read on each count and bind. Each bind re-installs a click listener
 * that captures the bound position, so a row that moves without being rebound reports its old
 * index.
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

public class DiamondCardVIPAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;
    private List<ProductBean> products;
    private OnItemClickListener onItemClickListener;

    public DiamondCardVIPAdapter(Context context, List<ProductBean> products) {
        this.context = context;
        this.products = products;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return products == null ? 0 : products.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DiamondCardVIPViewHolder) {
            ((DiamondCardVIPViewHolder) holder).bind(products.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses one layout; viewType is ignored.
        return new DiamondCardVIPViewHolder(inflater.inflate(R.layout.layout_vip_area_item, parent, false));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class DiamondCardVIPViewHolder extends BaseViewHolder {

        @BindView(R.id.vipAreaIv)
        ImageView mVipAreaIv;

        @BindView(R.id.vipAreaName)
        TextView mVipAreaName;

        @BindView(R.id.vipAreaPrice)
        TextView mVipAreaPrice;

        @BindView(R.id.vipAreaPrice1)
        TextView mVipAreaPrice1;

        public DiamondCardVIPViewHolder(View itemView) {
            super(itemView);
            mVipAreaPrice1.getPaint().setAntiAlias(true);//抗锯齿
            // setFlags replaces the whole flag set, so ANTI_ALIAS_FLAG is repeated here to keep
            // the effect of the line above.
            mVipAreaPrice1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }

        private void onItemClick(int position, View view) {
            // Does nothing while no listener is set. Otherwise it reports the clicked item view
            // and passes false through unchanged.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(view, position, false);
            }
        }

        public void bind(ProductBean product, int position) {
            getItemView().setOnClickListener(itemV -> onItemClick(position, itemV));
            // The URL is jiajiahuan.baseUrl, or its default, joined directly to getImg(). A
            // light-gray drawable shows until the image loads.
            GlideImageLoader.loadTransformed(mVipAreaIv.getContext(), new ColorDrawable(Color.LTGRAY),
                    mVipAreaIv, System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + product.getImg(), new CenterCrop(),
                    new RoundedCornersTransform(mVipAreaIv.getContext()));
            mVipAreaName.setText(product.getGoodsName());
            // Both prices use the half-width ¥ sign and %s, so each prints in whatever string form
            // its getter returns.
            mVipAreaPrice.setText(String.format("\u00a5 %s", product.getPrice()));
            mVipAreaPrice1.setText(String.format("\u00a5 %s", product.getOriginalPrice()));
        }
    }

    /**
     * Declares no methods of its own, so an implementer supplies only the inherited
     * ItemClickListener callbacks.
     */
    public interface OnItemClickListener extends ItemClickListener {
    }
}
