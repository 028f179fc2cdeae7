package com.dravino.jiajiahuan.ui.my.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.ui.my.order.fragment.OrderOtherPagerFragment;

/**
 * 其他订单: one tab per order kind, each an OrderOtherPagerFragment of that type (1 VIP, 2 免费领,
 * 3 线下, 4 积分) with its own status tabs.
 */
public class OrderOfflineActivity extends BaseActivity {
    TabLayout tabLayout;
    ViewPager viewPager;

    /**
     * A title's index plus one is the order type given to its fragment, so this order must stay 1
     * VIP, 2 免费领, 3 线下, 4 积分.
     */
    private final String[] titles = {"会员订单", "免费领", "线下订单", "积分订单"};

    public static void start(Context context) {
        context.startActivity(new Intent(context, OrderOfflineActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_other);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        setupToolbar("其他订单");
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public Fragment getItem(int position) {
                // Types start at 1, so position 0 (会员订单) is type 1 and position 3 (积分订单) is type
                // 4.
                return OrderOtherPagerFragment.newInstance(position + 1);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        tabLayout.setupWithViewPager(viewPager);
        // Every kind's page is kept, as OrderOtherPagerFragment keeps its status pages, so switching
        // kinds does not recreate them and their loaded lists survive.
        viewPager.setOffscreenPageLimit(titles.length - 1);
    }
}
