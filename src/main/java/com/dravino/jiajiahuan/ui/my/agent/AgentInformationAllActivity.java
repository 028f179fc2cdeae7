/*
 * Shows a paged list of agent team members and opens a member's detail screen when one is tapped.
 * onCreate sets up the refresh layout and the list, registers throttled clicks for the search card
 * and the scroll-to-top icon, then calls requestList for the first page. requestList posts to a
 * URI built from pageNum and pageSize, and its observer appends each successful, non-empty page to
 * userTeamList, which the adapter renders. Later pages come only from a user's pull-up, because
 * both pull-to-refresh and auto load-more are turned off.
 */
package com.dravino.jiajiahuan.ui.my.agent;

import app.decoration.LinearSpacingDecoration;

import app.auth.TokenUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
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
import com.dravino.jiajiahuan.ui.my.adapter.AgentInformationAdapter;
import com.dravino.jiajiahuan.ui.search.SearchResultAgentActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AgentInformationAllActivity extends BaseActivity {

    @BindView(R.id.actionSearch)
    CardView actionSearch;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.emptyView)
    ImageView emptyView;
    @BindView(R.id.topActionIv)
    ImageView topActionIv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    AgentInformationAdapter adapter;
    /**
     * This list is handed to the adapter and then cleared and appended in place, so each change is
     * followed by adapter.notifyDataSetChanged.
     */
    List<UserTeamBean> userTeamList = new ArrayList<>();

    /**
     * This is the next page to request, starting at 1. It advances only after a successful
     * response that has at least one item, so a failed or empty page is requested again on the
     * next load-more.
     */
    int pageNum = 1;
    int pageSize = 10;

    private void initRecyclerView() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new LinearSpacingDecoration(dpToPx(10)));
        adapter = new AgentInformationAdapter(this.activity, userTeamList, 1);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position, boolean isLongClick) {
                // A null entry in the last position is ignored. Any other position opens the
                // detail screen with that item's id.
                if (position == userTeamList.size() - 1 && userTeamList.get(position) == null) {
                    return;
                }
                AgentInformationDetailsActivity.start(activity, userTeamList.get(position).get_id());
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
    }

    private void initRefreshLayout() {
        // The refresh gesture is off and auto load-more is disabled, so only a user's pull-up
        // reaches onLoadMore.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(this::onRefresh);
        mSmartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to page 1 makes onSuccess clear the list before it adds the new first page.
        pageNum = 1;
        requestList();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        requestList();
    }

    private void requestList() {
        // For example, pageNum 2 and pageSize 10 give "/agent/user/list/2/10". The token is
        // derived from this exact URI, and the body carries an empty "where" map.
        final String uri = String.format("/agent/user/list/%s/%s", pageNum, pageSize);
        final String token = TokenUtils.getToken(uri);
        JApiImpl.with(this)
                .post(token, uri, SimpleParams.create()
                        .putP("where", new HashMap<>())
                        .toString())
                .compose(JCompose.simpleObj(BaseParseUserTeam.class))
                .subscribe(new SimpleObserver<BaseParseUserTeam>() {
                    @Override
                    public void onSuccess(BaseParseUserTeam resposne) {
                        // The first page clears the list before the status is checked, so even an
                        // unsuccessful first response leaves the list empty.
                        if (pageNum == 1) {
                            userTeamList.clear();
                        }
                        // A response counts as successful when isStatus is true or the status code
                        // is 107.
                        if (resposne.isStatus() || resposne.getStatusCode() == 107) {
                            if (resposne.getData() != null && !resposne.getData().isEmpty()) {
                                ++pageNum;
                                userTeamList.addAll(resposne.getData());
                            }
                            // The last argument marks that there is no more data when the page is
                            // null or shorter than pageSize. For example, 7 items with pageSize 10
                            // ends paging, while 10 items keeps load-more available.
                            mSmartRefreshLayout.finishLoadMore(1, true,
                                    resposne.getData() == null || resposne.getData().size() < pageSize);
                        } else {
                            showToast(resposne.getMessage());
                            // Error statuses and failures pass false for no-more-data, so the user
                            // can pull up again to retry the same pageNum.
                            mSmartRefreshLayout.finishLoadMore(1, true, false);
                        }
                        adapter.notifyDataSetChanged();
                        // The empty image shows only when the list still holds no members after
                        // this response.
                        emptyView.setVisibility(
                                userTeamList == null || userTeamList.isEmpty() ? View.VISIBLE : View.GONE
                        );
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        showToast(message);
                        mSmartRefreshLayout.finishLoadMore(1, true, false);
                    }

                    @Override
                    public void onFinish() {
                        mSmartRefreshLayout.finishRefresh(true);
                    }
                });
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, AgentInformationAllActivity.class));
    }

    @Override
    public void onClickDebounced(Object view) {
        // Clicks arrive here only for the two views throttled in onCreate. Search opens the agent
        // search with an empty query, and the top icon scrolls the NestedScrollView back to its
        // top.
        switch (((View) view).getId()) {
            case R.id.actionSearch:
                SearchResultAgentActivity.start(activity, "");
                break;

            case R.id.topActionIv:
                nestedScrollView.fullScroll(NestedScrollView.FOCUS_UP);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_information_all);
        setupToolbar("代理商团队");

        initRefreshLayout();
        initRecyclerView();
        RxViewClick.throttleClicksDefault(this, actionSearch, topActionIv);
        requestList();
    }
}
