/*
 * Shows the earnings total and a paged list of records for one month, which starts as the current
 * month. onCreate finds the views, sets the month and asks for page 1. Pull-to-refresh resets page
 * to 1, load-more asks for the next page, and picking a month in the picker sets monthDate and
 * starts a refresh. All three paths share page, monthDate and records. records is the list the
 * adapter draws from, so each change to it is followed by notifyDataSetChanged.
 */
package com.dravino.jiajiahuan.ui.my.wallet;

import app.auth.TokenUtils;
import app.decoration.LinearSpacingDecoration;

import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.my.BaseParseWalletRecord;
import com.dravino.jiajiahuan.ui.my.wallet.adapter.WalletDiamondRedAdapter;
import com.dravino.jiajiahuan.util.NumberUtils;
import com.dravino.jiajiahuan.view.datepicker.DateFormatUtils;
import com.dravino.jiajiahuan.view.datepicker.DatePickerSingleMonth;
import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 收益: the earnings (盈利) total and records of one month from /user/app/yl, paged like the
 * other wallet screens; MyFragment opens it with a plain Intent.
 */
public class Earnings_Activity extends BaseActivity {

    TextView balanceTotal;
    CardView balanceDate;
    TextView balanceDateTv;
    SmartRefreshLayout mSmartRefreshLayout;
    ImageView emptyView;
    RecyclerView mRecyclerView;

    WalletDiamondRedAdapter adapter;
    /**
     * The adapter holds this same list object. Clearing or filling it changes what the list shows
     * after the next notifyDataSetChanged.
     */
    List<BaseParseWalletRecord.ResourceBean> records = new ArrayList<>();
    /**
     * The next page to ask for, starting at 1. It only advances after a non-empty page arrives, so
     * an empty or failed reply leaves it as it is and the next load-more asks for the same page
     * again.
     */
    int page = 1;
    int pageSize = 10;
    /**
     * Both time bounds of every request come from this date, so it must be set before the first
     * loadRecords.
     */
    Date monthDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earnings_);
        balanceTotal = findViewById(R.id.balanceTotal);
        balanceDate = findViewById(R.id.balanceDate);
        balanceDateTv = findViewById(R.id.balanceDateTv);
        mSmartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        emptyView = findViewById(R.id.emptyView);
        mRecyclerView = findViewById(R.id.recyclerView);
        setupToolbar("收益");
        RxViewClick.throttleClicksDefault(this, balanceDate);
        // This must come after balanceDateTv is found, because setMonth writes to it. It must also
        // come before loadRecords at the end of onCreate, which reads monthDate.
        setMonth(System.currentTimeMillis());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new LinearSpacingDecoration(dpToPx(10)));
        adapter = new WalletDiamondRedAdapter(activity, records, 0);
        mRecyclerView.setAdapter(adapter);
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // A refresh restarts from page 1 so that onSuccess clears the old records instead of
            // appending to them.
            page = 1;
            loadRecords();
        });
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadRecords());
        loadRecords();
    }

    private void setMonth(long timestamp) {
        monthDate = new Date(timestamp);
        balanceDateTv.setText(DateFormatUtils.long2Str(timestamp, "yyyy年MM月"));
    }

    private void loadRecords() {
        // With page 2 and pageSize 10 the path is "/user/app/yl/2/10". The token is derived from
        // this same path string.
        String path = String.format("/user/app/yl/%s/%s", page, pageSize);
        JApiImpl.with(this)
                .post(TokenUtils.getToken(path), path, SimpleParams.create()
                        .putP("startTime", DateFormatUtils.getMonthBegin(monthDate))
                        .putP("endTime", DateFormatUtils.getMonthEnd(monthDate))
                        .toString())
                .compose(JCompose.simpleObj(BaseParseWalletRecord.class))
                .subscribe(new SimpleObserver<BaseParseWalletRecord>() {
                    @Override
                    public void onSuccess(BaseParseWalletRecord result) {
                        // Any status code other than 107 is only shown as a toast. The list and
                        // page stay unchanged, and load-more is ended without marking the end of
                        // the data.
                        if (result.getStatusCode() != 107) {
                            showToast(result.getMessage());
                            mSmartRefreshLayout.finishLoadMore(1, true, false);
                            return;
                        }
                        // The total is taken from the reply's gold value on every successful page,
                        // not only on page 1.
                        balanceTotal.setText(NumberUtils.roundToScale(result.getGold(), 2));
                        // On page 1 the reply replaces the list; on later pages it is appended.
                        if (page == 1) records.clear();
                        if (result.getResource() != null && !result.getResource().isEmpty()) {
                            page++;
                            records.addAll(result.getResource());
                        }
                        adapter.notifyDataSetChanged();
                        emptyView.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
                        // The last argument tells the layout there is no more data. For example,
                        // with pageSize 10, a reply of 7 records (or none) stops load-more, while
                        // exactly 10 keeps it on.
                        mSmartRefreshLayout.finishLoadMore(1, true, result.getResource() == null || result.getResource().size() < pageSize);
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        showToast(message);
                        mSmartRefreshLayout.finishLoadMore(1, true, false);
                    }

                    @Override
                    public void onFinish() {
                        // This runs after both success and failure and ends the refresh animation,
                        // whichever of refresh or load-more started the request.
                        mSmartRefreshLayout.finishRefresh(true);
                    }
                });
    }

    @Override
    public void onClickDebounced(Object v) {
        // The month card is the only registered view.
        DatePickerSingleMonth picker = new DatePickerSingleMonth(activity, timestamp -> {
            // A non-positive timestamp from the picker is ignored, and the current month stays.
            if (timestamp <= 0) return;
            setMonth(timestamp);
            // autoRefresh runs the refresh listener, which resets page to 1 and reloads for the
            // new month.
            mSmartRefreshLayout.autoRefresh();
        }, "2000-01-01 00:00", "2119-12-31 23:59");
        picker.setCanShowPreciseTime(false);
        // Only year and month are offered. Whatever day is picked, the request bounds come from
        // the month begin and month end helpers.
        picker.setCanShowDay(false);
        picker.show(System.currentTimeMillis());
    }
}
