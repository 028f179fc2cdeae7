/*
 * Shows the user's stored-value card: a balance summary from /user/store/goldinfo and a paged list
 * of store-gold records from /coupon/storeGold/list limited to one selected month. onCreate sets
 * the current month, configures refresh and the list, then fires both requests; after that,
 * pull-to-refresh, load-more and the month picker all go through loadPrePaidList. The fields page,
 * monthDate and resources are shared state: page picks which slice to fetch and whether to clear
 * the list, monthDate bounds the query, and resources is the list the adapter renders, so it is
 * changed in place and followed by notifyDataSetChanged. Scrolling past half the screen reveals a
 * back-to-top button.
 */
package com.dravino.jiajiahuan.ui.my.wallet;

import app.auth.TokenUtils;

import app.decoration.LinearSpacingDecoration;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.support.v4.widget.NestedScrollView;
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
import com.dravino.jiajiahuan.bean.PrePaidBean;
import com.dravino.jiajiahuan.ui.my.RuleActivity;
import com.dravino.jiajiahuan.ui.my.wallet.adapter.PrePaidAdapter;
import com.dravino.jiajiahuan.util.DensityUtil;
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

/**
 * 储值卡
 */
public class ValueCardActivity extends BaseActivity {

    @BindView(R.id.diamondRedDate)
    CardView mDiamondRedDate;
    @BindView(R.id.diamondRedDateTv)
    TextView mDiamondRedDateTv;

    @BindView(R.id.emptyView)
    ImageView mEmptyView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.topActionIv)
    ImageView mTopActionIv;
    @BindView(R.id.nestedScrollView)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.valueCardMoney)
    BoldTextView mValueCardMoney;
    @BindView(R.id.guideline)
    Guideline mGuideline;
    @BindView(R.id.valueCardTotalCash)
    TextView mValueCardTotalCash;
    @BindView(R.id.valueCardTotalDeduction)
    TextView mValueCardTotalDeduction;
    @BindView(R.id.diamondRedInfo)
    CardView mDiamondRedInfo;
    @BindView(R.id.valueCardExplain)
    TextView mValueCardExplain;
    /**
     * Created in setupRecyclerView over the resources list; the network callbacks null-check it
     * before notifying.
     */
    private PrePaidAdapter adapter;
    /**
     * Any instant inside the selected month; loadPrePaidList sends its month begin and end as
     * startTime and endTime, so updateSelectedDate must set it before the first load.
     */
    Date monthDate;

    /**
     * Backing list shared with the adapter; it is never reassigned, only cleared and appended to,
     * so the adapter keeps rendering the same instance.
     */
    private List<PrePaidBean.ResourceBean> resources = new ArrayList<>();
    // 请求参数
    int page = 1;        // 初始化页码
    /**
     * Also the end-of-list threshold: a reply with fewer rows than this marks that there is no
     * more data to load.
     */
    int pageSize = 10;            // 每页显示的数量
    private String userId;

    /**
     * Year and month strings of the selected month, filled by updateSelectedDate and shown in the
     * date label.
     */
    String year = "";
    String month = "";

    @OnClick({R.id.diamondRedDate, R.id.topActionIv, R.id.valueCardExplain})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.diamondRedDate:
                showMonthPicker();
                break;
            // fullScroll(FOCUS_UP) jumps the scroll view to the top; the scroll listener then
            // hides this button once scrollY drops under the threshold.
            case R.id.topActionIv:
                // 回到顶部
                mNestedScrollView.fullScroll(View.FOCUS_UP);
                break;
            case R.id.valueCardExplain:
                // Passes the card's title text as the rule extra, which RuleActivity receives.
                startActivity(new Intent(activity, RuleActivity.class)
                        .putExtra("rule", "储值卡说明"));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_value_card);
        // Binding must follow setContentView so the annotated fields can find their views; every
        // field use below depends on it.
        ButterKnife.bind(this);
        setupToolbar("储值卡");
        // Hidden at start because the view opens at the top, under the threshold.
        mTopActionIv.setVisibility(View.GONE);
        // Threshold is half the screen height, e.g. a 1920 px screen gives 960; the isShown checks
        // keep visibility from being reset on every scroll event.
        mNestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    // 滚动超过半屏时显示mTopActionIv，否则隐藏
                    if (scrollY >= DensityUtil.getScreenHeight(activity) / 2 && !mTopActionIv.isShown())
                        mTopActionIv.setVisibility(View.VISIBLE);
                    else if (scrollY < DensityUtil.getScreenHeight(activity) / 2 && mTopActionIv.isShown())
                        mTopActionIv.setVisibility(View.GONE);

                });
        // 设置当前的时间
        updateSelectedDate(System.currentTimeMillis());
        mDiamondRedDateTv.setText(String.format("%s年%s月", year, month));
        // Order matters: monthDate must be set before loadPrePaidList reads it, and the adapter
        // must exist before results arrive.
        setupRefresh();
        // 初始化列表
        setupRecyclerView();
        // 加载储值金信息
        loadGoldInfo();
        // 加载储值金列表
        loadPrePaidList();
    }

    /**
     * Stores the timestamp as monthDate and splits its yyyy-MM-dd form on '-', so element 0
     * becomes year and element 1 month, e.g. a March timestamp gives month "03"; the day is
     * discarded. The log shows the month bounds the list query will use.
     */
    private void updateSelectedDate(long ms) {
        monthDate = new Date(ms);
        Logger.i("TAG_", String.format("start = %s , end = %s",
                DateFormatUtils.long2Str(DateFormatUtils.getMonthBegin(monthDate), "yyyy-MM-dd HH:mm:ss"),
                DateFormatUtils.long2Str(DateFormatUtils.getMonthEnd(monthDate), "yyyy-MM-dd HH:mm:ss")));
        String time = DateFormatUtils.long2Str(ms, "yyyy-MM-dd");
        String[] ymd = time.split("-");
        for (int i = 0; i < ymd.length; i++) {
            if (i == 0)
                year = ymd[i];
            else if (i == 1)
                month = ymd[i];
        }
    }

    /**
     * 初始化列表
     */
    private void setupRecyclerView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);                   // 设置布局管理器
        // Adds a 10 dp spacing decoration between rows.
        mRecyclerView.addItemDecoration(new LinearSpacingDecoration(dpToPx(10)));
        adapter = new PrePaidAdapter(activity, resources);
        mRecyclerView.setAdapter(adapter);     // 设置适配器
    }

    /**
     * 获取储值金相关信息
     */
    private void loadGoldInfo() {
        String url = TokenUtils.getToken("/user/store/goldinfo");
        // Runs only from onCreate; refreshing or picking a month does not reload these totals.
        JApiImpl.with(this)
                .get(url, String.format("/user/store/goldinfo"), SimpleParams.create())
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String json) {
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            // Only status 107 updates the totals; other codes and failures leave
                            // the previous text in place.
                            if (jsonObject.optInt("statusCode", 0) == 107) {
                                JSONObject resource = jsonObject.getJSONObject("resource");
                                // Null checks skip the update if unbind has already cleared the
                                // views before the reply arrives.
                                if (mValueCardMoney != null)
                                    mValueCardMoney.setText(String.format("%s",
                                            NumberUtils.roundToScale(resource.optString("storeGold"), 2)));
                                if (mValueCardTotalCash != null)
                                    mValueCardTotalCash.setText(String.format("合计兑换(元):%s",
                                            NumberUtils.roundToScale(resource.optString("sum_exchange"), 2)));
                                if (mValueCardTotalDeduction != null)
                                    mValueCardTotalDeduction.setText(String.format("合计抵扣(元):%s",
                                            NumberUtils.roundToScale(resource.optString("sum_deduction"), 2)));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String code, String message) {

                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    /**
     * 刷新
     */
    private void setupRefresh() {
        // Auto load-more is off, so the next page loads only when the user pulls up past the end.
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener((refreshLayout) -> onRefresh(refreshLayout));
        // 加载更多
        mSmartRefreshLayout.setOnLoadMoreListener((refreshLayout) -> onLoadMore(refreshLayout));
    }

    /**
     * Resetting page to 1 before the request makes the success handler clear the old rows instead
     * of appending to them.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadPrePaidList();
    }

    /**
     * Non-positive timestamps from the picker are ignored. autoRefresh runs the refresh listener,
     * which resets page and reloads the list for the new month.
     */
    private void onMonthSelected(long ms) {
        if (ms <= 0)
            return;
        updateSelectedDate(ms);
        mDiamondRedDateTv.setText(String.format("%s年%s月", year, month));
        mSmartRefreshLayout.autoRefresh();
    }

    /**
     * Builds the month-bounded page request and merges the reply into resources.
     */
    private void loadPrePaidList() {
        // With no storage there is no user record to read, so nothing is requested.
        if (storage == null)
            return;
        try {
            // The user id comes from the stored user JSON's _id; if parsing fails, userId keeps
            // its previous value and the request still goes out.
            String s = storage.get("user", "").toString();
            JSONObject jsonObject = new JSONObject(s);
            userId = jsonObject.optString("_id", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JApiImpl.with(this)
                .get(String.format("/coupon/storeGold/list"), SimpleParams.create()
                        .putP("page", page)
                        .putP("size", pageSize)
                        .putP("userId", userId)
                        .putP("startTime", DateFormatUtils.getMonthBegin(monthDate))
                        .putP("endTime", DateFormatUtils.getMonthEnd(monthDate))
                )
                .compose(JCompose.simpleObj(PrePaidBean.class))
                .subscribe(new SimpleObserver<PrePaidBean>() {
                    @Override
                    public void onSuccess(PrePaidBean model) {
                        // Only status code 107 counts as success; any other code shows the server
                        // message and ends the load-more, leaving the list and page as they were.
                        if (model.getStatusCode() == 107) {
                            // A first page replaces the list; later pages append.
                            if (page == 1)
                                ValueCardActivity.this.resources.clear();
                            // page advances only on a non-empty reply, so after an empty page the
                            // next load-more asks for the same page again.
                            if (model.getResource() != null && !model.getResource().isEmpty()) {
                                page++;
                                ValueCardActivity.this.resources.addAll(model.getResource());
                            }
                            if (adapter != null)
                                adapter.notifyDataSetChanged();
                            // The empty image shows whenever the combined list is empty, including
                            // after a refresh that returned nothing.
                            if (mEmptyView != null)
                                mEmptyView.setVisibility(resources == null || resources.isEmpty() ? View.VISIBLE : View.GONE);
                            // The first argument is a 1 ms delay; the third flags no more data
                            // when fewer than pageSize rows come back: 10 rows keeps load-more on,
                            // while 7 rows or a null list turns it off.
                            if (mSmartRefreshLayout != null)
                                mSmartRefreshLayout.finishLoadMore(1, true, model.getResource() == null || model.getResource().size() < pageSize);
                        } else {
                            showToast(model.getMessage());
                            if (mSmartRefreshLayout != null)
                                mSmartRefreshLayout.finishLoadMore(1, true, false);
                        }

                    }

                    // Failures show the message and keep the list and page as they were.
                    @Override
                    public void onFailure(String code, String message) {
                        showToast(message);
                        if (mSmartRefreshLayout != null)
                            mSmartRefreshLayout.finishLoadMore(1, true, false);
                    }

                    // Closes the pull-to-refresh header for whichever load started the request.
                    @Override
                    public void onFinish() {
                        if (mSmartRefreshLayout != null)
                            mSmartRefreshLayout.finishRefresh(true);
                    }
                });
    }

    /**
     * 选择月
     */
    private void showMonthPicker() {
        // The picker reports the chosen timestamp to onMonthSelected; its selectable range is the
        // two bounds passed here.
        DatePickerSingleMonth datePicker = new DatePickerSingleMonth(activity,
                (timestamp) -> onMonthSelected(timestamp),
                "2000-01-01 00:00",
                "2119-12-31 23:59"
        );
        datePicker.setCancelable(true);
        datePicker.setCanShowAnim(true);
        datePicker.setCanShowPreciseTime(false);
        // Day and time columns are hidden, so only year and month are chosen.
        datePicker.setCanShowDay(false);
        datePicker.setCanShowMonth(true);
        datePicker.setScrollLoop(true);
        // Opens at the current moment, not at the previously selected month.
        datePicker.show(System.currentTimeMillis());
    }

    /**
     * Load-more reuses loadPrePaidList with the current page, which the last non-empty reply
     * already advanced.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        loadPrePaidList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK result for request code 10012 reloads the list through the refresh path.
        if (resultCode == RESULT_OK && requestCode == 10012) {
            mSmartRefreshLayout.autoRefresh();
        }
    }
}
