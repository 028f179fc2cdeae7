/*
 * Hosts a two-tab pager of product recommendation lists. initData fills the titles list, attaches
 * a WaresPagerAdapter to the pager and links the tab bar to it. It then replaces each tab with a
 * custom view inflated from a layout that holds the title text. The adapter's page count follows
 * titles, and getItem maps each position to one of two list fragments. lazyLoad does nothing here.
 */
package com.dravino.jiajiahuan.ui.my.myshop.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的小店 - 精品推荐 和 乐钻推荐
 */
public class FragmentMyShopWares extends BaseFragment {

    @BindView(R.id.tabLayout)
    TabLayout       tabLayout;
    @BindView(R.id.viewPager)
    ViewPager       viewPager;

    /**
     * Shared by initData and the adapter: its size drives getCount and the offscreen limit, and
     * getPageTitle indexes into it, so it must be filled before the adapter is set.
     */
    List<String> titles = new ArrayList<>();

    WaresPagerAdapter waresAdapter;

    public static FragmentMyShopWares newInstance() {
        return new FragmentMyShopWares();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        //商品类型的标题
        titles.clear();
        titles.add("精品推荐");
        titles.add("乐钻推荐");

        waresAdapter = new WaresPagerAdapter(getChildFragmentManager());

        viewPager.setAdapter(waresAdapter);
        // setupWithViewPager creates the tabs from the adapter, so the custom tab views can only
        // be set after this call, as the loop below does.
        tabLayout.setupWithViewPager(viewPager);
        // With two titles the limit is 2, so once created, both pages are kept alive rather than
        // being destroyed on swipe.
        viewPager.setOffscreenPageLimit(titles.size());

        for (int i = 0 ; i < tabLayout.getTabCount(); i ++){
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (null != tab){
                tab.setCustomView(waresAdapter.createTabView(i));
            }
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_shop_wares;
    }

    @Override
    protected void lazyLoad() {

    }

    class WaresPagerAdapter extends FragmentPagerAdapter{

        public WaresPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public View createTabView(int position){
            // Inflated with a null parent, so the item root's layout params are not resolved
            // against any container.
            View inflate = LayoutInflater.from(activity).inflate(R.layout.layout_item_tablayout_my_shop_romote, null);
            TextView tv = inflate.findViewById(R.id.itemText);//xml文件一个TextView控件，用来显示Title
            tv.setText(getPageTitle(position));
            return inflate;
        }

        @Override
        public int getCount() {
            return titles == null ? 0 : titles.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Both pages get argument 1. With two titles, getCount is 2, so only positions 0 and 1
            // are requested, and any other position would map to the boutique list.
            switch (position){
                case 0:
                    return FragmentMyShopRomoteBoutique.newInstance(1);
                case 1:
                    return FragmentMyShopRomoteDrill.newInstance(1);
                default:
                    return FragmentMyShopRomoteBoutique.newInstance(1);
            }
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Throws for a position outside titles; the tab loop passes indexes below getTabCount,
            // which matches titles because the tabs come from the same count.
            return titles.get(position);
        }
    }

}
