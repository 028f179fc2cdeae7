/*
 * Shows a month-filtered list of red diamond records below the wallet totals, and lets the user
 * pick the month, open the exchange screen or jump back to the top. A refresh first fetches the
 * wallet detail and then page one of the selected month's records. A refresh starts at creation,
 * on the pull-down gesture, on a month change and on a successful return from the exchange screen.
 * Pull-up loading fetches further pages. The callbacks update pageIndex, currentDate and the
 * records list, and the adapter renders that same list instance.
 */
package com.dravino.jiajiahuan.ui.my.wallet;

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

/**
 * Description: [ 红乐钻 明细 ]
 */
public class WalletDiamondRedActivity extends BaseActivity {

    @BindView(R.id.diamondRedTotal)
    BoldTextView    diamondRedTotal;//有效红钻
    @BindView(R.id.diamondRedExchange)
    FrameLayout     diamondRedExchange;//兑换
    @BindView(R.id.diamondRedUnrecorded)
    TextView        diamondRedUnrecorded;//未入账(钻)
    @BindView(R.id.diamondRedConverted)
    TextView        diamondRedConverted;//已兑换(钻)
    @BindView(R.id.diamondRedDate)
    CardView        diamondRedDate;//日期
    @BindView(R.id.diamondRedDateTv)
    TextView        diamondRedDateTv;//日期
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.nestedScrollView)
    NestedScrollView   nestedScrollView;
    @BindView(R.id.emptyView)
    ImageView          emptyView;
    @BindView(R.id.topActionIv)
    ImageView          topActionIv;
    @BindView(R.id.recyclerView)
    RecyclerView       mRecyclerView;

    /**
     * Holds the same records list instance, so rows must be changed in place and followed by
     * notifyDataSetChanged rather than the list being replaced.
     */
    WalletDiamondRedAdapter       adapter;
    /**
     * Holds every row loaded so far for the selected month; it is cleared only when page one comes
     * back with the success status.
     */
    List<BaseParseWalletRecord.ResourceBean> records      = new ArrayList<>();

    /**
     * One-based number of the next page to request; a refresh resets it to 1, and it advances only
     * when a page returns at least one row.
     */
    int pageIndex = 1;
    /**
     * Page length sent in the URL; a page with fewer rows than this marks loading as finished.
     */
    int pageSize  = 10;

    /**
     * Year and month text parsed from the selected timestamp, used only for the date label.
     */
    String year                 = "";
    String month                = "";
    /**
     * Amounts kept as the server's strings, defaulting to "0" until the detail call succeeds;
     * effectiveGold is handed to the exchange screen.
     */
    String effectiveGold        = "0";
    String unsettledGold        = "0";
    String withdrawnGold        = "0";
    /**
     * Selected month; its begin and end bound every record request.
     */
    Date   currentDate;
    private CustomDialogBuilder dialog;

    public static void start(Context context) {
        context.startActivity(new Intent(context, WalletDiamondRedActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads totals and records from page one when the screen started for request code 10012
        // returns RESULT_OK; autoRefresh runs through onRefresh.
        if (resultCode == RESULT_OK && requestCode == 10012) {
            mSmartRefreshLayout.autoRefresh();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_diamond_red);
        setupToolbar("红乐钻");
        // Routes throttled clicks on these three views to onClickDebounced.
        RxViewClick.throttleClicksDefault(this, diamondRedExchange, diamondRedDate, topActionIv);
        topActionIv.setVisibility(View.GONE);
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::onScrollChanged);
        // The current month is the default filter, and it must be set before the first load
        // because loadRecords reads currentDate.
        setSelectedMonth(System.currentTimeMillis());
        diamondRedDateTv.setText(String.format("%s年%s月", year, month));
        initRefreshLayout();
        initRecyclerView();
        loadWalletDetail();
        // Only the success branch of loadWalletDetail re-enables exchange, so the button stays
        // unusable without a loaded balance.
        diamondRedExchange.setEnabled(false);
    }

    /**
     * Stores the timestamp as currentDate and splits its yyyy-MM-dd form on '-'. The first part
     * becomes year and the second becomes month, and the loop stops there, so the day is ignored.
     */
    private void setSelectedMonth(long timestamp) {
        int i = 0;
        currentDate = new Date(timestamp);
        // Logs the month bounds that loadRecords will send.
        Logger.i("TAG_", String.format("start = %s , end = %s",
            DateFormatUtils.long2Str(DateFormatUtils.getMonthBegin(currentDate), "yyyy-MM-dd HH:mm:ss"),
            DateFormatUtils.long2Str(DateFormatUtils.getMonthEnd(currentDate), "yyyy-MM-dd HH:mm:ss")));
        for (String s : DateFormatUtils.long2Str(timestamp, "yyyy-MM-dd").split("-")) {
            if (i == 0) {
                year = s;
            } else if (i == 1) {
                month = s;
                break;
            }
            i++;
        }
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new LinearSpacingDecoration(dpToPx(10)));
        adapter = new WalletDiamondRedAdapter(activity, records, 0);
        mRecyclerView.setAdapter(adapter);
    }

    private void initRefreshLayout() {
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadMore(true);
        // Load more runs only on an explicit pull-up, not when the list reaches its end.
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(this::onRefresh);
        mSmartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    /**
     * Starting again from page one makes the next record response replace the list instead of
     * appending to it.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        loadWalletDetail();
    }

    /**
     * Load more skips the detail call and fetches the page at the current pageIndex.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        loadRecords();
    }

    /**
     * Posts a request for the current page within the selected month's range and merges the
     * response into records. With pageSize 10, a full page of 10 rows is appended, pageIndex moves
     * on and load more stays open. A page of 4 rows is appended and marks no more data. An empty
     * page leaves pageIndex unchanged and also marks no more data.
     */
    private void loadRecords() {
        String url = TokenUtils.getToken(String.format("/user/recommend/gold/app/%s/%s", pageIndex, pageSize));
        JApiImpl.with(WalletDiamondRedActivity.this)
            .post(url, String.format("/user/recommend/gold/app/%s/%s", pageIndex, pageSize),
                SimpleParams.create()
                    .putP("startTime", DateFormatUtils.getMonthBegin(currentDate))
                    .putP("endTime", DateFormatUtils.getMonthEnd(currentDate))
                    .toString())
            .compose(JCompose.simpleObj(BaseParseWalletRecord.class))
            .subscribe(new SimpleObserver<BaseParseWalletRecord>() {
                @Override
                public void onSuccess(BaseParseWalletRecord result) {
                    int statusCode = result.getStatusCode();
                    // 107 is the success status
                    if (statusCode == 107) {
                        // Only page one clears the list, so a refresh replaces old rows while
                        // later pages append.
                        if (pageIndex == 1) records.clear();
                        if (result.getResource() != null && !result.getResource().isEmpty()) {
                            pageIndex++;
                            records.addAll(result.getResource());
                        }
                        if (adapter != null) adapter.notifyDataSetChanged();
                        // The empty image shows whenever no rows are held, including when page one
                        // comes back empty.
                        if (emptyView != null) emptyView.setVisibility(records == null || records.isEmpty() ? View.VISIBLE : View.GONE);
                        // Ends the load-more animation after 1 ms as successful; the last argument
                        // flags no more data when the page was missing or shorter than pageSize.
                        if (mSmartRefreshLayout != null) mSmartRefreshLayout.finishLoadMore(1, true, result.getResource() == null || result.getResource().size() < pageSize);
                    } else {
                        showToast(result.getMessage());
                        // On an error status the list is kept, and load more is not marked as
                        // finished.
                        if (mSmartRefreshLayout != null) mSmartRefreshLayout.finishLoadMore(1, true, false);
                    }
                }

                @Override
                public void onFailure(String failCode, String message) {
                    showToast(message);
                    if (mSmartRefreshLayout != null) mSmartRefreshLayout.finishLoadMore(1, true, false);
                }

                @Override
                public void onFinish() {
                    // Runs after success or failure, ending the refresh indicator started by
                    // onRefresh or autoRefresh.
                    if (mSmartRefreshLayout != null) mSmartRefreshLayout.finishRefresh(true);
                }
            });
    }

    // shows the back-to-top button once scrolled past half the screen height
    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // With a screen height of 1920 px the button appears from scrollY 960 and hides below it;
        // the isShown checks avoid setting the same visibility again.
        if (scrollY >= DensityUtil.getScreenHeight(activity)/2) {
            if(!topActionIv.isShown()) topActionIv.setVisibility(View.VISIBLE);
        } else if (scrollY < DensityUtil.getScreenHeight(activity)/2) {
            if(topActionIv.isShown()) topActionIv.setVisibility(View.GONE);
        }
    }

    private void showDatePicker() {
        // Month-only picker whose result goes to onMonthSelected; it opens at the current time
        // rather than at the selected month.
        DatePickerSingleMonth datePicker = new DatePickerSingleMonth(activity, this::onMonthSelected, "2000-01-01 00:00", "2119-12-31 23:59");
        datePicker.setCancelable(true);
        datePicker.setCanShowAnim(true);
        datePicker.setCanShowPreciseTime(false);
        datePicker.setCanShowDay(false);
        datePicker.setCanShowMonth(true);
        datePicker.setScrollLoop(true);
        datePicker.show(System.currentTimeMillis());
    }

    private void onMonthSelected(long timestamp) {
        // A non-positive timestamp is ignored, leaving the month, the label and the list
        // unchanged.
        if (timestamp <= 0) return;
        setSelectedMonth(timestamp);
        diamondRedDateTv.setText(String.format("%s年%s月", year, month));
        // Triggers onRefresh, so both the totals and the new month's records reload from page one.
        mSmartRefreshLayout.autoRefresh();
    }

    /**
     * Gets the wallet totals, shows each one rounded to two decimals, and then chains into
     * loadRecords. Here the refresh indicator is closed only on an error status; otherwise
     * loadRecords closes it.
     */
    private void loadWalletDetail() {
        String url = TokenUtils.getToken("/user/mydetailed");
        JApiImpl.with(WalletDiamondRedActivity.this)
            .get(url, "/user/mydetailed", SimpleParams.create())
            .compose(JCompose.simple())
            .subscribe(new SimpleObserver<String>() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        int statusCode = jsonObject.optInt("statusCode", 0);
                        // 107 is the success status
                        if (statusCode == 107) {
                            // The resource field is read as text and then parsed as its own JSON
                            // object.
                            JSONObject resource = new JSONObject(jsonObject.optString("resource", ""));
                            effectiveGold = resource.optString("effectiveGold", "0");
                            // The unsettled and withdrawn amounts come from the keys
                            // totalaWaitGold and totalTiXian, spelled exactly as here.
                            unsettledGold = resource.optString("totalaWaitGold", "0");
                            withdrawnGold = resource.optString("totalTiXian", "0");
                            if (diamondRedTotal != null) diamondRedTotal.setText(NumberUtils.roundToScale(effectiveGold, 2));
                            if (diamondRedUnrecorded != null) diamondRedUnrecorded.setText(String.format("未入账(钻):%s", NumberUtils.roundToScale(unsettledGold, 2)));
                            if (diamondRedConverted != null) diamondRedConverted.setText(String.format("已兑换(钻):%s", NumberUtils.roundToScale(withdrawnGold, 2)));
                            // Saves the raw resource JSON under the "user" key when storage is
                            // present.
                            if (storage != null) storage.putString("user", jsonObject.optString("resource", ""));
                            if (diamondRedExchange != null) diamondRedExchange.setEnabled(true);
                            // Records load after the detail call succeeds with status 107 or fails;
                            // any other status leaves the records list as it is.
                            loadRecords();
                        } else {
                            showToast(jsonObject.optString("message", ""));
                            if (mSmartRefreshLayout != null) mSmartRefreshLayout.finishRefresh(false);
                        }
                    } catch (JSONException e) {
                    }
                }

                @Override
                public void onFailure(String failCode, String message) {
                    showToast(message);
                    // A failed detail call still loads the records, so the list can appear while
                    // the totals keep their previous values.
                    loadRecords();
                }

                @Override
                public void onFinish() {
                }
            });
    }

    @Override
    public void onClickDebounced(Object v) {
        // Casts the debounced click source to View and dispatches on its id; other ids do nothing.
        switch (((View) v).getId()) {
            case R.id.diamondRedExchange:
                // Passes the last loaded effective balance string to the exchange screen.
                WalletDiamondRedExchangeActivity.start(activity, 4, effectiveGold);
                break;
            case R.id.diamondRedDate:
                showDatePicker();
                break;
            case R.id.topActionIv:
                // Scrolling to the top brings scrollY below the threshold, so onScrollChanged
                // hides the button again.
                nestedScrollView.fullScroll(NestedScrollView.FOCUS_UP);
                break;
        }
    }
}
