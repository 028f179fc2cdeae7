/*
 * Lists agent roles to choose from, mapping each ResourceBean's agent level to a label and a
 * matching icon. Levels 5 and 4 show the large-area name as it is. Levels 3, 2 and 1 append a
 * province, city or district agent suffix to the matching region field. Row taps go through
 * handleItemClick to an optional ItemClickListener, together with the bound position.
 */
package com.dravino.jiajiahuan.ui.my.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.dravino.basic.onclick.ItemClickListener;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.bean.AgencyBean;
import com.dravino.jiajiahuan.ui.my.merchant.AgencySelectActivity;

import java.util.ArrayList;

/**
 * 获取代理
 */

public class AgencyAdapter extends RecyclerView.Adapter<AgencyAdapter.AgencyViewHolder> {
    /**
     * Used both to inflate rows and as the Glide context for the level icons.
     */
    private Context context;
    private ArrayList<AgencyBean.ResourceBean> agencies;
    private ItemClickListener itemClickListener;

    public AgencyAdapter(AgencySelectActivity context, ArrayList<AgencyBean.ResourceBean> agencies) {
        this.context = context;
        this.agencies = agencies;
    }

    /**
     * Does nothing when no listener is set. The third argument passed is always false here.
     */
    private void handleItemClick(int position, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, position, false);
        }
    }

    @NonNull
    @Override
    public AgencyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new AgencyViewHolder(LayoutInflater.from(context).inflate(R.layout.agency_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AgencyViewHolder holder, int position) {
        AgencyBean.ResourceBean resourceBean = agencies.get(position);
        // A level outside 1 to 5 matches no case, so the name and icon keep whatever this holder
        // showed for its previous row.
        switch (resourceBean.getAgent_level()) {
            case 5:
                holder.name.setText(resourceBean.getAgent_largearea());
                Glide.with(context).load(R.mipmap.total_img).into(holder.image);
                break;
            case 4:
                holder.name.setText(resourceBean.getAgent_largearea());
                Glide.with(context).load(R.mipmap.region_img).into(holder.image);
                break;
            case 3:
                // For level 3 with province "湖南", the label reads "湖南省代理".
                holder.name.setText(String.format("%s省代理", resourceBean.getAgent_province()));
                Glide.with(context).load(R.mipmap.province_img).into(holder.image);
                break;
            case 2:
                holder.name.setText(String.format("%s市代理", resourceBean.getAgent_city()));
                Glide.with(context).load(R.mipmap.city_img).into(holder.image);
                break;
            case 1:
                holder.name.setText(String.format("%s区代理", resourceBean.getAgent_area()));
                Glide.with(context).load(R.mipmap.district_img).into(holder.image);
                break;
        }
        // The lambda captures the position of this bind, so the listener receives the index the
        // row had when it was bound.
        holder.itemView.setOnClickListener(view -> handleItemClick(position, view));
    }

    @Override
    public int getItemCount() {
        // Evaluates to agencies.size(), so an empty list gives 0.
        return agencies.size() == 0 ? 0 : agencies.size();
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Caches the icon and name views of agency_item for reuse.
     */
    public class AgencyViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView name;
        AppCompatImageView image;

        public AgencyViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.agency_img);
            name = itemView.findViewById(R.id.agency_name);
        }
    }
}
