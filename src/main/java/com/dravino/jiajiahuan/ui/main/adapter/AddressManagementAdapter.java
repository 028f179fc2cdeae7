/*
 * Shows saved addresses in a RecyclerView, one row each, and forwards row taps and three per-row
 * actions to one optional listener. Every holder inflates the same row layout. On each bind the
 * holder records the row index, fills in name, phone, the joined address and the default marker,
 * and registers its click handlers again. A tap on the row goes to the listener's onItemClick.
 * Taps on the default, edit and delete views are routed by view id to the matching callback. While
 * no listener is set, clicks do nothing.
 */
package com.dravino.jiajiahuan.ui.main.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dravino.basic.onclick.ItemClickListener;
import com.dravino.basic.ui.BaseViewHolder;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.bean.my.AddressBean;

import java.util.List;

public class AddressManagementAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * The list is kept by reference and read on every count and bind, so a caller that changes it
     * must also notify the adapter.
     */
    private List<AddressBean> addressList;

    private OnActionClickListener onActionClickListener;

    public AddressManagementAdapter(Context context, List<AddressBean> addressList) {
        this.context = context;
        this.addressList = addressList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty, so bind is never asked for an item from it.
        return null == addressList ? 0 : addressList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof AddressManagementViewHolder) {
            ((AddressManagementViewHolder) viewHolder).bind(addressList.get(i), i);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new AddressManagementViewHolder(inflater.inflate(R.layout.layout_address_management_item, viewGroup, false));
    }

    public void setOnActionClickListener(OnActionClickListener onActionClickListener) {
        this.onActionClickListener = onActionClickListener;
    }

    class AddressManagementViewHolder extends BaseViewHolder implements View.OnClickListener {
        @BindView(R.id.itemUsername)
        TextView itemUsername;
        @BindView(R.id.itemUserTel)
        TextView itemUserTel;
        @BindView(R.id.itemAddr)
        TextView itemAddr;
        @BindView(R.id.itemAddrDefault)
        TextView itemAddrDefault;
        @BindView(R.id.itemAddrUpdate)
        TextView itemAddrUpdate;
        @BindView(R.id.itemAddrDelete)
        TextView itemAddrDelete;

        /**
         * Index from the most recent bind; onClick reports this value for the three action views.
         */
        int position;

        public AddressManagementViewHolder(View itemView) {
            super(itemView);
        }

        private void onItemClick(int position, View v) {
            if (null != onActionClickListener) {
                onActionClickListener.onItemClick(v, position, false);
            }
        }

        public void bind(AddressBean addressBean, int position) {
            this.position = position;

            // Listeners are set again on every bind because a holder is reused for other rows; the
            // lambda captures this bind's position.
            getItemView().setOnClickListener(v -> onItemClick(position, v));
            itemAddrDefault.setOnClickListener(this);
            itemAddrUpdate.setOnClickListener(this);
            itemAddrDelete.setOnClickListener(this);

            itemUsername.setText(addressBean.getRecipient());
            itemUserTel.setText(addressBean.getTelephone());
            // The four parts are joined with no separator. For example, province "P", city "C",
            // area "A" and address "12 Road" give "PCA12 Road", and a null part prints as "null".
            itemAddr.setText(String.format("%s%s%s%s",
                    addressBean.getProvince(),
                    addressBean.getCity(),
                    addressBean.getArea(),
                    addressBean.getAddress()));

            // The selected state of this view carries whether the address is the default.
            itemAddrDefault.setSelected(addressBean.isIsDefault());
        }

        @Override
        public void onClick(View v) {
            // Only the three action ids are handled here; the row itself has its own lambda
            // listener, so any other id falls through.
            switch (v.getId()) {
                case R.id.itemAddrDefault:
                    if (null != onActionClickListener) {
                        onActionClickListener.onDefaultClick(v, position);
                    }
                    break;
                case R.id.itemAddrUpdate:
                    if (null != onActionClickListener) {
                        onActionClickListener.onUpdateClick(v, position);
                    }
                    break;
                case R.id.itemAddrDelete:
                    if (null != onActionClickListener) {
                        onActionClickListener.onDeleteClick(v, position);
                    }
                    break;
            }
        }
    }

    /**
     * Implementers supply these three callbacks plus onItemClick from ItemClickListener; each one
     * receives the clicked view and the bound row index.
     */
    public interface OnActionClickListener extends ItemClickListener {
        void onDefaultClick(View v, int position);

        void onUpdateClick(View v, int position);

        void onDeleteClick(View v, int position);
    }
}
