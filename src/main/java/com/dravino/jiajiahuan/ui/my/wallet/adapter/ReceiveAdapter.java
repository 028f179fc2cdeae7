/*
 * Shows received rewards in a RecyclerView. The constructor keeps the caller's list and the
 * activity, which is used both to inflate receive_item and to load status icons. Each bound row
 * gets a title chosen by type, a formatted amount, the goods name, a timestamp, and a trailing
 * icon chosen by status.
 */
package com.dravino.jiajiahuan.ui.my.wallet.adapter;

import app.util.TimeFormatter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.bean.ReceiveBean;
import com.dravino.jiajiahuan.util.NumberUtils;

import java.util.ArrayList;

public class ReceiveAdapter extends RecyclerView.Adapter<ReceiveAdapter.ReceiveViewHolder> {

    private Context context;
    /**
     * Held by reference, so the adapter must be notified after the caller changes this list.
     */
    private ArrayList<ReceiveBean.ResourceBean> records;


    public ReceiveAdapter(Activity activity, ArrayList<ReceiveBean.ResourceBean> records) {
        context = activity;
        this.records=records;
    }

    @Override
    public void onBindViewHolder(@NonNull ReceiveViewHolder holder, int position) {
        ReceiveBean.ResourceBean rcBean = records.get(position);

        int type = rcBean.getType();
        // Types 1, 2 and 3 each map to a fixed title text; any other type sets no title text.
        switch (type) {
            case 1:
                holder.titleView.setText("时时拍参拍成交赠送");
               break;
            case 2:
                holder.titleView.setText("竞拍参拍成交赠送");
                break;
            case 3:
                holder.titleView.setText("元宝分红");
                break;
            default: break;
        }

        // getGold is formatted to two fraction digits and placed after a fixed "+" prefix and
        // label.
        holder.priceView.setText(String.format("+(价值)%s",NumberUtils.formatWithFractionDigits(2,rcBean.getGold())));
        holder.subtitleView.setText(rcBean.getGoodsName());
        holder.timeView.setText(TimeFormatter.formatDate(rcBean.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));

        // Status 0 selects one right-hand icon and every other status selects the other. The call
        // replaces all four compound drawables, so a rebound row never keeps its earlier icon.
        int status = rcBean.getStatus();
        if (status==0){
            Drawable nav_up=context.getResources().getDrawable(R.mipmap.for_the_img);
            holder.titleView.setCompoundDrawablesWithIntrinsicBounds(null,null,nav_up,null);
        }else {
            Drawable nav_up=context.getResources().getDrawable(R.mipmap.clsd_img);
            holder.titleView.setCompoundDrawablesWithIntrinsicBounds(null,null,nav_up,null);
        }
    }

    @NonNull
    @Override
    public ReceiveViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ReceiveViewHolder(LayoutInflater.from(context).inflate(R.layout.receive_item, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows; the list must not be null.
        return records.size()==0? 0:records.size();
    }

    public class ReceiveViewHolder extends RecyclerView.ViewHolder{

        private AppCompatTextView titleView;
        private AppCompatTextView priceView;
        private AppCompatTextView subtitleView;
        private AppCompatTextView timeView;

        public ReceiveViewHolder(@NonNull View itemView) {
            super(itemView);

            // All four ids must exist in receive_item for binding to work.
            titleView = itemView.findViewById(R.id.receive_title);
            priceView = itemView.findViewById(R.id.receive_price);
            subtitleView = itemView.findViewById(R.id.receive_subtitle);
            timeView = itemView.findViewById(R.id.receive_time);

        }
    }
}
