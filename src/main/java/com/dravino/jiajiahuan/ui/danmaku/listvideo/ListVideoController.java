/*
 * Picks which item of a scrolling list is the current video and tells a VideoScrollListener when
 * that choice changes. handleScrollState infers the scroll direction from the first child, then
 * compares how much of the current item and of its neighbour in that direction is visible, and
 * moves the choice by at most one item per call. On a change it deactivates the old child, reports
 * the new one through onVideoScrolled and sets playScheduled; activation itself runs later through
 * playRunnable on a Handler. That runnable is posted automatically after 300 ms only for the very
 * first choice, and otherwise only through scheduleCheck. playAt switches and activates at once.
 * Positions are adapter positions, and a child is found at index position minus the first visible
 * position.
 */
package com.dravino.jiajiahuan.ui.danmaku.listvideo;

import android.graphics.Rect;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;

import com.dravino.jiajiahuan.ui.Guide_Activity;

public class ListVideoController {
    private static final int DEFAULT_VISIBLE_PERCENT = 80;
    private VideoScrollListener listener;
    private VisibleChildProvider container;
    private int lastFirstPosition;
    private boolean scrollingDown = true;
    /**
     * Percentage from 0 to 100 that an item must reach to take over from a less visible current
     * item.
     */
    public int visibleThreshold = DEFAULT_VISIBLE_PERCENT;/**可见百分比阈值*/
    private int lastTop;
    private int currentPosition = AdapterView.INVALID_POSITION;
    /**
     * Created with no Looper argument, so the controller must be built on a thread with a Looper,
     * and playRunnable runs on that thread.
     */
    private Handler handler = new Handler();
    private boolean playScheduled;
    private Runnable playRunnable = new Runnable() {
        @Override
        public void run() {
            // Clearing the flag makes later scheduleCheck calls do nothing until the choice
            // changes again.
            playScheduled = false;
            // If the chosen item has scrolled out of the container, no child is found and nothing
            // is activated.
            View vv = container.getChildAt(currentPosition - container.getFirstVisiblePosition());
            /**VideoScrollListener#onVideoActivate()*/
            if (vv != null) {
                listener.onVideoActivate(vv, currentPosition);
            }

        }
    };

    public ListVideoController(VisibleChildProvider container, Guide_Activity listener) {
        this.container = container;
        this.listener = listener;
    }

    /**
     切换到相邻 item 的条件:
     1.当前 item 可见比例低于阈值，而相邻 item 达到阈值
     2.当前 item 只露出 20% 以内
     3.当前 item 可见不足 95%，而相邻 item 完全可见
     */
    private boolean isVisibleEnough(int currentVisiblePercent, int nextVisiblePercent) {
        // With threshold 80: current 70 and next 85 switch; current 15 switches whatever the
        // neighbour shows; current 90 and next 100 switch; current 0 and next 50 do not.
        return (currentVisiblePercent < visibleThreshold && nextVisiblePercent >= visibleThreshold)
                || (currentVisiblePercent <= 20 && currentVisiblePercent > 0)
                || (currentVisiblePercent < 95 && nextVisiblePercent == 100);
    }

    /**
     * Returns false when there is no child, so handleScrollState does nothing. If the first position has
     * not changed, the direction comes from the first child's top moving.
     */
    private boolean updateScrollDirection() {
        View firstChild = container.getChildAt(0);
        if (firstChild == null) return false;
        int top = firstChild.getTop();

        int firstPosition = container.getFirstVisiblePosition();
        // While the same item is first, a child top that grows means content moved down, so the
        // user is scrolling back toward earlier items; an unchanged top keeps the previous
        // direction.
        if (firstPosition == lastFirstPosition) {
            if (top > lastTop) {
                scrollingDown = false;
            } else if (top < lastTop) {
                scrollingDown = true;
            }
        } else scrollingDown = firstPosition > lastFirstPosition;
        lastTop = top;
        lastFirstPosition = firstPosition;
        return true;
    }

    private int getVisiblePercent(View v) {
        Rect r = new Rect();
        // Hidden or zero-height views count as 0 percent, which also keeps the division below from
        // dividing by zero.
        int height = v != null && v.getVisibility() == View.VISIBLE ? v.getHeight() : 0;
        if (height == 0) return 0;
        v.getLocalVisibleRect(r);
        int visibleHeight = height;
        // A clipped top means the view is cut off above; with height 400 and r.top 100 this gives
        // 300 visible pixels, which is 75 percent. With neither edge clipped the view counts as
        // 100 percent.
        if (isTopVisible(r)) visibleHeight = height - r.top;
        else if (isBottomVisible(r, height)) visibleHeight = r.bottom;
        return visibleHeight * 100 / height;
    }

    private boolean isBottomVisible(Rect r, int height) {
        return r.bottom > 0 && r.bottom < height;
    }

    private boolean isTopVisible(Rect r) {
        return r.top > 0;

    }

    /**
     * This only reschedules after handleScrollState has changed the selection; otherwise the call does
     * nothing.
     */
    public void scheduleCheck(int delayMillis) {
        // playScheduled is true from a choice change until playRunnable runs, so a check is only
        // pushed back while an activation is still owed.
        if (playScheduled) {
            handler.removeCallbacks(playRunnable);
            handler.postDelayed(playRunnable, delayMillis);
        }
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void handleScrollState(int newState) {

        if (!updateScrollDirection()) return;

        // An idle state with a choice already made ends the pass here, after the direction state
        // has been updated; an idle state before any choice still runs the selection.
        boolean reset = newState == RecyclerView.SCROLL_STATE_IDLE & currentPosition >= 0;
        if (reset) return;
        int firstVisiblePosition = container.getFirstVisiblePosition();
        int lastVisiblePosition = container.getLastVisiblePosition();
        int position = currentPosition;/**current position which video in*/
        // With no current item (initially -1) or one scrolled away, the search starts from the
        // edge the content is moving toward.
        if (position < firstVisiblePosition || position > lastVisiblePosition) {
            position = scrollingDown ? firstVisiblePosition : lastVisiblePosition;
        }
        int visiblePercent = getVisiblePercent(container.getChildAt(position - firstVisiblePosition));
        if (scrollingDown) {
            if (lastVisiblePosition >= position + 1) {
                View nextView = container.getChildAt(position + 1 - firstVisiblePosition);
                int nextVisiblePercent = getVisiblePercent(nextView);
                if (isVisibleEnough(visiblePercent, nextVisiblePercent)) {
                    position++;
                }
            }
        } else if (firstVisiblePosition <= position - 1) {
            View lastView = container.getChildAt(position - 1 - firstVisiblePosition);
            int lastVisiblePercent = getVisiblePercent(lastView);
            if (isVisibleEnough(visiblePercent, lastVisiblePercent)) {
                position--;
            }
        }
        // Any pending activation is cancelled on every pass that reaches this point; after the
        // first choice it is only posted again through scheduleCheck.
        handler.removeCallbacks(playRunnable);
        if (position != currentPosition) {
            // Each listener call is skipped when its child is not in the container, but the
            // position and the flag below are still updated.
            View child = container.getChildAt(currentPosition - firstVisiblePosition);
            /**VideoScrollListener#onVideoDeactivate()*/
            if (child != null)
                listener.onVideoDeactivate(child, currentPosition);
            child = container.getChildAt(position - firstVisiblePosition);
            /**VideoScrollListener#onVideoScrolled()*/
            if (child != null) {
                listener.onVideoScrolled(child, position);
                // Only the first selection activates by itself, after 300 ms. Later ones wait for
                // scheduleCheck.
                if (currentPosition < 0) {
                    handler.postDelayed(playRunnable, 300);
                }
            }
            currentPosition = position;
            playScheduled = true;
        }
    }

    /**
     * Current playing video position
     *
     * @param currentPosition position
     */
    public void playAt(int currentPosition) {
        // The old child is deactivated first, but the position only changes if the new child is
        // present, so an off-screen target leaves the old position recorded. Pending activations
        // and playScheduled are left as they are.
        if (this.currentPosition != currentPosition) {
            int firstVisiblePosition = container.getFirstVisiblePosition();
            View child = container.getChildAt(this.currentPosition - firstVisiblePosition);
            if (child != null) {
                listener.onVideoDeactivate(child, this.currentPosition);
            }
            child = container.getChildAt(currentPosition - firstVisiblePosition);
            if (child != null) {
                this.currentPosition = currentPosition;
                listener.onVideoActivate(child, currentPosition);
            }
        }
    }



}
