/*
 * Shows a paged list of bid records for one goods item and time, fetched from the server into a
 * refreshable list. onCreate reads the time and id from the launching intent and closes the screen
 * if either is missing. Otherwise it sets up the refresh layout and list, then loads page one.
 * Pull-to-refresh resets pageIndex to 1, while load-more reuses the current pageIndex. Both go
 * through loadBidRecords, whose success handler clears the shared bidRecords list on page one,
 * appends rows, advances the page and redraws the adapter.
 */
package com.dravino.jiajiahuan.ui.main;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.BaseParseBidRecord;
import com.dravino.jiajiahuan.bean.BidRecordBean;
import com.dravino.jiajiahuan.ui.main.adapter.ProductDetailsBidRecordAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ProductBidRecordActivity extends BaseActivity {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.recyclerViewBidRecord)
    RecyclerView recyclerViewBidRecord;

    ProductDetailsBidRecordAdapter bidAdapter;
    /**
     * The adapter is built on this same list object, so the list is cleared and filled in place
     * and never replaced.
     */
    List<BidRecordBean> bidRecords = new ArrayList<>();

    /**
     * Next page to request, starting at 1. It only advances after a non-empty page arrives, so an
     * empty or failed load asks for the same page again.
     */
    int pageIndex = 1;
    int pageSize = 20;

    long goTime = 0;
    String goodsId = "";

    private void setupRecyclerView() {
        recyclerViewBidRecord.setNestedScrollingEnabled(false);
        RecyclerView.LayoutManager mLayoutManager1 = new LinearLayoutManager(this);
        recyclerViewBidRecord.setLayoutManager(mLayoutManager1);
        bidAdapter = new ProductDetailsBidRecordAdapter(this, bidRecords);
        recyclerViewBidRecord.setAdapter(bidAdapter);
    }


    private void setupRefresh() {
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadMore(true);
        // With auto load-more off, the next page is requested only when the user pulls up at the
        // end of the list.
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(this::onRefresh);
        mSmartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        loadBidRecords();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadBidRecords();
    }

    private void loadBidRecords() {
        // Page number and size go in the URL path. For example, pageIndex 2 and pageSize 20 post
        // to /product/jinggou/record/2/20, while goTime and goodsId go in the parameter string.
        JApiImpl.with(this)
                .post(String.format("/product/jinggou/record/%s/%s", pageIndex, pageSize),
                        SimpleParams.create()
                        .putP("goTime", goTime)
                        .putP("goodsId", goodsId)
                        .toString())
                .compose(JCompose.<BaseParseBidRecord>simpleObj(BaseParseBidRecord.class))
                .subscribe(new SimpleObserver<BaseParseBidRecord>() {
                    @Override
                    public void onSuccess(BaseParseBidRecord baseParseBidRecord) {
                        // Only status 107 counts as a usable page. Any other status leaves the
                        // list untouched and just ends the load-more indicator.
                        if (baseParseBidRecord.getStatusCode() == 107) {
                            if(pageIndex==1){
                                bidRecords.clear();
                            }
                            // With pageSize 20, a full page of 20 moves pageIndex from 1 to 2 and
                            // keeps load-more open. A page of 7 still advances the index but marks
                            // no more data.
                            if (baseParseBidRecord.getResource() != null && !baseParseBidRecord.getResource().isEmpty()) {
                                pageIndex++;
                                bidRecords.addAll(baseParseBidRecord.getResource());
                                // A page shorter than pageSize is the last one, so paging ends.
                                mSmartRefreshLayout.finishLoadMore(1, true,
                                        baseParseBidRecord.getResource().size() < pageSize);
                            } else {
                                // An empty or null page leaves pageIndex unchanged and does not
                                // mark the end.
                                mSmartRefreshLayout.finishLoadMore(1, true, false);
                            }
                            bidAdapter.notifyDataSetChanged();
                        } else {
                            mSmartRefreshLayout.finishLoadMore(1, true, false);
                        }
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        // On failure only a toast is shown, and pageIndex and the list stay as
                        // they were.
                        showToast(message);
                    }

                    @Override
                    public void onFinish() {
                        // The refresh indicator is ended here, while the load-more indicator is
                        // ended only in the onSuccess branches.
                        mSmartRefreshLayout.finishRefresh(true);
                    }
                });
    }

    /**
     * The id is stored under the "pid" extra, which onCreate reads back into goodsId.
     */
    public static void start21(Context context, long goTime, String gid){
        Intent intent = new Intent(context, ProductBidRecordActivity.class);
        intent.putExtra("goTime", goTime);
        intent.putExtra("pid", gid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_bid_record);
        Intent intent = getIntent();
        if(intent.hasExtra("goTime")){
            goTime=intent.getLongExtra("goTime", 0);
        }
        if(intent.hasExtra("pid")){
            goodsId=intent.getStringExtra("pid");
        }
        // Setup goes on only with a positive goTime and a non-empty goodsId. Otherwise a "no more
        // bid records" toast is shown and the screen closes before any view setup or request.
        if(goTime > 0 && !TextUtils.isEmpty(goodsId)){

        }else {
            showToast("没有更多出价记录");
            onBackPressed();
            return;
        }
        // setupRefresh and setupRecyclerView must run before loadBidRecords, because its callbacks
        // use the refresh layout and the adapter.
        setupToolbar("出价记录");
        setupRefresh();
        setupRecyclerView();
        loadBidRecords();
    }


}
