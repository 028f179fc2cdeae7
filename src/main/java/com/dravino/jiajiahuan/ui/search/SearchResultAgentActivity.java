/*
 * Agent search results screen: it posts a keyword to a paged agent search endpoint and lists the
 * matching team members. It offers pull-to-refresh, manual load-more and a back-to-top button that
 * appears after scrolling half a screen. keyword, page and pageSize are shared state. A new
 * keyword or a refresh resets page to 1 before searchAgents builds the URL from it, and each
 * non-empty response advances page. Results build up in userTeams, the same list the adapter
 * displays, and tapping a row opens the details for that member's id.
 */
package com.dravino.jiajiahuan.ui.search;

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
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.dravino.jiajiahuan.ui.my.agent.AgentInformationDetailsActivity;
import com.dravino.jiajiahuan.util.DensityUtil;
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchResultAgentActivity extends BaseActivity {

    @BindView(R.id.search_action_back)
    CardView mSearchActionBack;
    @BindView(R.id.search_input_et)
    ClearableEditText mSearchInputEt;
    @BindView(R.id.search_action_cv)
    CardView mSearchAction;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.emptyView)
    ImageView emptyView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.topActionIv)
    ImageView topActionIv;

    AgentInformationAdapter adapter;
    List<UserTeamBean> userTeams = new ArrayList<>();
    /**
     * Running sum of vertical scroll deltas from onScrolled, compared against half the screen
     * height to show or hide topActionIv.
     */
    int scrollY = 0;

    String keyword = "";
    /**
     * 1-based number of the next page to request; only a non-empty response moves it forward.
     */
    int page = 1;
    int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result_mall);

        Intent intent = getIntent();
        if (intent.hasExtra("key")) {
            keyword = intent.getStringExtra("key");
        }
        RxViewClick.throttleClicksDefault(this, mSearchActionBack, mSearchAction, topActionIv);
        topActionIv.setVisibility(View.GONE);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollY += dy;
                // With a 1920-pixel screen the threshold is 960. The isShown checks change
                // visibility only when crossing it, not on every scroll event.
                if (scrollY >= DensityUtil.getScreenHeight(activity) / 2 && !topActionIv.isShown()) {
                    topActionIv.setVisibility(View.VISIBLE);
                } else if (scrollY < DensityUtil.getScreenHeight(activity) / 2 && topActionIv.isShown()) {
                    topActionIv.setVisibility(View.GONE);
                }
            }
        });
        initSearchInput();

        initRefresh();
        initRecyclerView();
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.addItemDecoration(new LinearSpacingDecoration(dpToPx(10)));

        // The adapter holds the same userTeams list, so searchAgents changes that list in place
        // and then calls notifyDataSetChanged.
        adapter = new AgentInformationAdapter(activity, userTeams, 1);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position, boolean away) {
                // position indexes userTeams directly, which matches because the adapter displays
                // that list.
                AgentInformationDetailsActivity.start(activity, userTeams.get(position).get_id());
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    private void initSearchInput() {
        mSearchInputEt.setHint("按姓名、手机号、账号搜索");
        // When launched with a key, the field is filled, the caret is put at the end, and the
        // first page is fetched right away.
        if (!TextUtils.isEmpty(keyword)) {
            mRecyclerView.scrollToPosition(0);
            mSearchInputEt.setText(keyword);
            mSearchInputEt.setSelection(keyword.length());
            page = 1;
            searchAgents(keyword = mSearchInputEt.getText().toString());
        }
        mSearchInputEt.setOnEditorActionListener(this::onEditorAction);
    }

    private void initRefresh() {
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadMore(true);
        // Automatic load-more is off, so the next page is requested only when the user pulls up at
        // the bottom.
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(this::onRefresh);
        mSmartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Resetting page makes onSuccess clear userTeams before adding the fresh first page.
        page = 1;
        searchAgents(keyword);
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND
                || actionId == EditorInfo.IME_ACTION_DONE
                || event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            // only react once per key press, on release
            if (event != null && event.getAction() != KeyEvent.ACTION_UP) {
                return true;
            }
            mRecyclerView.scrollToPosition(0);
            // Pressing the key again with an unchanged keyword only scrolls to the top and does
            // not fetch again.
            if (!TextUtils.equals(keyword, mSearchInputEt.getText().toString())) {
                page = 1;
                searchAgents(keyword = mSearchInputEt.getText().toString());
            }
            return true;
        }
        return false;
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Requests whatever page currently points to, which is the first page not yet loaded.
        searchAgents(keyword);
    }

    public static void start(Context context, String key) {
        Intent intent = new Intent(context, SearchResultAgentActivity.class);
        intent.putExtra("key", key);
        context.startActivity(intent);
    }

    @Override
    public void onClickDebounced(final Object v) {
        switch (((View) v).getId()) {
            case R.id.search_action_back:
                onBackPressed();
                break;
            case R.id.topActionIv:
                mRecyclerView.scrollToPosition(0);
                break;
            case R.id.search_action_cv:
                mRecyclerView.scrollToPosition(0);
                if (!TextUtils.equals(keyword, mSearchInputEt.getText().toString())) {
                    page = 1;
                    searchAgents(keyword = mSearchInputEt.getText().toString());
                }
                break;
        }
    }

    private void searchAgents(String keyword) {
        // Finishing both indicators here stops a refresh or load-more spinner that was started by
        // a pull with an empty keyword.
        if (TextUtils.isEmpty(keyword)) {
            showToast("请输入搜索内容...");
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
            return;
        }
        hideSoftInput();
        // Page and size become path segments, so page 2 with size 10 gives
        // "/agent/user/search/2/10", and the token is derived from that path.
        final String url = String.format("/agent/user/search/%s/%s", page, pageSize);
        final String token = TokenUtils.getToken(url);
        JApiImpl.with(this)
                .post(token, url, SimpleParams.create()
                        .putP("keyWords", keyword).toString())
                .compose(JCompose.<BaseParseUserTeam>simpleObj(BaseParseUserTeam.class))
                .subscribe(new SimpleObserver<BaseParseUserTeam>() {
                    @Override
                    public void onSuccess(BaseParseUserTeam baseParseUserTeam) {
                        // Only the first page replaces the list; later pages append to it.
                        if (page == 1) {
                            userTeams.clear();
                        }
                        // A false status counts as an error unless its code is 107, which goes
                        // through the normal data path. finishLoadMore takes a delay in
                        // milliseconds, a success flag and a no-more-data flag.
                        if (!baseParseUserTeam.isStatus() && baseParseUserTeam.getStatusCode() != 107) {
                            showToast(baseParseUserTeam.getMessage());
                            mSmartRefreshLayout.finishLoadMore(1, true, false);
                        } else {
                            if (baseParseUserTeam.getData() != null && !baseParseUserTeam.getData().isEmpty()) {
                                page++;
                                userTeams.addAll(baseParseUserTeam.getData());
                            }
                            // Fewer items than pageSize mark the end of the data: 7 of 10 stops
                            // further load-more, while a full 10 leaves it open. A null list also
                            // stops it, and so does an empty list, which also leaves page
                            // unchanged.
                            mSmartRefreshLayout.finishLoadMore(1, true, baseParseUserTeam.getData() == null || baseParseUserTeam.getData().size() < pageSize);
                        }
                        adapter.notifyDataSetChanged();
                        // The empty placeholder follows the whole accumulated list, not just the
                        // latest page.
                        emptyView.setVisibility(userTeams == null || userTeams.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(String errCode, String errMsg) {
                        showToast(String.format("code: %s ,msg: %s", errCode, errMsg));
                        mSmartRefreshLayout.finishLoadMore(1, true, false);
                    }

                    @Override
                    public void onFinish() {
                        // The refresh indicator is finished in this callback, while load-more is
                        // finished in onSuccess and onFailure.
                        mSmartRefreshLayout.finishRefresh(true);
                    }
                });
    }
}
