/*
 * Hosts the drill-order list: six status tabs over a ViewPager, each page an
 * OrderDrillPagerFragment built from its tab position, plus a search card that opens the order
 * search. onCreate fills titles before setting the adapter, because the adapter's count and page
 * titles read that list. setupWithViewPager then makes one tab per page title.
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

import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.ui.my.order.fragment.OrderDrillPagerFragment;
import com.dravino.jiajiahuan.ui.search.SearchResultOrderActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 乐钻 (drill) orders, the same six status tabs as the boutique screen; OrderDrillPagerFragment
 * turns each tab position into its status codes.
 */
public class OrderDrillActivity extends BaseActivity {
    CardView actionSearch;
    TabLayout tabLayout;
    ViewPager viewPager;

    /**
     * Tab labels in page order. Index i is also the position handed to
     * OrderDrillPagerFragment.newInstance, so reordering these changes which statuses a tab lists.
     */
    List<String> titles = new ArrayList<>();

    public static void start(Context context) {
        context.startActivity(new Intent(context, OrderDrillActivity.class));
    }

    @Override
    public void onClickDebounced(Object view) {
        // Only the search card is registered with RxViewClick in onCreate, so no other id reaches
        // this method.
        if (((View) view).getId() == R.id.actionSearch) {
            // Search type 2 is the drill order type, as in the fragment's list path.
            SearchResultOrderActivity.start(activity, 2, "");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        actionSearch = findViewById(R.id.actionSearch);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        setupToolbar("乐钻订单");
        titles.add("全部");
        titles.add("待付款");
        titles.add("待发货");
        titles.add("待收货");
        titles.add("已完成");
        titles.add("售后");
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls this only when no fragment for the position is
                // attached yet; after that the FragmentManager reuses the one it holds.
                return OrderDrillPagerFragment.newInstance(position);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        tabLayout.setupWithViewPager(viewPager);
        // With six pages and a limit of six, every tab's fragment stays alive once created, so
        // switching tabs does not rebuild its list.
        viewPager.setOffscreenPageLimit(titles.size());
        RxViewClick.throttleClicksDefault(this, actionSearch);
    }
}
