/*
 * Lists prepaid wallet entries in a RecyclerView. The constructor keeps the caller's list and
 * builds one inflater from the activity. onCreateViewHolder inflates layout_item_wallet_prepaid
 * for each row. onBindViewHolder hands the entry at each position to the holder's bind, which
 * fills the note, time and signed amount and attaches a click handler. That handler forwards
 * clicks to the listener given to setOnItemClickListener.
 */
package com.dravino.jiajiahuan.ui.my.wallet.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dravino.basic.onclick.ItemClickListener;
import com.dravino.basic.ui.BaseViewHolder;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.bean.PrePaidBean;
import com.dravino.jiajiahuan.util.NumberUtils;
import com.dravino.jiajiahuan.view.datepicker.DateFormatUtils;

import java.util.List;

public class PrePaidAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<PrePaidBean.ResourceBean> items;
    private LayoutInflater inflater;
    /**
     * Stays null until setOnItemClickListener is called. It is read at click time, so a listener
     * set after rows are bound still receives their clicks.
     */
    private ItemClickListener itemClickListener;

    public PrePaidAdapter(Activity context, List<PrePaidBean.ResourceBean> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only holders of this adapter's own type are bound; any other holder is left untouched.
        if (holder instanceof PrePaidViewHolder) {
            PrePaidViewHolder prePaidViewHolder = (PrePaidViewHolder) holder;
            prePaidViewHolder.bind(items.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        // Every row uses the same layout, whatever value the second argument carries.
        return new PrePaidViewHolder(inflater.inflate(R.layout.layout_item_wallet_prepaid, parent, false));
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    class PrePaidViewHolder extends BaseViewHolder {
        @BindView(R.id.itemLeftTop)
        TextView itemLeftTop;
        @BindView(R.id.itemLeftBottom)
        TextView itemLeftBottom;
        @BindView(R.id.itemRightTop)
        TextView itemRightTop;

        public PrePaidViewHolder(View itemView) {
            super(itemView);
        }

        private void onItemClicked(int position, View view) {
            if (itemClickListener != null) {
                // The listener gets the whole row view and the bound position, with false as the
                // third argument.
                itemClickListener.onItemClick(getItemView(), position, false);
            }
        }

        public void bind(PrePaidBean.ResourceBean bean, int position) {
            // Each bind replaces the previous click listener, so a recycled holder reports the
            // position of the entry it now shows.
            getItemView().setOnClickListener(view -> this.onItemClicked(position, view));
            itemLeftTop.setText(bean.getNote());
            itemLeftBottom.setText(DateFormatUtils.long2Str(bean.getCreateTime(), "MM.dd HH:mm"));
            itemRightTop.getPaint().setAntiAlias(true);
            String Nu=bean.getGold();
            // gold must parse as a double, or Double.parseDouble throws NumberFormatException; the
            // parsed amount is then formatted to two fraction digits.
            String num= NumberUtils.formatWithFractionDigits(2,Double.parseDouble(Nu));
            int type = bean.getType();
            // Type 1 adds a "+" sign and type 2 adds a "-" sign; any other type shows the number
            // unsigned. For example, gold "10" of type 2 shows as "-" followed by the two-digit
            // form of 10.
            switch (type) {
                case 1:
                    itemRightTop.setText(String.format("+%s",num));
                    break;
                case 2:
                    itemRightTop.setText(String.format("-%s",num));
                    break;
                    default:
                        itemRightTop.setText(String.format("%s",num));
                        break;
            }
        }
    }
}
