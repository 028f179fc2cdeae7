/*
 * Shows the user's saved goods in a list that can switch into a multi-select edit mode. Each row
 * shows an image, a name and a price whose unit depends on the goods type, plus a checkbox only in
 * edit mode. All clicks go to one OnItemSelectListener. In edit mode a click toggles the item's
 * selected flag and updates selectedBeans, then the whole list is reported. Outside edit mode the
 * click is reported as a plain item click. setEditMode only changes a flag, so rows show the new
 * mode once they are rebound.
 */
package com.dravino.jiajiahuan.ui.my.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.dravino.basic.glide.GlideImageLoader;
import com.dravino.basic.glide.RoundedCornersTransform;
import com.dravino.basic.onclick.ItemClickListener;
import com.dravino.basic.ui.BaseViewHolder;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.bean.my.MyCollectionBean;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;
    private List<MyCollectionBean> items;
    private boolean editMode = false; // 是否是编辑模式
    /**
     * The same list object is passed to onItemSelected and returned by getSelectedBeans, so
     * callers see the additions and removals made on click.
     */
    private List<MyCollectionBean> selectedBeans = new ArrayList<>(); // 选中的项目集合
    private OnItemSelectListener selectListener;

    public MyCollectionAdapter(Context context, List<MyCollectionBean> items) {

        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * This replaces the list reference itself, so later clicks add to and remove from the caller's
     * own list.
     */
    public void setSelectedBeans(List<MyCollectionBean> selectedBeans) {
        this.selectedBeans = selectedBeans;
    }

    public List<MyCollectionBean> getSelectedBeans() {
        return selectedBeans;
    }

    public boolean isEditMode() {
        return editMode;
    }

    /**
     * No rows are redrawn here; visible rows keep their old checkbox state until they are bound
     * again.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyCollectionViewHolder) {
            ((MyCollectionViewHolder) holder).bind(items.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyCollectionViewHolder(inflater.inflate(R.layout.layout_item_my_collection, viewGroup, false));
    }

    public void setOnItemSelectListener(OnItemSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Adds the edit-mode callback to the plain item-click callback, so one listener serves both
     * modes.
     */
    public interface OnItemSelectListener extends ItemClickListener {
        void onItemSelected(View view, int position, List<MyCollectionBean> selectedBeans);
    }

    class MyCollectionViewHolder extends BaseViewHolder {

        @BindView(R.id.itemTv)
        TextView itemTv;
        @BindView(R.id.itemSelect)
        CheckBox itemSelect;
        @BindView(R.id.itemPrice)
        TextView itemPrice;
        @BindView(R.id.itemIv)
        ImageView itemIv;

        public MyCollectionViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(MyCollectionBean model, int position) {
            getItemView().setOnClickListener((view) -> onItemClick(model, position, view));
            // In edit mode the checkbox mirrors the model's selected flag. Outside edit mode it is
            // hidden and unchecked while the model's flag stays as it was.
            if (editMode) {
                itemSelect.setVisibility(View.VISIBLE);
                itemSelect.setChecked(model.isSelected());
            } else {
                itemSelect.setVisibility(View.GONE);
                itemSelect.setChecked(false);
            }

            // The URL is the jiajiahuan.baseUrl system property or its default, with goodsImg
            // appended directly. A light gray drawable is passed with it, and the image is
            // center-cropped and then corner-rounded.
            GlideImageLoader.loadTransformed(itemIv.getContext(),
                    new ColorDrawable(Color.LTGRAY),
                    itemIv,
                    System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + model.getGoodsImg(),
                    new CenterCrop(), new RoundedCornersTransform(itemIv.getContext()));

            itemTv.setText(model.getGoodsName());

            // Type 1 shows goldValue and type 2 shows price, both with the 乐钻 suffix. Type 3
            // switches on sectionType: 1, 2 and 4 put "¥ " before the price, and 3 adds the 积分
            // suffix. Any other type or section type sets no text, so the view keeps what it last
            // showed.
            switch (model.getGoodsData().getType()) {
                case 1:
                    itemPrice.setText(String.format("%s乐钻", model.getGoodsData().getGoldValue()));
                    break;
                case 2:
                    itemPrice.setText(String.format("%s乐钻", model.getGoodsData().getPrice()));
                    break;
                case 3:
                    switch (model.getGoodsData().getSectionType()) {
                        case 1:
                            itemPrice.setText(String.format("¥ %s", model.getGoodsData().getPrice()));
                            break;
                        case 2:
                            itemPrice.setText(String.format("¥ %s", model.getGoodsData().getPrice()));
                            break;
                        case 3:
                            itemPrice.setText(String.format("%s积分", model.getGoodsData().getPrice()));
                            break;
                        case 4:
                            itemPrice.setText(String.format("¥ %s", model.getGoodsData().getPrice()));
                            break;
                    }
                    break;
            }
        }

        /**
         * With no listener set, a click does nothing, not even toggling the selection.
         */
        private void onItemClick(MyCollectionBean model, int position, View v) {
            if (selectListener != null) {
                if (editMode) {
                    // The new state is the inverse of the checkbox, not of the model. For example,
                    // a checked box becomes unchecked, the model flag becomes false, and the bean
                    // is removed from selectedBeans.
                    model.setSelected(!itemSelect.isChecked());
                    itemSelect.setChecked(model.isSelected());

                    if (model.isSelected()) {
                        // The contains check keeps a bean from being listed twice; contains and
                        // remove both rely on the bean's equals.
                        if (!selectedBeans.contains(model)) {
                            selectedBeans.add(model);
                        }
                    } else {
                        selectedBeans.remove(model);
                    }
                    selectListener.onItemSelected(getItemView(), position, selectedBeans);
                } else {
                    // Outside edit mode the click goes to the plain onItemClick with the row view,
                    // the bound position and false.
                    selectListener.onItemClick(getItemView(), position, false);
                }
            }
        }
    }
}
