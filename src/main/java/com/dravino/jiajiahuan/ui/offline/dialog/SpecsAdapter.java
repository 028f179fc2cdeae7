/*
 * Adapter that backs a tag list with items of any type, shown as text labels. The items live in
 * one list owned by the adapter. replaceItems and addItems change that list and notify observers
 * once per call.
 */
package com.dravino.jiajiahuan.ui.offline.dialog;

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

public class SpecsAdapter<T> extends BaseAdapter implements OnInitSelectedPosition {

    private final Context context;
    private final List<T> items;

    public SpecsAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    /**
     * Clearing first and letting addItems notify gives one refresh per replace. A null list throws
     * from addAll after the old items are gone.
     */
    public void replaceItems(List<T> itemBeans) {
        items.clear();
        addItems(itemBeans);
    }

    public void addItems(List<T> itemBeans) {
        items.addAll(itemBeans);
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
        // The id is the position, so ids shift when items are replaced.
        return position;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call and convertView is not reused. Strings are shown
        // directly and GoodsPropertyListBean items by their property name; any other type keeps
        // the layout's own text.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_flowtag_item_specs, null);
        TextView tag = view.findViewById(R.id.tv_tag);
        T item = items.get(position);
        if (item instanceof String) {
            tag.setText((String) item);
        } else if (item instanceof ProductBean.SpecificationsBean.GoodsPropertyListBean) {
            tag.setText(((ProductBean.SpecificationsBean.GoodsPropertyListBean) item).getGoodsPropertyName());
        }
        return view;
    }

    @Override
    public boolean isSelectedPosition(int position) {
        // Reports false for every position.
        return false;
    }
}
