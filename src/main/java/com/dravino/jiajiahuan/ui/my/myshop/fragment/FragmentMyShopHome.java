/*
 * Hosts three child pages in a ViewPager and keeps them in step with a three-button RadioGroup.
 * Checking a button moves the pager, and selecting a page clicks the matching button. initData
 * builds the ShopPagerAdapter on the child fragment manager, wires both listeners, then clicks the
 * first button so page 0 and its button start selected. pageCount sets both the adapter's page
 * count and the offscreen limit, so all three pages stay alive once they are created.
 */
package com.dravino.jiajiahuan.ui.my.myshop.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseFragment;

@Deprecated
public class FragmentMyShopHome extends BaseFragment implements RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {

    @BindView(R.id.myShopHomeRg)
    RadioGroup myShopHomeRg;
    @BindView(R.id.myShopHomeRb0)
    RadioButton myShopHomeRb0;
    @BindView(R.id.myShopHomeRb1)
    RadioButton myShopHomeRb1;
    @BindView(R.id.myShopHomeRb2)
    RadioButton myShopHomeRb2;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    ShopPagerAdapter pagerAdapter;
    /**
     * The switch statements below only handle indices 0 to 2, so a larger count would send the
     * extra pages to their defaults.
     */
    int pageCount = 3;

    public static FragmentMyShopHome newInstance() {
        return new FragmentMyShopHome();
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_shop_home;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The child fragment manager makes the page fragments belong to this fragment rather than
        // to the activity.
        pagerAdapter = new ShopPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(pageCount);
        myShopHomeRg.setOnCheckedChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        // performClick checks the first button, which fires onCheckedChanged and moves the pager
        // to item 0.
        myShopHomeRb0.performClick();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps button ids to page indices. Any other id, including -1 when the group is cleared,
        // falls back to page 0.
        switch (checkedId) {
            case R.id.myShopHomeRb0: {
                viewPager.setCurrentItem(0);
                break;
            }
            case R.id.myShopHomeRb1: {
                viewPager.setCurrentItem(1);
                break;
            }
            case R.id.myShopHomeRb2: {
                viewPager.setCurrentItem(2);
                break;
            }

            default: {
                viewPager.setCurrentItem(0);
                break;
            }

        }
    }

    /**
     * FragmentPagerAdapter calls getItem only when it holds no fragment for a position. Each new
     * page gets an empty merchantId.
     */
    class ShopPagerAdapter extends FragmentPagerAdapter {

        public ShopPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public Fragment getItem(int i) {
            switch (i) {
                case 0:
                    return FragmentMyShopHomeBoutique.newInstance("");
                case 1:
                    return FragmentMyShopHomeBid.newInstance("");
                case 2:
                    return FragmentMyShopHomeDrill.newInstance("");
            }
            // Not reached for indices inside getCount, but it makes every index yield a fragment.
            return FragmentMyShopHomeBoutique.newInstance("");
        }
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Clicking an already checked RadioButton does not fire onCheckedChanged again.
        // setCurrentItem on the current page does not fire onPageSelected. So the two listeners do
        // not call each other in a loop.
        switch (position) {
            case 0:
                myShopHomeRb0.performClick();
                break;
            case 1:
                myShopHomeRb1.performClick();
                break;
            case 2:
                myShopHomeRb2.performClick();
                break;

            default:
                myShopHomeRb0.performClick();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
