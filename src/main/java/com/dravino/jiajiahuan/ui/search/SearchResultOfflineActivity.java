/*
 * Lists offline merchants for a keyword around the location passed at start, paging through
 * /coupon/merchant/list ten at a time. The search button, pull-to-refresh and load-more all end in
 * loadStores, which reads the shared page, keyword and location fields. A new search or a refresh
 * resets page to 1 so the next answer replaces the list, while load-more keeps page and appends.
 * The stores list is the same object the adapter shows and the click listener indexes, so it is
 * changed only in place.
 */
package com.dravino.jiajiahuan.ui.search;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.basic.onclick.ItemClickListener;
import com.dravino.basic.onclick.RxViewClick;
import com.dravino.basic.ui.recyclerview.EmptyRecyclerView;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.my.AddressBean;
import com.dravino.jiajiahuan.bean.my.MerchantBean;
import com.dravino.jiajiahuan.bean.my.MerchantOfflineBean;
import com.dravino.jiajiahuan.ui.login.LoginActivity;
import com.dravino.jiajiahuan.ui.main.adapter.OfflineStoreAdapter;
import com.dravino.jiajiahuan.ui.offline.OfflineStoreHomeActivity;
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Offline stores near the given address whose names match a keyword, paged; a store opens its
 * home page once logged in.
 */
public class SearchResultOfflineActivity extends BaseActivity {

    @BindView(R.id.search_action_back)
    CardView mSearchActionBack;
    @BindView(R.id.search_input_et)
    ClearableEditText mSearchInputEt;
    @BindView(R.id.search_action_cv)
    CardView mSearchAction;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerViewStore)
    EmptyRecyclerView recyclerViewStore;
    @BindView(R.id.emptyView)
    ImageView emptyView;
    @BindView(R.id.topActionIv)
    ImageView topActionIv;

    /**
     * Shared with storeAdapter by reference: calling clear and addAll here, then
     * notifyDataSetChanged, is how the list on screen changes.
     */
    List<MerchantBean.ResourceBean> stores = new ArrayList<>();
    OfflineStoreAdapter storeAdapter;
    /**
     * Must be non-null: the adapter receives it, and every request builds the location parameter
     * from its longitude and latitude.
     */
    AddressBean location;
    String keyword = "";
    /**
     * One-based number of the next page to request; it moves past a page only after that page has
     * returned stores.
     */
    int page = 1;
    int pageSize = 10;

    public static void start(Activity activity, String keyword, AddressBean location) {
        activity.startActivity(new Intent(activity, SearchResultOfflineActivity.class)
                .putExtra("key", keyword).putExtra("location", location));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result_offline);
        keyword = getIntent().getStringExtra("key");
        location = (AddressBean) getIntent().getSerializableExtra("location");
        mSearchInputEt.setText(keyword);
        topActionIv.setVisibility(View.GONE);
        RxViewClick.throttleClicksDefault(this, mSearchActionBack, mSearchAction);

        mSmartRefreshLayout.setOnRefreshListener(this::onRefresh);
        mSmartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
        recyclerViewStore.setLayoutManager(new LinearLayoutManager(activity));
        storeAdapter = new OfflineStoreAdapter(activity, stores, location);
        recyclerViewStore.setAdapter(storeAdapter);
        storeAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position, boolean isClick) {
                if (isLoggedIn()) {
                    // position indexes the same stores list the adapter draws from, so the id is
                    // that of the tapped row.
                    OfflineStoreHomeActivity.start(activity, stores.get(position).get_id());
                } else {
                    LoginActivity.start(activity);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        recyclerViewStore.setEmptyView(emptyView);
        loadStores();
    }

    @Override
    public void onClickDebounced(Object view) {
        switch (((View) view).getId()) {
            case R.id.search_action_back:
                onBackPressed();
                break;
            case R.id.search_action_cv:
                if (TextUtils.isEmpty(mSearchInputEt.getText().toString())) {
                    showToast("请输入搜索内容...");
                    return;
                }
                hideSoftInput();
                keyword = mSearchInputEt.getText().toString();
                // Without the reset, the new keyword would be asked for at the old page number and
                // its results appended to the previous search's.
                page = 1;
                loadStores();
                break;
        }
    }

    private void onRefresh(RefreshLayout layout) {
        page = 1;
        loadStores();
    }

    /**
     * page is not changed here: it already points one past the last page that returned stores.
     * After a first load of ten stores page is 2, so this asks for page 2; if that comes back
     * empty, page stays 2 and the next load-more asks for it again.
     */
    private void onLoadMore(RefreshLayout layout) {
        loadStores();
    }

    /**
     * Page 1 replaces the list, later pages append; the page advances only on a non-empty answer.
     */
    private void loadStores() {
        JApiImpl.with(this)
                .get("/coupon/merchant/list", SimpleParams.create()
                        .putP("page", page)
                        .putP("size", pageSize)
                        .putP("location", location.getLongitude() + "," + location.getLatitude())
                        .putP("keyword", keyword))
                .compose(JCompose.simpleObj(MerchantOfflineBean.class))
                .subscribe(new SimpleObserver<MerchantOfflineBean>() {
                    @Override
                    public void onSuccess(MerchantOfflineBean data) {
                        // A status code of 107 is taken like a true status and fills the list; any
                        // other answer only shows its message.
                        if (data.getStatusCode() == 107 || data.isStatus()) {
                            // The clear runs even when the answer holds no stores, so a search
                            // without matches empties the list rather than leaving the old
                            // results.
                            if (page == 1) {
                                stores.clear();
                            }
                            if (data.getResource() != null && !data.getResource().isEmpty()) {
                                ++page;
                                stores.addAll(data.getResource());
                            }
                            storeAdapter.notifyDataSetChanged();
                        } else {
                            showToast(data.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        showToast(String.format("code: %s ,msg: %s", code, msg));
                    }

                    @Override
                    public void onFinish() {
                        // Both indicators are ended whichever gesture started the call;
                        // finishLoadMore with noMoreData false keeps load-more available, so an
                        // empty page does not stop further attempts.
                        mSmartRefreshLayout.finishRefresh(true);
                        mSmartRefreshLayout.finishLoadMore(1, true, false);
                    }
                });
    }
}
