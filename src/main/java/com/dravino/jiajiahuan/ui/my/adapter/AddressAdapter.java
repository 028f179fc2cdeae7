/*
 * Shows a list of saved addresses, one row per AddressBean, with the recipient, the phone number
 * and the joined region-and-street text. The caller passes in the list and registers an
 * OnAddressClickListener. Tapping a row hands that listener the entry's id and a single
 * comma-joined summary string. The adapter keeps the caller's list reference rather than a copy,
 * so changes the caller makes to that list appear after it notifies the adapter.
 */
package com.dravino.jiajiahuan.ui.my.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.bean.my.AddressBean;

import java.util.List;

/**
 * 地址列表
 */

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressViewHolder> {

    /**
     * Used only to get the LayoutInflater in onCreateViewHolder.
     */
    private Context context;
    private List<AddressBean> addresses;
    /**
     * Set through setAddressListener. Row clicks call it without a null check, so it has to be set
     * before the user taps a row.
     */
    private OnAddressClickListener addressListener;


    public AddressAdapter(Activity context, List<AddressBean> addresses) {
        this.context = context;
        this.addresses = addresses;
    }

    @Override
    public void onBindViewHolder(@NonNull AddressViewHolder holder, int position) {
        final AddressBean address = addresses.get(position);
        holder.name.setText(address.getRecipient());

        holder.phone.setText(address.getTelephone());
        // The parts are joined with no separators, e.g. province "广东省", city "深圳市", area "南山区" and
        // address "科技路1号" show as "广东省深圳市南山区科技路1号".
        holder.site.setText(address.getProvince() + address.getCity() + address.getArea() + address.getAddress());

        // Builds recipient, phone and the joined location separated by commas, in the form
        // "recipient,phone,provincecityareaaddress".
        final String fullAddress =
                address.getRecipient() + "," + address.getTelephone() + "," + address.getProvince() + address.getCity() + address.getArea() + address.getAddress();

        // Each bind replaces the previous listener, so a recycled row always reports the entry it
        // currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addressListener.onAddressClick(address.get_id(), fullAddress);
            }
        });
    }

    public void setAddressListener(OnAddressClickListener addressListener) {
        this.addressListener = addressListener;
    }

    /**
     * Callback for a tapped address. The id comes from get_id(), and address is the comma-joined
     * summary built in onBindViewHolder.
     */
    public interface OnAddressClickListener {
        void onAddressClick(String id, String address);
    }


    @NonNull
    @Override
    public AddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AddressViewHolder(LayoutInflater.from(context).inflate(R.layout.address_item, parent, false));
    }

    @Override
    public int getItemCount() {
        // Evaluates to the list size, so an empty list gives 0.
        return addresses.size() == 0 ? 0 : addresses.size();
    }

    /**
     * Holds the three text views of address_item so they are looked up once per inflated row, not
     * at every bind.
     */
    public class AddressViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView name, phone, site;

        public AddressViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.ress_name);
            phone = itemView.findViewById(R.id.ress_phone);
            site = itemView.findViewById(R.id.ress_site);
        }
    }
}
