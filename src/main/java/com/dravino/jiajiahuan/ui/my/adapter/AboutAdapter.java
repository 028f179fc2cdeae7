/*
 * Shows a list of about entries, each an icon loaded from a server path plus a title, and reports
 * row taps to one optional listener. The adapter keeps the caller's list itself, so the row count
 * and every bound row follow that list's current contents. Only one row type is used, so every
 * position is created from the same layout.
 */
package com.dravino.jiajiahuan.ui.my.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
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
import com.dravino.jiajiahuan.bean.my.BaseParseAbout;

import java.util.List;

public class AboutAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Kept by reference, not copied; null is allowed and yields zero rows.
     */
    private List<BaseParseAbout.ResultBean.BodyBean> items;
    private LayoutInflater inflater;

    private ItemClickListener itemClickListener;

    public AboutAdapter(Context context, List<BaseParseAbout.ResultBean.BodyBean> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AboutViewHolder) {
            ((AboutViewHolder) holder).bind(items.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AboutViewHolder(inflater.inflate(R.layout.layout_item_about, parent, false));
    }

    class AboutViewHolder extends BaseViewHolder{

        @BindView(R.id.itemIcon)
        ImageView itemIcon;
        @BindView(R.id.itemTv)
        TextView itemTv;

        public AboutViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Passes the row view and the position captured at bind time, not v; nothing happens while
         * no listener is set.
         */
        private void onItemClick(int pos, View v) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(getItemView(), pos, false);
            }
        }

        public void bind(BaseParseAbout.ResultBean.BodyBean item, int pos) {
            // The click handler is replaced on every bind, so a recycled row reports the position
            // it was last bound to.
            getItemView().setOnClickListener(v -> onItemClick(pos, v));
            // The icon URL is the jiajiahuan.baseUrl system property, or a built-in default when
            // it is unset, followed by the item's icon path. The launcher icon fills all three
            // fallback slots, and the image is centre-cropped, then rounded with a value of 15.
            GlideImageLoader.loadTransformedFallbacks(
                    itemIcon.getContext(),
                    ContextCompat.getDrawable(itemIcon.getContext(), R.mipmap.ic_launcher),
                    ContextCompat.getDrawable(itemIcon.getContext(), R.mipmap.ic_launcher),
                    ContextCompat.getDrawable(itemIcon.getContext(), R.mipmap.ic_launcher),
                    itemIcon,
                    System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + item.getIcon(),
                    new CenterCrop(),
                    new RoundedCornersTransform(itemIcon.getContext(), 15));
            itemTv.setText(item.getTitle());
        }
    }

    /**
     * Can be set before or after rows are bound, since each row reads the field only when it is
     * tapped.
     */
    public void setOnItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }
}
