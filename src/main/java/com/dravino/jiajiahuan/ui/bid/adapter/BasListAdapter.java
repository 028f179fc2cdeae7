/*
 * Lists auction goods as cards whose countdown and price refresh every second. The constructor
 * starts a java.util.Timer whose CountDownTask runs on the timer thread and posts one message per
 * list index to a main-looper Handler. The handler calls notifyItemChanged with an "update-time"
 * payload, and the payload overload of onBindViewHolder then calls only bindPriceTime instead of a
 * full bind. A full bind also sets the image, name, watch count and click listener. The timer
 * keeps ticking until stopTimer is called.
 */
package com.dravino.jiajiahuan.ui.bid.adapter;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.content.Context;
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

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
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
import com.dravino.jiajiahuan.bean.MajorSonBean;
import com.dravino.jiajiahuan.view.datepicker.DateFormatUtils;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class BasListAdapter extends RecyclerView.Adapter {
    /**
     * Stored by reference, not copied, so each timer tick reads the list's current size.
     */
    private List<MajorSonBean.ResourceBean.GoodsBean> goods;
    private Lifecycle lifecycle;
    private LayoutInflater inflater;
    private Context context;
    private Timer timer;
    private CountDownTask countDownTask;
    private ItemClickListener itemClickListener;
    /**
     * Main-thread handler. A message with what 1 carries an item position in arg1 and triggers a
     * payload refresh of that item.
     */
    private Handler handler;

    public BasListAdapter(Lifecycle lifecycle, Activity context, List<MajorSonBean.ResourceBean.GoodsBean> goods) {
        this.lifecycle = lifecycle;
        this.context = context;
        this.goods = goods;
        this.inflater = LayoutInflater.from(context);
        // Bound to the main looper because notifyItemChanged has to run on the UI thread, while
        // the timer posts from its own thread.
        handler = new Handler(Looper.getMainLooper()) {
            @Override public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    notifyItemChanged(msg.arg1, "update-time");
                }
            }
        };
        restartTimer();
    }

    private void restartTimer() {
        // Any running timer and task are cancelled first. A cancelled TimerTask cannot be
        // scheduled again, so a new CountDownTask is built whenever the field was cleared.
        stopTimer();
        if (countDownTask == null) {
            countDownTask = new CountDownTask();
        }
        if (timer == null) {
            timer = new Timer();
            // Delay 0 and period 1000 ms: the first refresh happens at once, then one follows
            // every second.
            timer.schedule(countDownTask, 0L, 1000L);
        }
    }

    public void stopTimer() {
        // Dropping queued what-1 messages keeps refreshes already posted by the last tick from
        // reaching the adapter.
        handler.removeMessages(1);
        if (timer != null) {
            timer.cancel();
            // purge removes cancelled tasks from the timer's queue.
            timer.purge();
            timer = null;
        }
        if (countDownTask != null) {
            countDownTask.cancel();
            countDownTask = null;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (goods == null) return 0;
        return goods.size();
    }

    @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // No payload means a full bind. Any payload, including several merged "update-time" ones,
        // refreshes only the price and the countdown, so the image is not reloaded every second.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            if (holder instanceof BidPagerWaresViewHolder) {
                BidPagerWaresViewHolder waresViewHolder = (BidPagerWaresViewHolder) holder;
                waresViewHolder.bindPriceTime(goods.get(position), position, waresViewHolder.bidFieldPrice);
            }
        }
    }

    @NonNull @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every position uses the same item layout and holder class.
        return new BidPagerWaresViewHolder(inflater.inflate(R.layout.layout_bid_pager_wares_item, parent, false));
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BidPagerWaresViewHolder) {
            BidPagerWaresViewHolder waresViewHolder = (BidPagerWaresViewHolder) holder;
            waresViewHolder.bind(goods.get(position), position);
        }
    }

    /**
     * Timer task that does not touch views; it hands each index to the main-thread handler
     * instead.
     */
    class CountDownTask extends TimerTask {

        // 请求服务端时间后刷新所有条目
        private void syncServerTime() {
            JApiImpl.with(() -> lifecycle)
                    .head("/app/version/info")
                    .compose(JCompose.simple())
                    .subscribe(new SimpleObserver<Void>() {
                        @Override public void onFailure(String code, String message) {
                            Logger.e("TAG_countDown", "onFailure：code = " + code + ", msg = " + message);
                        }

                        @Override public void onFinish() {
                            Logger.e("TAG_countDown", "onFinish：" + NetWorkManager.HEAD_DATE);
                            final int size = goods.size();
                            for (int i = 0; i < size; i++) {
                                MajorSonBean.ResourceBean.GoodsBean item = goods.get(i);
                                Message message = handler.obtainMessage(1);
                                message.arg1 = i;
                                handler.sendMessage(message);
                            }
                        }

                        @Override public void onSuccess(Void t) {
                        }
                    });
        }

        @Override public void run() {
            // An empty list posts nothing. Otherwise one message goes out per current index, e.g.
            // three goods post positions 0, 1 and 2 on every tick.
            if (goods.isEmpty()) return;
            final int size = goods.size();
            for (int i = 0; i < size; i++) {
                MajorSonBean.ResourceBean.GoodsBean item = goods.get(i);
                Message message = handler.obtainMessage(1);
                message.arg1 = i;
                handler.sendMessage(message);
            }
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

        public BidPagerWaresViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Forwards the click with the bound position and false as the third argument; does nothing
         * while no listener is set.
         */
        private void dispatchClick(int position, View itemView) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(itemView, position, false);
            }
        }

        public void bind(MajorSonBean.ResourceBean.GoodsBean wares, int position) {
            // The position is captured at bind time, and the listener is replaced on every full
            // bind.
            getItemView().setOnClickListener(v -> dispatchClick(position, v));
            Context context = bidFieldIv.getContext();
            // The image URL is the jiajiahuan.baseUrl system property, or a built-in default host,
            // followed by the item's img path. A grey placeholder shows while loading, and
            // center-crop then rounded corners apply in that order.
            GlideImageLoader.loadTransformed(bidFieldIv.getContext(),
                    new ColorDrawable(0xFFCCCCCC),
                    bidFieldIv,
                    System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + wares.getImg(),
                    new CenterCrop(),
                    new RoundedCornersTransform(context));
            this.bidFieldName.setText(wares.getGoodsName());
            // The watch count text comes from the item's attribute value.
            this.bidFieldWatch.setText(String.format("已有%s次围观", wares.getAttribute()));
            bindPriceTime(wares, position, this.bidFieldPrice);
        }

        /**
         * Picks one of three states from how far the device clock is past startJPTime: not
         * started, running for cycle milliseconds, or ended. The price text is set first and is
         * replaced only in the ended state.
         */
        public void bindPriceTime(MajorSonBean.ResourceBean.GoodsBean wares, int position, TextView bidFieldPrice) {
            bidFieldPrice.setText(String.format("￥ %s", wares.getNowPrice()));
            long cycle = wares.getCycle();
            long spaceTime = wares.getSpaceTime();
            long showTime = wares.getShowTime();
            long endJPTime = wares.getStartJPTime();
            // diff is negative before the start and grows by about 1000 on each tick.
            long diff = System.currentTimeMillis() - endJPTime;
            if (diff < 0) {
                // 距开始倒计时
                this.bidFieldTimes.setVisibility(View.VISIBLE);
                // Milliseconds left until the start; e.g. a start 90,000 ms away gives diff
                // -90,000 and 90,000 here. Indices 1 to 3 of millisDiff's array are shown as
                // hours, minutes and seconds.
                long seconds = Math.abs(diff);
                String[] diffTimeArray = DateFormatUtils.millisDiff(seconds);
                this.bidFieldTimesBg.setText("距开始");
                this.bidFieldTimesH.setText(diffTimeArray[1] + "时");
                this.bidFieldTimesM.setText(diffTimeArray[2] + "分");
                this.bidFieldTimesS.setText(diffTimeArray[3] + "秒");
            } else if (diff < cycle) {
                // 距结束倒计时
                this.bidFieldTimes.setVisibility(View.VISIBLE);
                // Remaining running time is cycle minus diff; e.g. cycle 3,600,000 and diff
                // 600,000 leave 3,000,000 ms.
                long seconds = Math.abs(diff - cycle);
                String[] diffTimeArray = DateFormatUtils.millisDiff(seconds);
                this.bidFieldTimesBg.setText("距结束");
                this.bidFieldTimesH.setText(diffTimeArray[1] + "时");
                this.bidFieldTimesM.setText(diffTimeArray[2] + "分");
                this.bidFieldTimesS.setText(diffTimeArray[3] + "秒");
            } else {
                // 已结束
                this.bidFieldTimes.setVisibility(View.VISIBLE);
                this.bidFieldTimesBg.setText("已结束");
                this.bidFieldTimesH.setText("00时");
                this.bidFieldTimesM.setText("00分");
                this.bidFieldTimesS.setText("00秒");
                // After the end the shown price becomes the history price when it parses to a
                // positive number, else nowPrice; e.g. a history price of 0 and a nowPrice of 25.5
                // show 25.5.
                float protectedPrice = TextUtils.isEmpty(String.valueOf(wares.getHistory_price())) ? 0 : Float.parseFloat(String.valueOf(wares.getHistory_price()));
                double p = protectedPrice > 0 ? protectedPrice : wares.getNowPrice();
                bidFieldPrice.setText(String.format("成交价￥ %s", p));
            }
        }
    }
}
