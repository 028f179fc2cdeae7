/*
 * Lists discount entries, showing each product's name, description, price and stock in a row. Each
 * row's views are looked up once in DiscountViewHolder and filled in onBindViewHolder from the
 * entry's ProductInfoBean. A row click opens PackageDetailsActivity through start90, using the id,
 * image, title and details of the entry itself rather than its product info.
 */
package com.dravino.jiajiahuan.ui.bid.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.bean.DiscountBean;
import com.dravino.jiajiahuan.ui.offline.PackageDetailsActivity;
import com.dravino.jiajiahuan.util.NumberUtils;

import java.util.List;

public class DiscountAdapter extends RecyclerView.Adapter<DiscountAdapter.DiscountViewHolder>{

    private Context context;
    private List<DiscountBean.ResourceBean> discounts;

    /**
     * Accepts only an Activity, which is used both to inflate rows and to start the details
     * screen.
     */
    public DiscountAdapter(Activity context, List<DiscountBean.ResourceBean> discounts){
        this.context = context;
        this.discounts = discounts;
    }

    @NonNull
    @Override
    public DiscountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.discount_item, parent, false);

        return new DiscountViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DiscountViewHolder diHolder, int i) {
        // getProductInfo must not return null, since every text below reads from it.
        final DiscountBean.ResourceBean discount = discounts.get(i);
        DiscountBean.ResourceBean.ProductInfoBean productInfo = discounts.get(i).getProductInfo();
        diHolder.nameView.setText(productInfo.getGoodsName());
        diHolder.describeView.setText(productInfo.getTgContent());
        // The price is rounded to two decimal places by NumberUtils before it goes into the label.
        diHolder.priceView.setText(String.format("￥ %s", NumberUtils.roundToScale(productInfo.getGoldValue(), 2)));
        diHolder.soldOutView.setText(String.format("库存 %s", productInfo.getNum()));
        // A new listener is attached on each bind, so a recycled row opens the entry now bound to
        // it.
        diHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到商品详情界面
                PackageDetailsActivity. start90(context, discount.getProductId(),discount.getImg(),discount.getTitle(),discount.getDetails());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns the list size either way; the list must not be null.
        return discounts.size() == 0 ? 0 : discounts.size();
    }

    public class DiscountViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;
        private TextView describeView;
        private TextView priceView;
        private TextView soldOutView;

        public DiscountViewHolder(@NonNull View itemView) {
            super(itemView);
            // Views are looked up once per holder and reused on every later bind.
            nameView = itemView.findViewById(R.id.discountName);
            describeView = itemView.findViewById(R.id.discountDescribe);
            priceView = itemView.findViewById(R.id.discountPrice);
            soldOutView = itemView.findViewById(R.id.sold_out);
        }
    }
}
