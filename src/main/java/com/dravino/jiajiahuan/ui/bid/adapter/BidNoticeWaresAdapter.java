/*
 * Shows products in a RecyclerView, each with an image, name, viewer count, price and a
 * day/hour/minute/second countdown to its start time. A Timer task fires every second on its own
 * thread and, for each product not paused, posts a message to a main-thread Handler. The Handler
 * calls notifyItemChanged with a payload, which routes to the payload bind and redraws only the
 * countdown. Once the start time has passed the item is marked paused, so the task stops posting
 * for it. The timer starts in the constructor and runs until stopTimer is called.
 */
package com.dravino.jiajiahuan.ui.bid.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.elvirel.retrofit.location.intercept.Logger;
import com.dravino.basic.glide.GlideImageLoader;
import com.dravino.basic.onclick.ItemClickListener;
import com.dravino.basic.ui.BaseViewHolder;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.bean.ProductBean;
import com.dravino.jiajiahuan.view.datepicker.DateFormatUtils;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class BidNoticeWaresAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;
    private List<ProductBean> items;
    private ItemClickListener onItemClickListener;

    private Handler handler;
    private Timer timer;
    private BidNoticeCountdownTask countdownTask;

    public BidNoticeWaresAdapter(Context context, List<ProductBean> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
        // Built on the main looper so notifyItemChanged runs on the UI thread although the timer
        // posts from its own thread; message what 1 carries the item position in arg1.
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    notifyItemChanged(msg.arg1, "update-time");
                }
            }
        };
        // Counting starts as soon as the adapter exists, and the first tick fires at once.
        startTimer();
    }

    private void startTimer() {
        // Clears any earlier timer and task first; the nulled fields then pass both checks below,
        // so each call schedules a fresh task, which matters because a TimerTask cannot be
        // scheduled twice.
        stopTimer();
        if(countdownTask==null) {
            countdownTask = new BidNoticeCountdownTask();
        }
        if(timer==null) {
            timer = new Timer();
            timer.schedule(countdownTask, 0, 1000);
        }
    }

    public void stopTimer() {
        // Drops countdown messages already queued, so no redraw arrives after stopping.
        handler.removeMessages(1);
        if(timer!=null) {
            // startTimer is private and only called from the constructor, so after this the
            // countdown does not resume for this adapter.
            timer.cancel();
            timer.purge();
            timer = null;
        }

        if(countdownTask!=null) {
            countdownTask.cancel();
            countdownTask = null;
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // An empty payload list means a full bind; a non-empty one comes from the handler's
        // "update-time" notification and only refreshes the countdown texts.
        if(payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        }else {
            if(holder instanceof BidNoticeWaresViewHolder){
                BidNoticeWaresViewHolder viewHolder = (BidNoticeWaresViewHolder) holder;
                viewHolder.updateCountdown(items.get(position), position);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BidNoticeWaresViewHolder(inflater.inflate(R.layout.layout_bid_notice_wares_item, parent, false));
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BidNoticeWaresViewHolder) {
            BidNoticeWaresViewHolder viewHolder = (BidNoticeWaresViewHolder) holder;
            viewHolder.bindData(items.get(position), position);
        }
    }

    class BidNoticeWaresViewHolder extends BaseViewHolder {
        @BindView(R.id.itemIv)
        ImageView itemIv;
        @BindView(R.id.itemTv)
        TextView itemTv;
        @BindView(R.id.itemWatch)
        TextView itemWatch;
        @BindView(R.id.itemPrice)
        TextView itemPrice;
        @BindView(R.id.itemTimeDay)
        TextView itemTimeDay;
        @BindView(R.id.itemTimeHour)
        TextView itemTimeHour;
        @BindView(R.id.itemTimeMin)
        TextView itemTimeMin;
        @BindView(R.id.itemTimeSecond)
        TextView itemTimeSecond;

        public BidNoticeWaresViewHolder(View itemView) {
            super(itemView);
        }

        private void onItemClick(int pos, View view) {
            if (BidNoticeWaresAdapter.this.onItemClickListener != null) {
                BidNoticeWaresAdapter.this.onItemClickListener.onItemClick(view, pos, false);
            }
        }

        public void bindData(ProductBean bean, int pos) {
            // The listener captures the bind-time position and reports it with false as the third
            // argument.
            this.getItemView().setOnClickListener(view -> onItemClick(pos, view));
            // The URL is the base URL from the system property, or its fallback, followed by the
            // product's image path; a light gray drawable shows while loading.
            GlideImageLoader.loadCached(itemIv.getContext(), new ColorDrawable(Color.LTGRAY), itemIv, System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + bean.getImg());
            itemTv.setText(bean.getGoodsName());
            itemWatch.setText(String.format("%s人围观", bean.getAttribute()));
            itemPrice.setText(String.format("￥ %s", bean.getGoldValue()));
            updateCountdown(bean, pos);
        }

        public void updateCountdown(ProductBean bean, int pos) {
            Logger.i("TAG", "pos = "+pos+" ,isPause = "+bean.isPause());
            // Paused items show all zeros without reading the clock.
            if(bean.isPause()) {
                itemTimeDay.setText("00");
                itemTimeHour.setText("00");
                itemTimeMin.setText("00");
                itemTimeSecond.setText("00");
            }else {
                long currentTime = System.currentTimeMillis();
                long startTime = bean.getStartJPTime();
                // A negative diff means the start is still ahead. Example: start at now + 90,000
                // ms gives diff -90,000, so the else branch formats 90,000 ms. A diff of exactly 0
                // also takes the else branch.
                long diff = currentTime - startTime;
                Logger.i("TAG", "pos = "+pos+" ,diff = "+diff);
                if(diff > 0) {
                    // 已结束
                    bean.setPause(true);

                    // Setting pause above makes the timer task skip this item from its next tick,
                    // and later binds take the paused branch.
                    itemTimeDay.setText("00");
                    itemTimeHour.setText("00");
                    itemTimeMin.setText("00");
                    itemTimeSecond.setText("00");
                }else {
                    // 未开始
                    String[] result = DateFormatUtils.millisDiff(Math.abs(diff));
                    itemTimeDay.setText(result[0]);
                    itemTimeHour.setText(result[1]);
                    itemTimeMin.setText(result[2]);
                    itemTimeSecond.setText(result[3]);
                }
            }
        }
    }

    class BidNoticeCountdownTask extends TimerTask {
        @Override
        public void run() {
            // Reads the shared items list on the timer's thread; the size is read once per tick.
            if(items.isEmpty()) return;
            int size = items.size();
            for(int i=0;i<size;i++) {
                // Paused items get no message, so their rows are not redrawn.
                if(items.get(i).isPause()) continue;
                Message msg = handler.obtainMessage(1);
                msg.arg1 = i;
                handler.sendMessage(msg);
            }
        }
    }

}
