/*
 * Shows auction special sessions. Each outer row has an icon, a title, a more link, and a nested
 * three-column grid of goods, each with its own countdown. A java.util.Timer started in the
 * constructor fires every second on its own thread and posts one message per session to a
 * main-thread Handler. The Handler calls notifyItemChanged, so the row is rebound and the nested
 * grid recomputes its countdowns from the current clock. The timer keeps firing until
 * stopCountDown is called, so the owner has to call it when the list goes away.
 */
package com.dravino.jiajiahuan.ui.bid.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.constraint.Group;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elvirel.retrofit.NetWorkManager;
import com.elvirel.retrofit.location.intercept.Logger;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.basic.glide.GlideImageLoader;
import com.dravino.basic.glide.RoundedCornersTransform;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.bean.MajorSuitBean;
import com.dravino.jiajiahuan.ui.main.ProductDetailsActivity;
import com.dravino.jiajiahuan.view.datepicker.DateFormatUtils;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 名称：专场 的 ListAdapter
 */
public class MajorSuitAdapter extends RecyclerView.Adapter<MajorSuitAdapter.MajorSuitViewHolder> {

    /**
     * Used to inflate rows, load images and start the product detail screen from taps in the
     * nested grid.
     */
    private Context context;
    private List<MajorSuitBean.ResourceBean> resources;
    /**
     * Bound to the main looper, so notifyItemChanged runs on the UI thread even though the timer
     * posts from its own thread.
     */
    private Handler handler;
    private Timer timer;
    private CountDownTask task;
    private OnMoreClickListener listener;
    private android.arch.lifecycle.Lifecycle lifecycle;

    public MajorSuitAdapter(Context context, List<MajorSuitBean.ResourceBean> resources){
        this.context = context;
        this.resources = resources;
        // Message 1 is the only one handled: arg1 carries the outer row position, and the
        // "update-time" payload goes along with the change.
        this.handler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg){
                if (msg.what == 1) {
                    notifyItemChanged(msg.arg1, "update-time");
                }
            }
        };
        startCountDown();
    }

    /**
     * Stopping first cancels both timer and task and sets them to null, so fresh ones are always
     * created here; a cancelled Timer or TimerTask cannot be scheduled again.
     */
    private void startCountDown(){
        stopCountDown();
        if (task == null) {
            task = new CountDownTask();
        }
        if (timer == null) {
            timer = new Timer();
            // Zero delay, then every 1000 ms, so the first refresh happens right away.
            timer.schedule(task, 0, 1000);
        }
    }

    /**
     * Runs on the Timer's thread and only posts messages; every view update happens later on the
     * main thread through the handler.
     */
    class CountDownTask extends TimerTask{

        // 每秒刷新各项的倒计时
        @Override
        public void run(){
            // An empty list has nothing to refresh, so no messages are posted on that tick.
            if (resources.isEmpty()) {
                return;
            }
            // One message per session per tick; for example, 4 sessions give 4 notifyItemChanged
            // calls each second. The size is read once, so items added during the loop wait for
            // the next tick.
            for (int i = 0, size = resources.size(); i < size; i++) {
                resources.get(i).getGoods();
                Message message = handler.obtainMessage(1);
                message.arg1 = i;
                handler.sendMessage(message);
            }
        }

        // 发送网络请求，获取服务器时间
        private void requestServerDate(){
            // Sends a HEAD request to the version endpoint and ignores the body; onFinish logs
            // NetWorkManager.HEAD_DATE and posts a refresh for every session row.
            JApiImpl.with(() -> lifecycle).head("/app/version/info")
                    .compose(JCompose.simple())
                    .subscribe(new SimpleObserver<Void>() {
                        @Override
                        public void onFailure(String code, String msg){
                            Logger.e("TAG_countDown", "onFailure：code = " + code + ", msg = " + msg);
                        }

                        @Override
                        public void onSuccess(Void value){
                        }

                        @Override
                        public void onFinish(){
                            Logger.e("TAG_countDown", "onFinish：" + NetWorkManager.HEAD_DATE);
                            for (int i = 0, size = resources.size(); i < size; i++) {
                                Message message = handler.obtainMessage(1);
                                message.arg1 = i;
                                handler.sendMessage(message);
                            }
                        }
                    });
        }
    }

    /**
     * The timer's "update-time" payload gets no separate handling: the adapter's default payload
     * bind calls this method, so each tick rebuilds the grid with a new GoodsAdapter and
     * GridLayoutManager, and that rebuild refreshes the countdown text.
     */
    @Override
    public void onBindViewHolder(@NonNull MajorSuitViewHolder holder, int position){
        MajorSuitBean.ResourceBean resourceBean = resources.get(position);
        RecyclerView recyclerView =  holder.recyclerView;
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        GoodsAdapter goodsAdapter = new GoodsAdapter(resourceBean.getGoods());
        // Rows with no icon skip the load, so a recycled row keeps the previous session's icon.
        if (!TextUtils.isEmpty(resourceBean.getIcon())){
            Glide.with(context).load(System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001")+resourceBean.getIcon()).into(holder.image);
        }
        holder.title.setText(resourceBean.getName());
        holder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set with setListener before a tap, as it is called without
                // a null check.
                listener.onMoreClick(resourceBean.get_id());
            }
        });
        recyclerView.setAdapter(goodsAdapter);

    }

    /**
     * Pending message-1 refreshes are removed first, so already-queued updates stop too. Then the
     * timer is cancelled and purged and the task cancelled, and both are set to null so
     * startCountDown builds new ones.
     */
    public void stopCountDown () {
        handler.removeMessages(1);
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        if (task != null) {
            task.cancel();
            task = null;
        }
    }

    @NonNull
    @Override
    public MajorSuitViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType){
        return new MajorSuitViewHolder(LayoutInflater.from(context).inflate(R.layout.majorsuit_item, parent,false));
    }

    public void setListener(OnMoreClickListener listener) {
        this.listener =  listener;
    }

    @Override
    public int getItemCount(){
        // A null list counts as empty.
        return resources == null ? 0 : resources.size();
    }

    public class MajorSuitViewHolder extends RecyclerView.ViewHolder{
        private ImageView image;
        private TextView more;
        private TextView title;
        private RecyclerView recyclerView;
        public MajorSuitViewHolder(@NonNull View itemView){
            super(itemView);
            image = itemView.findViewById(R.id.major_img);
            title = itemView.findViewById(R.id.major_title);
            more = itemView.findViewById(R.id.major_more);
            recyclerView = itemView.findViewById(R.id.major_recyclerView);
        }
    }

    /**
     * Grid adapter for one session's goods; the outer bind creates a new instance each time
     * instead of calling setGoods.
     */
    private class GoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
        List<MajorSuitBean.ResourceBean.GoodsBean> goods;

        public GoodsAdapter(List<MajorSuitBean.ResourceBean.GoodsBean> goods){
            this.goods = goods;
        }

        /**
         * Swaps the list and redraws the whole grid.
         */
        public void setGoods(List<MajorSuitBean.ResourceBean.GoodsBean> goods){
            this.goods = goods;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount(){
            return goods == null ? 0 : goods.size();
        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position){
            GoodsViewHolder goodsViewHolder = (GoodsViewHolder) holder;
            MajorSuitBean.ResourceBean.GoodsBean goodsBean = goods.get(position);
            goodsViewHolder.nameText.setText(goodsBean.getGoodsName());
            GlideImageLoader.loadTransformed(goodsViewHolder.image.getContext(),
                    new ColorDrawable(Color.LTGRAY), goodsViewHolder.image,
                    System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + goodsBean.getImg(),
                    new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                    new RoundedCornersTransform(goodsViewHolder.image.getContext())
            );
            goodsViewHolder.watchText.setText(String.format("已有%s次围观", goodsBean.getAttribute()));
            goodsViewHolder.priceText.setText(String.format("当前价￥ %s", goodsBean.getNowPrice()));


            // The item's state comes from time, the gap between now and the auction start:
            // negative means not started, 0 up to cycle means running, and cycle or more means
            // ended.
            final long cycle = goodsBean.getCycle();
            goodsBean.getSpaceTime();
            goodsBean.getShowTime();
            final long startTime = goodsBean.getStartJPTime();
            // Example: a start 90 s ahead gives time = -90000 and a countdown of 90000 ms until
            // the start; with cycle 600000 and time 240000, the end is 360000 ms, or 6 minutes,
            // away.
            final long time = System.currentTimeMillis() - startTime;
            if (time < 0) {
                goodsViewHolder.timesGroup.setVisibility(View.VISIBLE);
                // Entries 1 to 3 of millisDiff's result are shown as hours, minutes and seconds;
                // entry 0 is not displayed.
                String[] strings = DateFormatUtils.millisDiff(Math.abs(time));
                goodsViewHolder.timesBg.setText("距开始");
                goodsViewHolder.hourText.setText(strings[1] + "时");
                goodsViewHolder.minuteText.setText(strings[2] + "分");
                goodsViewHolder.secondText.setText(strings[3] + "秒");
            } else if (time < cycle) {
                goodsViewHolder.timesGroup.setVisibility(View.VISIBLE);
                String[] strings = DateFormatUtils.millisDiff(Math.abs(time - cycle));
                goodsViewHolder.timesBg.setText("距结束");
                goodsViewHolder.hourText.setText(strings[1] + "时");
                goodsViewHolder.minuteText.setText(strings[2] + "分");
                goodsViewHolder.secondText.setText(strings[3] + "秒");
                // A non-empty history price above zero replaces the current price; an empty or
                // zero history price falls back to getNowPrice.
                float f = TextUtils.isEmpty(goodsBean.getHistory_price())
                        ? 0 : Float.parseFloat(goodsBean.getHistory_price());
                double value = f > 0 ? f : goodsBean.getNowPrice();
                goodsViewHolder.priceText.setText(String.format("当前价￥ %s", value));
            } else {
                // Ended items keep the timer visible, with every field at zero.
                goodsViewHolder.timesGroup.setVisibility(View.VISIBLE);
                goodsViewHolder.timesBg.setText("已结束");
                goodsViewHolder.hourText.setText("00时");
                goodsViewHolder.minuteText.setText("00分");
                goodsViewHolder.secondText.setText("00秒");
                // Ended items make the same price choice as running ones, but label it as the
                // final price.
                float f = TextUtils.isEmpty(goodsBean.getHistory_price())
                        ? 0 : Float.parseFloat(goodsBean.getHistory_price());
                double value = f > 0 ? f : goodsBean.getNowPrice();
                goodsViewHolder.priceText.setText(String.format("成交价￥ %s", value));
            }
            goodsViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ProductDetailsActivity.start(context, goodsBean.get_id(), 1);
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
            View itemView = LayoutInflater.from(context)
                    .inflate(R.layout.majorsuit_item_external, parent, false);
            return new GoodsViewHolder(itemView);
        }

        /**
         * Views of one grid cell; timesGroup is a ConstraintLayout Group, so its visibility
         * applies to every timer view it references.
         */
        class GoodsViewHolder extends RecyclerView.ViewHolder{

            Group timesGroup;
            TextView timesBg;
            ImageView image;
            TextView hourText;
            TextView minuteText;
            TextView secondText;
            TextView nameText;
            TextView watchText;
            TextView priceText;

            public GoodsViewHolder(View itemView){
                super(itemView);
                this.timesGroup = (Group) itemView.findViewById(R.id.bidFieldTimes);
                this.timesBg = (TextView) itemView.findViewById(R.id.bidFieldTimesBg);
                this.image = (ImageView) itemView.findViewById(R.id.bidFieldIv);
                this.hourText = (TextView) itemView.findViewById(R.id.bidFieldTimesH);
                this.minuteText = (TextView) itemView.findViewById(R.id.bidFieldTimesM);
                this.secondText = (TextView) itemView.findViewById(R.id.bidFieldTimesS);
                this.nameText = (TextView) itemView.findViewById(R.id.bidFieldName);
                this.watchText = (TextView) itemView.findViewById(R.id.bidFieldWatch);
                this.priceText = (TextView) itemView.findViewById(R.id.bidFieldPrice);
            }
        }
    }

    /**
     * Implemented by the owner; it receives the session id when a row's more link is tapped.
     */
    public interface OnMoreClickListener{
        void onMoreClick(String id);
    }
}
