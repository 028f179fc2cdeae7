/*
 * Hosts a tabbed pager of order lists for one order type. The type read from the arguments decides
 * the tab titles and which list fragment class fills each page, and each page fragment receives
 * its tab position. initData must set type and titles before the adapter is attached, because
 * getCount, getItem and getPageTitle all read them. Tabs get custom views built from the titles
 * after the TabLayout is linked to the pager.
 */
package com.dravino.jiajiahuan.ui.my.order.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class OrderOtherPagerFragment extends BaseFragment {

    @BindView(R.id.tabLayout) TabLayout tabLayout;
    @BindView(R.id.viewPager) ViewPager viewPager;
    @BindView(R.id.emptyView) ImageView emptyView;

    List<String> titles = new ArrayList<>();
    OrderOtherTabAdapter pagerAdapter;
    /**
     * Order type from the arguments. Types 1, 2 and 3 have their own titles and page classes; any
     * other value uses the last title set.
     */
    int type = 1;

    /**
     * Type 1 yields six titles, types 2 and the default five, and type 3 four. The number of
     * titles is also the page count.
     */
    private void initTitles() {
        titles.clear();
        switch (type) {
            case 1:
                titles.add("全部");
                titles.add("待付款");
                titles.add("待发货");
                titles.add("待收货");
                titles.add("已完成");
                titles.add("售后");
                break;

            case 2:
                titles.add("全部");
                titles.add("待领取");
                titles.add("待发货");
                titles.add("待收货");
                titles.add("已完成");
                break;

            case 3:
                titles.add("全部");
                titles.add("待付款");
                titles.add("待自取");
                titles.add("已完成");
                break;

            default:
                titles.add("全部");
                titles.add("待兑换");
                titles.add("待发货");
                titles.add("待收货");
                titles.add("已完成");
                break;
        }
    }

    /**
     * Stored under "type", which initData reads with 1 as the fallback.
     */
    public static OrderOtherPagerFragment newInstance(int type){
        OrderOtherPagerFragment pagerFragment = new OrderOtherPagerFragment();
        Bundle bundle =new Bundle();
        bundle.putInt("type", type);
        pagerFragment.setArguments(bundle);
        return pagerFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_other_pager;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Without arguments nothing below runs, so the tabs and pager stay empty; create instances
        // through newInstance.
        if (args == null) return;
        type = args.getInt("type", 1);
        initTitles();
        emptyView.setVisibility(titles == null || titles.isEmpty() ? View.VISIBLE : View.GONE);

        // The child fragment manager makes the pages belong to this fragment rather than to the
        // activity.
        pagerAdapter = new OrderOtherTabAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // A limit equal to the tab count keeps every page alive (all six for type 1), so switching
        // tabs does not recreate them.
        viewPager.setOffscreenPageLimit(titles.size());

        // Custom views are set after setupWithViewPager, because that call rebuilds the tabs from
        // the adapter and would drop any views set earlier.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) tab.setCustomView(pagerAdapter.createTabView(i));
        }
    }

    @Override
    protected void lazyLoad() {

    }

    class OrderOtherTabAdapter extends FragmentPagerAdapter {

        public OrderOtherTabAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Inflates without a parent, so the layout's root params are not applied. The label comes
         * from getPageTitle.
         */
        public View createTabView(int pos) {
            View v = LayoutInflater.from(activity).inflate(R.layout.layout_item_tablayout_order_other_pager, null);
            TextView textView = v.findViewById(R.id.itemText);
            textView.setText(getPageTitle(pos));
            return v;
        }

        @Override
        public int getCount() {
            return titles == null ? 0 : titles.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Case 4 falls through to default, so type 4 and every unlisted type use the integral
            // page class.
            switch (type) {
                case 1:
                    return OrderOtherPagerVIPFragment.newInstance(position);

                case 2:
                    return OrderOtherPagerFreeCollarFragment.newInstance(position);

                case 3:
                    return OrderOtherPagerOfflineFragment.newInstance(position);

                case 4:

                default:
                    return OrderOtherPagerIntegralFragment.newInstance(position);
            }
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Assumes position is below titles.size(), which holds while getCount reports that
            // size.
            return titles.get(position);
        }
    }
}
