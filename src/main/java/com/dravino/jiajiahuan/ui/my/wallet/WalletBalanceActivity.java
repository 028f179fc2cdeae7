/*
 * Shows the user's wallet balance and a paged list of balance records filtered by month, with
 * buttons to top up, withdraw, exchange and pick a month. onCreate binds the views and sets the
 * month from the clock. It also shows the balance cached in storage and wires the refresh layout
 * and the list. onResume then asks the server for a fresh balance, and each successful balance
 * reply resets to page 1 and reloads the records. The paging fields (page, pageSize) and the month
 * fields (monthDate, year, month) are shared, so applyDate must run before loadRecords, which
 * reads monthDate for its time range. Pull-to-refresh and picking a month restart at page 1, while
 * load-more continues from the current page.
 */
package com.dravino.jiajiahuan.ui.my.wallet;

import app.decoration.LinearSpacingDecoration;

import app.auth.TokenUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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
import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.my.BaseParseWalletRecord;
import com.dravino.jiajiahuan.ui.login.LoginActivity;
import com.dravino.jiajiahuan.ui.my.wallet.adapter.WalletRecordAdapter;
import com.dravino.jiajiahuan.util.NumberUtils;
import com.dravino.jiajiahuan.view.datepicker.DateFormatUtils;
import com.dravino.jiajiahuan.view.datepicker.DatePickerSingleMonth;
import com.dravino.jiajiahuan.view.textview.BoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WalletBalanceActivity extends BaseActivity {

    @BindView(R.id.balance_topup)
    CardView mBalanceTopup;
    @BindView(R.id.balance_deposit)
    CardView mBalanceDeposit;
    @BindView(R.id.balanceTotal)
    BoldTextView balanceTotal;
    @BindView(R.id.balanceExchange)
    CardView balanceExchange;
    @BindView(R.id.balanceDate)
    CardView balanceDate;
    @BindView(R.id.balanceDateTv)
    TextView balanceDateTv;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.emptyView)
    ImageView emptyView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Created in setupRecyclerView over records; loadRecords changes records and then calls
     * notifyDataSetChanged on this adapter.
     */
    WalletRecordAdapter adapter;
    /**
     * Holds records from every page loaded so far; it is cleared only when a page-1 reply with
     * status 107 arrives.
     */
    List<BaseParseWalletRecord.ResourceBean> records = new ArrayList<>();

    /**
     * Any instant inside the chosen month; loadRecords sends that month's begin and end as
     * startTime and endTime.
     */
    Date monthDate;
    /**
     * Next page to request, starting at 1. It moves forward only after a page returns at least one
     * record, so an empty, failed or error-status load-more asks for the same page again.
     */
    int page = 1;
    int pageSize = 10;
    String year = "";
    /**
     * Text parts of monthDate, written by applyDate and read only to build the month label.
     */
    String month = "";

    public static void start(Context context) {
        Intent starter = new Intent(context, WalletBalanceActivity.class);
        context.startActivity(starter);
    }

    /**
     * Reloads the balance on every onResume. Status 107 means success. It clears storage and sends
     * the user to login on 401 and on a JSON parse error; a request failure only shows its message.
     */
    private void fetchBalance() {

        String url = TokenUtils.getToken("/user/login");

        JApiImpl
                .with(this)
                .get(url, "/user/login",
                        SimpleParams.create())
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {

                    @Override
                    public void onSuccess(String s) {

                        try {
                            JSONObject jsonObject = new JSONObject(s);

                            if (jsonObject.optInt("statusCode", 0) == 107) {

                                // The resource field is read as text and parsed again as its own
                                // JSON object to get pay_gold; a parse failure here also lands in
                                // the catch below.
                                String resource = jsonObject.optString("resource", "");

                                JSONObject jsonObjectResource = new JSONObject(resource);
                                String pay_gold = jsonObjectResource.optString("pay_gold", "");

                                if (balanceTotal != null) {
                                    // Rounded to two decimal places, the same way onCreate shows
                                    // the cached balance.
                                    balanceTotal.setText(NumberUtils.roundToScale(pay_gold, 2));
                                }

                                // Reset so that loadRecords treats the reply as a first page and
                                // replaces the list instead of appending to it.
                                page = 1;
                                loadRecords();
                            } else if (jsonObject.optInt("statusCode", 0) == 401) {
                                storage.clear();
                                LoginActivity.start(activity);
                                showToast("登录过期，请重新登录！");
                            }

                        } catch (JSONException e) {
                            storage.clear();
                            LoginActivity.start(activity);
                            showToast("登录过期，请重新登录！");
                        }
                    }


                    @Override
                    public void onFailure(String code, String msg) {
                        showToast(msg);
                    }


                    @Override
                    public void onFinish() {

                    }

                });


    }

    /**
     * Posts the month range to a path built from page and pageSize. On status 107, a page-1 reply
     * replaces records, any later page appends, and a non-empty reply moves page forward. Example
     * with pageSize 10: page 1 returns 10 records, page becomes 2 and load-more stays open. Page 2
     * then returns 4, records hold 14, page becomes 3, and the layout is told there is no more
     * data.
     */
    private void loadRecords() {

        String url = TokenUtils.getToken(String.format("/user/recommend/payGold/app/%s/%s", page, pageSize));
        JApiImpl
                .with(this)
                .post(url,
                        String.format("/user/recommend/payGold/app/%s/%s", page, pageSize),
                        SimpleParams
                                .create()
                                .putP("startTime", DateFormatUtils.getMonthBegin(monthDate))
                                .putP("endTime", DateFormatUtils.getMonthEnd(monthDate))
                                .toString())
                .compose(JCompose.simpleObj(BaseParseWalletRecord.class))
                .subscribe(new SimpleObserver<BaseParseWalletRecord>() {

                    @Override
                    public void onSuccess(BaseParseWalletRecord baseParseWalletRecord) {
                        if (baseParseWalletRecord.getStatusCode() == 107) {
                            if (page == 1) {
                                records.clear();
                            }
                            if (baseParseWalletRecord.getResource() != null
                                    && !baseParseWalletRecord.getResource().isEmpty()) {
                                page++;
                                records.addAll(baseParseWalletRecord.getResource());
                            }

                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }

                            // Update empty view safely
                            if (emptyView != null) {
                                // The empty image follows the whole accumulated list, not just
                                // this reply, so an empty later page still shows earlier records.
                                boolean hasData = records != null && !records.isEmpty();
                                emptyView.setVisibility(hasData ? View.GONE : View.VISIBLE);
                            }

                            // Update refresh layout safely
                            if (mSmartRefreshLayout != null) {
                                // Arguments are a 1 ms delay, success, and a no-more-data flag
                                // that is set when the reply is null or shorter than pageSize; a
                                // full page keeps load-more available.
                                mSmartRefreshLayout.finishLoadMore(1, true,
                                        baseParseWalletRecord.getResource() == null
                                                || baseParseWalletRecord.getResource().size() < pageSize);
                            }
                        } else {
                            // An error status keeps the current records and page, and only closes
                            // the load-more footer.
                            showToast(baseParseWalletRecord.getMessage());
                            if (mSmartRefreshLayout != null) {
                                mSmartRefreshLayout.finishLoadMore(1, true, false);
                            }
                        }

                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        showToast(msg);
                        if (mSmartRefreshLayout != null) {
                            mSmartRefreshLayout.finishLoadMore(1, true, false);
                        }
                    }

                    // The refresh header is closed here once the request ends, whatever the
                    // outcome; the load-more footer is closed in the branches above.
                    @Override
                    public void onFinish() {
                        if (mSmartRefreshLayout != null) {
                            mSmartRefreshLayout.finishRefresh(true);
                        }
                    }
                });
    }

    private void setupRecyclerView() {
        // Initialize RecyclerView without null checks
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Puts a gap of 10 dp, converted to pixels, between record rows.
        mRecyclerView.addItemDecoration(new LinearSpacingDecoration(dpToPx(10)));

        // Initialize and set the adapter immediately
        adapter = new WalletRecordAdapter(activity, records);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Auto load-more is off, so the next page is requested only when the user pulls up at the end
     * of the list.
     */
    private void setupRefresh() {
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(this::onRefresh);
        mSmartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    /**
     * Resets to page 1 so the reply replaces the list.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadRecords();
    }

    /**
     * Keeps page as it is, continuing from where the last non-empty reply left it.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        loadRecords();
    }

    /**
     * Month-only picker, with day and time hidden, that opens at the current time and passes the
     * chosen timestamp to onDateSelected.
     */
    private void showDatePicker() {
        // 选择日期
        DatePickerSingleMonth picker = new DatePickerSingleMonth(activity,
                this::onDateSelected,
                "2000-01-01 00:00", "2119-12-31 23:59");
        picker.setCancelable(true);
        picker.setCanShowAnim(true);
        picker.setCanShowPreciseTime(false);
        picker.setCanShowDay(false);
        picker.setCanShowMonth(true);
        picker.setScrollLoop(true);
        // 显示
        picker.show(System.currentTimeMillis());
    }

    private void onDateSelected(long timestamp) {
        // Non-positive timestamps are ignored, leaving the current month, label and list in place.
        if (timestamp > 0) {
            applyDate(timestamp);
            balanceDateTv.setText(String.format("%s年%s月", year, month));
            // Starts a pull-to-refresh programmatically, which goes through onRefresh and reloads
            // page 1 for the new month.
            mSmartRefreshLayout.autoRefresh();
        }
    }

    /**
     * Stores the timestamp as monthDate and splits its yyyy-MM-dd text on '-'. The first piece
     * becomes year and the second becomes month, zero-padded as MM formats it, so month 3 gives
     * '03' and a label ending '03月'. The day piece is never read.
     */
    private void applyDate(long timestamp) {
        monthDate = new Date(timestamp);
        String start = DateFormatUtils.long2Str(DateFormatUtils.getMonthBegin(this.monthDate), "yyyy-MM-dd HH:mm:ss");
        String end = DateFormatUtils.long2Str(DateFormatUtils.getMonthEnd(this.monthDate), "yyyy-MM-dd HH:mm:ss");
        // The computed month bounds are only logged; loadRecords recomputes them from monthDate.
        Logger.i("TAG_", String.format("start = %s , end = %s", start, end));
        String dateStr = DateFormatUtils.long2Str(timestamp, "yyyy-MM-dd");
        String[] split = dateStr.split("-");
        for (int i = 0; i < split.length; i++) {
            if (i == 0) {
                year = split[i];
                continue;
            }
            if (i == 1) {
                month = split[i];
                break;
            }
        }
    }

    @Override
    public void onClickDebounced(Object singleClickView) {
        switch (((View) singleClickView).getId()) {
            case R.id.balanceExchange:

                WalletBalanceExchangeActivity.start(activity);

                break;
            case R.id.balanceDate:
                showDatePicker();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_balance);
        ButterKnife.bind(this);

        setStatusBarColor(0, 0, false);

        Toolbar toolbar = setupToolbar("");

        // toolbar返回图标
        toolbar.setNavigationIcon(R.mipmap.back_navi_icon_white);
        // Toolbar背景色
        setToolbarBackgroundColor(toolbar, 0);

        // These two cards are the ids handled in onClickDebounced; top-up and deposit are handled
        // by onViewClicked instead.
        RxViewClick.throttleClicksDefault(this, balanceExchange, balanceDate);
        // Defaults to the current month, so monthDate is set before any load reads it.
        applyDate(System.currentTimeMillis());
        balanceDateTv.setText(String.format("%s年%s月", year, month));

        // The cached user JSON gives an initial balance until fetchBalance replies. If the JSON
        // fails to parse, the text is left as the layout set it.
        Object nameObj = storage.get("user", "");

        String nameStr = nameObj.toString();
        try {
            JSONObject jsonObject = new JSONObject(nameStr);
            String name = jsonObject.optString("pay_gold", "");
            //余额
            balanceTotal.setText(NumberUtils.roundToScale(name, 2));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Both run before onResume, so the adapter exists when the first records reply calls
        // notifyDataSetChanged.
        setupRefresh();
        setupRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen comes back, for example after returning from top-up, so both
        // the balance and page 1 of the records are reloaded.
        fetchBalance();
    }

    /**
     * Wired by ButterKnife through WalletBalanceActivity_ViewBinding. Top-up opens TopupActivity
     * directly, and deposit passes 2 and an empty string to WalletDiamondRedExchangeActivity.
     */
    @OnClick({R.id.balance_deposit,R.id.balance_topup})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.balance_topup:
                //充值
                startActivity(new Intent(activity,TopupActivity.class));
                break;
            case R.id.balance_deposit:
                //提现
                WalletDiamondRedExchangeActivity.start(activity,2,"");
                break;
        }
    }
}
