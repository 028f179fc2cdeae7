/*
 * Lists products in a RecyclerView with a header row at the top, followed by product rows.
 * getItemViewType gives position 0 type 1 and every later position type 2. onCreateViewHolder
 * turns those codes into a header holder or a product holder, and onBindViewHolder dispatches on
 * the holder's class. Both holder kinds send taps to the same optional ItemClickListener, passing
 * the item view and the row index. Product rows show an image loaded from a base URL plus the
 * product's image path, along with the name, a view count, a price and a start time.
 */
package com.dravino.jiajiahuan.ui.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dravino.basic.glide.GlideImageLoader;
import com.dravino.basic.onclick.ItemClickListener;
import com.dravino.basic.ui.BaseViewHolder;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.bean.ProductBean;
import com.dravino.jiajiahuan.view.datepicker.DateFormatUtils;

import java.util.List;

public class BidNoticeAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<ProductBean> productList;
    private LayoutInflater inflater;

    private ItemClickListener onItemClickListener;

    public BidNoticeAdapter(Context context, List<ProductBean> productList) {
        this.context = context;
        this.productList = productList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // The count equals the list size and includes the header. With three products the rows are
        // the header (bound with item 0), then products 1 and 2.
        return null == productList ? 0 : productList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof BidNoticeViewHolder) {
            ((BidNoticeViewHolder) viewHolder).bind(productList.get(i), i);
        } else if (viewHolder instanceof BidNoticeHeadViewHolder) {
            ((BidNoticeHeadViewHolder) viewHolder).bind(productList.get(i), i);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Codes 1 and 2 must match the values returned by getItemViewType below.
        if (i == 1)
            return new BidNoticeHeadViewHolder(inflater.inflate(R.layout.layout_bid_notice_item_head, viewGroup, false));
        else if (i == 2)
            return new BidNoticeViewHolder(inflater.inflate(R.layout.layout_bid_notice_item, viewGroup, false));
        else
            return null;
    }

    public void setOnItemClickListener(ItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: positions 0, 1 and 2 give types 1, 2 and 2.
        if (position == 0)
            return 1;
        else
            return 2;
    }

    class BidNoticeHeadViewHolder extends BaseViewHolder {
        public BidNoticeHeadViewHolder(View itemView) {
            super(itemView);
        }

        private void onItemClick(int position, View v) {
            if (null != onItemClickListener) {
                // The listener gets the holder's item view rather than v, though both are the
                // tapped row, because the click handler is set on the item view.
                onItemClickListener.onItemClick(getItemView(), position, false);
            }
        }

        public void bind(Object object, int i) {
            getItemView().setOnClickListener(v -> onItemClick(i, v));
        }
    }

    class BidNoticeViewHolder extends BaseViewHolder {
        @BindView(R.id.bidNoticeIv)
        ImageView bidNoticeIv;
        @BindView(R.id.bidNoticeName)
        TextView bidNoticeName;
        @BindView(R.id.bidNoticeWatch)
        TextView bidNoticeWatch;
        @BindView(R.id.bidNoticePrice)
        TextView bidNoticePrice;
        @BindView(R.id.bidNoticeTimes)
        TextView bidNoticeTimes;

        public BidNoticeViewHolder(View itemView) {
            super(itemView);
        }

        private void onItemClick(int position, View v) {
            if (null != onItemClickListener) {
                onItemClickListener.onItemClick(getItemView(), position, false);
            }
        }

        public void bind(ProductBean productBean, int position) {
            getItemView().setOnClickListener(v -> onItemClick(position, v));

            // The URL is the jiajiahuan.baseUrl system property, or its fixed default when unset,
            // joined directly to the product's img value. For example, base "B" and img "/p.png"
            // give "B/p.png". A light grey ColorDrawable is passed along with the target view.
            GlideImageLoader.loadCached(bidNoticeIv.getContext(),
                    new ColorDrawable(Color.LTGRAY), bidNoticeIv, System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + productBean.getImg());
            bidNoticeName.setText(productBean.getGoodsName());
            // The attribute value gets a fixed text suffix, and the price below gets a currency
            // sign and a space.
            bidNoticeWatch.setText(String.format("%s人围观", productBean.getAttribute()));
            bidNoticePrice.setText(String.format("￥ %s", productBean.getPrice()));
            // The start time is formatted with a month, day, hour and minute pattern followed by
            // fixed text.
            bidNoticeTimes.setText(DateFormatUtils.long2Str(productBean.getStartJPTime(), "MM月dd日HH:mm开始"));
        }
    }
}
