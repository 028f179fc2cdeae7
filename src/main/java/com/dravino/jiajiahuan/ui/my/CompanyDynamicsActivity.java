/*
 * Pages through the company news list from the server and opens a tapped item's title and content
 * in a web view. loadData requests page pageIndex of pageSize items, signing the same path with a
 * token. On status 107 it clears the list for page 1 or appends, and moves pageIndex on only when
 * the page held items. Pull-to-refresh is off, so further pages come only from a manual pull-up
 * load-more. A scroll listener sums vertical movement to show a back-to-top button after half a
 * screen.
 */
package com.dravino.jiajiahuan.ui.my;

import app.decoration.LinearSpacingDecoration;

import app.auth.TokenUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.basic.onclick.ItemClickListener;
import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.my.BaseParseCompanyDynamics;
import com.dravino.jiajiahuan.bean.my.CompanyDynamicsBean;
import com.dravino.jiajiahuan.ui.ServiceHelpWebViewActivity;
import com.dravino.jiajiahuan.ui.my.adapter.CompanyDynamicsAdapter;
import com.dravino.jiajiahuan.util.DensityUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 公司动态列表
 */
public class CompanyDynamicsActivity extends BaseActivity {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.emptyView)
    ImageView emptyView;
    @BindView(R.id.topActionIv)
    ImageView topActionIv;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * The same list is passed to the adapter and read by position in the item click handler. Both
     * must stay in step, which is why each change is followed by notifyDataSetChanged.
     */
    List<CompanyDynamicsBean> dynamicsList = new ArrayList<>();
    /**
     * 1-based number of the next page to request.
     */
    int pageIndex = 1;
    /**
     * A response with fewer items than this marks the list as having no more data.
     */
    int pageSize = 10;
    CompanyDynamicsAdapter adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, CompanyDynamicsActivity.class));
    }

    //初始化RecyclerView
    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new LinearSpacingDecoration(dpToPx(10)));
        adapter = new CompanyDynamicsAdapter(activity, dynamicsList);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position, boolean isLongClick) {
                // The position indexes dynamicsList directly, and the title and content go to the
                // web view. The empty third argument is passed as given.
                ServiceHelpWebViewActivity.launch(activity, dynamicsList.get(position).getTitle(), dynamicsList.get(position).getContent(), "");
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    private void initRefreshLayout() {
        // Refresh is disabled, so onRefresh is not reached by a pull gesture here. Load-more runs
        // only on a pull-up, since auto load-more is off.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
    }

    private void onRefresh(final RefreshLayout refreshLayout) {
        // Resetting to page 1 makes onSuccess clear the list before adding the response.
        pageIndex = 1;
        loadData();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadData();
    }

    /**
     * Running total of dy from onScrolled in pixels, starting at 10, compared with half the screen
     * height.
     */
    int scrollOffset = 10;

    private void loadData() {
        // The token is computed over the exact path that is requested, for example
        // "/systemSmg/list2/2/10" for page 2 of size 10.
        String token = TokenUtils.getToken(String.format("/systemSmg/list2/%s/%s", pageIndex, pageSize));
        JApiImpl.with(this)
                .get(token, String.format("/systemSmg/list2/%s/%s", pageIndex, pageSize), SimpleParams.create())
                .compose(JCompose.simpleObj(BaseParseCompanyDynamics.class))
                .subscribe(new SimpleObserver<BaseParseCompanyDynamics>() {
                    @Override
                    public void onSuccess(BaseParseCompanyDynamics baseParse) {
                        // 107 is treated as the success status; any other code shows the server
                        // message, leaves the list unchanged and ends the load-more.
                        if (baseParse.getStatusCode() == 107) {
                            if (pageIndex == 1) {
                                dynamicsList.clear();
                            }
                            if (baseParse.getResource() != null && !baseParse.getResource().isEmpty()) {
                                // Advancing only for a non-empty page means an empty page is
                                // requested again at the same index on the next load-more.
                                pageIndex++;
                                dynamicsList.addAll(baseParse.getResource());
                            }
                            adapter.notifyDataSetChanged();
                            emptyView.setVisibility(dynamicsList == null || dynamicsList.isEmpty() ? View.VISIBLE : View.GONE);
                            // finishLoadMore takes a 1 ms delay, success, and a no-more-data flag.
                            // With pageSize 10, a page of 10 items leaves load-more open, while 4
                            // items or a null resource mark the end.
                            mSmartRefreshLayout.finishLoadMore(1, true, baseParse.getResource() == null || baseParse.getResource().size() < pageSize);
                        } else {
                            showToast(baseParse.getMessage());
                            // noMoreData stays false here, so the user can pull up again to retry
                            // the same page.
                            mSmartRefreshLayout.finishLoadMore(1, true, false);
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        showToast(msg);
                        mSmartRefreshLayout.finishLoadMore(1, true, false);
                    }

                    @Override
                    public void onFinish() {
                        // Ends any refresh state after the request, whichever of the two callbacks
                        // ran.
                        mSmartRefreshLayout.finishRefresh(true);
                    }
                });
    }

    @Override
    public void onClickDebounced(Object v) {
        switch (((View) v).getId()) {
            case R.id.topActionIv:
                mRecyclerView.smoothScrollToPosition(0);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_dynamics);
        // Status bar and toolbar are given colour 0 and a white back icon, so the header draws
        // over the list's content.
        setStatusBarColor(0, 0, false);
        Toolbar toolbar = setupToolbar("");
        toolbar.setNavigationIcon(R.mipmap.back_navi_icon_white);
        setToolbarBackgroundColor(toolbar, 0);
        RxViewClick.throttleClicksDefault(this, topActionIv);
        initRefreshLayout();
        initRecyclerView();
        // Hidden at start; onScrolled shows it once the scroll total reaches half the screen.
        topActionIv.setVisibility(View.GONE);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //滑动距离超过半屏时显示回到顶部按钮
                scrollOffset += dy;
                // Example: with a 1920 px screen the threshold is 960, so scrolling down 950 px
                // from the initial 10 shows the button, and scrolling back 1 px hides it. The
                // isShown checks keep visibility from being set again on every scroll event.
                if (scrollOffset >= DensityUtil.getScreenHeight(activity) / 2
                        && !topActionIv.isShown()) {
                    topActionIv.setVisibility(View.VISIBLE);
                } else if (scrollOffset < DensityUtil.getScreenHeight(activity) / 2
                        && topActionIv.isShown()) {
                    topActionIv.setVisibility(View.GONE);
                }
            }
        });
        // The first page loads at creation with pageIndex 1, so the list is cleared before the
        // first items are added.
        loadData();
    }
}
