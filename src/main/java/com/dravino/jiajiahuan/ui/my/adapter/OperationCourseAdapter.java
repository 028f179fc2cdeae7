/*
 * Lists operation-course entries, one row each, showing a rounded icon, a content text and a
 * dot-separated date. The icon URL is a base address, taken from a system property or a default,
 * with the entry's relative icon path appended. Row taps are sent to an optional ItemClickListener
 * that can be set at any time through setOnItemClickListener. The holder's view fields carry
 * ButterKnife annotations keyed on the same ids that the matching binding class looks up.
 */
package com.dravino.jiajiahuan.ui.my.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.dravino.jiajiahuan.bean.my.BaseParseOperationCourse;
import com.dravino.jiajiahuan.view.datepicker.DateFormatUtils;

import java.util.List;

public class OperationCourseAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<BaseParseOperationCourse.ResourceBean> items;
    /**
     * Created once in the constructor from the given context and reused for every row that
     * onCreateViewHolder inflates.
     */
    private LayoutInflater inflater;
    /**
     * Null until setOnItemClickListener is called; taps are ignored while it is null.
     */
    private ItemClickListener itemClickListener;

    public OperationCourseAdapter(Context context, List<BaseParseOperationCourse.ResourceBean> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so no rows are shown instead of a crash.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The adapter is not typed to its holder, hence the cast; onCreateViewHolder only ever
        // creates OperationCourseViewHolder, so rows it made always pass this check.
        if (holder instanceof OperationCourseViewHolder) {
            ((OperationCourseViewHolder) holder).bindData(items.get(position),position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OperationCourseViewHolder(inflater.inflate(R.layout.layout_item_operation_course, parent, false));
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        // The listener is read when a tap happens, not at bind time, so rows already on screen
        // pick up a new or cleared listener.
        itemClickListener = listener;
    }

    class OperationCourseViewHolder extends BaseViewHolder {
        @BindView(R.id.itemIcon)
        ImageView itemIcon;
        @BindView(R.id.itemTv)
        TextView itemTv;
        @BindView(R.id.itemDate)
        TextView itemDate;


        public OperationCourseViewHolder(View itemView) {
            super(itemView);
        }

        private void onItemClick(int position, View itemView) {
            // Reports the holder's item view, the position captured at bind time, and false as the
            // third argument.
            if (itemClickListener != null) itemClickListener.onItemClick(getItemView(), position, false);
        }

        public void bindData(BaseParseOperationCourse.ResourceBean resourceBean,int position) {
            // The click listener is set again on every bind so that a recycled row reports the
            // position it was last bound to.
            getItemView().setOnClickListener(view -> onItemClick(position, view));
            // Placeholder, loading and error images are all the launcher icon.
            final Drawable placeHolder = ContextCompat.getDrawable(itemIcon.getContext(), R.mipmap.ic_launcher);
            final Drawable loading = ContextCompat.getDrawable(itemIcon.getContext(), R.mipmap.ic_launcher);
            final Drawable error = ContextCompat.getDrawable(itemIcon.getContext(), R.mipmap.ic_launcher);
            // The URL is the jiajiahuan.baseUrl system property, or the built-in default host when
            // it is unset, followed by the icon path, e.g. the default plus "/a.png". The image is
            // center-cropped and then given rounded corners of radius 16.
            GlideImageLoader.loadTransformedFallbacks(itemIcon.getContext(), placeHolder, loading, error, itemIcon, System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + resourceBean.getIconImg(), new CenterCrop(), new RoundedCornersTransform(itemIcon.getContext(), 16));
            itemTv.setText(resourceBean.getContentStr());
            // The date pattern uses dots and runs to the minute.
            itemDate.setText(DateFormatUtils.long2Str(resourceBean.getCreateTime(), "yyyy.MM.dd HH:mm"));
        }
    }
}
