/*
 * Shows one paged list of wallet exchange records, chosen by a mode and a status passed in through
 * newInstance arguments. initData reads those arguments, then wires the back-to-top button, the
 * refresh layout and the RecyclerView. lazyLoad posts to the /tx/all endpoint and is also called
 * by pull-to-refresh, which first resets page to 1, and by load-more, which reuses the current
 * page. Each success fills the shared records list that the adapter holds, so notifyDataSetChanged
 * is all the view needs.
 */
package com.dravino.jiajiahuan.ui.my.wallet.fragment;

import app.auth.TokenUtils;

import app.decoration.LinearSpacingDecoration;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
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
import com.dravino.jiajiahuan.base.ui.BaseFragment;
import com.dravino.jiajiahuan.bean.my.BaseParseWalletExchangeRecord;
import com.dravino.jiajiahuan.ui.my.wallet.adapter.WalletBalanceExchangeRecordAdapter;
import com.dravino.jiajiahuan.util.DensityUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class WalletBalanceExchangeRecordFragment extends BaseFragment {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.emptyView)
    ImageView emptyView;
    @BindView(R.id.topActionIv)
    ImageView topActionIv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerViewWares;
    WalletBalanceExchangeRecordAdapter adapter;
    /**
     * Shared with the adapter by reference: lazyLoad clears and fills this same list instead of
     * replacing it, so the adapter sees each change after notifyDataSetChanged.
     */
    List<BaseParseWalletExchangeRecord.ResultBean> records = new ArrayList<>();
    /**
     * Next page to request, starting at 1; it only advances after a non-empty response, so a
     * failed or empty load asks for the same page again.
     */
    int page = 1;
    int pageSize = 10;
    /**
     * status and mode keep these values when an argument key is missing, since initData reads them
     * with the same fallbacks.
     */
    int status = 1;
    int mode = 0;

    /**
     * Scroll listener for nestedScrollView. The threshold is half the screen height, e.g. 960 px
     * on a 1920 px screen; the isShown checks change visibility only when scrollY crosses that
     * line, not on every scroll event.
     */
    private void updateTopButton(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        //滚动超过半屏时显示回到顶部按钮,否则隐藏
        if (scrollY >= (DensityUtil.getScreenHeight(activity) / 2) && !topActionIv.isShown()) {
            topActionIv.setVisibility(View.VISIBLE);
        } else if (scrollY < (DensityUtil.getScreenHeight(activity) / 2) && topActionIv.isShown()) {
            topActionIv.setVisibility(View.GONE);
        }
    }

    private void setupRecycler() {
        // The list sits inside nestedScrollView, so nested scrolling is off and the outer view
        // scrolls; this is why the back-to-top logic watches nestedScrollView rather than the
        // RecyclerView.
        recyclerViewWares.setNestedScrollingEnabled(false);
        recyclerViewWares.setLayoutManager(new LinearLayoutManager(activity));
        recyclerViewWares.addItemDecoration(new LinearSpacingDecoration(dp2px(1)));
        // mode is handed to the adapter once here, so initData must read the arguments before
        // calling setupRecycler.
        adapter = new WalletBalanceExchangeRecordAdapter(activity, mode, records);
        recyclerViewWares.setAdapter(adapter);

        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position, boolean isLongClick) {

            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    private void setupRefresh() {
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadMore(true);
        // With auto load-more off, the next page is only fetched when the user pulls up at the end
        // of the list.
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(this::onRefresh);
        mSmartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        lazyLoad();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Rewinding page to 1 is what makes onSuccess clear the old records before adding the
        // fresh first page.
        page = 1;
        lazyLoad();
    }

    public static WalletBalanceExchangeRecordFragment newInstance(int mode, int status) {
        WalletBalanceExchangeRecordFragment fragment = new WalletBalanceExchangeRecordFragment();
        Bundle args = new Bundle();
        args.putInt("mode", mode);
        // status is stored under the key "type", which is the key initData reads it back from.
        args.putInt("type", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCallback(Object x) {
        final View view = (View) x;
        switch (view.getId()) {
            case R.id.topActionIv:
                // Scrolling to the top also drops scrollY below the half-screen threshold, so
                // updateTopButton hides the button again.
                nestedScrollView.fullScroll(View.FOCUS_UP);
                break;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        final Bundle bundle = getArguments();
        // Without arguments the method returns before any view is wired, so the fragment should be
        // created through newInstance.
        if (bundle == null) return;
        status = bundle.getInt("type", 1);
        mode = bundle.getInt("mode", 0);
        RxViewClick.throttleClicksDefault(this, topActionIv);
        topActionIv.setVisibility(View.GONE);
        nestedScrollView.setOnScrollChangeListener(this::updateTopButton);
        setupRefresh();
        setupRecycler();
    }

    @Override
    protected void lazyLoad() {
        // Page and size go into the path, e.g. page 2 gives "/tx/all/2/10"; the token is derived
        // from this exact path, so the path must be complete before getToken is called.
        final String path = String.format("/tx/all/%s/%s", page, pageSize);
        final String token = TokenUtils.getToken(path);
        final SimpleParams params = SimpleParams.create();
        // Modes 2 and 3 send the same number as type; every other mode, including the default 0,
        // sends type 1. status is sent unchanged in all branches.
        if (mode == 2) {
            params.putP("status", status);
            params.putP("type", 2);
        } else if (mode == 3) {
            params.putP("status", status);
            params.putP("type", 3);

        } else {
            params.putP("status", status);
            params.putP("type", 1);
        }

        JApiImpl.with(this).post(token, path, params.toString())
                .compose(JCompose.simpleObj(BaseParseWalletExchangeRecord.class))
                .subscribe(new SimpleObserver<BaseParseWalletExchangeRecord>() {

                    @Override
                    public void onSuccess(BaseParseWalletExchangeRecord data) {
                        if (page == 1) records.clear();
                        if (data.getResource() != null && !data.getResource().isEmpty()) {
                            page += 1;
                            records.addAll(data.getResource());
                        }
                        adapter.notifyDataSetChanged();
                        emptyView.setVisibility((records == null || records.isEmpty()) ? View.VISIBLE : View.GONE);
                        // The last argument marks no more data when the response is null or
                        // shorter than pageSize; e.g. 7 records with pageSize 10 advance page to 2
                        // and stop further load-more.
                        mSmartRefreshLayout.finishLoadMore(1, true, data.getResource() == null || data.getResource().size() < pageSize);
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        showToast(msg);
                        // Passing false keeps load-more available so the user can retry the same
                        // page.
                        mSmartRefreshLayout.finishLoadMore(1, true, false);
                    }

                    @Override
                    public void onFinish() {
                        // The pull-to-refresh animation is ended here rather than in onSuccess and
                        // onFailure.
                        mSmartRefreshLayout.finishRefresh(true);
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wallet_balance_exchange_record;
    }
}
