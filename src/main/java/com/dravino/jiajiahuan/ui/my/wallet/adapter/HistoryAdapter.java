/*
 * Shows history entries in a RecyclerView, one row per entry. The constructor keeps the caller's
 * list and the activity as context. onCreateViewHolder inflates the history layout, the holder
 * finds its two text views once, and onBindViewHolder writes the entry's date and its zhishu
 * value.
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
import com.dravino.jiajiahuan.bean.HistoryBean;

import java.util.ArrayList;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {


    private Context context;
    /**
     * Held by reference, so later changes to the caller's list appear only after the adapter is
     * notified.
     */
    private ArrayList<HistoryBean.ResultBean> records;

    public HistoryAdapter(Activity activity, ArrayList<HistoryBean.ResultBean> records) {
        context = activity;
        this.records=records;
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
        HistoryBean.ResultBean bean = records.get(position);
        // Only the date is shown, with the pattern yyyy-MM-dd, unlike the date-and-time pattern
        // used for conversion records.
        holder.timeView.setText(TimeFormatter.formatDate(bean.getCreateTime(),"yyyy-MM-dd"));
        // The value follows a fixed text label, so a zhishu of 3.2 shows as that label directly
        // followed by 3.2.
        holder.indexView.setText(String.format("指数%s",bean.getZhishu()));
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new HistoryViewHolder(LayoutInflater.from(context).inflate(R.layout.history, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows; a null list would fail here.
        return records.size()==0? 0:records.size();
    }


    public class HistoryViewHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView timeView;
        private AppCompatTextView indexView;

        public HistoryViewHolder(@NonNull View itemView) {
            super(itemView);

            timeView = itemView.findViewById(R.id.history_time);
            indexView = itemView.findViewById(R.id.history_index);
        }
    }
}
