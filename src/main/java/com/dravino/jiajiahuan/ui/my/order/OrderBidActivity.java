/*
 * Shows orders in five tabs, each page a fragment made from its tab position, plus a search button
 * that opens the order search screen. onCreate fills titles before setting the adapter, because
 * the adapter reads its page count and tab labels from that list. The tab bar is linked after the
 * adapter exists, so tabs take their labels from getPageTitle. The offscreen limit equals the tab
 * count, so every page stays alive once created.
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
import com.dravino.jiajiahuan.ui.my.order.fragment.OrderBidPagerFragment;
import com.dravino.jiajiahuan.ui.search.SearchResultOrderActivity;

import java.util.ArrayList;
import java.util.List;

public class OrderBidActivity extends BaseActivity {
    @BindView(R.id.actionSearch)
    CardView actionSearch;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    OrderBidPagerAdapter pagerAdapter;
    List<String> titles = new ArrayList<>();

    @Override
    public void onClickDebounced(Object view) {
        switch (((View) view).getId()) {
            case R.id.actionSearch:
                // Passes 1 and an empty string; the boutique screen passes 3 to the same search.
                SearchResultOrderActivity.start(activity, 1, "");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        setupToolbar("线上玩购");
        titles.add("全部");
        titles.add("待发货");
        titles.add("待收货");
        titles.add("已完成");
        titles.add("售后");
        pagerAdapter = new OrderBidPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setOffscreenPageLimit(titles.size());
        RxViewClick.throttleClicksDefault(this, actionSearch);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, OrderBidActivity.class);
        context.startActivity(intent);
    }

    /**
     * Inner class so it can read the activity's titles; each position goes unchanged to the
     * fragment, so tab order and fragment index must stay in step.
     */
    class OrderBidPagerAdapter extends FragmentPagerAdapter {

        public OrderBidPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titles == null ? 0 : titles.size();
        }

        @Override
        public Fragment getItem(int position) {
            // A fresh fragment is made only when the pager has none for this position yet.
            return OrderBidPagerFragment.newInstance(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
