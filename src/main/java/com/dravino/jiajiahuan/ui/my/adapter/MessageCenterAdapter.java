/*
 * Lists message-center entries. Each row shows a category icon picked from the message type, the
 * title, a read or unread label, a timestamp and the content text. The adapter inflates one layout
 * per row and passes the item at that position to the holder's bind. Row clicks are forwarded to
 * the listener given to setOnItemClickListener.
 */
package com.dravino.jiajiahuan.ui.my.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dravino.basic.onclick.ItemClickListener;
import com.dravino.basic.ui.BaseViewHolder;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.bean.my.BaseParseMessageCenter.ResourceBean;
import com.dravino.jiajiahuan.view.datepicker.DateFormatUtils;

import java.util.List;

public class MessageCenterAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;
    private List<ResourceBean> items;
    private ItemClickListener clickListener;

    public MessageCenterAdapter(Context context, List<ResourceBean> items) {

        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never asked to read from it.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MessageCenterViewHolder) {
            ((MessageCenterViewHolder) holder).bind(items.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MessageCenterViewHolder(inflater.inflate(R.layout.layout_item_message_center, viewGroup, false));
    }

    public void setOnItemClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    class MessageCenterViewHolder extends BaseViewHolder {

        @BindView(R.id.modeIv)
        ImageView modeIv;
        @BindView(R.id.modeTv)
        TextView modeTv;
        @BindView(R.id.modeStatusTv)
        TextView modeStatusTv;
        @BindView(R.id.modeTime)
        TextView modeTime;
        @BindView(R.id.modeDesc)
        TextView modeDesc;
        @BindView(R.id.modeDetails)
        TextView modeDetails;

        public MessageCenterViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(ResourceBean model, int position) {
            // The handler is replaced on each bind and keeps this bind's position for the click
            // callback.
            getItemView().setOnClickListener((view) -> onItemClick(position, view));

            // Types 1 and 2 share the bidding icon, 3 shows the platform icon and 4 the activity
            // icon. Any other value, such as 0 or 5, passes resource id 0, which leaves the image
            // view empty, so a recycled holder never keeps the previous row's icon.
            if (model.getType() == 1 || model.getType() == 2) {
                modeIv.setImageResource(R.mipmap.ic_message_bidding_x2);
            } else if (model.getType() == 3) {
                modeIv.setImageResource(R.mipmap.ic_message_platform_x2);
            } else if (model.getType() == 4) {
                modeIv.setImageResource(R.mipmap.ic_message_activity_x2);
            } else {
                modeIv.setImageResource(0);
            }
            modeTv.setText(model.getTitle());
            // Only readState 0 gives the unread label; every other value, including unexpected
            // ones, gives the read label.
            modeStatusTv.setText(model.getReadState() == 0 ? "未读" : "已读");

            // The pattern yyyy.MM.dd HH:mm shows the time to the minute on a 24-hour clock.
            modeTime.setText(DateFormatUtils.long2Str(model.getCreateTime(), "yyyy.MM.dd HH:mm"));
            modeDesc.setText(model.getContent());
        }

        /**
         * Clicks are ignored while no listener is set. The listener receives the row view, the
         * position captured at bind time and false.
         */
        private void onItemClick(int position, View v) {
            if (clickListener != null) {
                clickListener.onItemClick(getItemView(), position, false);
            }
        }
    }
}
