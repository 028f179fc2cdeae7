/*
 * Binds a list of conversion records into RecyclerView rows. onCreateViewHolder inflates the row
 * layout, the holder looks up five text views once, and onBindViewHolder fills them from the
 * record at the given position. The adapter keeps the list reference it is given rather than a
 * copy, so a caller that changes that list must notify the adapter for rows to update.
 */
package com.dravino.jiajiahuan.ui.custom;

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
import com.dravino.jiajiahuan.bean.ConvertCouponBean;

import java.util.ArrayList;

/**
 * @Description: 转化劵记录
 */
public class ConvertCouponAdapter extends RecyclerView.Adapter<ConvertCouponAdapter.ConvertCouponViewHolder> {
    private final Context context;
    private final ArrayList<ConvertCouponBean.ResourceBean> items;
    public ConvertCouponAdapter(Activity activity, ArrayList<ConvertCouponBean.ResourceBean> list){
        this.context = activity;
        this.items = list;
    }
    @Override
    public void onBindViewHolder(@NonNull ConvertCouponViewHolder holder, int position) {
        ConvertCouponBean.ResourceBean itemBean = items.get(position);
        // The number gains a plus sign and each gold amount a minus sign, so number 5 and sumGold
        // 100 become "+5" and "-100"; %s prints whatever the getters return, and a null prints as
        // "null".
        holder.number.setText(String.format("+%s",itemBean.getNumber()));
        holder.sumGold.setText(String.format("-%s",itemBean.getSumGold()));
        holder.redGold.setText(String.format("-%s",itemBean.getRedGold()));
        holder.whiteGold.setText(String.format("-%s",itemBean.getWhiteGold()));
        holder.createTime.setText(TimeFormatter.formatDate(itemBean.getCreateTime(),"yyyy-MM-dd HH:mm:ss"));
    }
    @NonNull
    @Override
    public ConvertCouponViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, so the parent's layout params are applied while RecyclerView
        // itself decides when to add the row.
        View itemView = LayoutInflater.from(context).inflate(R.layout.convertcoupon_item, parent, false);
        return new ConvertCouponViewHolder(itemView);
    }
    @Override
    public int getItemCount() {
        return items.size() == 0 ? 0 : items.size();
    }
    public static class ConvertCouponViewHolder extends RecyclerView.ViewHolder {
        private final AppCompatTextView number;
        private final AppCompatTextView sumGold;
        private final AppCompatTextView redGold;
        private final AppCompatTextView whiteGold;
        private final AppCompatTextView createTime;

        public ConvertCouponViewHolder(@NonNull View itemView) {
            super(itemView);
            number = itemView.findViewById(R.id.conve_number);
            sumGold = itemView.findViewById(R.id.out_total);
            redGold = itemView.findViewById(R.id.out_red);
            whiteGold = itemView.findViewById(R.id.out_white);
            createTime = itemView.findViewById(R.id.conve_time);
        }
    }
}
