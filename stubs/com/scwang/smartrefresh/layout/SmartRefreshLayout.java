// Stands in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout): a layout
// around one content view that the user pulls down to refresh or pulls up to load more. It calls
// the refresh and load-more listeners, holds the header or footer in view while they run, and
// lets go on the finish calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    /**
     * When no creator has been set, ClassicsHeader and ClassicsFooter are made here. The library
     * falls back to other header and footer styles instead.
     */
    private static DefaultRefreshHeaderCreator headerCreator = (context, layout) -> new ClassicsHeader(context);
    private static DefaultRefreshFooterCreator footerCreator = (context, layout) -> new ClassicsFooter(context);

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private RefreshHeader header;
    private RefreshFooter footer;
    private View content;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean enableAutoLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    private boolean pulling;
    private boolean pullingDown;
    private float downY;
    // How far the content is moved: above 0 pulled down, below 0 pulled up.
    private float offset;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        footerCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setUpChildren();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setUpChildren();
    }

    /** The first child that is neither header nor footer is the content; missing ones are made. */
    private void setUpChildren() {
        if (header != null) return;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) header = (RefreshHeader) child;
            else if (child instanceof RefreshFooter) footer = (RefreshFooter) child;
            else if (content == null) content = child;
        }
        if (header == null) {
            header = headerCreator.createRefreshHeader(getContext(), this);
            addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        }
        if (footer == null) {
            footer = footerCreator.createRefreshFooter(getContext(), this);
            addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        moveTo(0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A refresh started before the first layout could not know the header's height yet.
        if (header != null) moveTo(refreshing ? header.getView().getHeight() : loading ? -footer.getView().getHeight() : offset);
    }

    /** Slides the content by the given offset, the header or footer sliding in beside it. */
    private void moveTo(float to) {
        // The content and the header or footer jump straight to the new place. The library
        // animates them there, including the spring back on release.
        offset = to;
        if (content != null) content.setTranslationY(to);
        View h = header.getView();
        View f = footer.getView();
        // Hidden ones take no room, so a layout that wraps its content does not grow by them.
        h.setVisibility(to > 0 || refreshing ? VISIBLE : GONE);
        h.setTranslationY(to - h.getHeight());
        f.setVisibility(to < 0 || loading ? VISIBLE : GONE);
        f.setTranslationY(to + f.getHeight());
    }

    /** How far to pull for the view to show in full: its height, or before its first layout 60dp. */
    private int reach(View view) {
        return view.getHeight() > 0 ? view.getHeight() : (int) (60 * getResources().getDisplayMetrics().density);
    }

    private boolean canLoadMore() {
        return enableLoadMore && !noMoreData && !refreshing && !loading;
    }

    /**
     * Whether the view, or a shown view inside it, can still scroll that way: as the library does,
     * a content that only wraps the list (a FrameLayout with the list and its empty view) is looked
     * into, so the list scrolls before the layout is pulled.
     */
    private static boolean canScroll(View view, int direction) {
        if (view.canScrollVertically(direction)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                if (child.getVisibility() == VISIBLE && canScroll(child, direction)) return true;
            }
        }
        return false;
    }

    /** Decides, on a move, whether the finger now pulls the layout instead of scrolling the content. */
    private boolean startsPull(MotionEvent ev) {
        if (content == null || refreshing || loading) return false;
        float dy = ev.getY() - downY;
        if (dy > touchSlop && enableRefresh && !canScroll(content, -1)) {
            pullingDown = true;
        } else if (dy < -touchSlop && canLoadMore() && !canScroll(content, 1)) {
            // Here only a drag that reaches past the end starts loading. A fling that reaches the
            // end loads nothing until the next drag, unlike the library, which loads once
            // scrolling reaches the end.
            if (enableAutoLoadMore) {
                // Reaching the end loads the next page at once, without waiting for a full pull.
                startLoadMore();
                return false;
            }
            pullingDown = false;
        } else {
            return false;
        }
        pulling = true;
        downY = ev.getY();
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            pulling = false;
        } else if (action == MotionEvent.ACTION_MOVE && !pulling) {
            startsPull(ev);
        }
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                // Taken even over empty content, so an empty list can still be pulled.
                return content != null;
            case MotionEvent.ACTION_MOVE:
                if (!pulling && !startsPull(ev)) return true;
                // The content follows the finger at half its speed, as if on a spring.
                float dy = (ev.getY() - downY) / 2;
                if (pullingDown) {
                    moveTo(Math.max(0, dy));
                    header.onStateChanged(this, offset >= reach(header.getView())
                            ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                } else {
                    moveTo(Math.min(0, dy));
                    footer.onStateChanged(this, -offset >= reach(footer.getView())
                            ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!pulling) return true;
                pulling = false;
                if (pullingDown && offset >= reach(header.getView())) {
                    startRefresh();
                } else if (!pullingDown && -offset >= reach(footer.getView())) {
                    startLoadMore();
                } else {
                    header.onStateChanged(this, RefreshState.None);
                    footer.onStateChanged(this, RefreshState.None);
                    moveTo(0);
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void startRefresh() {
        refreshing = true;
        header.onStateChanged(this, RefreshState.Refreshing);
        moveTo(header.getView().getHeight());
        if (refreshListener != null) refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        loading = true;
        footer.onStateChanged(this, RefreshState.Loading);
        moveTo(-footer.getView().getHeight());
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
        // With no listener nobody ends it, so the layout ends it itself, as the real one does.
        else finishLoadMore(2000, true, false);
    }

    private void runAfter(int delay, Runnable action) {
        if (delay > 0) handler.postDelayed(action, delay);
        else action.run();
    }

    /** Starts a refresh as if the user had pulled; false when one is already running. */
    public boolean autoRefresh() {
        if (header == null) setUpChildren();
        if (refreshing || loading) return false;
        startRefresh();
        return true;
    }

    /** Ends the refresh after the delay; new data came, so loading more is allowed again. */
    public void finishRefresh(int delay, boolean success) {
        // The success flag is ignored here. In the library, false makes the header show its
        // failure state before it closes.
        runAfter(delay, () -> {
            if (!refreshing) return;
            refreshing = false;
            noMoreData = false;
            header.onStateChanged(this, RefreshState.None);
            moveTo(0);
        });
    }

    public void finishRefresh(boolean success) {
        finishRefresh(0, success);
    }

    public void finishRefresh() {
        finishRefresh(0, true);
    }

    /** Ends loading after the delay; with noMoreData set, pulling up loads nothing more. */
    public void finishLoadMore(int delay, boolean success, boolean noMoreData) {
        runAfter(delay, () -> {
            this.noMoreData = noMoreData;
            finishLoadMore(success);
        });
    }

    public void finishLoadMore(boolean success) {
        if (!loading) return;
        loading = false;
        footer.onStateChanged(this, RefreshState.None);
        moveTo(0);
    }

    public void finishLoadMore() {
        finishLoadMore(true);
    }

    public void setNoMoreData(boolean noMoreData) {
        // Only the flag is set and the footer is never told. In the library, the footer then shows
        // that there is no more data.
        this.noMoreData = noMoreData;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        // This setter and the other setters and finish calls return nothing here. The library
        // returns the layout so that calls can be chained.
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    public void setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
    }

    /** The content never springs past its ends here, so there is no bounce to turn off. */
    public void setEnableOverScrollBounce(boolean enabled) {
    }
}
