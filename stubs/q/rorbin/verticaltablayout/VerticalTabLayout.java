// Stands in for VerticalTabLayout (q.rorbin.verticaltablayout.VerticalTabLayout): a scrolling
// column of tabs built from a TabAdapter, one of them selected, telling its listeners and keeping
// a linked ViewPager on the same page.
package q.rorbin.verticaltablayout;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.verticaltablayout.adapter.TabAdapter;
import q.rorbin.verticaltablayout.widget.TabView;

public class VerticalTabLayout extends ScrollView {

    public interface OnTabSelectedListener {
        void onTabSelected(TabView tab, int position);

        void onTabReselected(TabView tab, int position);
    }

    private final LinearLayout tabStrip;
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private ViewPager viewPager;
    private int selected;

    public VerticalTabLayout(Context context) {
        this(context, null);
    }

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        tabStrip = new LinearLayout(context);
        tabStrip.setOrientation(LinearLayout.VERTICAL);
        addView(tabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Rebuilds every tab from the adapter; the first one starts selected. */
    public void setTabAdapter(TabAdapter adapter) {
        tabStrip.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            TabView tab = new TabView(getContext(), adapter.getTitle(i), adapter.getBackground(i));
            final int position = i;
            tab.setOnClickListener(v -> setTabSelected(position));
            tabStrip.addView(tab, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        selected = 0;
        if (tabStrip.getChildCount() > 0) getTabAt(0).setChecked(true);
    }

    public TabView getTabAt(int position) {
        return (TabView) tabStrip.getChildAt(position);
    }

    public int getSelectedTabPosition() {
        return selected;
    }

    /** Selects the tab as a tap on it does: listeners hear of it, the linked pager follows. */
    public void setTabSelected(int position) {
        TabView tab = getTabAt(position);
        if (tab == null) return;
        boolean reselected = position == selected && tab.isChecked();
        if (!reselected) {
            TabView old = getTabAt(selected);
            if (old != null) old.setChecked(false);
            tab.setChecked(true);
            selected = position;
            if (viewPager != null && viewPager.getCurrentItem() != position) viewPager.setCurrentItem(position);
        }
        for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
            if (reselected) listener.onTabReselected(tab, position);
            else listener.onTabSelected(tab, position);
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    /** Links the pager both ways: a chosen tab turns the pager, a turned page selects its tab. */
    public void setupWithViewPager(ViewPager viewPager) {
        // The pager's adapter is never read, unlike VerticalTabLayout, which builds the tabs from
        // it and throws when it has none.
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position != selected) setTabSelected(position);
            }
        });
    }
}
