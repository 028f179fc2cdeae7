package com.dravino.jiajiahuan.ui.danmaku.listvideo;

import android.view.View;

/**
 * ListVideoController calls these as the current list item changes.
 */
public interface VideoScrollListener {

    void onChildSelected(View child, int position);

    void onChildDeselected(View currentChild, int position);

    void onChildActivated(View child, int position);
}
