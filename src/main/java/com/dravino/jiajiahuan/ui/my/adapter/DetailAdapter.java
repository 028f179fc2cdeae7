/*
 * Shows detail records in a RecyclerView, one row per item, with a yuan-prefixed price, the goods
 * name and a creation time formatted to the minute. The adapter reads from the caller's own list
 * reference and inflates rows with the holder type declared below.
 */
package com.dravino.jiajiahuan.ui.my.adapter;

import app.util.TimeFormatter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.bean.DetailBean;

import java.util.ArrayList;

public class DetailAdapter extends RecyclerView.Adapter<DetailAdapter.DetailViewHolder> {

    private Context context;
    /**
     * The same list object the caller passed in, not a copy, so the caller's edits to it are what
     * later binds read.
     */
    private ArrayList<DetailBean.ResourceBean> items;

    public DetailAdapter(Activity activity, ArrayList<DetailBean.ResourceBean> items) {
        this.context = activity;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull DetailViewHolder holder, int position) {
        final DetailBean.ResourceBean bean = items.get(position);
        // The gold value is placed after a yuan sign, e.g. a gold value of "12" shows as "¥12".
        holder.priceView.setText(String.format("¥%s", bean.getGold()));
        holder.titleView.setText(bean.getGoodsName());
        // The create time goes through TimeFormatter with a year-to-minute pattern, so seconds are
        // never shown.
        holder.timeView.setText(TimeFormatter.formatDate(bean.getCreateTime(), "yyyy-MM-dd HH:mm"));
    }

    @NonNull
    @Override
    public DetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the row's layout params resolve.
        return new DetailViewHolder(LayoutInflater.from(context).inflate(R.layout.detail_item, parent, false));
    }

    @Override
    public int getItemCount() {
        // The row count is the list size, and an empty list gives zero rows.
        return items.size() == 0 ? 0 : items.size();
    }

    /**
     * Looks up the three text views once per inflated row, so each bind only sets text.
     */
    public class DetailViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView titleView;
        private AppCompatTextView priceView;
        private AppCompatTextView timeView;

        public DetailViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.detail_title);
            priceView = itemView.findViewById(R.id.detail_price);
            timeView = itemView.findViewById(R.id.detail_time);
        }
    }
}
