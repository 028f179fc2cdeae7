/*
 * Lists a user's fans page by page, either team fans or recommend fans as chosen by the type
 * extra, with pull to refresh and load more. refreshFans sets page to 1, and loadFans requests the
 * current page, replacing the list on page 1 and appending otherwise. It then ends load more and
 * marks no more data when a page is short. An empty image shows when there are no rows. A scroll
 * listener sums vertical movement and shows a back-to-top button past half the screen height.
 */
package com.dravino.jiajiahuan.ui.my.fans;

import app.decoration.LinearSpacingDecoration;

import app.auth.TokenUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.dravino.jiajiahuan.bean.my.BaseParseUserTeam;
import com.dravino.jiajiahuan.bean.my.UserTeamBean;
import com.dravino.jiajiahuan.ui.my.adapter.MyFansCommunityAdapter;
import com.dravino.jiajiahuan.ui.search.SearchResultFansActivity;
import com.dravino.jiajiahuan.util.DensityUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 社群粉丝 推广粉丝 列表
 */
public class MyFansCommunityActivity extends BaseActivity {

    // 刷新加载更多控件
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.actionSearch)
    CardView actionSearch;
    @BindView(R.id.emptyView)
    ImageView emptyView;
    @BindView(R.id.topActionIv)
    ImageView topActionIv;

    @BindView(R.id.recyclerViewCommunity)
    RecyclerView recyclerViewCommunity;
    MyFansCommunityAdapter communityAdapter;
    List<UserTeamBean> communityList = new ArrayList<>();

    /**
     * Next page to request. It is set to 1 on refresh and advanced only after a non-empty reply.
     */
    int page = 1;
    int pageSize = 10;
    int fansType = 0; // 0 社群粉丝  1推广粉丝

    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        recyclerViewCommunity.setNestedScrollingEnabled(false);
        recyclerViewCommunity.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewCommunity.addItemDecoration(new LinearSpacingDecoration(dpToPx(15)));
        communityAdapter = new MyFansCommunityAdapter(this, communityList);
        recyclerViewCommunity.setAdapter(communityAdapter);
        communityAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position, boolean isLongClick) {
                MyFansDetailsActivity.start(activity, communityList.get(position).get_id());
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    /**
     * 初始化刷新加载更多控件
     */
    private void initRefresh() {
        mSmartRefreshLayout.setEnableRefresh(true);
        // Load more is on but not automatic, so the next page loads only when the user pulls up.
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(this::refreshFans);
        mSmartRefreshLayout.setOnLoadMoreListener(this::loadMoreFans);
    }

    /**
     * 刷新粉丝
     *
     * @param refreshLayout
     */
    private void refreshFans(RefreshLayout refreshLayout) {
        // Restarting at page 1 makes loadFans clear the old rows.
        page = 1;
        loadFans();
    }

    /**
     * 加载更多粉丝
     *
     * @param refreshLayout
     */
    private void loadMoreFans(RefreshLayout refreshLayout) {
        loadFans();
    }

    /**
     * 加载粉丝
     */
    private void loadFans() {
        // With page 3 and pageSize 10 this is /user/team/fans/3/10, or /user/recommend/fans/3/10
        // when fansType is 1.
        String url = String.format("/user/team/fans/%s/%s", page, pageSize);
        if (fansType == 1) {
            url = String.format("/user/recommend/fans/%s/%s", page, pageSize);
        }
        String token = TokenUtils.getToken(url);
        JApiImpl.with(this)
                .get(token, url, SimpleParams.create())
                .compose(JCompose.simpleObj(BaseParseUserTeam.class))
                .subscribe(new SimpleObserver<BaseParseUserTeam>() {
                    @Override
                    public void onSuccess(BaseParseUserTeam object) {
                        if (object.isStatus() || object.getStatusCode() == 107) {
                            if (page == 1) {
                                communityList.clear();
                            }
                            if (object.getData() != null && !object.getData().isEmpty()) {
                                // An empty page does not advance page, so the same page is
                                // requested next time.
                                page++;
                                communityList.addAll(object.getData());
                            }
                            communityAdapter.notifyDataSetChanged();
                            // Checked after the merge, so the image shows only when no rows
                            // remain.
                            emptyView.setVisibility(communityList == null || communityList.isEmpty() ? View.VISIBLE : View.GONE);
                            // The third argument marks no more data when a page is short. For
                            // example, 7 rows with pageSize 10 stops loading, while exactly 10
                            // leaves load more open.
                            mSmartRefreshLayout.finishLoadMore(1, true, object.getData() == null || object.getData().size() < pageSize);
                        } else {
                            showToast(object.getMessage());
                            // Errors end load more without marking the end, so the user can pull
                            // again.
                            mSmartRefreshLayout.finishLoadMore(1, true, false);
                        }
                    }

                    @Override
                    public void onFailure(String error_code, String msg) {
                        showToast(msg);
                        mSmartRefreshLayout.finishLoadMore(1, true, false);
                    }

                    @Override
                    public void onFinish() {
                        // The refresh ends here on every outcome, while load more is ended in the
                        // success and failure branches.
                        mSmartRefreshLayout.finishRefresh(true);
                    }
                });
    }

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, MyFansCommunityActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_fans_community);
        Intent intent = getIntent();
        // Without the extra, fansType stays 0, the team fans list.
        if (intent.hasExtra("type")) {
            fansType = intent.getIntExtra("type", 0);
        }
        setupToolbar(fansType == 0 ? "社群粉丝" : "推广粉丝");
        initRefresh();
        initRecyclerView();
        RxViewClick.throttleClicksDefault(this, actionSearch, topActionIv);

        // Hidden until scrolling passes half the screen height.
        topActionIv.setVisibility(View.GONE);
        recyclerViewCommunity.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is positive going down and negative going up, so the sum tracks distance from
                // the top. On a 1920 px screen the button shows at 960 and hides again below it.
                scrollDistance += dy;
                if (scrollDistance >= DensityUtil.getScreenHeight(activity) / 2 && !topActionIv.isShown()) { // 滚动超过半屏
                    topActionIv.setVisibility(View.VISIBLE);
                } else if (scrollDistance < DensityUtil.getScreenHeight(activity) / 2 && topActionIv.isShown()) {
                    topActionIv.setVisibility(View.GONE);
                }
            }
        });
        loadFans();
    }

    /**
     * Running total of vertical scroll in pixels, updated only by the listener in onCreate.
     */
    int scrollDistance = 0;

    @Override
    public void onClickDebounced(Object bean) {
        int viewId = ((View) bean).getId();
        if (viewId == R.id.actionSearch) {// 搜索
            // Opens the fan search with an empty keyword.
            SearchResultFansActivity.start(activity, "");
        } else if (viewId == R.id.topActionIv) {
            // Scrolling back up feeds negative dy into the listener, which hides the button once
            // the total is under half a screen.
            recyclerViewCommunity.smoothScrollToPosition(0);
        }
    }
}
