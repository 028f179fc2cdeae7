/*
 * Lists product categories in a vertical tab strip beside a ViewPager, with one
 * FragmentBoutiqueMall page per category. onCreate sets the layout and toolbar, registers a
 * throttled click on the search card, then requests the categories from "/product/fenlei/3".
 * initView builds the pager and tab adapters only after a non-empty category list arrives, so
 * before that the pager has no adapter. Both adapters read the shared classifies list, which keeps
 * the tab count and page count equal.
 */
package com.dravino.jiajiahuan.ui.boutique;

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
import com.dravino.jiajiahuan.ui.boutique.fragment.FragmentBoutiqueMall;
import com.dravino.jiajiahuan.ui.search.SearchEngineActivity;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.verticaltablayout.VerticalTabLayout;
import q.rorbin.verticaltablayout.adapter.TabAdapter;
import q.rorbin.verticaltablayout.widget.ITabView;

public class BoutiqueMallActivity extends BaseActivity {

    @BindView(R.id.actionSearch)
    CardView actionSearch;
    @BindView(R.id.verticalTabLayout)
    VerticalTabLayout verticalTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    /**
     * Shared by the pager adapter and the tab adapter, so both report the same count and use the
     * same positions.
     */
    List<ProductClassificationBean> classifies = new ArrayList<>();
    ClassifyPagerAdapter pagerAdapter;

    private void loadClassifies() {
        JApiImpl.with(this)
                .get(
                        String.format("/product/fenlei/%s", 3),
                        SimpleParams.create()
                )
                .compose(JCompose.simpleObj(BaseParseClassify.class))
                .subscribe(new SimpleObserver<BaseParseClassify>() {
                    @Override
                    public void onSuccess(BaseParseClassify data) {
                        // On a null or empty list, initView is not called and no message is shown,
                        // so the pager and tabs stay empty.
                        if (data.getResource() != null && !data.getResource().isEmpty()) {
                            if (data.getResource() != null && !data.getResource().isEmpty()) {
                                classifies.addAll(data.getResource());
                            }
                            initView();
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        // On failure the server's message is shown as a toast.
                        showToast(msg);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Starts this screen with a plain Intent carrying no extras.
     */
    public static void start7(Context context) {
        Intent intent = new Intent(context, BoutiqueMallActivity.class);
        context.startActivity(intent);
    }

    private void initView() {
        pagerAdapter = new ClassifyPagerAdapter(getSupportFragmentManager(), classifies);
        mViewPager.setAdapter(pagerAdapter);
        // Links the tab strip to the pager so that selecting a tab and swiping a page move
        // together.
        verticalTabLayout.setupWithViewPager(mViewPager);
        verticalTabLayout.setTabAdapter(new TabAdapter() {
            @Override
            public int getCount() {
                return classifies == null ? 0 : classifies.size();
            }

            @Override
            public ITabView.TabTitle getTitle(int position) {
                return new ITabView.TabTitle.Builder()
                        .setContent(classifies.get(position).getName())
                        .setTextSize(14)
                        .setTextColor(Color.parseColor("#E6272F"), Color.parseColor("#666666"))
                        .build();
            }

            @Override
            public int getBackground(int position) {
                // Every tab uses the same background drawable.
                return R.drawable.bg_boutique_mall_tab_item;
            }

            @Override
            public ITabView.TabBadge getBadge(int position) {
                // Null badge and icon leave each tab with its text title only.
                return null;
            }

            @Override
            public ITabView.TabIcon getIcon(int position) {
                return null;
            }
        });
    }


    @Override
    public void onClickDebounced(Object target) {
        int i = ((View) target).getId();
        if (i == R.id.actionSearch) {
            SearchEngineActivity.startWithType(activity, 3);

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boutique_mall);
        setupToolbar("精品商城");
        // Routes taps on the search card through a throttle, so a burst of rapid taps reaches
        // onClickDebounced as a single call.
        RxViewClick.throttleClicksDefault(this, actionSearch);
        loadClassifies();
    }

    /**
     * FragmentPagerAdapter keeps the fragments it creates in the fragment manager, so getItem runs
     * only for a page whose fragment does not exist yet.
     */
    class ClassifyPagerAdapter extends FragmentPagerAdapter {

        List<ProductClassificationBean> classes;

        public ClassifyPagerAdapter(FragmentManager fm, List<ProductClassificationBean> data) {
            super(fm);
            this.classes = data;
        }

        @Override
        public int getCount() {
            return classes == null ? 0 : classes.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Each page's fragment is built from the category at the same position as its tab
            // title.
            return FragmentBoutiqueMall.newInstance(classes.get(position));
        }
    }
}
