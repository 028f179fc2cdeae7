/*
 * Builds a two-level list from OftenPageBean resources. Each outer row, from father_often_item,
 * shows the resource's name and holds its own RecyclerView. That inner list gets a GoodsAdapter
 * fed with the resource's goods. Taps on the outer row go to PrefectureListener.onGoodsClick with
 * the resource id and row position. Both GoodsAdapter callbacks are forwarded to onTitleClick with
 * the id they report. The listener is read only when a callback fires.
 */
package com.dravino.jiajiahuan.ui.bid.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.bean.OftenPageBean;

import java.text.DecimalFormat;
import java.util.List;

public class OftenPageAdapter extends RecyclerView.Adapter<OftenPageAdapter.PrefectureViewHolder> {
    private PrefectureListener listener;
    private Context context;
    private List<OftenPageBean.ResourceBean> beans;

    public OftenPageAdapter(Activity context, List<OftenPageBean.ResourceBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    private void onBeanClick(OftenPageBean.ResourceBean bean, int position, View v) {
        listener.onGoodsClick(bean.get_id(), position);
    }


    @NonNull
    @Override
    public PrefectureViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PrefectureViewHolder(LayoutInflater.from(context).inflate(R.layout.father_often_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final PrefectureViewHolder holder, int position) {
        final OftenPageBean.ResourceBean bean = beans.get(position);
        holder.titleView.setText(bean.getName());
        DecimalFormat df = new DecimalFormat("0.00");

        bean.getGoods();

        // The click handler captures the bean and its bind-time position, and forwards the
        // resource id rather than a goods id.
        holder.itemView.setOnClickListener(v -> onBeanClick(bean,position,v));


        // A fresh vertical layout manager and a fresh GoodsAdapter are created on every bind. This
        // way a recycled row's inner list shows only this resource's goods.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));


        GoodsAdapter goodsAdapter = new GoodsAdapter(context, bean.getGoods());
        holder.recyclerView.setAdapter(goodsAdapter);

        // The anonymous listener refers to the outer adapter's listener field, so it uses whatever
        // PrefectureListener is set when the inner tap happens.
        goodsAdapter.setListener(new GoodsAdapter.GoodsActionListener() {
            @Override
            public void onPresentClick(String id) {
                // The present and details actions reach the same onTitleClick callback, so the
                // caller cannot tell which of the two was tapped.
                listener.onTitleClick(id);
            }

            @Override
            public void onDetailsClick(String id) {
                listener.onTitleClick(id);
            }
        });
    }

    public void setListener(PrefectureListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list of resources yields zero outer rows.
        return beans == null ? 0 : beans.size();
    }

    public interface PrefectureListener {
        void onTitleClick(String id);

        void onGoodsClick(String id, int position);
    }

    public class PrefectureViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView titleView;
        private RecyclerView recyclerView;

        public PrefectureViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.often_prefecture_thirty);
            recyclerView = itemView.findViewById(R.id.often_recycler_thirty);
        }
    }
}
