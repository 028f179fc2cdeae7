/*
 * Shows a list of BoutiqueSort names in a RecyclerView, one text row per entry, with a divider
 * above every row except the first, and reports taps to an optional ItemClickListener. The
 * constructor keeps the list by reference and does not copy it. A caller that changes that list in
 * place and then notifies the adapter sees the new rows.
 */
package com.dravino.jiajiahuan.ui.my.merchant.adapter;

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
import com.dravino.jiajiahuan.bean.main.BoutiqueSortBean;

import java.util.List;

public class MerchantClassAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;
    private Context context;
    private List<BoutiqueSortBean.BoutiqueSort> sorts;

    private ItemClickListener itemClickListener;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows and does not fail.
        return sorts == null ? 0 : sorts.size();
    }

    public MerchantClassAdapter(Context context, List<BoutiqueSortBean.BoutiqueSort> sorts) {
        this.context=context;
        this.sorts=sorts;
        inflater=LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MerchantClassViewHolder) {
            ((MerchantClassViewHolder) holder).bind(sorts.get(position),position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the row itself; viewGroup still
        // supplies the layout params for the inflated root.
        return new MerchantClassViewHolder(inflater.inflate(R.layout.layout_item_merchant_class, viewGroup, false));
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    class MerchantClassViewHolder extends BaseViewHolder {

        @BindView(R.id.line1)
        View line1;
        @BindView(R.id.itemTv)
        TextView itemTv;

        public MerchantClassViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(BoutiqueSortBean.BoutiqueSort sort, int position) {
            // The click listener is set again on every bind, so the position it reports is the one
            // from this row's latest bind.
            getItemView().setOnClickListener(view -> notifyItemClicked(position, view));
            // Row 0 hides its divider, so dividers appear only between rows; GONE also removes the
            // space the divider takes.
            line1.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            itemTv.setText(sort.getName());
        }

        /**
         * itemView 被点击了。
         *
         * @param position  所点击的 item 的位置。
         * @param clickView 被点击的 item view 。
         */
        private void notifyItemClicked(int position, View clickView) {
            if (itemClickListener != null) {
                // Passes the whole item view and false for allowDoubleEvent; when no listener is
                // set, the tap is ignored.
                itemClickListener.onItemClick(getItemView(), position, false);
            }
        }

    }

}
