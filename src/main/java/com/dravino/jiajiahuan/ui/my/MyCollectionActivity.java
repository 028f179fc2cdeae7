/*
 * Lists the user's collected goods from the collection list endpoint, ten at a time, with
 * pull-to-refresh starting again at page 1 and load-more asking for the next page. page,
 * collectionList and the adapter are shared by the request callback and the listeners. onSuccess
 * clears collectionList on page 1 and appends to it otherwise, the adapter draws that same list,
 * and item clicks index into it. The search card opens SearchResultCollectionActivity with
 * searchType and an empty keyword.
 */
package com.dravino.jiajiahuan.ui.my;

import app.auth.TokenUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.my.BaseParseCollection;
import com.dravino.jiajiahuan.bean.my.MyCollectionBean;
import com.dravino.jiajiahuan.ui.main.ProductDetailsActivity;
import com.dravino.jiajiahuan.ui.my.adapter.MyCollectionAdapter;
import com.dravino.jiajiahuan.ui.search.SearchResultCollectionActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏: the collected goods page by page; a row opens the product, the search bar the
 * collection search.
 */
public class MyCollectionActivity extends BaseActivity {
    SmartRefreshLayout mSmartRefreshLayout;
    ImageView emptyView;
    RecyclerView mRecyclerView;

    List<MyCollectionBean> collectionList = new ArrayList<>();
    MyCollectionAdapter adapter;
    /**
     * The page the next loadData call asks for. It starts at 1 and only moves forward after a
     * reply that has items.
     */
    int page = 1;
    int pageSize = 10;
    /** Sent like the collection search's "number". */
    String searchType = "1";

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyCollectionActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collection);
        mSmartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        emptyView = findViewById(R.id.emptyView);
        mRecyclerView = findViewById(R.id.recyclerView);
        setupToolbar("我的收藏");
        findViewById(R.id.topActionIv).setVisibility(View.GONE);
        findViewById(R.id.bottomPanel).setVisibility(View.GONE);
        findViewById(R.id.actionSearch).setOnClickListener(v -> SearchResultCollectionActivity.start(activity, searchType, ""));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyCollectionAdapter(this, collectionList);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemSelectListener(new MyCollectionAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelected(View view, int position, List<MyCollectionBean> selectedBeans) {
            }

            @Override
            public void onItemClick(View view, int position, boolean checked) {
                // position indexes collectionList, the same list the adapter was built on, so the
                // goods id belongs to the tapped row; the trailing 0 is passed as given.
                ProductDetailsActivity.start(activity, collectionList.get(position).getGoodsId(), 0);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Resetting page is what makes onSuccess clear the old rows before it adds the fresh
            // first page.
            page = 1;
            loadData();
        });
        // Load-more sends the current page unchanged, since onSuccess already advanced it after
        // the last reply that had items.
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadData());
        loadData();
    }

    private void loadData() {
        // page, pageSize and searchType become path segments; with page 2 the request path is
        // /user/collection/user/list/2/10/1.
        String path = String.format("/user/collection/user/list/%s/%s/%s", page, pageSize, searchType);
        // The token is computed from the same path string, so it always matches the path being
        // requested.
        JApiImpl.with(this)
                .get(TokenUtils.getToken(path), path, SimpleParams.create())
                .compose(JCompose.simpleObj(BaseParseCollection.class))
                .subscribe(new SimpleObserver<BaseParseCollection>() {
                    @Override
                    public void onSuccess(BaseParseCollection response) {
                        // page is read when the reply arrives, not when the request was sent.
                        if (page == 1) {
                            collectionList.clear();
                        }
                        // A missing or empty resource leaves page unchanged, so the next load-more
                        // asks for the same page again.
                        if (response.getResource() != null && !response.getResource().isEmpty()) {
                            page++;
                            collectionList.addAll(response.getResource());
                        }
                        adapter.notifyDataSetChanged();
                        emptyView.setVisibility(collectionList.isEmpty() ? View.VISIBLE : View.GONE);
                        // The last argument means no more data. It is true when the reply is
                        // missing or has fewer than pageSize items: 7 items against 10 ends
                        // load-more, while exactly 10 keeps it open.
                        mSmartRefreshLayout.finishLoadMore(1, true, response.getResource() == null || response.getResource().size() < pageSize);
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        showToast(msg);
                    }

                    @Override
                    public void onFinish() {
                        // Both indicators are finished because refresh and load-more share this
                        // one loader, and the callback does not know which of them started the
                        // request.
                        mSmartRefreshLayout.finishRefresh(true);
                        mSmartRefreshLayout.finishLoadMore(true);
                    }
                });
    }
}
