/*
 * Opens a search screen scoped to one merchant: the keyword and merchant id from the intent seed
 * three tab fragments, which are shown in a ViewPager with a TabLayout. Searching again from the
 * input box sends the new keyword to the three fragments in place, without rebuilding the pager or
 * changing the selected tab. The three fields must point at the fragments actually attached, and
 * the adapter keeps them up to date as it instantiates pages.
 */
package com.dravino.jiajiahuan.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.ui.search.fragment.FragmentMyShopWarseBid;
import com.dravino.jiajiahuan.ui.search.fragment.FragmentMyShopWarseBoutique;
import com.dravino.jiajiahuan.ui.search.fragment.FragmentMyShopWarseDrill;

/**
 * One shop's goods matching a keyword, in the shop's tabs (精品 / 玩购 / 乐钻); a new search hands
 * the keyword to every tab.
 */
public class SearchResultMyShopWarseActivity extends BaseActivity {

    EditText mSearchInputEt;
    /**
     * These start as the fresh instances from onCreate, but instantiateItem overwrites each with
     * the fragment the pager really shows. After a state restore the FragmentManager hands back
     * the restored fragments, not these new ones, so setKeyword must reach the restored ones.
     */
    FragmentMyShopWarseBoutique boutique;
    FragmentMyShopWarseBid bid;
    FragmentMyShopWarseDrill drill;

    public static void start(Activity activity, String keyword, String merchantId) {
        activity.startActivity(new Intent(activity, SearchResultMyShopWarseActivity.class)
                .putExtra("key", keyword).putExtra("merchantId", merchantId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result_myshop_warse);
        String keyword = getIntent().getStringExtra("key");
        String merchantId = getIntent().getStringExtra("merchantId");
        mSearchInputEt = findViewById(R.id.search_input_et);
        mSearchInputEt.setText(keyword);
        boutique = FragmentMyShopWarseBoutique.newInstance(keyword, merchantId);
        bid = FragmentMyShopWarseBid.newInstance(keyword, merchantId);
        drill = FragmentMyShopWarseDrill.newInstance(keyword, merchantId);
        Fragment[] pages = {boutique, bid, drill};
        String[] titles = {"精品", "玩购", "乐钻"};
        ViewPager viewPager = findViewById(R.id.viewPager);
        // A limit of 3 covers both neighbours of any of the three pages, so all fragments are
        // created and kept while the screen lives, and a new keyword reaches each tab, visible or
        // not.
        viewPager.setOffscreenPageLimit(pages.length);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }

            // FragmentPagerAdapter reuses a fragment found in the FragmentManager under its
            // position tag, so the object returned here may differ from pages[position]; it is
            // matched by type and stored back.
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Object item = super.instantiateItem(container, position);
                if (item instanceof FragmentMyShopWarseBoutique) {
                    boutique = (FragmentMyShopWarseBoutique) item;
                } else if (item instanceof FragmentMyShopWarseBid) {
                    bid = (FragmentMyShopWarseBid) item;
                } else if (item instanceof FragmentMyShopWarseDrill) {
                    drill = (FragmentMyShopWarseDrill) item;
                }
                return item;
            }
        });
        ((TabLayout) findViewById(R.id.tabLayout)).setupWithViewPager(viewPager);
        // Both clicks go through the throttle to onClickDebounced, so rapid taps trigger one back
        // or one search.
        RxViewClick.throttleClicksDefault(this, findViewById(R.id.search_action_back), findViewById(R.id.search_action_cv));
    }

    @Override
    public void onClickDebounced(Object view) {
        switch (((View) view).getId()) {
            case R.id.search_action_back:
                onBackPressed();
                break;
            case R.id.search_action_cv:
                String keyword = mSearchInputEt.getText().toString();
                // A blank box only shows a toast; the tabs keep the keyword they already have.
                if (TextUtils.isEmpty(keyword)) {
                    showToast("请输入搜索内容...");
                    return;
                }
                hideSoftInput();
                boutique.setKeyword(keyword);
                bid.setKeyword(keyword);
                drill.setKeyword(keyword);
                break;
        }
    }
}
