/*
 * Shows a balance figure and a paged list of wallet records for one selected month. onCreate sets
 * the month to the current one and asks only for the balance, and the balance callback then loads
 * the first records page, so the two requests run one after the other. pageIndex, selectedDate and
 * ticketRecords are shared state. Pull-to-refresh resets pageIndex to 1, pull-up asks for the next
 * page, and picking a month replaces selectedDate and triggers a refresh. Each records response
 * replaces the list (page 1) or appends to it, then updates the empty view and the load-more
 * footer.
 */
package com.dravino.jiajiahuan.ui.my.wallet;

import app.decoration.LinearSpacingDecoration;

import app.auth.TokenUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvirel.retrofit.location.intercept.Logger;
import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.my.BaseParseWalletRecord;
import com.dravino.jiajiahuan.ui.my.wallet.adapter.WalletDiamondRedAdapter;
import com.dravino.jiajiahuan.util.NumberUtils;
import com.dravino.jiajiahuan.view.datepicker.DateFormatUtils;
import com.dravino.jiajiahuan.view.datepicker.DatePickerSingleMonth;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的转拍券
 */
public class TicketActivity extends BaseActivity {

    @BindView(R.id.ticketRedDateTv)
    TextView        mTicketRedDateTv;
    @BindView(R.id.ticketRedDate)
    CardView        mTicketRedDate;
    @BindView(R.id.ticketRecyc)
    RecyclerView    mTicketRecyc;
    @BindView(R.id.ticketSmart)
    SmartRefreshLayout  mTicketSmart;
    @BindView(R.id.emptyView)
    ImageView       mEmptyView;
    @BindView(R.id.ticket_blueGold)
    TextView mTicketBlueGold;

    /**
     * pageIndex is the 1-based page the next request asks for. pageSize is both the request size
     * and the threshold for deciding that no pages remain.
     */
    private int pageIndex = 1, pageSize = 10;
    /**
     * Any instant inside the chosen month; the request window is this instant's month begin and
     * month end.
     */
    Date                        selectedDate;
    WalletDiamondRedAdapter     ticketAdapter;
    /**
     * Text parts of selectedDate used for the header label; only setDateFromMillis writes them.
     */
    String year = "", month = "";
    /**
     * Mutated in place (cleared and appended) and handed to the adapter once in initRecycler;
     * notifyDataSetChanged follows each change.
     */
    List<BaseParseWalletRecord.ResourceBean> ticketRecords = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket);
        // Must follow setContentView, because the binding searches the window's views; every
        // @BindView field is null before this call.
        ButterKnife.bind(this);
        setupToolbar("我的转拍券").setNavigationIcon(R.mipmap.back_navi_icon_black);

        // Fills year and month before the next line builds the label; selectedDate must also be
        // set before any records request.
        setDateFromMillis(System.currentTimeMillis());
        mTicketRedDateTv.setText(String.format("%s年%s月", year, month));

        initRefreshLayout();
        initRecycler();

        // Only the balance is requested here; the first records page is chained from its
        // callbacks.
        loadBlueGold();
    }

    private void initRecycler() {
        mTicketRecyc.setLayoutManager(new LinearLayoutManager(this));
        mTicketRecyc.addItemDecoration(new LinearSpacingDecoration(dpToPx(10)));
        ticketAdapter = new WalletDiamondRedAdapter(activity, ticketRecords, 66);
        mTicketRecyc.setAdapter(ticketAdapter);
    }

    private void setDateFromMillis(long millis) {
        selectedDate = new Date(millis);
        // Logs the month's start and end; the same getMonthBegin/getMonthEnd values go out as
        // startTime and endTime in loadRecords.
        Logger.i("TAG_", String.format("start = %s , end = %s",
                DateFormatUtils.long2Str(DateFormatUtils.getMonthBegin(selectedDate),
                        "yyyy-MM-dd HH:mm:ss"),
                DateFormatUtils.long2Str(DateFormatUtils.getMonthEnd(selectedDate),
                        "yyyy-MM-dd HH:mm:ss")));
        // Splits the yyyy-MM-dd text and keeps the first two parts. MM is zero-padded, so the
        // fifth month gives month "05". The break skips the day part.
        String[] datas = DateFormatUtils.long2Str(millis, "yyyy-MM-dd").split("-");
        for (int i = 0; i < datas.length; i++) {
            if (i == 0) year = datas[i];
            else if (i == 1) {
                month = datas[i];
                break;
            }
        }
    }

    private void initRefreshLayout() {
        mTicketSmart.setEnableRefresh(true);
        mTicketSmart.setEnableLoadMore(true);
        // Auto load-more is off, so the next page is fetched only when the user pulls up, not when
        // the list reaches its end.
        mTicketSmart.setEnableAutoLoadMore(false);
        mTicketSmart.setOnRefreshListener(this::resetAndLoad);
        mTicketSmart.setOnLoadMoreListener(this::loadNextPage);
    }

    private void resetAndLoad(RefreshLayout refreshLayout) {
        // The old list is cleared when the page-1 response arrives, not here, so the old items
        // stay visible during the request.
        pageIndex = 1;
        loadRecords();
    }

    private void loadBlueGold() {
        // The token is computed from the same path string the request uses; keep the two
        // identical.
        String token = TokenUtils.getToken("/user/mydetailed");
        JApiImpl.with(this)
                .get(token, "/user/mydetailed", SimpleParams.create())
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject json = new JSONObject(s);
                            int code = json.optInt("statusCode", 0);
                            // Only status 107 fills the balance and triggers the first records
                            // load. A parse error or a failure still loads the records; any other
                            // status leaves both untouched.
                            if (code == 107) {
                                JSONObject sourceObj = new JSONObject(json.optString("resource", ""));
                                String blueGoldStr = sourceObj.optString("blueEffectiveGold", "0");
                                if (mTicketBlueGold != null) mTicketBlueGold.setText(NumberUtils.roundToScale(blueGoldStr, 2));

                                loadRecords();
                            }
                        } catch (JSONException e) {
                            Logger.i("TAG_", String.format("blue gold parse error = %s", e.getMessage()));
                            loadRecords();
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        showToast(msg);
                        loadRecords();
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    private void loadRecords() {
        // Page index and size are part of the URL path, and the token is computed from that exact
        // path.
        String token = TokenUtils.getToken(String.format("/user/recommend/blue/app/%s/%s", pageIndex, pageSize));
        JApiImpl.with(this)
                .post(token, String.format("/user/recommend/blue/app/%s/%s", pageIndex, pageSize),
                        SimpleParams.create()
                                .putP("startTime", DateFormatUtils.getMonthBegin(selectedDate))
                                .putP("endTime", DateFormatUtils.getMonthEnd(selectedDate))
                                .toString()
                )
                .compose(JCompose.simpleObj(BaseParseWalletRecord.class))
                .subscribe(new SimpleObserver<BaseParseWalletRecord>() {
                    @Override
                    public void onSuccess(BaseParseWalletRecord baseParse) {
                        if (baseParse.getStatusCode() == 107) {
                            // The clear runs even when the response is empty, so an empty first
                            // page leaves an empty list and shows the empty view.
                            if (pageIndex == 1) ticketRecords.clear();
                            if (baseParse.getResource() != null && !baseParse.getResource().isEmpty()) {
                                // pageIndex advances only on a non-empty page, so the next pull
                                // after an empty or failed page asks for the same page again.
                                pageIndex ++;
                                ticketRecords.addAll(baseParse.getResource());
                            }
                            if (ticketAdapter != null) ticketAdapter.notifyDataSetChanged();
                            if (mEmptyView != null) mEmptyView.setVisibility(ticketRecords == null || ticketRecords.isEmpty() ?
                                    View.VISIBLE : View.GONE);
                            // The last argument marks the end of data when the page is short. With
                            // pageSize 10, a 10-item page keeps load-more open and moves pageIndex
                            // to 2; a 7-item page closes it.
                            if (mTicketSmart != null) mTicketSmart.finishLoadMore(1, true,
                                    baseParse.getResource() == null || baseParse.getResource().size() < pageSize);
                        } else {
                            showToast(baseParse.getMessage());
                            // Ends the load-more without marking the end of data, so the user can
                            // pull up again for the same page.
                            if (mTicketSmart != null) mTicketSmart.finishLoadMore(1, true, false);
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        showToast(msg);
                        if (mTicketSmart != null) mTicketSmart.finishLoadMore(1, true, false);
                    }

                    @Override
                    public void onFinish() {
                        if (mTicketSmart != null) mTicketSmart.finishRefresh(true);
                    }
                });
    }

    private void loadNextPage(RefreshLayout refreshLayout) {
        // pageIndex was already advanced after the last successful load
        loadRecords();
    }

    @OnClick(R.id.ticketRedDate)
    public void onViewClicked() {
        // Picked values come back through onDatePicked; the picker opens at the current time, not
        // at selectedDate.
        DatePickerSingleMonth datePickerSingle = new DatePickerSingleMonth(activity, this::onDatePicked,
                "2000-01-01 00:00", "2119-12-31 23:59");
        //设置是否可以取消
        datePickerSingle.setCancelable(true);
        //设置动画
        datePickerSingle.setCanShowAnim(true);
        datePickerSingle.setCanShowPreciseTime(false);
        // Only year and month are pickable, which matches the month-wide window loadRecords sends.
        datePickerSingle.setCanShowDay(false);
        datePickerSingle.setCanShowMonth(true);
        datePickerSingle.setScrollLoop(true);
        datePickerSingle.show(System.currentTimeMillis());
    }

    private void onDatePicked(long seconds) {
        // Values of zero or below are ignored and leave the month and list as they are. Other
        // values go to setDateFromMillis as milliseconds.
        if (seconds > 0L) {
            setDateFromMillis(seconds);
            mTicketRedDateTv.setText(String.format("%s年%s月", year, month));
            // autoRefresh fires the refresh listener, so resetAndLoad runs and page 1 of the new
            // month replaces the list.
            mTicketSmart.autoRefresh();
        }
    }

}
