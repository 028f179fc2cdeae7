/*
 * Searches users by one keyword and lists them, reusing the collection search layout and its
 * screen structure without paging. The keyword comes from the intent, the search button or the
 * keyboard action. search posts only keyWord to "/user/search/user", and each success replaces
 * userList. Pull-to-refresh and load-more are disabled in initRefreshLayout. Tapping a row opens
 * MyFansDetailsActivity with that row's get_id value.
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
import com.dravino.jiajiahuan.ui.my.fans.MyFansDetailsActivity;
import com.dravino.jiajiahuan.util.DensityUtil;
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchResultFansActivity extends BaseActivity {

    @BindView(R.id.search_input_et)
    ClearableEditText mSearchInputEt;
    @BindView(R.id.search_action_cv)
    CardView mSearchAction;
    @BindView(R.id.search_action_back)
    CardView mSearchActionBack;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.emptyView)
    ImageView emptyView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.topActionIv)
    ImageView topActionIv;

    MyFansCommunityAdapter adapter;
    List<UserTeamBean> userList = new ArrayList<>();
    int scrollDistance = 0;
    /**
     * Last searched text, compared with the box text so that unchanged input does not search
     * again.
     */
    String keyword = "";

    /**
     * Only the "key" extra is passed. A non-empty value is searched as soon as onCreate runs.
     */
    public static void start(Context context, String keyword) {
        Intent starter = new Intent(context, SearchResultFansActivity.class);
        starter.putExtra("key", keyword);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is shared with SearchResultCollectionActivity, which is why the same ids are
        // bound here.
        setContentView(R.layout.activity_search_result_mall);

        Intent intent = getIntent();
        if (intent.hasExtra("key")) {
            keyword = intent.getStringExtra("key");
        }

        RxViewClick.throttleClicksDefault(this,
                mSearchActionBack,
                mSearchAction,
                topActionIv);
        // Stays hidden until the list has scrolled half a screen.
        topActionIv.setVisibility(View.GONE);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollDistance += dy;
                // With a 2400 px screen, the button shows once the summed dy reaches 1200 and
                // hides below it. The isShown checks avoid setting the same visibility again.
                if (scrollDistance >= DensityUtil.getScreenHeight(activity) / 2 && !topActionIv.isShown()) {
                    topActionIv.setVisibility(View.VISIBLE);
                } else if (scrollDistance < DensityUtil.getScreenHeight(activity) / 2 && topActionIv.isShown()) {
                    topActionIv.setVisibility(View.GONE);
                }
            }
        });

        initSearchInput();
        initRefreshLayout();
        initRecyclerView();
    }

    @Override
    public void onClickDebounced(Object sender) {
        View view = (View) sender;
        switch (view.getId()) {
            case R.id.search_action_back:
                onBackPressed();
                break;
            case R.id.search_action_cv: {
                mRecyclerView.scrollToPosition(0);
                // No page reset is needed, because every response replaces the whole list.
                if (!TextUtils.equals(keyword, mSearchInputEt.getText().toString())) {
                    keyword = mSearchInputEt.getText().toString();
                    search(keyword);
                }
                break;
            }
            case R.id.topActionIv:
                mRecyclerView.scrollToPosition(0);
                break;
            default:
                break;
        }
    }

    /**
     * 搜索事项
     */
    private void search(String keyword) {
        // An empty keyword sends no request, so the indicators are ended here rather than in
        // onFinish.
        if (TextUtils.isEmpty(keyword)) {
            showToast("请输入搜索内容...");
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
            return;
        }

        hideSoftInput();
        // The token is derived from the same route string that is posted.
        JApiImpl.with(this)
                .post(TokenUtils.getToken("/user/search/user"), "/user/search/user",
                        SimpleParams.create()
                                .putP("keyWord", keyword)
                                .toString())
                .compose(JCompose.simpleObj(BaseParseUserTeam.class))
                .subscribe(new SimpleObserver<BaseParseUserTeam>() {

                    @Override
                    public void onSuccess(BaseParseUserTeam response) {
                        // Cleared on every success, so an empty response leaves an empty list and
                        // shows emptyView.
                        userList.clear();
                        if (response.getData() != null && !response.getData().isEmpty()) {
                            userList.addAll(response.getData());
                        }
                        adapter.notifyDataSetChanged();
                        emptyView.setVisibility((userList != null && !userList.isEmpty()) ? View.GONE : View.VISIBLE);
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        // Only the message is shown; the current list stays as it was.
                        showToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {
                        mSmartRefreshLayout.finishRefresh(true);
                        mSmartRefreshLayout.finishLoadMore(true);
                    }
                });

    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Items are spaced 15 dp apart by a decoration instead of padding the list.
        mRecyclerView.addItemDecoration(new LinearSpacingDecoration(dpToPx(15)));
        adapter = new MyFansCommunityAdapter(this, userList);
        mRecyclerView.setAdapter(adapter);
        // The adapter keeps userList itself, so search updates it in place before notifying.
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position, boolean allSelected) {
                // position indexes userList directly.
                MyFansDetailsActivity.start(activity, userList.get(position).get_id());
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    /**
     * 绑定搜索事件
     */
    private void initSearchInput() {
        mSearchInputEt.setHint("按姓名、手机号、账号搜索");
        // A keyword from the intent is shown with the cursor at its end and searched right away.
        if (!TextUtils.isEmpty(keyword)) {
            mRecyclerView.scrollToPosition(0);
            mSearchInputEt.setText(keyword);
            mSearchInputEt.setSelection(keyword.length());
            keyword = mSearchInputEt.getText().toString();
            search(keyword);
        }
        // && binds tighter than ||, so the Enter test applies only when a key event is present.
        mSearchInputEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || event != null
                    && KeyEvent.KEYCODE_ENTER == event.getKeyCode()) {
                // Enter and IME actions are always consumed, but a search runs only on the key-up
                // event, so a key press fires once; IME actions with no key event search at once.
                if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                    mRecyclerView.scrollToPosition(0);
                    // Identical text does not search again; the list is only scrolled back to the
                    // top.
                    if (!TextUtils.equals(keyword, mSearchInputEt.getText().toString())) {
                        keyword = mSearchInputEt.getText().toString();
                        search(keyword);
                    }
                }
                return true;
            }
            // Other editor actions are not consumed.
            return false;
        });
    }

    private void initRefreshLayout() {
        // With both gestures off, searches come only from the intent, the search button or the
        // keyboard action.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(this::onRefresh);
        mSmartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        search(keyword);
    }

    /**
     * No page is tracked, so this would rerun the same keyword search and replace the list.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        search(keyword);
    }

}
