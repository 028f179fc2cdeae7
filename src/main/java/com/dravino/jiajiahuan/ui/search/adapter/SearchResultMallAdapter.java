/*
 * Shows product search results in a RecyclerView, one row per ProductBean in the list passed to
 * the constructor. onCreateViewHolder inflates a row, and onBindViewHolder hands the product at
 * that position to the holder's bind, which loads the image and fills in the name, prices and a
 * sales line. The two price labels, their unit and the wording of the sales line depend on the
 * product's type and, for type 3, its section type. Row clicks go to an optional ItemClickListener
 * with the adapter position.
 */
package com.dravino.jiajiahuan.ui.search.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dravino.basic.glide.GlideImageLoader;
import com.dravino.basic.onclick.ItemClickListener;
import com.dravino.basic.ui.BaseViewHolder;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.bean.ProductBean;

import java.util.List;

public class SearchResultMallAdapter extends RecyclerView.Adapter {

    /**
     * Created once from the constructor's context and reused for every row.
     */
    private LayoutInflater inflater;
    private Context context;
    /**
     * The caller's list is stored by reference, so changes to it appear only after the caller
     * notifies the adapter.
     */
    private List<ProductBean> dataSet;
    /**
     * Read when a click happens, so a listener set after rows are bound still receives their
     * clicks.
     */
    private ItemClickListener itemClickListener;

    class SearchResultMallViewHolder extends BaseViewHolder {

        @BindView(R.id.waresIv)
        ImageView waresIv;
        @BindView(R.id.waresName)
        TextView waresName;
        @BindView(R.id.waresLeftPrice)
        TextView waresLeftPrice;
        @BindView(R.id.waresRightPrice)
        TextView waresRightPrice;
        @BindView(R.id.waresSellWell)
        TextView waresSellWell;

        public SearchResultMallViewHolder(View itemView) {
            // waresRightPrice is read right after super returns, so the base constructor must
            // already have filled in the bound fields.
            super(itemView);
            waresRightPrice.getPaint().setAntiAlias(true);//抗锯齿
            // setFlags replaces the paint's whole flag set, so anti-aliasing is kept here next to
            // strike-through, which draws the original price crossed out.
            waresRightPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        private void onItemClicked(int position, View v) {
            if (itemClickListener != null) {
                // The reported position is the one captured when the row was bound, and the click
                // is always reported with false as the third argument.
                itemClickListener.onItemClick(getItemView(), position, false);
            }
        }

        public void bind(ProductBean data, int position) {
            // A new listener is set on each bind, so a recycled row reports its current position
            // rather than the one it had before.
            getItemView().setOnClickListener((v) -> onItemClicked(position, v));

            //布局设置数据
            GlideImageLoader.loadCached(waresIv.getContext(), new ColorDrawable(Color.LTGRAY), waresIv,
                    System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.1:2001") + data.getImg());

            waresName.setText(data.getGoodsName());
            // Every branch sets the visibility of the original price because rows are recycled;
            // without this a row could keep the visibility a previous product needed. Types 1 and
            // 2 use one unit suffix, and type 4 uses the ¥ prefix. For example, if getPrice()
            // gives 120 for a type 2 product, the left label reads "120乐钻".
            switch (data.getType()) {
                case 1:
                    waresLeftPrice.setText(String.format("%s乐钻", data.getPrice()));
                    waresRightPrice.setText(String.format("%s乐钻", data.getOriginalPrice()));
                    // Type 1 hides the original price and uses getAttribute, not getChengjiao, for
                    // its count line.
                    waresRightPrice.setVisibility(View.GONE);
                    waresSellWell.setText(String.format("%s人围观", data.getAttribute()));
                    break;
                case 2:
                    waresLeftPrice.setText(String.format("%s乐钻", data.getPrice()));
                    waresRightPrice.setText(String.format("%s乐钻", data.getOriginalPrice()));
                    waresRightPrice.setVisibility(View.VISIBLE);
                    waresSellWell.setText(String.format("已兑换：%s件", data.getChengjiao()));
                    break;
                case 3:
                    // Type 3 picks its format by section type. Sections 1, 2 and 4 show ¥ prices
                    // with the original price visible, and section 3 shows a points suffix with
                    // the original price hidden. For example, section 2 with price 9.9 shows "¥
                    // 9.9".
                    switch (data.getSectionType()) {
                        case 1:
                            waresLeftPrice.setText(String.format("¥ %s", data.getPrice()));
                            waresRightPrice.setText(String.format("¥ %s", data.getOriginalPrice()));
                            waresRightPrice.setVisibility(View.VISIBLE);
                            waresSellWell.setText(String.format("热销%s件", data.getChengjiao()));
                            break;
                        case 2:
                            waresLeftPrice.setText(String.format("¥ %s", data.getPrice()));
                            waresRightPrice.setText(String.format("¥ %s", data.getOriginalPrice()));
                            waresRightPrice.setVisibility(View.VISIBLE);
                            waresSellWell.setText(String.format("已领：%s件", data.getChengjiao()));
                            break;
                        case 3:
                            waresLeftPrice.setText(String.format("%s积分", data.getPrice()));
                            waresRightPrice.setText(String.format("%s积分", data.getOriginalPrice()));
                            waresRightPrice.setVisibility(View.GONE);
                            waresSellWell.setText(String.format("已兑换：%s件", data.getChengjiao()));
                            break;
                        case 4:
                            waresLeftPrice.setText(String.format("¥ %s", data.getPrice()));
                            waresRightPrice.setText(String.format("¥ %s", data.getOriginalPrice()));
                            waresRightPrice.setVisibility(View.VISIBLE);
                            waresSellWell.setText(String.format("热销%s件", data.getChengjiao()));
                            break;
                    }
                    break;
                case 4:
                    waresLeftPrice.setText(String.format("¥ %s", data.getPrice()));
                    waresRightPrice.setText(String.format("¥ %s", data.getOriginalPrice()));
                    waresRightPrice.setVisibility(View.VISIBLE);
                    waresSellWell.setText(String.format("已拍：%s件", data.getChengjiao()));
                    break;
            }
        }
    }

    public SearchResultMallAdapter(Context context, List<ProductBean> list) {
        this.context = context;
        this.dataSet = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView requests no rows and dataSet.get is
        // never reached.
        return dataSet == null ? 0 : dataSet.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The adapter creates only this holder type, so the instanceof check passes for every row
        // it made itself.
        if (holder instanceof SearchResultMallViewHolder) {
            SearchResultMallViewHolder h = (SearchResultMallViewHolder) holder;
            h.bind(dataSet.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row use the parent's layout params
        // without being added to it twice.
        return new SearchResultMallViewHolder(inflater.inflate(R.layout.layout_item_search_result_mall, parent, false));

    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
