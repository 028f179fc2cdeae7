/*
 * Feeds a flow tag layout with one text tag per item. Each item is shown as the string itself or,
 * for a property bean, as its property name. setItems replaces the internal list and addItems
 * extends it; both end in a single notifyDataSetChanged so the layout redraws. isSelectedPosition
 * marks no tag as initially selected.
 */
package com.dravino.jiajiahuan.ui.main.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.bean.ProductBean;
import com.dravino.jiajiahuan.view.flowtag.OnInitSelectedPosition;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName SpecTagAdapter
 * @Description 规格,分类适配器
 **/
public class SpecTagAdapter<T> extends BaseAdapter implements OnInitSelectedPosition {

    private final Context context;
    /**
     * Owned list that callers never share: setItems and addItems copy the elements in, so later
     * changes to the caller's list are not seen.
     */
    private final List<T> items;

    public SpecTagAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    /**
     * Clears first, then lets addItems append and refresh, so a replacement costs one
     * notifyDataSetChanged rather than two.
     */
    public void setItems(List<T> items) {
        this.items.clear();
        addItems(items);
    }

    public void addItems(List<T> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are only stable while the list is unchanged.
        return position;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        //加载flowtaglayout中的textview
        view = LayoutInflater.from(context).inflate(R.layout.layout_flowtag_item_specs, null);
        //找到布局中的tv_tag并设置
        TextView textView = view.findViewById(R.id.tv_tag);
        // A fresh view is inflated on every call. An item that is neither a String nor a property
        // bean keeps the layout's default text.
        T t = items.get(position);
        if (t instanceof String) {
            textView.setText((String) t);
        } else if (t instanceof ProductBean.SpecificationsBean.GoodsPropertyListBean) {
            textView.setText(((ProductBean.SpecificationsBean.GoodsPropertyListBean) t).getGoodsPropertyName());
        }
        return view;
    }

    @Override
    public boolean isSelectedPosition(int position) {
        return false;
    }
}
