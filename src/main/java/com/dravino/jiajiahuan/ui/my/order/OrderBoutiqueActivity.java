/*
 * Shows boutique orders in six tabs, each page a fragment made from its tab position, plus a
 * search button that opens the order search screen. Titles are filled before the adapter is set,
 * since the adapter reads page count and tab labels from that list, and the tab bar is linked
 * afterwards so it takes labels from getPageTitle. The offscreen limit equals the tab count, so
 * all six pages stay alive once created. It reuses the bid screen's layout, so both rely on the
 * same view ids.
 */
package com.dravino.jiajiahuan.ui.my.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.BindView;

import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.ui.my.order.fragment.OrderBoutiquePagerFragment;
import com.dravino.jiajiahuan.ui.search.SearchResultOrderActivity;

import java.util.ArrayList;
import java.util.List;

public class OrderBoutiqueActivity extends BaseActivity {
    @BindView(R.id.actionSearch)
    CardView actionSearch;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    OrderBoutiquePagerAdapter pagerAdapter;
    List<String> titles = new ArrayList<>();

    @Override
    public void onClickDebounced(Object view) {
        switch (((View) view).getId()) {
            case R.id.actionSearch:
                // Passes 3 and an empty string; the bid screen passes 1 to the same search.
                SearchResultOrderActivity.start(activity, 3, "");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        setupToolbar("精品订单");
        titles.add("全部");
        titles.add("待付款");
        titles.add("待发货");
        titles.add("待收货");
        titles.add("已完成");
        titles.add("售后");
        pagerAdapter = new OrderBoutiquePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setOffscreenPageLimit(titles.size());
        RxViewClick.throttleClicksDefault(this, actionSearch);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, OrderBoutiqueActivity.class);
        context.startActivity(intent);
    }

    /**
     * Inner class so it can read the activity's titles; each position goes unchanged to the
     * fragment, so this screen's tab order, which adds a pending-payment tab at index 1, must
     * match what the fragment expects.
     */
    class OrderBoutiquePagerAdapter extends FragmentPagerAdapter {

        public OrderBoutiquePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titles == null ? 0 : titles.size();
        }

        @Override
        public Fragment getItem(int position) {
            // A fresh fragment is made only when the pager has none for this position yet.
            return OrderBoutiquePagerFragment.newInstance(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
