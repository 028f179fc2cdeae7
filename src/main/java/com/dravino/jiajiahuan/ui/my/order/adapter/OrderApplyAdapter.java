package com.dravino.jiajiahuan.ui.my.order.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dravino.basic.glide.GlideImageLoader;
import com.dravino.basic.onclick.ItemClickListener;
import com.dravino.basic.ui.BaseViewHolder;
import com.dravino.jiajiahuan.R;

import java.io.File;
import java.util.List;

/**
 * Grid of chosen pictures for a return or feedback. The callers keep the path "addSelect" at index
 * 0: that cell is the add button, every other cell shows its local file with a delete mark.
 */
public class OrderApplyAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;
    private List<String> paths;
    private OnItemClickListener clickListener;

    public OrderApplyAdapter(Context context, List<String> paths) {
        this.context = context;
        this.paths = paths;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list shows no cells instead of throwing.
        return paths == null ? 0 : paths.size();
    }

    /**
     * The cast holds because there is only one view type and onCreateViewHolder always returns
     * OrderApplyViewHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((OrderApplyViewHolder) holder).bind(paths.get(position), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new OrderApplyViewHolder(inflater.inflate(R.layout.layout_item_order_apply, viewGroup, false));
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * A tap on the add cell comes through onItemClick, a tap on a picture's delete mark through
     * onDeleteClick.
     */
    public interface OnItemClickListener extends ItemClickListener {
        /**
         * position is the index in paths as bound. After removing a path the caller must notify
         * the adapter so that later cells are bound again with their new positions.
         */
        void onDeleteClick(View view, int position);
    }

    class OrderApplyViewHolder extends BaseViewHolder {
        ImageView itemImage;
        ImageView itemDelete;

        OrderApplyViewHolder(View itemView) {
            super(itemView);
            itemImage = itemView.findViewById(R.id.itemImage);
            itemDelete = itemView.findViewById(R.id.itemDelete);
        }

        void bind(String path, int position) {
            // The add cell is found by its path value, not by its index. TextUtils.equals also
            // accepts a null path.
            boolean isAdd = TextUtils.equals(path, "addSelect");
            itemDelete.setVisibility(isAdd ? View.GONE : View.VISIBLE);
            if (isAdd) {
                // The add cell shows a platform drawable. Any other path is loaded as a local
                // file.
                itemImage.setImageResource(android.R.drawable.ic_input_add);
            } else {
                GlideImageLoader.loadSimple(context, itemImage, new File(path));
            }
            // Recycled cells get fresh listeners so they report the row they show now.
            itemImage.setOnClickListener(v -> {
                // Taps on a picture do nothing. Only the add cell reports onItemClick.
                if (isAdd && clickListener != null) {
                    clickListener.onItemClick(v, position, false);
                }
            });
            itemDelete.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onDeleteClick(v, position);
                }
            });
        }
    }
}
