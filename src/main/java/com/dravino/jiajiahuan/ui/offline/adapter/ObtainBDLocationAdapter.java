/*
 * Lists location suggestions in a RecyclerView. Each row shows city, district and key joined with
 * no separator. A tap is passed, with the row position, to the ItemClickListener set through
 * setOnItemClickListener. The list is held by reference, so changes to it show only after the
 * caller notifies the adapter.
 */
package com.dravino.jiajiahuan.ui.offline.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.mapapi.search.sug.SuggestionResult;
import com.dravino.basic.onclick.ItemClickListener;
import com.dravino.basic.ui.BaseViewHolder;
import com.dravino.jiajiahuan.R;

import java.util.List;

public class ObtainBDLocationAdapter extends RecyclerView.Adapter {

    private Context context;

    private List<SuggestionResult.SuggestionInfo> items;

    private ItemClickListener itemClickListener;

    private LayoutInflater inflater;

    public ObtainBDLocationAdapter(Context context, List<SuggestionResult.SuggestionInfo> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView can attach the row itself while the parent's
        // layout params still apply.
        return new ObtainLocationViewHolder(inflater.inflate(R.layout.layout_item_obtain_location, parent, false));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached with it.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ObtainLocationViewHolder) {
            ((ObtainLocationViewHolder) holder).bind(items.get(position), position);
        }
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    class ObtainLocationViewHolder extends BaseViewHolder {

        @BindView(R.id.itemTv)
        TextView itemTv;

        public ObtainLocationViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(SuggestionResult.SuggestionInfo bean, int position) {
            // The listener is replaced on every bind, so a recycled row reports the position it
            // was last bound to.
            getItemView().setOnClickListener(view -> onItemClick(position, view));

            // With city "A", district "B" and key "C" this shows "ABC"; a null part appears as the
            // text "null".
            itemTv.setText(String.format("%s%s%s", bean.getCity(), bean.getDistrict(), bean.getKey()));
        }

        private void onItemClick(int position, View view) {
            // Taps are ignored until a listener is set; the third argument is always false.
            if (itemClickListener != null)
                itemClickListener.onItemClick(view, position, false);
        }
    }
}
