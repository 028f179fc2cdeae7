/*
 * Lists BaseParseOrderLogistics.ResourceBean entries as timeline rows, each showing an entry's
 * text and time. bindData styles a row by its position: the first row gets its own icon and darker
 * text and hides line1, middle rows show both lines in a grey style, and the last row hides line2.
 * Row taps go to an optional ItemClickListener, read when the tap happens, with the position
 * captured at bind time.
 */
package com.dravino.jiajiahuan.ui.my.order.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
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
import com.dravino.jiajiahuan.bean.my.BaseParseOrderLogistics;

import java.util.List;

public class OrderLogisticsAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<BaseParseOrderLogistics.ResourceBean> resourceList;
    private LayoutInflater inflater;

    public OrderLogisticsAdapter(Context context, List<BaseParseOrderLogistics.ResourceBean> resourceList) {
        this.context = context;
        // Kept by reference; a null list gives zero rows.
        this.resourceList = resourceList;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return resourceList == null ? 0 : resourceList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OrderLogisticsViewHolder) {
            ((OrderLogisticsViewHolder) holder).bindData(resourceList.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrderLogisticsViewHolder(inflater.inflate(R.layout.layout_item_order_logistics, parent, false));
    }

    class OrderLogisticsViewHolder extends BaseViewHolder {

        @BindView(R.id.line1)
        View line1;
        @BindView(R.id.line2)
        View line2;
        @BindView(R.id.itemIv)
        ImageView itemIv;
        @BindView(R.id.itemTv)
        TextView itemTv;
        @BindView(R.id.itemTime)
        TextView itemTime;

        public OrderLogisticsViewHolder(View itemView) {
            super(itemView);
        }

        public void bindData(BaseParseOrderLogistics.ResourceBean resource, int position) {

            //设置监听事件
            getItemView().setOnClickListener(v -> {
                onItemClick(position, v);
            });
            itemTv.setText(resource.getContext());
            itemTime.setText(resource.getTime());
            // Every branch sets visibility, icon and both text colours, so a recycled row keeps
            // nothing from its previous position. With a single entry only this branch runs, so
            // line2 stays visible.
            if (position == 0) {
                line1.setVisibility(View.GONE);
                line2.setVisibility(View.VISIBLE);
                itemIv.setImageResource(R.mipmap.ic_order_logistics_icon);
                itemTv.setTextColor(Color.parseColor("#333333"));
                itemTime.setTextColor(Color.parseColor("#333333"));
            } else {
                line1.setVisibility(View.VISIBLE);
                line2.setVisibility(View.VISIBLE);
                itemIv.setImageResource(R.mipmap.ic_order_logistics_normal_icon);
                itemTv.setTextColor(Color.parseColor("#868686"));
                itemTime.setTextColor(Color.parseColor("#868686"));
                // The last row hides line2; e.g. with 3 entries, position 2 equals 3 - 1 and hides
                // it, while position 1 keeps both lines.
                if (OrderLogisticsAdapter.this.getItemCount() > 0 && position == OrderLogisticsAdapter.this.getItemCount() - 1) {
                    line1.setVisibility(View.VISIBLE);
                    line2.setVisibility(View.GONE);
                }
            }
        }

        private void onItemClick(int position, View v) {
            // Taps do nothing until setOnItemClickListener has been given a non-null listener;
            // false is passed as the last argument for every tap.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(getItemView(), position, false);
            }
        }
    }

    private ItemClickListener itemClickListener;

    public void setOnItemClickListener(ItemClickListener l) {
        this.itemClickListener = l;
    }


}
