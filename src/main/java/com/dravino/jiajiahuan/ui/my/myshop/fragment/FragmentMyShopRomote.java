/*
 * Shows two tabs over a ViewPager, with the boutique list on the first page and the drill list on
 * the second, each made through newInstance with type 0. initData fills titles, attaches the inner
 * adapter, and lets TabLayout build its tabs from the adapter's page titles. It then replaces each
 * tab's view with an inflated layout that carries the same title. The adapter reads the outer
 * titles list for both its count and its labels, so pages and titles stay in step only while that
 * list holds exactly two entries.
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

public class FragmentMyShopRomote extends BaseFragment {
  @BindView(R.id.tabLayout)
  TabLayout tabLayout;
  @BindView(R.id.viewPager)
  ViewPager viewPager;

  List<String> titles = new ArrayList<>();
  RomotePagerAdapter pagerAdapter;

  public static FragmentMyShopRomote newInstance(){
    return new FragmentMyShopRomote();
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_my_shop_romote;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    // Cleared first so that running initData again does not add the titles twice and double the
    // tab count.
    titles.clear();
    titles.add("精品推荐");
    titles.add("乐钻推荐");
    pagerAdapter=new RomotePagerAdapter(getChildFragmentManager());
    viewPager.setAdapter(pagerAdapter);
    // Must come before the loop below, because this call creates the tabs that the loop then
    // restyles.
    tabLayout.setupWithViewPager(viewPager);
    // A limit equal to the page count keeps the other page alive while one is shown, so neither
    // list is rebuilt on switching.
    viewPager.setOffscreenPageLimit(titles.size());

    for (int i = 0; i < tabLayout.getTabCount(); i++) {
      TabLayout.Tab tab=tabLayout.getTabAt(i);
      if (tab!=null) tab.setCustomView(pagerAdapter.getTabView(i));
    }
  }

  @Override
  protected void lazyLoad() {

  }

  class RomotePagerAdapter extends FragmentPagerAdapter {

    public RomotePagerAdapter(FragmentManager fm) {
      super(fm);
    }

    public View getTabView(int position) {
      // Inflated with no parent and with the fragment's activity as context; the tab's text comes
      // from getPageTitle.
      View tabView = LayoutInflater.from(activity).inflate(R.layout.layout_item_tablayout_my_shop_romote, null);
      TextView textView = tabView.findViewById(R.id.itemText);
      textView.setText(getPageTitle(position));
      return tabView;
    }

    @Override
    public int getCount() {
      return titles == null ? 0 : titles.size();
    }

    @Override
    public Fragment getItem(int position) {
      switch (position) {
        case 0: return FragmentMyShopRomoteBoutique.newInstance(0);
        case 1: return FragmentMyShopRomoteDrill.newInstance(0);
        // Positions past 1 fall back to the boutique page, although getCount allows only 0 and 1.
        default:return FragmentMyShopRomoteBoutique.newInstance(0);
      }
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
      return titles.get(position);
    }
  }

}
