/*
 * Exposes a ListView as a VisibleChildProvider by passing each call straight to the list, so
 * ListVideoController can follow visible items in a ListView.
 */
package com.dravino.jiajiahuan.ui.danmaku.listvideo;

import android.view.View;
import android.widget.ListView;

public class ListViewHost implements VisibleChildProvider {

    private final ListView listView;

    public ListViewHost(ListView listView) {

        this.listView = listView;
    }

    @Override
    public int getFirstVisiblePosition() {
        return listView.getFirstVisiblePosition();
    }

    @Override
    public int getLastVisiblePosition() {
        return listView.getLastVisiblePosition();
    }

    @Override
    public View getChildAt(int index) {
        return listView.getChildAt(index);
    }

    @Override
    public int getChildCount() {
        return listView.getChildCount();
    }

    @Override
    public int indexOfChild(View child) {
        return listView.indexOfChild(child);
    }

}
