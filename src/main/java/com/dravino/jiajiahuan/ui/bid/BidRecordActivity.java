/*
 * Shows bid records in two swipeable tabs, each holding a BidRecordFragment. The ViewPager gets a
 * FragmentPagerAdapter, and setupWithViewPager builds the tabs from the adapter's count and page
 * titles. The adapter maps each tab position to a record type for the fragment, so tab order and
 * titles must stay aligned with that mapping.
 */
package com.dravino.jiajiahuan.ui.bid;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.ui.bid.fragment.BidRecordFragment;

public class BidRecordActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, BidRecordActivity.class));
    }

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    RecordPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bid_record);
        setupToolbar("竞购记录");

        pagerAdapter = new RecordPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Must run after setAdapter so that the tabs are created from getCount and getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
    }

    class RecordPagerAdapter extends FragmentPagerAdapter {
        public RecordPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The first tab loads record type 1, the second type 0
            if (position == 0) {
                position = 1;
            } else if (position == 1) {
                position = 0;
            }
            // Positions other than 0 and 1 would pass through unchanged, but getCount limits the
            // positions to these two.
            return BidRecordFragment.newInstance(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Titles follow tab positions, not record types: tab 0, which holds type 1, is titled
            // as success.
            switch (position) {
                case 0:
                    return "竞购成功";
                case 1:
                    return "竞购失败";
                default:
                    return super.getPageTitle(position);
            }
        }

        @Override
        public int getCount() {
            // Fixed at two, which matches both the title switch and the position-to-type swap in
            // getItem.
            return 2;
        }
    }
}
