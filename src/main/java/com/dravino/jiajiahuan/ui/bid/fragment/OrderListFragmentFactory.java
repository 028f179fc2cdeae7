/*
 * Returns the fragment for an order tab index, recording the latest result for each index in a
 * static map. Indexes 0, 1 and 2 each produce a new list fragment of their own class on every
 * call.
 */
package com.dravino.jiajiahuan.ui.bid.fragment;

import com.dravino.jiajiahuan.base.ui.BaseFragment;

import java.util.HashMap;
import java.util.Map;

public class OrderListFragmentFactory {
    public static final int ORDER_TAB_FIRST = 0;
    public static final int ORDER_TAB_SECOND = 1;
    public static final int ORDER_TAB_THIRD = 2;

    /**
     * Static, so entries stay for the life of the class and are shared by all callers.
     */
    private static Map<Integer, BaseFragment> fragmentCache = new HashMap<Integer, BaseFragment>();

    // Known tabs always get a new fragment; other types return whatever is cached
    public static BaseFragment getFragment(int type) {
        // This cached value is returned only for indexes outside 0 to 2; the switch replaces it
        // for the known tabs.
        BaseFragment fragment = fragmentCache.get(type);

        switch (type) {
            case ORDER_TAB_FIRST:
                fragment = new Order_ListFragment();
                break;
            case ORDER_TAB_SECOND:
                fragment = new Order_List_BFragment();
                break;
            case ORDER_TAB_THIRD:
                fragment = new Order_List_CFragment();
                break;
        }
        // For an unknown index with no entry this stores null and returns null.
        fragmentCache.put(type, fragment);

        return fragment;
    }
}
