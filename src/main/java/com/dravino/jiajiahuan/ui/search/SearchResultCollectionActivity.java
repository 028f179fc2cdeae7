/*
 * Shows a paged search over the user's collected goods, opened through start with a search type
 * and a keyword. onCreate reads those extras, routes clicks, and hides or shows a back-to-top
 * button as the list scrolls. It then calls initSearchInput, initRefreshLayout and
 * initRecyclerView in that order. The search button, the keyboard action, pull-to-refresh and
 * load-more all lead to search, which sends page and pageSize in the route and the type and
 * keyword in the body. The fields page, keyword and collectionList carry the state between these
 * calls; initRecyclerView creates the adapter that search's onSuccess redraws.
 */
package com.dravino.jiajiahuan.ui.search;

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
import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.my.BaseParseCollection;
import com.dravino.jiajiahuan.bean.my.MyCollectionBean;
import com.dravino.jiajiahuan.ui.main.ProductDetailsActivity;
import com.dravino.jiajiahuan.ui.my.adapter.MyCollectionAdapter;
import com.dravino.jiajiahuan.util.DensityUtil;
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchResultCollectionActivity extends BaseActivity {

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

    MyCollectionAdapter adapter;
    List<MyCollectionBean> collectionList = new ArrayList<>();
    /**
     * Running sum of every vertical dy passed to onScrolled, compared with half the screen height
     * to decide whether topActionIv shows.
     */
    int scrollDistance = 0;

    /**
     * Used when the intent carries no "type" extra; it is sent to the server as the "number"
     * parameter.
     */
    String searchType = "1";
    String keyword = "";
    /**
     * Next 1-based page to request. A new keyword or a refresh resets it to 1, and onSuccess moves
     * it up only when a page brings items; pageSize is also the bar for detecting the last page.
     */
    int page = 1;
    int pageSize = 10;

    /**
     * The "type" and "key" extras are read back in onCreate, and a non-empty key starts a search
     * as soon as the screen opens.
     */
    public static void start(Context context, String searchType, String keyword) {
        Intent starter = new Intent(context, SearchResultCollectionActivity.class);
        starter.putExtra("type", searchType);
        starter.putExtra("key", keyword);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // SearchResultFansActivity uses this same layout, so every bound id must exist in it.
        setContentView(R.layout.activity_search_result_mall);

        Intent intent = getIntent();
        // hasExtra keeps the field defaults when the caller passed no value.
        if (intent.hasExtra("type")) {
            searchType = intent.getStringExtra("type");
        }

        if (intent.hasExtra("key")) {
            keyword = intent.getStringExtra("key");
        }

        // Clicks on these three views are handled in onClickDebounced, chosen by view id.
        RxViewClick.throttleClicksDefault(this,
                mSearchActionBack,
                mSearchAction,
                topActionIv);
        // Stays hidden until the list has scrolled down by half a screen.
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
                // On a 1920 px screen, the button appears once the summed dy reaches 960 and hides
                // again below 960. The isShown checks stop the same visibility from being set on
                // every scroll event.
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
            // Searches only when the text differs from the last keyword, so pressing again with
            // the same text just scrolls to the top. Resetting page to 1 makes onSuccess replace
            // the list instead of appending to it.
            case R.id.search_action_cv: {
                mRecyclerView.scrollToPosition(0);
                if (!TextUtils.equals(keyword, mSearchInputEt.getText().toString())) {
                    keyword = mSearchInputEt.getText().toString();
                    page = 1;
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
        // No request is sent for an empty keyword, so no onFinish will run; both indicators are
        // ended here so they do not stay spinning.
        if (TextUtils.isEmpty(keyword)) {
            showToast("请输入搜索内容...");
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
            return;
        }

        hideSoftInput();
        // With page 2 this gives "/user/collection/search/2/10". The token is computed from this
        // exact route string.
        String route = String.format("/user/collection/search/%s/%s", page, pageSize);
        JApiImpl.with(this)
                .post(TokenUtils.getToken(route), route,
                        SimpleParams.create()
                                .putP("number", searchType)
                                .putP("goodsName", keyword)
                                .toString())
                .compose(JCompose.simpleObj(BaseParseCollection.class))
                .subscribe(new SimpleObserver<BaseParseCollection>() {

                    @Override
                    public void onSuccess(BaseParseCollection response) {
                        // Page 1 means a new search or a refresh, so the old results go; later
                        // pages append to what is there.
                        if (page == 1) {
                            collectionList.clear();
                        }

                        // The page only advances when items arrive, so a load-more after an empty
                        // page asks for the same page again.
                        if (response.getResource() != null && !response.getResource().isEmpty()) {
                            page++;
                            collectionList.addAll(response.getResource());
                        }
                        adapter.notifyDataSetChanged();
                        emptyView.setVisibility((collectionList != null && !collectionList.isEmpty()) ? View.GONE : View.VISIBLE);

                        // The third argument marks no more data when a page is short. With 7 items
                        // and pageSize 10, load-more ends; with exactly 10 it stays open even if
                        // the next page is empty.
                        mSmartRefreshLayout.finishLoadMore(1, true,
                                (response.getResource() == null || response.getResource().size() < pageSize));
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        // Leaves the list and page as they were and shows the server's code and
                        // message.
                        showToast(String.format("code: %s ,msg: %s", errorCode, errorMsg));
                    }

                    @Override
                    public void onFinish() {
                        // Ends both indicators, whichever gesture started the request.
                        mSmartRefreshLayout.finishRefresh(true);
                        mSmartRefreshLayout.finishLoadMore(true);
                    }
                });

    }

    private void initRecyclerView() {
        // Adds 10 dp of padding above and below the list.
        mRecyclerView.setPadding(0 , dpToPx(10), 0 , dpToPx(10));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter keeps this list instance, so search changes collectionList in place and
        // never replaces it.
        adapter = new MyCollectionAdapter(this, collectionList);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemSelectListener(new MyCollectionAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelected(View view, int position, List<MyCollectionBean> data) {
            }

            @Override
            public void onItemClick(View view, int position, boolean allSelected) {
                // position indexes collectionList directly; it opens the product details for that
                // row's goodsId.
                ProductDetailsActivity.start(activity,
                        collectionList.get(position).getGoodsId(), 0);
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
        mSearchInputEt.setHint("搜索您所收藏的商品");
        // A keyword from the intent is put in the box with the cursor at its end and searched at
        // once from page 1.
        if (!TextUtils.isEmpty(keyword)) {
            mRecyclerView.scrollToPosition(0);
            mSearchInputEt.setText(keyword);
            mSearchInputEt.setSelection(keyword.length());
            page = 1;
            // Keeps keyword equal to the box text, so a later search-button press with unchanged
            // text does not search again.
            keyword = mSearchInputEt.getText().toString();
            search(keyword);
        }
        // Because && binds tighter than ||, the Enter-key test applies only when event is
        // non-null.
        mSearchInputEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || event != null
                    && KeyEvent.KEYCODE_ENTER == event.getKeyCode()) {
                // Enter and IME actions are consumed, but a search only runs on the key-up event,
                // so a single key press does not fire twice; IME actions without a key event search
                // at once.
                if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                    mRecyclerView.scrollToPosition(0);
                    // As with the search button, identical text does not search again; page resets
                    // to 1 so the results are replaced.
                    if (!TextUtils.equals(keyword, mSearchInputEt.getText().toString())) {
                        keyword = mSearchInputEt.getText().toString();
                        page = 1;
                        search(keyword);
                    }
                }
                return true;
            }
            // Other editor actions are not consumed and keep their default handling.
            return false;
        });
    }

    private void initRefreshLayout() {
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadMore(true);
        // With auto load-more off, the next page is requested only when the user pulls up.
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(this::onRefresh);
        mSmartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to page 1 makes onSuccess clear the list before adding the fresh first page.
        page = 1;
        search(keyword);
    }

    /**
     * page keeps the value onSuccess advanced it to, so this fetches the next page for the current
     * keyword.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        search(keyword);
    }

}
