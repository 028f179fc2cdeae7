/*
 * Shows company news items in a RecyclerView, where each row has a title, a creation date after a
 * fixed prefix, and an optional thumbnail. onCreateViewHolder inflates one row layout and
 * onBindViewHolder hands the item at that position to the holder's bind. bind fills the views and
 * installs the click handler. A click reaches the listener set through setOnItemClickListener, if
 * one is set, together with the row view and the position the row was bound at.
 */
package com.dravino.jiajiahuan.ui.my.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.dravino.basic.glide.GlideImageLoader;
import com.dravino.basic.glide.RoundedCornersTransform;
import com.dravino.basic.onclick.ItemClickListener;
import com.dravino.basic.ui.BaseViewHolder;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.bean.my.CompanyDynamicsBean;
import com.dravino.jiajiahuan.view.datepicker.DateFormatUtils;

import java.util.List;

public class CompanyDynamicsAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    private List<CompanyDynamicsBean> items;
    private Context context;
    private ItemClickListener clickListener;

    public CompanyDynamicsAdapter(Context context, List<CompanyDynamicsBean> items) {

        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be built before data arrives and
        // items.get is never reached.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CompanyDynamicsViewHolder) {
            ((CompanyDynamicsViewHolder) holder).bind(items.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new CompanyDynamicsViewHolder(inflater.inflate(R.layout.layout_item_company_dynamics, viewGroup, false));
    }

    public void setOnItemClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    class CompanyDynamicsViewHolder extends BaseViewHolder {

        @BindView(R.id.itemIv)
        ImageView itemIv;
        @BindView(R.id.itemTv)
        TextView itemTv;
        @BindView(R.id.itemDesc)
        TextView itemDesc;

        public CompanyDynamicsViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * This runs on every rebind of a recycled holder, so both branches below set the image
         * visibility explicitly.
         */
        public void bind(CompanyDynamicsBean model, int position) {
            // The handler is replaced on each bind and captures this bind's position. The listener
            // field is read only at click time, so a listener set after binding still receives
            // clicks.
            getItemView().setOnClickListener((view) -> onItemClick(position, view));
            itemTv.setText(model.getTitle());
            // The long creation time goes through long2Str with the pattern yyyy年MM月dd日, and the
            // result is appended after the fixed prefix.
            itemDesc.setText(String.format("晴川-%s", DateFormatUtils.long2Str(model.getCreateTime(), "yyyy年MM月dd日")));
            // TextUtils.isEmpty treats null and "" alike, so an item without an icon hides the
            // image and the row shows only text.
            if (TextUtils.isEmpty(model.getIcon())) {
                itemIv.setVisibility(View.GONE);
            } else {
                itemIv.setVisibility(View.VISIBLE);
                // The URL is the jiajiahuan.baseUrl system property, or the built-in default host,
                // with the icon path appended directly, so the path must carry its own leading
                // slash. All three drawables passed are transparent. The image is center-cropped
                // and then has its corners rounded with a radius argument of 2.
                GlideImageLoader.loadTransformedFallbacks(itemIv.getContext(),
                        new ColorDrawable(Color.TRANSPARENT),
                        new ColorDrawable(Color.TRANSPARENT),
                        new ColorDrawable(Color.TRANSPARENT),
                        itemIv,
                        System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + model.getIcon(),
                        new CenterCrop(), new RoundedCornersTransform(itemIv.getContext(), 2));
            }
        }

        /**
         * The v argument is not forwarded; the listener gets the whole row view, the captured
         * position and false.
         */
        private void onItemClick(int position, View v) {
            if (clickListener != null) {
                clickListener.onItemClick(getItemView(), position, false);
            }
        }
    }
}
