/*
 * Shows conversion records in a RecyclerView, one row per record. The constructor keeps the
 * caller's list and uses the activity as the context. onCreateViewHolder inflates
 * convertibility_item with that context. The holder looks up its time and price text views once,
 * and onBindViewHolder fills them from the record at the given position.
 */
package com.dravino.jiajiahuan.ui.my.wallet.adapter;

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
import com.dravino.jiajiahuan.bean.ConvertibilityBean;

import java.util.ArrayList;

public class ConvertibilityAdapter extends RecyclerView.Adapter<ConvertibilityAdapter.ConvertibilityViewHolder> {

    private Context context;
    /**
     * Held by reference, so changes the caller makes to this list reach the screen only after the
     * adapter is notified.
     */
    private ArrayList<ConvertibilityBean.ResourceBean.RecordBean> records;

    public ConvertibilityAdapter(Activity activity, ArrayList<ConvertibilityBean.ResourceBean.RecordBean> records) {
        context = activity;
        this.records=records;

    }

    @Override
    public void onBindViewHolder(@NonNull ConvertibilityViewHolder holder, int position) {
        ConvertibilityBean.ResourceBean.RecordBean rcBean = records.get(position);

        // The creation time is rendered with the pattern yyyy-MM-dd HH:mm:ss, giving both the date
        // and the time of day.
        holder.timeView.setText(TimeFormatter.formatDate(rcBean.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        // Every value is shown as a deduction, so a val of "5" displays as "-5".
        holder.priceView.setText(String.format("-%s",rcBean.getVal()));
    }

    @NonNull
    @Override
    public ConvertibilityViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ConvertibilityViewHolder(LayoutInflater.from(context).inflate(R.layout.convertibility_item, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        // Both branches give the list size, so an empty list gives zero rows; the list must not be
        // null.
        return records.size()==0? 0:records.size();
    }

    public class ConvertibilityViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView timeView;
        private AppCompatTextView priceView;

        public ConvertibilityViewHolder(@NonNull View itemView) {
            super(itemView);
            // Both ids must exist in convertibility_item, or the lookups return null and binding a
            // row fails.
            priceView = itemView.findViewById(R.id.conve_price);
            timeView = itemView.findViewById(R.id.conve_time);
        }
    }
}
