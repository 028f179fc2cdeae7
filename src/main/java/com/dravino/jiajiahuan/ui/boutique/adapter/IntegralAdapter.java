/*
 * Lists ProductBean items as cards with an image, a name, a paid amount, an exchanged count and a
 * struck-through market price. onCreateViewHolder inflates a holder, and onBindViewHolder passes
 * the bean at that position to bindData. bindData fills the views and sends row clicks to the
 * plain ItemClickListener set through setOnItemClickListener. The list is stored as passed, not
 * copied.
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
import com.dravino.jiajiahuan.util.NumberUtils;

import java.util.List;

/**
 * 积分专区Adapter
 */
public class IntegralAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<ProductBean> products;
    private LayoutInflater inflater;

    private ItemClickListener itemClickListener;

    public IntegralAdapter(Context context, List<ProductBean> products) {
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
        if (holder instanceof IntegralViewHolder) {
            IntegralViewHolder integralViewHolder = (IntegralViewHolder) holder;
            integralViewHolder.bindData(products.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches item views itself.
        View view = inflater.inflate(R.layout.layout_integral_item, viewGroup, false);
        return new IntegralViewHolder(view);
    }

    /**
     * Any ItemClickListener is accepted. The field is read at click time, and null makes clicks do
     * nothing.
     */
    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    class IntegralViewHolder extends BaseViewHolder {
        // 商品图片
        @BindView(R.id.integralIv)
        ImageView integralIv;
        // 商品名称
        @BindView(R.id.integralName)
        TextView integralName;
        // 积分支付金额
        @BindView(R.id.integralPrice)
        TextView integralPrice;
        // 已兑换多少件
        @BindView(R.id.integralExchange)
        TextView integralExchange;
        // 市场价
        @BindView(R.id.integralShiChangJiaExchange)
        TextView integralShiChangJiaExchange;

        public IntegralViewHolder(View itemView) {
            super(itemView);
        }

        private void handleClick(int position, View view) {
            if (itemClickListener != null) {
                // Reports the position captured at the last bind, with false as the third
                // argument.
                itemClickListener.onItemClick(view, position, false);
            }
        }

        public void bindData(ProductBean bean, int position) {
            getItemView().setOnClickListener(view -> handleClick(position, view));
            // The URL is the jiajiahuan.baseUrl system property, or a fixed default, followed by
            // the bean's image path. A gray placeholder shows while loading, then the image is
            // center-cropped and given rounded corners.
            GlideImageLoader.loadTransformed(integralIv.getContext(), new ColorDrawable(
                            Color.LTGRAY),
                    integralIv,
                    System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + bean.getImg(),
                    new CenterCrop(),
                    new RoundedCornersTransform(integralIv.getContext()));
            integralName.setText(bean.getGoodsName());
            // Strike-through is set on every bind here, not in the constructor. setFlags replaces
            // the whole flag set, so repeating it gives the same result.
            integralShiChangJiaExchange.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            integralShiChangJiaExchange.setText(String.format("￥%s", bean.getShichangjia()));
            // The paid amount is jifenCash plus price, each parsed as a double, then formatted by
            // NumberUtils with two fraction digits. For "10" and "5.5" the sum is 15.5, shown
            // after ￥. A null or non-numeric string makes parseDouble throw, which ends the bind.
            integralPrice.setText(String.format("￥%s", NumberUtils.formatWithFractionDigits(2, Double.parseDouble(bean.getJifenCash()) + Double.parseDouble(bean.getPrice()))));
            // For chengjiao "12" the text reads 已兑换:12件.
            integralExchange.setText(String.format("已兑换:%s件", bean.getChengjiao()));

        }
    }

}
