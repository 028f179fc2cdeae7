/*
 * Shows the fans' sales-performance summary as a set of typed cards. Each incoming string is a
 * total value, and its position in the list decides which card it fills. Positions 0 to 4 each
 * pick their own accent colour, title and icon. Row taps go to the optional ItemClickListener,
 * together with the position.
 */
package com.dravino.jiajiahuan.ui.my.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dravino.basic.onclick.ItemClickListener;
import com.dravino.basic.ui.BaseViewHolder;
import com.dravino.jiajiahuan.R;

import java.util.List;

/**
 * @Description: 我的粉丝 -> 销售业绩类型列表
 */

public class MyFansSaleAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * One ready-to-show total per card. An entry's index decides its card, so the list order must
     * match positions 0 to 4.
     */
    private List<String> saleItems;
    private LayoutInflater inflater;
    private ItemClickListener itemClickListener;

    public MyFansSaleAdapter(Context context, List<String> saleItems) {
        this.context = context;
        this.saleItems = saleItems;

        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return saleItems == null ? 0 : saleItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyFansSaleViewHolder) {
            ((MyFansSaleViewHolder) holder).bindData(saleItems.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyFansSaleViewHolder(inflater.inflate(R.layout.layout_item_my_fans_sale, parent, false));
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * A non-static inner class, so clicks can read the adapter's itemClickListener.
     */
    class MyFansSaleViewHolder extends BaseViewHolder {
        @BindView(R.id.itemTitleLeft)
        CardView itemTitleLeft;
        @BindView(R.id.itemTitle)
        TextView itemTitle;
        @BindView(R.id.itemIv)
        ImageView itemIv;
        @BindView(R.id.itemTotal)
        TextView itemTotal;

        public MyFansSaleViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * The view argument is ignored. The listener gets the holder's item view and the position.
         */
        private void handleItemClick(int position, View view) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(getItemView(), position, false);
            }
        }

        public void bindData(String sale, int position) {
            getItemView().setOnClickListener(view -> handleItemClick(position, view));

            // Only positions 0 to 4 have a case. A row at position 5 or later keeps what its
            // recycled holder last showed, or the layout defaults.
            switch (position) {
                case 0:
                    // Colour strings are parsed at each bind, e.g. position 0 gets "#A7B4F3" on
                    // the left card along with the first icon.
                    itemTitleLeft.setCardBackgroundColor(Color.parseColor("#A7B4F3"));
                    itemTitle.setText("推广产品业绩");
                    itemIv.setImageResource(R.mipmap.ic_item_my_fans_sale_1);
                    // The total is shown exactly as given, with no formatting added.
                    itemTotal.setText(sale);
                    break;
                case 1:
                    itemTitleLeft.setCardBackgroundColor(Color.parseColor("#FBA62F"));
                    itemTitle.setText("推广玩购业绩");
                    itemIv.setImageResource(R.mipmap.ic_item_my_fans_sale_2);
                    itemTotal.setText(sale);
                    break;
                case 2:
                    itemTitleLeft.setCardBackgroundColor(Color.parseColor("#F23984"));
                    itemTitle.setText("社群销售总业绩");
                    itemIv.setImageResource(R.mipmap.ic_item_my_fans_sale_3);
                    itemTotal.setText(sale);
                    break;
                case 3:
                    itemTitleLeft.setCardBackgroundColor(Color.parseColor("#F54B2A"));
                    itemTitle.setText("社群玩购总业绩");
                    itemIv.setImageResource(R.mipmap.ic_item_my_fans_sale_4);
                    itemTotal.setText(sale);
                    break;
                case 4:
                    itemTitleLeft.setCardBackgroundColor(Color.parseColor("#CE00E6"));
                    itemTitle.setText("钻卡达标业绩");
                    itemIv.setImageResource(R.mipmap.ic_item_my_fans_sale_5);
                    itemTotal.setText(sale);
                    break;
            }
        }

    }
}
