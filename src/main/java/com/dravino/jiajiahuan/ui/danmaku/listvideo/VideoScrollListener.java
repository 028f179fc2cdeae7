/*
 * Callbacks through which ListVideoController reports a newly chosen item, the loss of the choice,
 * and when the chosen item should start.
 */
package com.dravino.jiajiahuan.ui.danmaku.listvideo;

import android.view.View;

public interface VideoScrollListener {

    void onVideoScrolled(View child, int position);

    void onVideoDeactivate(View currentChild, int position);

    void onVideoActivate(View child, int position);
}
