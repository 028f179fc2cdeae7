/*
 * Shows a product's bid history in a RecyclerView. Each row gets the bidder's avatar, a masked
 * user name, the formatted bid time and the price. The first row is styled apart from the rest
 * with its own price colour and status icon. Row clicks go to an optional ItemClickListener with
 * the row's position, and the flag argument passed with them is always false here.
 */
package com.dravino.jiajiahuan.ui.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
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
import com.dravino.jiajiahuan.bean.BidRecordBean;
import com.dravino.jiajiahuan.view.datepicker.DateFormatUtils;

import java.util.List;

public class ProductDetailsBidRecordAdapter extends RecyclerView.Adapter {

    /**
     * Backing list, held by the reference passed in; null counts as empty in getItemCount.
     */
    private List<BidRecordBean> bidRecords;
    private Context context;
    private LayoutInflater inflater;

    private ItemClickListener itemClickListener;

    public ProductDetailsBidRecordAdapter(Context context, List<BidRecordBean> bidRecords) {
        this.context = context;
        this.bidRecords = bidRecords;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return bidRecords == null ? 0 : bidRecords.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof BidRecordViewHolder) {
            ((BidRecordViewHolder) viewHolder).bindData(bidRecords.get(i), i);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new BidRecordViewHolder(inflater.inflate(R.layout.layout_details_bid_record_item, viewGroup, false));
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    class BidRecordViewHolder extends BaseViewHolder {

        @BindView(R.id.itemIv)
        ImageView itemIv;

        @BindView(R.id.itemTv)
        TextView itemTv;

        @BindView(R.id.itemTime)
        TextView itemTime;

        @BindView(R.id.itemPrice)
        TextView itemPrice;

        @BindView(R.id.itemStatus)
        ImageView itemStatus;

        public BidRecordViewHolder(View itemView) {
            super(itemView);
        }

        private void handleItemClick(int position, View view) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, position, false);
            }
        }

        public void bindData(BidRecordBean bidRecordBean, int position) {
            // The listener is reset on each bind so a recycled row reports the position it
            // currently shows.
            getItemView().setOnClickListener((view) -> handleItemClick(position, view));

            // Both branches set the colour and the icon, so a recycled row that once showed
            // position 0 does not keep the first-row styling.
            if (position == 0) {
                itemPrice.setTextColor(Color.parseColor("#FE1D3F"));
                itemStatus.setImageResource(R.mipmap.ic_details_bid_record_item_1);
            } else {
                itemPrice.setTextColor(Color.parseColor("#999999"));
                itemStatus.setImageResource(R.mipmap.ic_details_bid_record_item_0);
            }

            // The avatar path is appended to the base URL from the jiajiahuan.baseUrl property or
            // its default, the default head image fills every fallback slot, and the corners are
            // rounded with the radius argument 20.
            GlideImageLoader.loadTransformedFallbacks(itemIv.getContext(),
                    ContextCompat.getDrawable(itemIv.getContext(), R.mipmap.ic_my_head_default),
                    ContextCompat.getDrawable(itemIv.getContext(), R.mipmap.ic_my_head_default),
                    ContextCompat.getDrawable(itemIv.getContext(), R.mipmap.ic_my_head_default),
                    itemIv, System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + bidRecordBean.getTouxiang(),
                    new CenterCrop(), new RoundedCornersTransform(itemIv.getContext(),20));

            // Names that are empty or one character long show a fixed placeholder; otherwise
            // characters 2 to 6 become five asterisks, e.g. "abcdefghij" becomes "ab*****hij".
            // StringBuilder.replace clamps the end to the length, so "abcd" and "ab" both become
            // "ab*****".
            itemTv.setText(TextUtils.isEmpty(bidRecordBean.getBuyUserName()) || bidRecordBean.getBuyUserName().length() <= 1 ?
                             "1********" : new StringBuilder(bidRecordBean.getBuyUserName()).replace(2, 7, "*****").toString());

            // createTime is rendered with the pattern year-month-day hour:minute.
            itemTime.setText(DateFormatUtils.long2Str(bidRecordBean.getCreateTime(), "yyyy-MM-dd HH:mm"));

            // The price is followed by the unit suffix 乐钻, e.g. 120 becomes "120乐钻".
            itemPrice.setText(String.format("%s乐钻", bidRecordBean.getBuyPrice()));
        }
    }
}
