/*
 * Shows products in a RecyclerView with a rounded image, name, viewer count, price, and a status
 * label with a day/hour/minute countdown that depends on stock, start time and cycle length. A
 * one-second Timer task posts a message for each unpaused item to a main-thread Handler. The
 * Handler's notifyItemChanged with a payload reruns only updateCountdown. updateCountdown picks
 * one of four states: before start, running, ended or sold out. In the last two it shows the
 * history price when that is positive. The timer runs from construction until stopTimer is called.
 */
package com.dravino.jiajiahuan.ui.bid.adapter;

import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.elvirel.retrofit.NetWorkManager;
import com.elvirel.retrofit.location.intercept.Logger;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.basic.glide.GlideImageLoader;
import com.dravino.basic.glide.RoundedCornersTransform;
import com.dravino.basic.onclick.ItemClickListener;
import com.dravino.basic.ui.BaseViewHolder;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.bean.ProductBean;
import com.dravino.jiajiahuan.view.datepicker.DateFormatUtils;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class BidPagerWaresAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;
    private List<ProductBean> items;
    private ItemClickListener onItemClickListener;

    private Handler handler;
    private Timer timer;
    private BidPagerCountdownTask countdownTask;
    /**
     * Lifecycle handed to the network call in refreshFromServer through a supplier.
     */
    private Lifecycle lifecycleOwner;

    public BidPagerWaresAdapter(Lifecycle lifecycleOwner, Context context, List<ProductBean> items) {
        this.lifecycleOwner = lifecycleOwner;
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);

        // 显示倒计时使用
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    // The "update-time" payload makes RecyclerView call the payload overload,
                    // which redraws only the price and countdown views.
                    notifyItemChanged(msg.arg1, "update-time");
                }
            }
        };
        startTimer();
    }

    private void startTimer() {
        // Stops any earlier timer first; the nulled fields then pass both checks, so a fresh task
        // is always scheduled, as a TimerTask cannot be scheduled twice.
        stopTimer();
        if(countdownTask==null) {
            countdownTask = new BidPagerCountdownTask();
        }
        if(timer==null) {
            timer = new Timer();
            timer.schedule(countdownTask, 0, 1000);
        }
    }

    public void stopTimer() {
        // Removes queued updates so none runs after stopping; the Timer thread keeps running until
        // the cancel below.
        handler.removeMessages(1);
        if(timer!=null) {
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
        // A non-empty payload means a timer tick, so the image, name and click listener keep their
        // values from the last full bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        }else {
            if(holder instanceof BidPagerWaresViewHolder) {
                BidPagerWaresViewHolder viewHolder = (BidPagerWaresViewHolder) holder;
                viewHolder.updateCountdown(items.get(position),position, viewHolder.bidFieldPrice);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BidPagerWaresViewHolder(inflater.inflate(R.layout.layout_bid_pager_wares_item, parent, false));
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BidPagerWaresViewHolder) {
            ((BidPagerWaresViewHolder) holder).bindData(items.get(position), position);
        }
    }

    class BidPagerWaresViewHolder extends BaseViewHolder {

        @BindView(R.id.bidFieldTimesBg)
        TextView bidFieldTimesBg;
        @BindView(R.id.bidFieldTimes)
        Group bidFieldTimes;
        @BindView(R.id.bidFieldTimesH)
        TextView bidFieldTimesH;
        @BindView(R.id.bidFieldTimesM)
        TextView bidFieldTimesM;
        @BindView(R.id.bidFieldTimesS)
        TextView bidFieldTimesS;
        @BindView(R.id.bidFieldIv)
        ImageView bidFieldIv;
        @BindView(R.id.bidFieldName)
        TextView bidFieldName;
        @BindView(R.id.bidFieldWatch)
        TextView bidFieldWatch;
        @BindView(R.id.bidFieldPrice)
        TextView bidFieldPrice;

        public BidPagerWaresViewHolder(View view) {
            super(view);
        }

        private void onItemClick(int pos, View view) {
            if (BidPagerWaresAdapter.this.onItemClickListener != null) {
                BidPagerWaresAdapter.this.onItemClickListener.onItemClick(view, pos, false);
            }
        }

        public void bindData(ProductBean bean, int pos) {
            // Clicks report the position captured at bind time.
            this.getItemView().setOnClickListener(view -> onItemClick(pos, view));
            // Loads from the configured base URL plus the image path, center-cropped then rounded,
            // with light gray shown while loading.
            GlideImageLoader.loadTransformed(
                    bidFieldIv.getContext(),
                    new ColorDrawable(Color.LTGRAY),
                    bidFieldIv,
                    System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + bean.getImg(),
                    new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                    new RoundedCornersTransform(bidFieldIv.getContext()));
            bidFieldName.setText(bean.getGoodsName());
            bidFieldWatch.setText(String.format("%s次围观", bean.getAttribute()));

            updateCountdown(bean, pos, this.bidFieldPrice);
        }

        public void updateCountdown(ProductBean bean, int pos, TextView bidFieldPrice) {
            // Starts with the current price; the ended and sold-out branches may replace it with
            // the history price.
            bidFieldPrice.setText(String.format("￥ %s", bean.getNowPrice()));

            // cycle is compared against a millisecond difference below, so it is read as a length
            // in milliseconds.
            long cycle = (long) bean.getCycle();
            long spaceTime = bean.getSpaceTime();
            long showTime = bean.getShowTime();
            long startTime = bean.getStartJPTime();
            long currentTime = System.currentTimeMillis();

            // 计算倒计时
            if(Integer.parseInt(bean.getStock())>0) {

                // 商品是否开始
                long diff = currentTime - startTime;
                // Example: with cycle 3,600,000 and start 1,000,000 ms ago, diff is 1,000,000.
                // That is not negative and below cycle, so the running branch shows the 2,600,000
                // ms left. A diff of cycle or more falls to the ended branch, and a negative diff
                // means not yet started. Stock is parsed before this check, so a stock string that
                // is not an integer throws NumberFormatException.
                if (diff < cycle) {
                    // 已开始,未结束
                    if (diff >= 0) {
                        if(diff < cycle) {
                            bidFieldTimes.setVisibility(View.VISIBLE);
                            // diff - cycle is negative here, so its absolute value is the time
                            // left until the end; only the first three strings from millisDiff are
                            // shown, as days, hours and minutes.
                            String[] result = DateFormatUtils.millisDiff(Math.abs(diff-cycle));
                            bidFieldTimesBg.setText("距结束");
                            bidFieldTimesH.setText(result[0] + "天");
                            bidFieldTimesM.setText(result[1] + "时");
                            bidFieldTimesS.setText(result[2] + "分");
                        }
                    } else {
                        bidFieldTimes.setVisibility(View.VISIBLE);
                        // Before the start, |diff| is the time left until it; a start 5,000 ms
                        // ahead gives diff -5,000.
                        String[] result = DateFormatUtils.millisDiff(Math.abs(diff));
                        bidFieldTimesBg.setText("距开始");
                        bidFieldTimesH.setText(result[0] + "天");
                        bidFieldTimesM.setText(result[1] + "时");
                        bidFieldTimesS.setText(result[2] + "分");
                    }
                } else {
                    // Ended: a fixed label and zeroed fields.
                    bidFieldTimes.setVisibility(View.VISIBLE);
                    bidFieldTimesBg.setText("已结束");
                    bidFieldTimesH.setText("00天");
                    bidFieldTimesM.setText("00时");
                    bidFieldTimesS.setText("00分");
                    // An empty history price counts as 0; a positive value replaces the current
                    // price, otherwise the current price stays, and a non-numeric string makes
                    // parseFloat throw.
                    float lastPriceF = TextUtils.isEmpty(bean.getHistory_price()) ? 0f : Float.parseFloat(bean.getHistory_price());
                    bidFieldPrice.setText(String.format("￥ %s", lastPriceF > 0 ? lastPriceF : bean.getNowPrice()));
                }
            }else {
                // Stock of zero or less shows the sold-out label whatever the times are, with the
                // same history-price rule as the ended branch.
                bidFieldTimes.setVisibility(View.VISIBLE);
                bidFieldTimesBg.setText("已售罄");
                bidFieldTimesH.setText("00天");
                bidFieldTimesM.setText("00时");
                bidFieldTimesS.setText("00分");
                float lastPriceF = TextUtils.isEmpty(bean.getHistory_price()) ? 0f : Float.parseFloat(bean.getHistory_price());
                bidFieldPrice.setText(String.format("￥ %s", lastPriceF > 0 ? lastPriceF : bean.getNowPrice()));
            }
        }
    }

    class BidPagerCountdownTask extends TimerTask {
        @Override
        public void run() {
            // Runs on the Timer thread and reads items there; an empty list sends nothing.
            if(items.isEmpty()) return;

            // refresh countdown operation
            int size = items.size();
            for(int i=0;i<size;i++) {
                // updateCountdown here never sets pause, so each item is redrawn every second
                // unless its pause flag is already true.
                if(items.get(i).isPause()) continue;
                Message msg = handler.obtainMessage(1);
                msg.arg1 = i;
                handler.sendMessage(msg);
            }
        }

        /**
         * Sends a HEAD request through the lifecycle-bound API helper and logs any failure. When
         * the call finishes it logs NetWorkManager.HEAD_DATE and posts the same per-item update
         * messages as run.
         */
        private void refreshFromServer() {
            JApiImpl.with(() -> lifecycleOwner)
                    .head("/app/version/info")
                    .compose(JCompose.simple())
                    .subscribe(new SimpleObserver<Void>(){
                        @Override
                        public void onFailure(String code, String msg) {
                            Logger.e("TAG_countDown", "onFailure：" +
                                    "code = " + code + ", msg = " + msg);
                        }

                        @Override
                        public void onFinish() {
                            Logger.e("TAG_countDown", "onFinish：" + NetWorkManager.HEAD_DATE);

                            // Same loop as run, but it runs from the observer's finish callback
                            // instead of a timer tick.
                            int size = items.size();
                            for(int i=0;i<size;i++) {
                                if(items.get(i).isPause()) continue;
                                Message msg = handler.obtainMessage(1);
                                msg.arg1 = i;
                                handler.sendMessage(msg);
                            }
                        }

                        @Override
                        public void onSuccess(Void data) {
                        }
                    });
        }
    }
}
