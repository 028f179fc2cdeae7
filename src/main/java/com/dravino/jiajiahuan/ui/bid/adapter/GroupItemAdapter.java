/*
 * Lists group-buy offers in a RecyclerView. Each row shows the product image, name and group-buy
 * text, the gold price beside a crossed-out market price, and a progress bar of joined people
 * against the group size. Taps are passed on as the item's id to a GroupClickListener. The owner
 * must set that listener with setListener before any row is tapped, because the click helpers call
 * it without a null check.
 */
package com.dravino.jiajiahuan.ui.bid.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dravino.basic.glide.GlideImageLoader;
import com.dravino.basic.glide.RoundedCornersTransform;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.bean.OftenHomeBean;

import java.util.List;

/**
 * 名称：拼团购 的 ListAdapter
 */
public class GroupItemAdapter extends RecyclerView.Adapter<GroupItemAdapter.GroupViewHolder> {

    private Context context;
    private List<OftenHomeBean.ResourceBean.VipListBean> items;
    /**
     * Receiver of row taps; it stays null until setListener is called.
     */
    private GroupItemAdapter.GroupClickListener listener;

    public GroupItemAdapter(Activity context, List<OftenHomeBean.ResourceBean.VipListBean> items){
        this.context = context;
        this.items = items;
    }


    /**
     * Both helpers forward only the item's id, so the owner looks the item up again from that id.
     */
    private void onDetail(OftenHomeBean.ResourceBean.VipListBean bean, View view) {
        listener.onDetailClick(bean.get_id());
    }

    private void onBuy(OftenHomeBean.ResourceBean.VipListBean bean, View view) {
        listener.onBuyClick(bean.get_id());
    }

    public void setListener(GroupClickListener listener){
        this.listener = listener;
    }

    @NonNull
    @Override
    public GroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType){
        return new GroupViewHolder(LayoutInflater.from(context).inflate(R.layout.group_item_main, parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull GroupViewHolder holder, int position){
        OftenHomeBean.ResourceBean.VipListBean item = items.get(position);

        // Image paths are relative: each is prefixed with the jiajiahuan.baseUrl system property
        // or its built-in default host, then centre-cropped and given rounded corners, with a
        // light grey placeholder while loading.
        GlideImageLoader.loadTransformed(context,
                new ColorDrawable(Color.LTGRAY), holder.image,
                System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + item.getImg(),
                new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                new RoundedCornersTransform(context)
        );
        holder.title.setText(item.getGoodsName());
        holder.sub.setText(item.getTgContent());

        holder.present.setText("￥"+item.getGoldValue()+"");
        // Strike-through is OR'ed into the existing flags so other paint flags are kept; setting
        // it on every bind is harmless, because a recycled row already carries it.
        holder.out.setPaintFlags(holder.out.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
        holder.out.setText("￥"+item.getShichangjia());
        // Max is set before progress; for example, 3 joined out of 5 gives a bar three-fifths full
        // and the text 3/5人.
        holder.progress.setMax(item.getPeopleNum());
        holder.progress.setProgress(item.getYpNum());
        holder.countText.setText(item.getYpNum()+"/"+ item.getPeopleNum()+"人");
        // The button goes to onDetailClick, and a tap anywhere else on the row goes to onBuyClick.
        holder.button.setOnClickListener((v) -> onDetail(item, v));
        holder.itemView.setOnClickListener((view) -> onBuy(item, view));

    }

    @Override
    public int getItemCount(){
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    public class GroupViewHolder extends RecyclerView.ViewHolder{

        private ImageView image;
        private TextView title;
        private TextView sub;
        private TextView present;
        private TextView out;
        private Button button;
        private ProgressBar progress;
        private TextView countText;
        public GroupViewHolder(@NonNull View itemView){
            super(itemView);
            image = itemView.findViewById(R.id.group_img);
            title = itemView.findViewById(R.id.group_title);
            sub = itemView.findViewById(R.id.group_sub);
            present = itemView.findViewById(R.id.group_present);
            out = itemView.findViewById(R.id.group_out);
            button = itemView.findViewById(R.id.group_btn);
            progress = itemView.findViewById(R.id.group_ProgressBar);
            countText = itemView.findViewById(R.id.group_num);


        }
    }


    /**
     * Implemented by the owner to react to row taps by item id.
     */
    public interface GroupClickListener{
        void onDetailClick(String id);
        void onBuyClick(String id);
    }
}
