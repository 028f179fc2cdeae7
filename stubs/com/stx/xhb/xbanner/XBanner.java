// Stands in for XBanner (com.stx.xhb.xbanner.XBanner): a pager with one page per item of its data,
// each page an image (or the given layout) that the caller's adapter fills, with an item click
// callback and timed auto play.
package com.stx.xhb.xbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class XBanner extends FrameLayout {
    private static final long AUTO_PLAY_INTERVAL = 5000;

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    private final ViewPager pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<View> views = new ArrayList<>();
    private List<?> data = Collections.emptyList();
    private int pageLayoutId;
    private XBannerAdapter adapter;
    private OnItemClickListener clickListener;
    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            // From the last page this slides back to the first, passing every page on the way. The
            // library's banner loops on to the first page without that jump.
            if (views.size() > 1) pager.setCurrentItem((pager.getCurrentItem() + 1) % views.size());
            handler.postDelayed(this, AUTO_PLAY_INTERVAL);
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = views.get(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                // Pages are rebuilt with new data, so none of the old ones may be kept.
                return POSITION_NONE;
            }
        });
        // Only the pager is added, so no page indicator is drawn. The library shows indicator
        // points with the pages by default.
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** One image page per item. */
    public void setBannerData(List<?> data) {
        setBannerData(0, data);
    }

    /** One page per item, each inflated from the layout (an image when the id is 0). */
    public void setBannerData(int layoutResId, List<?> data) {
        pageLayoutId = layoutResId;
        this.data = data == null ? Collections.emptyList() : data;
        views.clear();
        for (int i = 0; i < this.data.size(); i++) {
            View page;
            if (pageLayoutId != 0) {
                page = LayoutInflater.from(getContext()).inflate(pageLayoutId, pager, false);
            } else {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                page = image;
            }
            final int position = i;
            page.setOnClickListener(v -> {
                if (clickListener != null) clickListener.onItemClick(this, this.data.get(position), v, position);
            });
            views.add(page);
        }
        pager.getAdapter().notifyDataSetChanged();
        bindPages();
    }

    /** Sets who fills the pages; pages that exist already are filled now, later ones when made. */
    public void loadImage(XBannerAdapter adapter) {
        this.adapter = adapter;
        bindPages();
    }

    private void bindPages() {
        if (adapter == null) return;
        for (int i = 0; i < views.size(); i++) adapter.loadBanner(this, data.get(i), views.get(i), i);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    /** The page views, in the order of the data. */
    public List<View> getViews() {
        return views;
    }

    public int getBannerCurrentItem() {
        return pager.getCurrentItem();
    }

    /** Pages here always move one at a time, whatever the mode. */
    public void setSlideScrollMode(int mode) {
    }

    public void startAutoPlay() {
        handler.removeCallbacks(nextPage);
        handler.postDelayed(nextPage, AUTO_PLAY_INTERVAL);
    }

    public void stopAutoPlay() {
        handler.removeCallbacks(nextPage);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }
}
