/*
 * Shows the white-diamond total and a paged list of its records for one month, which starts as the
 * current month. start opens it with a plain Intent. onCreate sets up the views and asks for page
 * 1. Pull-to-refresh, load-more and the month picker all pass through loadRecords, which reads
 * pageIndex and currentDate. records is shared with the adapter, so each change to it is followed
 * by notifyDataSetChanged.
 */
package com.dravino.jiajiahuan.ui.my.wallet;

import app.auth.TokenUtils;
import app.decoration.LinearSpacingDecoration;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.my.BaseParseWalletRecord;
import com.dravino.jiajiahuan.ui.my.wallet.adapter.WalletDiamondWhiteAdapter;
import com.dravino.jiajiahuan.util.NumberUtils;
import com.dravino.jiajiahuan.view.datepicker.DateFormatUtils;
import com.dravino.jiajiahuan.view.datepicker.DatePickerSingleMonth;
import com.dravino.jiajiahuan.view.textview.BoldTextView;
import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Description: [ 白乐钻 明细 ] the white-diamond total and the records of one month, paged like
 * the red-diamond screen.
 */
public class WalletDiamondWhiteActivity extends BaseActivity {

    @BindView(R.id.diamondWhiteTotal)
    BoldTextView diamondWhiteTotal;
    @BindView(R.id.diamondWhiteExchange)
    CardView diamondWhiteExchange;
    @BindView(R.id.diamondWhiteDate)
    CardView diamondWhiteDate;
    @BindView(R.id.diamondWhiteDateTv)
    TextView diamondWhiteDateTv;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.emptyView)
    ImageView emptyView;
    @BindView(R.id.topActionIv)
    ImageView topActionIv;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    WalletDiamondWhiteAdapter adapter;
    /**
     * This list is handed to the adapter by reference. The adapter and this screen see the same
     * entries.
     */
    List<BaseParseWalletRecord.ResourceBean> records = new ArrayList<>();
    /**
     * The page asked for next, starting at 1. It moves forward only when a reply brings at least
     * one record, so an empty or failed page is asked again on the next load-more.
     */
    int pageIndex = 1;
    int pageSize = 10;
    /**
     * The month the request bounds are taken from. setMonth must set it before loadRecords runs.
     */
    Date currentDate;

    public static void start(Context context) {
        context.startActivity(new Intent(context, WalletDiamondWhiteActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_diamond_white);
        setupToolbar("白乐钻");
        // The month card is the only view routed to onClickDebounced, so that method does not
        // check which view was clicked.
        RxViewClick.throttleClicksDefault(this, diamondWhiteDate);
        // The top action image in this layout is hidden on this screen.
        topActionIv.setVisibility(View.GONE);
        // setMonth writes the month label, so it runs after setContentView. It also runs before
        // the first loadRecords, which needs currentDate.
        setMonth(System.currentTimeMillis());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new LinearSpacingDecoration(dpToPx(10)));
        adapter = new WalletDiamondWhiteAdapter(activity, records);
        mRecyclerView.setAdapter(adapter);
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Resetting to page 1 makes the next successful reply replace the list instead of
            // extending it.
            pageIndex = 1;
            loadRecords();
        });
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadRecords());
        loadRecords();
    }

    private void setMonth(long timestamp) {
        currentDate = new Date(timestamp);
        diamondWhiteDateTv.setText(DateFormatUtils.long2Str(timestamp, "yyyy年MM月"));
    }

    /**
     * For example, with pageIndex 3 and pageSize 10 the path is "/offline/gold/record/list/3/10".
     * The same string is used to derive the token.
     */
    private void loadRecords() {
        // The records of the offline 乐钻 (white diamonds), bounded to the chosen month.
        String path = String.format("/offline/gold/record/list/%s/%s", pageIndex, pageSize);
        JApiImpl.with(this)
                .post(TokenUtils.getToken(path), path, SimpleParams.create()
                        .putP("startTime", DateFormatUtils.getMonthBegin(currentDate))
                        .putP("endTime", DateFormatUtils.getMonthEnd(currentDate))
                        .toString())
                .compose(JCompose.simpleObj(BaseParseWalletRecord.class))
                .subscribe(new SimpleObserver<BaseParseWalletRecord>() {
                    @Override
                    public void onSuccess(BaseParseWalletRecord result) {
                        // When the status code is not 107, the message is shown and the list is
                        // left untouched. Load-more ends without declaring that the data has run
                        // out.
                        if (result.getStatusCode() != 107) {
                            showToast(result.getMessage());
                            mSmartRefreshLayout.finishLoadMore(1, true, false);
                            return;
                        }
                        // The total is rewritten from the reply's gold value on each successful
                        // page.
                        diamondWhiteTotal.setText(NumberUtils.roundToScale(result.getGold(), 2));
                        // Page 1 clears the records first; later pages add to the end.
                        if (pageIndex == 1) records.clear();
                        if (result.getResource() != null && !result.getResource().isEmpty()) {
                            pageIndex++;
                            records.addAll(result.getResource());
                        }
                        adapter.notifyDataSetChanged();
                        // The empty image shows only when no record is held at all, including
                        // after page 1 of a month with none.
                        emptyView.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
                        // When fewer than pageSize records come back, or none, the layout is told
                        // there is no more data. For example, 4 of 10 ends load-more.
                        mSmartRefreshLayout.finishLoadMore(1, true, result.getResource() == null || result.getResource().size() < pageSize);
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        showToast(message);
                        mSmartRefreshLayout.finishLoadMore(1, true, false);
                    }

                    @Override
                    public void onFinish() {
                        // This is called once the request ends either way, so the refresh
                        // animation from a pull or an autoRefresh always stops.
                        mSmartRefreshLayout.finishRefresh(true);
                    }
                });
    }

    @Override
    public void onClickDebounced(Object v) {
        // The month card is the only registered view.
        DatePickerSingleMonth picker = new DatePickerSingleMonth(activity, timestamp -> {
            // A timestamp of zero or less leaves the month as it was.
            if (timestamp <= 0) return;
            setMonth(timestamp);
            // autoRefresh triggers the refresh listener, so page 1 of the newly chosen month
            // replaces the current list.
            mSmartRefreshLayout.autoRefresh();
        }, "2000-01-01 00:00", "2119-12-31 23:59");
        picker.setCanShowPreciseTime(false);
        // The picker hides the day column. The request still spans the whole month from the month
        // begin and month end helpers.
        picker.setCanShowDay(false);
        picker.show(System.currentTimeMillis());
    }
}
