/*
 * Record list with one tab per status. onCreate reads the mode extra, sets the toolbar title and
 * fills titles. Only after that does it attach a pager adapter. The adapter's page count and tab
 * labels come from titles, and each page is a WalletBalanceExchangeRecordFragment built from the
 * shared mode and the tab position. The TabLayout takes its labels from the adapter through
 * setupWithViewPager.
 */
package com.dravino.jiajiahuan.ui.my.wallet;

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
import com.dravino.jiajiahuan.ui.my.wallet.fragment.WalletBalanceExchangeRecordFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 兑换记录页面
 * mode=0：待审核、兑换成功、兑换失败
 * mode=2 或 3：提现记录
 * 其他：兑换成功、兑换失败
 */
public class WalletBalanceExchangeRecordActivity extends BaseActivity {
    @BindView(R.id.tabLayout) TabLayout tabLayout;
    @BindView(R.id.viewPager) ViewPager viewPager;

    /**
     * Filled once in onCreate before the adapter exists. Its order fixes which position each
     * status gets.
     */
    List<String> titles = new ArrayList<>();
    /**
     * Stays 0 when the intent carries no mode extra.
     */
    int mode = 0;
    RecordPagerAdapter pagerAdapter;

    /**
     * The mode travels as the int extra "mode" and is read back in onCreate.
     */
    public static void start(Context context, int mode) {
        Intent intent = new Intent(context, WalletBalanceExchangeRecordActivity.class);
        intent.putExtra("mode", mode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_balance_exchange_record);
        // Set first and then replaced for modes 2 and 3, so those modes show 提现记录 instead.
        setupToolbar("兑换记录");
        Intent intent = getIntent();
        if (intent.hasExtra("mode")) mode = intent.getIntExtra("mode", 0);
        if (mode == 2 || mode == 3) {
            setupToolbar("提现记录");
            titles.add("待审核");
            titles.add("提现成功");
            titles.add("提现失败");
        } else if (mode == 0) {
            titles.add("待审核");
            titles.add("兑换成功");
            titles.add("兑换失败");
        } else {
            titles.add("兑换成功");
            titles.add("兑换失败");
        }
        // Must come after titles is filled, because getCount reads its size when the pager binds.
        pagerAdapter = new RecordPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Inner class so it can read the activity's titles and mode directly.
     */
    class RecordPagerAdapter extends FragmentPagerAdapter {
        public RecordPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titles == null ? 0 : titles.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Position alone does not name a status. In mode 0 position 0 is 待审核, but in mode 1
            // position 0 is 兑换成功, so the fragment receives mode as well.
            return WalletBalanceExchangeRecordFragment.newInstance(mode, position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Valid only for positions below titles.size(), which getCount keeps the pager within.
            return titles.get(position);
        }
    }
}
