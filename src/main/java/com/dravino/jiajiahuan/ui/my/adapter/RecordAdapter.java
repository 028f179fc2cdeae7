/*
 * Lists prize records, showing a title, a formatted creation time and a claim-status icon for each
 * WinningBean.ResultBean. Status 0 shows the unclaimed icon, and tapping it reports the record
 * through OnRecordClickListener.onItemClick. Status 1 shows the claimed icon, and tapping it only
 * reloads that icon. Records of type 3 with status 1 also show a logistics icon. Tapping that icon
 * sends the id, courier name, tracking number and image to onExpressClick.
 */
package com.dravino.jiajiahuan.ui.my.adapter;

import app.util.TimeFormatter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.bean.WinningBean;

import java.util.List;

/**
 * 中奖记录
 */

public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.RecordViewHolder> {
    private Context context;
    private List<WinningBean.ResultBean> records;
    /**
     * Called from both icon click handlers without a null check, so it must be set before the
     * icons can be tapped.
     */
    private OnRecordClickListener recordListener;

    public RecordAdapter(Activity context, List<WinningBean.ResultBean> record) {
        this.context = context;
        this.records = record;
    }

    @NonNull
    @Override
    public RecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecordViewHolder(LayoutInflater.from(context).inflate(R.layout.record_item, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull final RecordViewHolder holder, int position) {
        final WinningBean.ResultBean record = records.get(position);
        // Name and note are joined directly, with no separator.
        holder.title.setText(record.getName() + record.getNote());
        // The creation time is formatted by TimeFormatter with the pattern year-month-day
        // hour:minute.
        holder.time.setText(TimeFormatter.formatDate(record.getCreateTime(),"yyyy-MM-dd HH:mm"));
        // Hidden at the start of every bind because holders are recycled. It becomes visible again
        // only in the type 3, status 1 case below.
        holder.logisticsIcon.setVisibility(View.GONE);
        // A status other than 0 or 1 loads no icon, so the holder keeps whatever it last
        // displayed.
        if (record.getStatus() == 0)
            Glide.with(context).load(R.mipmap.unclaimed).into(holder.checkIcon);
        else if (record.getStatus() == 1)
            Glide.with(context).load(R.mipmap.already).into(holder.checkIcon);
        // Only type 3 records that are already claimed (status 1) get the logistics entry.
        if (record.getType() == 3 && record.getStatus() == 1) {
            holder.logisticsIcon.setVisibility(View.VISIBLE);
            holder.logisticsIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    recordListener.onExpressClick(record.get_id(), record.getKdName(), record.getKdYdh(), record.getImg());
                }
            });
        }


        // The status is read from the bound record at tap time. Only status 0 forwards to the
        // listener, after the unclaimed icon is applied again.
        holder.checkIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (record.getStatus() == 0) {
                    Glide.with(context).load(R.mipmap.unclaimed).into(holder.checkIcon);

                    recordListener.onItemClick(record.get_id(), record.getType(), record.getStatus());
                } else if (record.getStatus() == 1) {
                    Glide.with(context).load(R.mipmap.already).into(holder.checkIcon);
                }

            }
        });


    }

    public void setRecordListener(OnRecordClickListener recordListener) {
        this.recordListener = recordListener;
    }

    /**
     * onItemClick carries the id, type and status of an unclaimed record. onExpressClick carries
     * the id, courier name, tracking number and image of a claimed type 3 record.
     */
    public interface OnRecordClickListener {
        void onItemClick(String id, int type, int status);

        void onExpressClick(String id, String name, String num, String pt);
    }


    @Override
    public int getItemCount() {
        // Evaluates to the list size, so an empty list gives 0.
        return records.size() == 0 ? 0 : records.size();
    }

    /**
     * Caches the title, time, status icon and logistics icon of record_item.
     */
    public class RecordViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView checkIcon;
        AppCompatImageView logisticsIcon;
        AppCompatTextView title, time;

        public RecordViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.record_title);
            time = itemView.findViewById(R.id.record_time);

            checkIcon = itemView.findViewById(R.id.record_check);
            logisticsIcon = itemView.findViewById(R.id.record_wuliu);
        }
    }
}
