/*
 * Shows the user's bid orders as three fixed tabs over a ViewPager, with a read-only search field
 * and a label for the stored expected amount. onCreate binds the views and reads the cached user
 * JSON for the amount. It then fills the titles and fragments lists that the inner adapter reads
 * by position, and the tabs are built from the adapter's page titles.
 */
package com.dravino.jiajiahuan.ui.bid.avtivity_classify;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.InputType;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.ui.bid.fragment.OrderListFragmentFactory;
import com.dravino.jiajiahuan.ui.search.SearchEngineActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Order_ListActivity extends BaseActivity {


    @BindView(R.id.order_list_et)
    EditText mOrderListEt;
    @BindView(R.id.order_list_tab)
    TabLayout mOrderListTab;
    @BindView(R.id.order_list_vp)
    ViewPager mOrderListVp;
    @BindView(R.id.sspyqed)
    TextView mSspyqed;
    OrderListPagerAdapter pagerAdapter;
    /**
     * Tab labels in page order; the page count comes from this list, so title i must match
     * fragment i.
     */
    List<String> titles = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order__list);
        ButterKnife.bind(this);
        // TYPE_NULL keeps the soft keyboard closed, so tapping the field only opens search.
        mOrderListEt.setInputType(InputType.TYPE_NULL);
        setupToolbar("参拍订单").setNavigationIcon(R.mipmap.back_navi_icon_black);

        titles.add("参拍中");
        titles.add("参拍成功");
        titles.add("参拍结束");
        try {
            // Text that is not valid JSON is only printed, and the label keeps its layout text; a
            // missing sspedu key gives 0, shown as 预期额度：0.
            String s = storage.get("user", "").toString();
            JSONObject jsonObject = new JSONObject(s);
            int sspedu = jsonObject.optInt("sspedu", 0);
            mSspyqed.setText(String.format("预期额度：%s", sspedu));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The adapter holds this same fragments list, so filling it after construction works as
        // long as it is full before setAdapter runs.
        pagerAdapter = new OrderListPagerAdapter(getSupportFragmentManager(),titles, fragments);
        for(int i = 0;i<titles.size();i++){
            fragments.add(OrderListFragmentFactory.getFragment(i));
        }
        mOrderListVp.setAdapter(pagerAdapter);
        mOrderListTab.removeAllTabs();
        mOrderListTab.setupWithViewPager(mOrderListVp);
        mOrderListTab.setTabMode(TabLayout.MODE_FIXED);
    }

    @OnClick(R.id.order_list_et)
    public void onViewClicked() {
        SearchEngineActivity.startWithType(activity, 4);
    }


    /**
     * Serves pages from the given lists instead of creating fragments. When the state adapter
     * drops an off-screen page and asks for it again, getItem returns the same held instance.
     */
    public class OrderListPagerAdapter extends FragmentStatePagerAdapter {

        private List<String> titles;
        private List<Fragment> fragments;

        public OrderListPagerAdapter(FragmentManager fragmentManager, List<String> titles, List<Fragment> fragments) {
            super(fragmentManager);
            this.titles = titles;
            this.fragments = fragments;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public int getCount() {
            return titles == null ? 0 : titles.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }
    }

}
