/*
 * Shows time slots from TimeLimitBean as rows with the start time formatted "HH:mm" and a status
 * label. Each label is worked out at bind time by comparing the slot's start and end with the
 * current clock. One row, chosen through setSelectedPosition, gets a different text colour. Taps
 * pass through the shared ClickThrottle before TimeLimitListener.onTimeClick receives the slot's
 * type, start, end and position. Labels do not update while a row stays on screen; they change
 * only when the row is bound again.
 */
package com.dravino.jiajiahuan.ui.bid.adapter;

import app.util.TimeFormatter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.bean.TimeLimitBean;

import java.util.List;

public class TimeLimitAdapter extends RecyclerView.Adapter<TimeLimitAdapter.TimeLimitViewHolder> {
    private Context context;
    private List<TimeLimitBean.ResourceBean> times;
    /**
     * This starts at 0, so the first slot is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition;

    public TimeLimitAdapter(Activity context, List<TimeLimitBean.ResourceBean> times) {
        this.context = context;
        this.times = times;
    }

    private TimeLimitListener listener;

    public void setOnTimeClickListener(TimeLimitListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public TimeLimitViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TimeLimitViewHolder(LayoutInflater.from(context).inflate(R.layout.time_limit_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TimeLimitViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final TimeLimitBean.ResourceBean time = times.get(position);
        holder.timeView.setText(TimeFormatter.formatDate(time.getStartTime(), "HH:mm"));
        long startTime = time.getStartTime();
        long endTime = time.getEndTime();
        long nowTime = System.currentTimeMillis();
        // For start 10:00 and end 12:00, "即将开始" (starting soon) shows before 10:00 and "竞购中"
        // (bidding in progress) from 10:00 until just before 12:00. At 12:00 or later the label
        // reads "已结束" (ended). The start instant itself counts as in progress.
        if (nowTime - startTime < 0) {
            holder.typeView.setText("即将开始");
            holder.typeView.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.mipmap.use_img, null));
        } else {
            if (nowTime < endTime) {
                holder.typeView.setText("竞购中");
                holder.typeView.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.mipmap.un_img, null));
            } else {
                holder.typeView.setText("已结束");
                holder.typeView.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.mipmap.use_img, null));
            }
        }
        // Colour is set in both branches because a recycled holder may still carry the highlight
        // from another position.
        if (position == selectedPosition) {
            holder.timeView.setTextColor(context.getResources().getColor(R.color.color_text_05));
        } else {
            holder.timeView.setTextColor(context.getResources().getColor(R.color.color_text_04));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The throttle is static, so it is shared by all TimeLimitAdapter instances rather
                // than kept per row.
                if (TimeLimitAdapter.ClickThrottle.isClickAllowed()) {
                    // The slot's type, start and end are the values captured from this bind,
                    // together with the bind-time position.
                    listener.onTimeClick(time.getType(), time.getStartTime(), time.getEndTime(), position);
                }
            }
        });
    }

    /**
     * This only stores the index. Row colours change when those rows are next bound.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    @Override
    public int getItemCount() {
        // Both branches return times.size(), so this is just the list size, and times must not be
        // null.
        return times.size() == 0 ? 0 : times.size();
    }

    public class TimeLimitViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView timeView;
        private AppCompatTextView typeView;

        public TimeLimitViewHolder(@NonNull View itemView) {
            super(itemView);
            timeView = itemView.findViewById(R.id.limit_time);
            typeView = itemView.findViewById(R.id.limit_type);
        }
    }

    public interface TimeLimitListener {
        void onTimeClick(int timeType, long startTime, long endTime, int selectedPosition);
    }

    /**
     * Holds one timestamp across the whole process. It is not thread-aware and is meant for clicks
     * on the UI thread.
     */
    public static abstract class ClickThrottle {
        private static final int INTERVAL = 800;
        private static long lastClickTime;

        public static boolean isClickAllowed() {
            long currentTime = System.currentTimeMillis();
            // lastClickTime is updated even when a click is rejected. With taps at 0, 500 and 1000
            // ms, only the first passes, because each tap restarts the 800 ms window.
            boolean isAllowed = currentTime - lastClickTime >= INTERVAL;
            lastClickTime = currentTime;
            return isAllowed;
        }
    }
}
