/*
 * Shows a monthly promotion-reward screen with a total balance, entered and pending sums for the
 * chosen month, and a paged record list. A refresh, whether started by a pull, a month pick or a
 * returning result, resets paging and calls loadTotalGold. Only when the total succeeds does that
 * call loadRecords, which fetches one page for the month held in selectedDate. A load-more calls
 * loadRecords directly and skips the total. The view fields, the records list shared with the
 * adapter, and the paging counters are the state these steps share.
 */
package com.dravino.jiajiahuan.ui.main;

import app.decoration.LinearSpacingDecoration;

import app.auth.TokenUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.elvirel.retrofit.location.intercept.Logger;
import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.my.BaseParseWalletRecord;
import com.dravino.jiajiahuan.ui.my.dialog.CustomDialogBuilder;
import com.dravino.jiajiahuan.ui.my.wallet.WalletDiamondRedExchangeActivity;
import com.dravino.jiajiahuan.ui.my.wallet.adapter.WalletDiamondRedAdapter;
import com.dravino.jiajiahuan.util.NumberUtils;
import com.dravino.jiajiahuan.util.DensityUtil;
import com.dravino.jiajiahuan.view.datepicker.DateFormatUtils;
import com.dravino.jiajiahuan.view.datepicker.DatePickerSingleMonth;
import com.dravino.jiajiahuan.view.textview.BoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WalletTuiGuangJiangActivity extends BaseActivity {

    @BindView(R.id.diamondTuiGuangTotal)
    BoldTextView diamondTuiGuangTotal;

    @BindView(R.id.diamondTuiGuangExchange)
    FrameLayout diamondTuiGuangExchange;

    @BindView(R.id.diamondTuiGuangUnrecorded)
    TextView diamondTuiGuangUnrecorded;

    @BindView(R.id.diamondTuiGuangConverted)
    TextView diamondTuiGuangConverted;

    @BindView(R.id.diamondTuiGuangDate)
    CardView diamondTuiGuangDate;

    @BindView(R.id.diamondTuiGuangDateTv)
    TextView diamondTuiGuangDateTv;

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


    /**
     * Month whose begin and end bound every record query; onCreate sets it before the first load,
     * and loadRecords depends on it being non-null.
     */
    Date selectedDate;

    /**
     * Same list instance the adapter draws from, so loadRecords mutates it in place and then
     * notifies the adapter.
     */
    List<BaseParseWalletRecord.ResourceBean> records = new ArrayList<>();

    WalletDiamondRedAdapter recordAdapter;

    /**
     * Next page to request; it only advances when a page returns rows, so an empty page is asked
     * for again on the next load-more.
     */
    int pageIndex = 1;
    /**
     * Used both in the request path and to decide whether more data remains: a page shorter than
     * 10 marks the end.
     */
    int pageSize = 10;

    String yearText = "";
    String monthText = "";
    /**
     * Passed to the exchange screen; stays "0" until a total loads successfully.
     */
    String totalGold = "0";

    private CustomDialogBuilder dialog;

    /**
     * Splits the date formatted as year-month-day on "-", so part 0 becomes yearText and part 1
     * becomes monthText, and the loop stops at the day part.
     */
    private void updateSelectedMonth(long month1) {
        selectedDate = new Date(month1);

        Logger.i("TAG_", String.format("start = %s , end = %s",
                DateFormatUtils.long2Str(DateFormatUtils.getMonthBegin(selectedDate).longValue(), "yyyy-MM-dd HH:mm:ss"),
                DateFormatUtils.long2Str(DateFormatUtils.getMonthEnd(selectedDate).longValue(), "yyyy-MM-dd HH:mm:ss")));

        String date = DateFormatUtils.long2Str(month1, "yyyy-MM-dd");
        String[] split = date.split("-");

        for (int i = 0; i < split.length; i++) {
            if (i == 0) {
                yearText = split[i];
            } else if (i == 1) {
                monthText = split[i];
            } else {
                break;
            }
        }
    }


    /**
     * The adapter gets the shared records list, so it must exist before loadRecords calls
     * notifyDataSetChanged.
     */
    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new LinearSpacingDecoration(dpToPx(10)));
        recordAdapter = new WalletDiamondRedAdapter(activity, records, 1);
        mRecyclerView.setAdapter(recordAdapter);
    }

    /**
     * Resetting to page 1 makes the next successful loadRecords clear the old rows instead of
     * appending.
     */
    private void onRefreshRecords(RefreshLayout refreshLayout) {
        pageIndex = 1;
        loadTotalGold();
    }

    private void initRefreshLayout() {
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadMore(true);
        // Further pages load only on an explicit pull-up, not automatically on reaching the
        // bottom.
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> onRefreshRecords(refreshLayout));
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMoreRecords(refreshLayout));
    }

    private void onLoadMoreRecords(RefreshLayout refreshLayout) {
        loadRecords();
    }

    /**
     * Shows the back-to-top icon past half the screen height, e.g. with a 1920 px screen the
     * threshold is 960, so scrollY 1000 shows it and 900 hides it; the isShown checks skip
     * redundant visibility changes.
     */
    private void onScrollChanged(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY >= DensityUtil.getScreenHeight(activity) / 2 && !topActionIv.isShown()) {
            topActionIv.setVisibility(View.VISIBLE);
        } else if (scrollY < DensityUtil.getScreenHeight(activity) / 2 && topActionIv.isShown()) {
            topActionIv.setVisibility(View.GONE);
        }
    }

    /**
     * The signature is computed from the same path that carries the page number and size, so both
     * must be built from one string.
     */
    private void loadRecords() {
        String param = String.format("/user/distributor/gold/app/%s/%s", pageIndex, pageSize);
        String sign = TokenUtils.getToken(param);

        JApiImpl.with(WalletTuiGuangJiangActivity.this)
                .post(sign, param, SimpleParams.create()
                        .putP("startTime", DateFormatUtils.getMonthBegin(selectedDate))
                        .putP("endTime", DateFormatUtils.getMonthEnd(selectedDate))
                        .toString())
                .compose(JCompose.simpleObj(BaseParseWalletRecord.class))
                .subscribe(new SimpleObserver<BaseParseWalletRecord>() {
                    @Override
                    public void onSuccess(BaseParseWalletRecord walletRecord) {
                        // Any status other than 107 ends the load-more with more data still
                        // allowed, so the user can retry.
                        if (walletRecord.getStatusCode() != 107) {
                            showToast(walletRecord.getMessage());
                            mSmartRefreshLayout.finishLoadMore(1, true, false);
                            return;
                        }

                        // The entered and pending sums are rewritten on every page, including
                        // load-more pages.
                        diamondTuiGuangUnrecorded.setText(String.format("未入账:%s", NumberUtils.formatDecimal(walletRecord.getWrzSum(), 2)));
                        diamondTuiGuangConverted.setText(String.format("已入账:%s", NumberUtils.formatDecimal(walletRecord.getYrzSum(), 2)));

                        if (pageIndex == 1) {
                            records.clear();
                        }

                        if (walletRecord.getResource() != null && !walletRecord.getResource().isEmpty()) {
                            pageIndex++;

                            records.addAll(walletRecord.getResource());
                        }

                        recordAdapter.notifyDataSetChanged();
                        emptyView.setVisibility(records == null || records.isEmpty() ? View.VISIBLE : View.GONE);
                        // Marks no more data when the page is missing or holds fewer rows than
                        // pageSize.
                        mSmartRefreshLayout.finishLoadMore(1, true, walletRecord.getResource() == null || walletRecord.getResource().size() < pageSize);
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        showToast(msg);

                        mSmartRefreshLayout.finishLoadMore(1, true, false);
                    }

                    // Runs after success or failure, closing a pull-to-refresh spinner even when
                    // the load began from a refresh.
                    @Override
                    public void onFinish() {
                        mSmartRefreshLayout.finishRefresh(true);
                    }
                });
    }

    /**
     * The picker opens at the current time rather than the previously selected month, and hides
     * the day and time columns so only year and month can be chosen.
     */
    private void showMonthPicker() {
        DatePickerSingleMonth mYearMonthPicker = new DatePickerSingleMonth(activity,
                this::onMonthPicked,
                "2000-01-01 00:00",
                "2119-12-31 23:59");

        mYearMonthPicker.setCancelable(true);
        mYearMonthPicker.setCanShowAnim(true);
        mYearMonthPicker.setCanShowPreciseTime(false);
        mYearMonthPicker.setCanShowDay(false);
        mYearMonthPicker.setCanShowMonth(true);
        mYearMonthPicker.setScrollLoop(true);
        mYearMonthPicker.show(System.currentTimeMillis());
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, WalletTuiGuangJiangActivity.class));
    }


    /**
     * Non-positive timestamps are ignored; otherwise the label is updated and autoRefresh triggers
     * the refresh listener, which reloads the total and then the records.
     */
    private void onMonthPicked(long timestamp) {
        if (timestamp <= 0) {
            return;
        }

        updateSelectedMonth(timestamp);

        diamondTuiGuangDateTv.setText(String.format("%s年%s月", yearText, monthText));
        mSmartRefreshLayout.autoRefresh();
    }


    /**
     * Reads the user detail, takes ztGold from the nested resource object as the total, caches the
     * raw resource string under "user", and enables the exchange button before loading records.
     */
    private void loadTotalGold() {
        String method = "/user/mydetailed";
        String token = TokenUtils.getToken(method);


        JApiImpl.with(WalletTuiGuangJiangActivity.this)
                .get(token, method, SimpleParams.create())
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(String result) {
                        try {
                            JSONObject jObject = new JSONObject(result);
                            int statusCode = jObject.optInt("statusCode", 0);

                            if (statusCode == 107) {
                                // The resource field is read back as a string and parsed again as
                                // its own JSON object.
                                JSONObject resource = new JSONObject(jObject.optString("resource", ""));
                                totalGold = resource.optString("ztGold", "0");


                                diamondTuiGuangTotal.setText(NumberUtils.formatDecimal(totalGold, 2));

                                storage.putString("user", jObject.optString("resource", ""));

                                diamondTuiGuangExchange.setEnabled(true);

                                // Records load only after the total succeeds, so a failed total
                                // leaves the list empty and stops the spinner without loading
                                // records.
                                loadRecords();
                            } else {
                                showToast(jObject.optString("message", ""));
                                mSmartRefreshLayout.finishRefresh(true);
                            }

                        } catch (JSONException exception) {
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        showToast(msg);
                        mSmartRefreshLayout.finishRefresh(true);
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }


    /**
     * Receives throttled clicks from the three views registered in onCreate and dispatches by view
     * id.
     */
    @Override
    public void onClickDebounced(Object v) {
        int id = ((View) v).getId();

        switch (id) {
            case R.id.diamondTuiGuangDate:
                showMonthPicker();
                break;

            case R.id.diamondTuiGuangExchange:
                WalletDiamondRedExchangeActivity.start(activity, 5, totalGold);
                break;
            case R.id.topActionIv:
                nestedScrollView.fullScroll(NestedScrollView.FOCUS_UP);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A successful result with request code 10012 reloads the total and the records.
        if (resultCode == RESULT_OK && requestCode == 10012) {
            mSmartRefreshLayout.autoRefresh();
        }
    }

    /**
     * updateSelectedMonth must run before loadTotalGold because the records request reads
     * selectedDate, and the recycler must be set up before any response arrives.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_wallet_tui_guang_jiang);

        setupToolbar("推广奖");

        RxViewClick.throttleClicksDefault(this, diamondTuiGuangExchange,
                diamondTuiGuangDate, topActionIv);

        topActionIv.setVisibility(View.GONE);
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::onScrollChanged);

        updateSelectedMonth(System.currentTimeMillis());

        diamondTuiGuangDateTv.setText(String.format("%s年%s月", yearText, monthText));

        initRefreshLayout();
        initRecyclerView();

        loadTotalGold();

        // The exchange button stays disabled until a successful total enables it.
        diamondTuiGuangExchange.setEnabled(false);
    }
}
