/*
 * Supplies tag views to a flow-tag layout as a plain BaseAdapter over an internal list. Items are
 * replaced or appended through setDatas and addDatas, which notify observers. Each tag is a
 * freshly inflated layout whose text is set only for String items, and no tag starts out selected.
 */
package com.dravino.jiajiahuan.ui.search.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.flowtag.OnInitSelectedPosition;

import java.util.ArrayList;
import java.util.List;

public class SearchTagAdapter<T> extends BaseAdapter implements OnInitSelectedPosition {
    private final Context context;
    /**
     * The adapter owns this list and copies incoming items into it, so later changes to the
     * caller's list do not affect it.
     */
    private final List<T> datas;

    public SearchTagAdapter(Context context) {
        this.context = context;
        datas = new ArrayList<>();
    }


    public void setDatas(List<T> datas) {
        // Clearing first and then delegating means a replacement sends a single change
        // notification, from addDatas.
        this.datas.clear();
        addDatas(datas);
    }

    public void addDatas(List<T> datas) {
        // ArrayList.addAll throws on a null argument, so callers must pass an empty list to add
        // nothing.
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids are not stable across setDatas calls.
        return position;
    }

    @Override
    @SuppressLint("ViewHolder")
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call and convertView is ignored. This is why the lint
        // check is suppressed here. The null root means the item layout's own root layout params
        // are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_flowtag_item_search, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_tag);
        Object data = datas.get(position);
        // Items that are not Strings leave the tag's text as the layout defines it.
        if (data instanceof String) {
            textView.setText((String) data);
        }
        return view;
    }

    @Override
    public boolean isSelectedPosition(int position) {
        // Returning false for every position means the flow layout starts with no tag preselected.
        return false;
    }
}
