/*
 * Shows AddressBean rows in a RecyclerView, each inflated from the obtain-location item layout,
 * and passes row taps to an optional ItemClickListener. bindItem receives the item but fills no
 * views from it; it only wires the click.
 */
package com.dravino.jiajiahuan.ui.offline.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravino.basic.ui.BaseViewHolder;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.bean.my.AddressBean;

import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<AddressBean> addresses;
    private LayoutInflater inflater;
    /**
     * Optional. While it is null, taps on rows do nothing.
     */
    private com.dravino.basic.onclick.ItemClickListener itemClickListener;

    public AddressAdapter(Context context, List<AddressBean> addresses) {
        this.context = context;
        this.addresses = addresses;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of throwing.
        return addresses == null ? 0 : addresses.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AddressViewHolder) {
            ((AddressViewHolder) holder).bindItem(addresses.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AddressViewHolder(inflater.inflate(R.layout.layout_item_obtain_location, parent, false));
    }

    public void setOnItemClickListener(com.dravino.basic.onclick.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    class AddressViewHolder extends BaseViewHolder {
        public AddressViewHolder(View itemView) {
            super(itemView);
        }

        public void bindItem(AddressBean item, int position) {
            // The lambda captures the position as it was at bind time. A recycled holder gets a
            // new listener each time it is rebound.
            getItemView().setOnClickListener(v -> onItemClick(position, v));
        }

        private void onItemClick(int position, View view) {
            if (itemClickListener != null) {
                // Taps from this adapter always pass false as the third argument.
                itemClickListener.onItemClick(view, position, false);
            }
        }
    }
}
