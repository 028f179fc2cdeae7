/*
 * Lists a shop's bid products with a live countdown on each row. A Timer started in the
 * constructor fires once a second on a background thread. For each product not marked paused, it
 * posts a message to a main-thread Handler, which calls notifyItemChanged with an "update-time"
 * payload. That payload routes the rebind to updateCountdown alone, so the image, name and price
 * are not reloaded on each tick. When a product's countdown runs out, updateCountdown marks it
 * paused, and after that the timer stops posting for it; the timer itself keeps running until
 * stopTimer is called.
 */
package com.dravino.jiajiahuan.ui.my.myshop.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.constraint.Group;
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

public class MyShopHomeBidWaresAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<ProductBean> products;
    private LayoutInflater inflater;
    private ItemClickListener itemClickListener;

    public MyShopHomeBidWaresAdapter(Context context, List<ProductBean> products) {
        this.context = context;
        this.products = products;
        this.inflater = LayoutInflater.from(context);
        // Created before startTimer because the task posts to this handler from its first run,
        // which is scheduled with no delay.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // msg.arg1 carries the adapter position of the product to refresh.
                if (msg.what == 1)
                    notifyItemChanged(msg.arg1, "update-time");
            }
        };
        startTimer();
    }

    private Handler handler;
    private Timer timer;
    private RefreshTask refreshTask;

    private void startTimer(){
        // Stopping first discards any earlier timer and any pending tick messages before a fresh
        // timer is scheduled.
        stopTimer();
        if(refreshTask==null)
            refreshTask = new RefreshTask();
        if(timer == null) {
            timer = new Timer();
            // First run at once, then every 1000 ms.
            timer.schedule(refreshTask, 0, 1000);
        }
    }

    public void stopTimer(){

        // Drops ticks that are already queued but not yet handled.
        handler.removeMessages(1);
        if(timer!=null){
            // cancel stops further runs; purge removes the cancelled task from the timer's queue.
            timer.cancel();
            timer.purge();
            timer = null;
        }
        if(refreshTask!=null){
            refreshTask.cancel();
            refreshTask = null;
        }
    }

    class RefreshTask extends TimerTask {

        @Override
        public void run() {

            // With five products of which two are paused, each run posts three messages, one per
            // running position.
            if(products.isEmpty())
                return;
            int iCount = products.size();
            for(int i=0;i<iCount;i++)
                if(!products.get(i).isPause()) {
                    Message msg = handler.obtainMessage(1);
                    msg.arg1 = i;
                    handler.sendMessage(msg);
                }
        }
    }

    @Override
    public int getItemCount() {
        return products == null ? 0 : products.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // An empty payload list means a full bind. Any payload, here only "update-time" from the
        // handler, refreshes the countdown alone.
        if(payloads.isEmpty())
            onBindViewHolder(holder, position);
        else
            if (holder instanceof MyShopHomeWaresViewHolder){
                MyShopHomeWaresViewHolder homeWaresViewHolder = (MyShopHomeWaresViewHolder) holder;
                ProductBean productBean = products.get(position);
                homeWaresViewHolder.updateCountdown(productBean, position);
            }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyShopHomeWaresViewHolder(inflater.inflate(R.layout.layout_my_shop_home_bid_wares_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyShopHomeWaresViewHolder){
            MyShopHomeWaresViewHolder homeWaresViewHolder = (MyShopHomeWaresViewHolder) holder;
            ProductBean productBean = products.get(position);
            homeWaresViewHolder.bind(productBean, position);
        }
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    class MyShopHomeWaresViewHolder extends BaseViewHolder{

        @BindView(R.id.itemIv)
        ImageView itemIv;
        @BindView(R.id.itemName)
        TextView itemName;
        @BindView(R.id.itemPrice)
        TextView itemPrice;

        @BindView(R.id.itemTimerDays)
        TextView itemTimerDays;
        @BindView(R.id.itemTimerHours)
        TextView itemTimerHours;
        @BindView(R.id.itemTimerMins)
        TextView itemTimerMins;
        @BindView(R.id.itemTimerSecond)
        TextView itemTimerSecond;

        @BindView(R.id.itemIimerGroup)
        Group itemIimerGroup;
        @BindView(R.id.itemIimerTv)
        TextView itemIimerTv;
        @BindView(R.id.itemIimer)
        ImageView itemIimer;

        public MyShopHomeWaresViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Type 4 products pass true as the listener's third argument, and all others pass false.
         */
        private void onItemClick(ProductBean productBean, int position, View view){
            if (itemClickListener!=null){
                if (productBean.getType() == 4) {
                    itemClickListener.onItemClick(view, position, true);
                }else {
                    itemClickListener.onItemClick(view, position, false);
                }
            }
        }

        public void bind(ProductBean productBean, int position){
            // The listener captures the position passed at bind time.
            getItemView().setOnClickListener(v -> {
                onItemClick(productBean, position, v);
            });
            GlideImageLoader.loadFallbacks(itemIv.getContext(),
                    new ColorDrawable(Color.LTGRAY),
                    new ColorDrawable(Color.LTGRAY),
                    new ColorDrawable(Color.LTGRAY),
                    itemIv, System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + productBean.getImg());
            itemName.setText(productBean.getGoodsName());

            // Type 4 prices show a yuan sign before the value and others show a unit suffix after
            // it; both read getGoldValue.
            if (productBean.getType() == 4){
                itemPrice.setText(String.format("￥%s", productBean.getGoldValue()));
            }else {
                itemPrice.setText(String.format("%s乐钻", productBean.getGoldValue()));
            }
            // Runs the countdown once at bind time, so the row is correct before the first tick
            // reaches it.
            updateCountdown(productBean, position);
        }

        public void updateCountdown(ProductBean productBean, int position) {

            Logger.i("TAG", "pos = "+position+" ,isPause = "+productBean.isPause());

            // A paused product shows the ended label, hides the timer group and zeroes all four
            // timer fields.
            if (productBean.isPause()) {
                itemIimerTv.setText("已结束");
                if (itemIimerGroup.getVisibility() != View.GONE)
                    itemIimerGroup.setVisibility(View.GONE);
                itemTimerDays.setText("00");
                itemTimerHours.setText("00");
                itemTimerMins.setText("00");
                itemTimerSecond.setText("00");
            } else {
                long cycle = productBean.getCycle();// 整个的循环周期
                long spaceTime = productBean.getSpaceTime(); // 循环之间的间隔时间
                long showTime = productBean.getShowTime(); // 整个循环周期里面包含的动作周期
                long startTime = productBean.getStartJPTime();
                long c = System.currentTimeMillis();
                // Times are compared in milliseconds against the device clock. diff is how long
                // ago the start was, and a negative value means the start is still ahead.
                long diff = c - startTime;

                // Past the end of the cycle, the product is marked paused here, which also stops
                // the timer from posting further ticks for it.
                if (diff >= cycle) {
                    productBean.setPause(true);
                    // 超过了时间
                    // 已结束
                    itemIimerTv.setText("已结束");
                    if (itemIimerGroup.getVisibility() != View.GONE) {
                        itemIimerGroup.setVisibility(View.GONE);
                        itemTimerDays.setText("00");
                        itemTimerHours.setText("00");
                        itemTimerMins.setText("00");
                        itemTimerSecond.setText("00");
                    }
                } else if (diff < 0) {// 未开始， 显示距开始
                    itemIimerTv.setText("距开始");
                    if (!itemIimerGroup.isShown())
                        itemIimerGroup.setVisibility(View.VISIBLE);
                    diff = Math.abs(diff);
                    // 距离开始
                    // 计算 c到startTime的间隔
                    String[] strings = DateFormatUtils.millisDiff(diff);
                    itemTimerDays.setText(strings[0]);
                    itemTimerHours.setText(strings[1]);
                    itemTimerMins.setText(strings[2]);
                    itemTimerSecond.setText(strings[3]);
                } else if (diff < cycle) {
                    // 距离结束
                    itemIimerTv.setText("距结束");
                    if (!itemIimerGroup.isShown())
                        itemIimerGroup.setVisibility(View.VISIBLE);
                    // The time left is the end point startTime plus cycle minus now. With
                    // startTime 1000, cycle 5000 and now 3000, diff is 2000, so this branch shows
                    // 3000 ms left.
                    long a = startTime + cycle;
                    diff = c - a;
                    diff = Math.abs(diff);
                    String[] strings = DateFormatUtils.millisDiff(diff);
                    itemTimerDays.setText(strings[0]);
                    itemTimerHours.setText(strings[1]);
                    itemTimerMins.setText(strings[2]);
                    itemTimerSecond.setText(strings[3]);
                }
            }
            // Type 4 products hide the whole countdown area after the branches above, whatever
            // those set; their pause flag can still be set above.
            if (productBean.getType() == 4){
                itemIimerGroup.setVisibility(View.GONE);
                itemIimerTv.setVisibility(View.GONE);
                itemIimer.setVisibility(View.GONE);
            }
        }

    }

}
