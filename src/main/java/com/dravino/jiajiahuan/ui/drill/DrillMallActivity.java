/*
 * Shows a vertical tab strip beside a ViewPager, with one tab and one page per product
 * classification fetched from the server. onCreate inflates the layout, registers a throttled
 * click on the search card and starts loadClassifications. On a non-empty result the
 * classifications are appended to the shared list, and initView builds the pager adapter and the
 * tab adapter over that same list. Tabs and pages stay in step because both read that one list by
 * position. A failed request shows the server's code and message as a toast, and onFinish closes
 * the progress dialog.
 */
package com.dravino.jiajiahuan.ui.drill;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.BindView;

import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.BaseParseClassify;
import com.dravino.jiajiahuan.bean.ProductClassificationBean;
import com.dravino.jiajiahuan.ui.drill.fragment.FragmentDrillMall;
import com.dravino.jiajiahuan.ui.search.SearchEngineActivity;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.verticaltablayout.VerticalTabLayout;
import q.rorbin.verticaltablayout.adapter.TabAdapter;
import q.rorbin.verticaltablayout.widget.ITabView;

public class DrillMallActivity extends BaseActivity {
    @BindView(R.id.actionSearch)
    CardView actionSearch;
    @BindView(R.id.verticalTabLayout)
    VerticalTabLayout verticalTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    DrillMallPagerAdapter pagerAdapter;
    /**
     * Shared by the pager adapter and the tab adapter. loadClassifications fills it before
     * initView runs, so both adapters see the same order and count.
     */
    List<ProductClassificationBean> classifications = new ArrayList<>();

    private void loadClassifications() {
        showLoading();
        // Requests classification group 2; String.format builds the path, for example
        // /product/fenlei/2.
        JApiImpl.with(this).get(String.format("/product/fenlei/%s", 2), SimpleParams.create())
                .compose(JCompose.simpleObj(BaseParseClassify.class))
                .subscribe(new SimpleObserver<BaseParseClassify>() {
                    @Override
                    public void onSuccess(BaseParseClassify response) {
                        // A null or empty resource list leaves the screen with no adapters
                        // attached, so no tabs or pages appear.
                        if (response.getResource() != null && !response.getResource().isEmpty()) {
                            if (response.getResource() != null && !response.getResource().isEmpty()) {
                                classifications.addAll(response.getResource());
                            }
                            // initView is called only after the list is filled, because both
                            // adapters read its size when they are attached.
                            initView();
                        }
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        showToast(String.format("code: %s ,msg: %s", code, message));
                    }

                    @Override
                    public void onFinish() {
                        dismissProgressDialog();
                    }
                });
    }

    public static void start(Context context){
        context.startActivity(new Intent(context, DrillMallActivity.class));
    }

    private void initView() {
        // The pager adapter keeps a reference to the same list rather than a copy, so any later
        // change to classifications changes the page count.
        pagerAdapter = new DrillMallPagerAdapter(getSupportFragmentManager(), classifications);
        mViewPager.setAdapter(pagerAdapter);
        // The tab layout is tied to the pager first, and the TabAdapter below then supplies the
        // tab count and titles.
        verticalTabLayout.setupWithViewPager(mViewPager);
        verticalTabLayout.setTabAdapter(new TabAdapter() {
            @Override
            public int getCount() {
                return classifications == null ? 0 : classifications.size();
            }

            @Override
            public ITabView.TabTitle getTitle(int position) {
                // Each tab title is the name of the classification at the same position as its
                // page.
                return new ITabView.TabTitle.Builder()
                        .setContent(classifications.get(position).getName())
                        .setTextSize(14)
                        .setTextColor(Color.parseColor("#E6272F"), Color.parseColor("#666666"))
                        .build();
            }

            @Override
            public ITabView.TabBadge getBadge(int position) {
                return null;
            }

            @Override
            public ITabView.TabIcon getIcon(int position) {
                return null;
            }

            @Override
            public int getBackground(int position) {
                return R.drawable.bg_boutique_mall_tab_item;
            }
        });
    }

    @Override
    public void onClickDebounced(Object clickView) {
        // Only the search card is registered for debounced clicks, so any other id falls through
        // with no action.
        if (((View) clickView).getId() == R.id.actionSearch) {
            SearchEngineActivity.startWithType(activity, 2);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drill_mall);
        setupToolbar("\u4e50\u94bb\u5546\u57ce");

        // Registers the search card so that its clicks arrive, throttled, through
        // onClickDebounced.
        RxViewClick.throttleClicksDefault(this, actionSearch);
        loadClassifications();
    }

    /**
     * Creates one FragmentDrillMall per classification and passes it the bean at that position.
     */
    class DrillMallPagerAdapter extends FragmentPagerAdapter {
        List<ProductClassificationBean> items;

        public DrillMallPagerAdapter(FragmentManager fm, List<ProductClassificationBean> items) {
            super(fm);
            this.items = items;
        }

        @Override
        public int getCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public Fragment getItem(int position) {
            return FragmentDrillMall.newInstance(items.get(position));
        }
    }
}
