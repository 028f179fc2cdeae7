/*
 * Shows one month of paged wallet records with the server's running total, and copies that total
 * into the stored user JSON under "jifen". onCreate sets the selected month to the current one,
 * configures the views and loads the first page. loadRecords posts the month's start and end to a
 * paged URL, and the shared page counter decides both the next request and whether the list is
 * cleared. Pull-to-refresh and picking a month reset to page 1, while pulling up for more requests
 * the next page. A back-to-top button appears once the user has scrolled half a screen.
 */
package com.dravino.jiajiahuan.ui.my.wallet;

import app.decoration.LinearSpacingDecoration;

import app.auth.TokenUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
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
import com.dravino.jiajiahuan.ui.boutique.IntegralActivity;
import com.dravino.jiajiahuan.ui.login.LoginActivity;
import com.dravino.jiajiahuan.ui.my.wallet.adapter.WalletIntegralAdapter;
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

public class WalletIntegralActivity extends BaseActivity {
    @BindView(R.id.integralTotal)
    BoldTextView integralTotal;
    @BindView(R.id.integralExchange)
    CardView integralExchange;
    @BindView(R.id.integralDate)
    CardView integralDate;
    @BindView(R.id.integralDateTv)
    TextView integralDateTv;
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
     * Handed to the adapter once in initRecyclerView and never reassigned; it is changed in place
     * and then followed by notifyDataSetChanged.
     */
    List<BaseParseWalletRecord.ResourceBean> records = new ArrayList<>();
    WalletIntegralAdapter adapter;
    /**
     * The next page to request, starting at 1. It is reset by onRefresh and incremented only after
     * a non-empty page arrives, so a failed or empty load asks for the same page again.
     */
    int page = 1;
    /**
     * Also the end-of-data test: a response shorter than this marks that no more pages remain.
     */
    int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_integral);
        setStatusBarColor(Color.TRANSPARENT, Color.TRANSPARENT, false);
        Toolbar toolbar = setupToolbar("");
        toolbar.setNavigationIcon(R.mipmap.back_navi_icon_white);
        setToolbarBackgroundColor(toolbar, Color.TRANSPARENT);

        // Clicks on these three views are the ones that onClickDebounced handles.
        RxViewClick.throttleClicksDefault(this, integralExchange, integralDate, topActionIv);
        // Starts hidden; onScrollChanged shows it past the half-screen threshold.
        topActionIv.setVisibility(View.GONE);
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) ->
                onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY));

        // This must run before the header text and loadRecords, because both read year, month and
        // selectedDate, which are unset until then.
        setSelectedDate(System.currentTimeMillis());
        integralDateTv.setText(String.format("%s年%s月", year, month));
        initRefreshLayout();
        initRecyclerView();

        loadRecords();
    }

    Date selectedDate;
    String year = "";
    String month = "";

    private void setSelectedDate(long timeInMillis) {
        selectedDate = new Date(timeInMillis);
        Logger.i("TAG_", String.format("start = %s , end = %s",
                DateFormatUtils.long2Str(DateFormatUtils.getMonthBegin(selectedDate), "yyyy-MM-dd HH:mm:ss"),
                DateFormatUtils.long2Str(DateFormatUtils.getMonthEnd(selectedDate), "yyyy-MM-dd HH:mm:ss")));
        // "yyyy-MM-dd" splits into three parts; the loop keeps the first as year and the second as
        // the zero-padded month (e.g. "07"), and stops before the day.
        String[] sDates = DateFormatUtils.long2Str(timeInMillis, "yyyy-MM-dd").split("-");
        for (int i = 0; i < sDates.length; i++) {
            if (i == 0) {
                year = sDates[i];
            } else if (i == 1) {
                month = sDates[i];
                break;
            }
        }
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Adds 10 dp of spacing between rows.
        mRecyclerView.addItemDecoration(new LinearSpacingDecoration(dpToPx(10)));
        adapter = new WalletIntegralAdapter(activity, records);
        mRecyclerView.setAdapter(adapter);
    }

    private void initRefreshLayout() {
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadMore(true);
        // With auto load-more off, the next page loads only when the user actually pulls up.
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(this::onRefresh);
        mSmartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    /**
     * The page is left as it is, so this requests the page after the last non-empty one.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        loadRecords();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // With the page at 1, onSuccess clears the list before adding the new records, so the old
        // data is replaced instead of appended to.
        page = 1;
        loadRecords();
    }

    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The threshold is half the screen height, e.g. 960 px on a 1920 px screen: a scrollY of
        // 1000 shows the button and 900 hides it. The isShown checks avoid setting the visibility
        // on every scroll event.
        if (scrollY >= DensityUtil.getScreenHeight(activity) / 2 && !topActionIv.isShown()) {
            topActionIv.setVisibility(View.VISIBLE);
        } else if (scrollY < DensityUtil.getScreenHeight(activity) / 2 && topActionIv.isShown()) {
            topActionIv.setVisibility(View.GONE);
        }
    }

    private void onMonthPicked(long timeInMills) {
        // Non-positive values are ignored, which leaves the month and the list unchanged.
        if (timeInMills > 0) {
            setSelectedDate(timeInMills);
            integralDateTv.setText(String.format("%s年%s月", year, month));
            // autoRefresh fires onRefresh, which resets the page and reloads the list for the new
            // month.
            mSmartRefreshLayout.autoRefresh();
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, WalletIntegralActivity.class));
    }

    private void loadRecords() {
        // Both the page and the page size go into the path, e.g. page 2 gives
        // "/user/jifen/record/list/2/10", while the month range goes in the body.
        String searchUrl = String.format("/user/jifen/record/list/%s/%s", page, pageSize);
        // This value is derived from the exact URL built above, so it has to be computed after the
        // page number is formatted in.
        String v1Path = TokenUtils.getToken(searchUrl);
        JApiImpl.with(this)
                .post(v1Path, searchUrl,
                        SimpleParams.create()
                                .putP("startTime", DateFormatUtils.getMonthBegin(selectedDate))
                                .putP("endTime", DateFormatUtils.getMonthEnd(selectedDate))
                                .toString()
                )
                .compose(JCompose.simpleObj(BaseParseWalletRecord.class))
                .subscribe(new SimpleObserver<BaseParseWalletRecord>() {
                    @Override
                    public void onSuccess(BaseParseWalletRecord response) {
                        // Only status code 107 is handled as data; any other code shows the
                        // server's message and ends the load-more.
                        if (response.getStatusCode() == 107) {
                            // Only the first page clears the list, so refreshes replace the data
                            // and later pages append to it.
                            if (page == 1) {
                                records.clear();
                            }
                            if (response.getResource() != null && !response.getResource().isEmpty()) {
                                // The page advances only when records arrived, so an empty page
                                // does not skip ahead.
                                page++;
                                records.addAll(response.getResource());
                            }
                            if (adapter != null) adapter.notifyDataSetChanged();
                            if (emptyView != null) {
                                // When an empty later page arrives, the earlier records remain, so
                                // the empty view stays hidden.
                                emptyView.setVisibility(records != null && !records.isEmpty() ? View.GONE : View.VISIBLE);
                            }
                            if (mSmartRefreshLayout != null) {
                                // Finishes after a 1 ms delay and sets no-more-data when the
                                // resource is null or short, e.g. 7 of 10 records ends paging.
                                mSmartRefreshLayout.finishLoadMore(1, true,
                                        response.getResource() == null || response.getResource().size() < pageSize);
                            }
                            if (integralTotal != null)
                                integralTotal.setText(NumberUtils.roundToScale(response.getJifen(), 2));
                            try {
                                if (null != storage) {
                                    // The stored "user" string is parsed as JSON, its jifen value
                                    // is overwritten and the result is written back; malformed
                                    // JSON throws, is only printed, and leaves storage unchanged.
                                    JSONObject jsonObject = new JSONObject(storage.get("user", "").toString());
                                    jsonObject.put("jifen", response.getJifen());
                                    storage.put("user", jsonObject.toString());
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            showToast(response.getMessage());
                            if (mSmartRefreshLayout != null) {
                                // No-more-data is false here, so the user can pull up again to
                                // retry.
                                mSmartRefreshLayout.finishLoadMore(1, true, false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(String code, String error) {
                        showToast(error);
                        if (mSmartRefreshLayout != null) {
                            mSmartRefreshLayout.finishLoadMore(1, true, false);
                        }
                    }

                    @Override
                    public void onFinish() {
                        // This ends the refresh animation after both success and failure;
                        // load-more is finished in those branches instead.
                        if (mSmartRefreshLayout != null) {
                            mSmartRefreshLayout.finishRefresh(true);
                        }
                    }
                });
    }

    private void showMonthPicker() {
        // The picker accepts dates only between these bounds, and it opens at the current time
        // rather than at the selected month.
        DatePickerSingleMonth picker = new DatePickerSingleMonth(activity, this::onMonthPicked,
                "2000-01-01 00:00", "2119-12-31 23:59");
        picker.setCancelable(true);
        picker.setCanShowAnim(true);
        picker.setCanShowPreciseTime(false);
        // With the day and time hidden, only a year and month can be chosen.
        picker.setCanShowDay(false);
        picker.setCanShowMonth(true);
        picker.setScrollLoop(true);
        picker.show(System.currentTimeMillis());
    }

    @Override
    public void onClickDebounced(Object o) {
        // Only the three views registered in onCreate reach this method, so the cast to View
        // holds.
        switch (((View) o).getId()) {
            case R.id.integralExchange:
                // The exchange screen needs a logged-in user; otherwise the login screen opens
                // instead.
                if (isLoggedIn()) {
                    IntegralActivity.start(activity);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case R.id.integralDate:
                showMonthPicker();
                break;
            case R.id.topActionIv:
                // Jumping to the top also moves scrollY below the threshold, so onScrollChanged
                // hides this button.
                nestedScrollView.fullScroll(View.FOCUS_UP);
                break;
        }
    }
}
