/*
 * Shows an agent's records page by page in a pull-to-refresh list, with today's and total amounts
 * above it. onCreate reads the agent id, sets up the refresh layout and the RecyclerView, then
 * requests the first page. loadAgencyDetail posts the agent id for the current pageNum and
 * pageSize. A successful non-empty page is appended to resourceList, which the adapter shows, and
 * pageNum advances. Pull-to-refresh resets pageNum to 1, so the next successful answer replaces
 * the list; load-more reuses whatever pageNum holds.
 */
package com.dravino.jiajiahuan.ui.my.merchant;

import app.auth.TokenUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.DetailBean;
import com.dravino.jiajiahuan.ui.my.adapter.DetailAdapter;
import com.dravino.jiajiahuan.util.NumberUtils;
import com.dravino.jiajiahuan.view.textview.BoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class AgencyDetailActivity extends BaseActivity {

    @BindView(R.id.topPanel)
    FrameLayout mTopPanel;
    @BindView(R.id.that_very_day)
    AppCompatTextView mThatVeryDay;
    @BindView(R.id.total)
    AppCompatTextView mTotal;
    @BindView(R.id.detail_recyc)
    RecyclerView mDetailRecyc;
    @BindView(R.id.detail_smart)
    SmartRefreshLayout mDetailSmart;
    @BindView(R.id.toolbar_title)
    BoldTextView mToolbarTitle;
    @BindView(R.id.agencydetail_bj)
    AppCompatImageView mAgencydetailBj;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.emptyView)
    AppCompatImageView emptyView;
    /**
     * pageNum is the next page to request and advances only after a non-empty page. pageSize also
     * decides when the list reports no more data.
     */
    int pageNum = 1;
    int pageSize = 10;

    private DetailAdapter adapter;
    /**
     * Handed to the adapter at construction; the callbacks change it in place and then call
     * notifyDataSetChanged.
     */
    private ArrayList<DetailBean.ResourceBean> resourceList = new ArrayList<>();
    private String agentId;

    private void loadAgencyDetail() {
        String uri = String.format("/user/shishiAgent/yeji/list/%s/%s", pageNum, pageSize);
        String emUri = TokenUtils.getToken(uri);
        SimpleParams params = SimpleParams.create()
                .putP("agentId", agentId);
        JApiImpl.with(this).post(emUri, uri, params.toString())
                .compose(JCompose.simpleObj(DetailBean.class))
                .subscribe(new SimpleObserver<DetailBean>() {
                    @Override
                    public void onSuccess(DetailBean bean) {
                        if (bean.getStatusCode() == 107) {
                            // A status-107 answer for page 1 empties the list first, which is how
                            // a refresh drops old rows.
                            if (pageNum == 1) {
                                resourceList.clear();
                                adapter.notifyDataSetChanged();
                            }
                            List<DetailBean.ResourceBean> resource = bean.getResource();
                            if (resource != null && !resource.isEmpty()) {
                                // Trace: page 1 with 10 rows sets pageNum to 2 and leaves
                                // load-more open, since 10 is not below 10. A next page of 4 rows
                                // sets pageNum to 3 and marks no more data. An empty page leaves
                                // pageNum and both amount labels as they were.
                                pageNum++;
                                resourceList.addAll(resource);
                                // Both amounts arrive as strings and are parsed with
                                // Double.parseDouble before being shown with two fraction digits.
                                mThatVeryDay.setText(NumberUtils.formatWithFractionDigits(2, Double.parseDouble(bean.getTodayGold())));
                                mTotal.setText(NumberUtils.formatWithFractionDigits(2, Double.parseDouble(bean.getTotalGold())));
                                adapter.notifyDataSetChanged();
                            }
                            emptyView.setVisibility(resourceList == null || resourceList.isEmpty() ? View.VISIBLE : View.GONE);
                            mDetailSmart.finishLoadMore(1, true, bean.getResource() == null ||
                                    bean.getResource().size() < pageSize);
                        } else {
                            showToast(bean.getMessage());
                            // Other status codes show the server message and end load-more without
                            // marking the data exhausted, so the user can pull again.
                            mDetailSmart.finishLoadMore(1, true, false);
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        showToast(msg);
                        mDetailSmart.finishLoadMore(1, true, false);
                    }

                    @Override
                    public void onFinish() {
                        // The refresh indicator is closed here rather than in the success and
                        // failure branches.
                        mDetailSmart.finishRefresh(true);
                    }
                });
    }

    private void initRecyclerView() {
        adapter = new DetailAdapter(activity, resourceList);
        mDetailRecyc.setLayoutManager(new LinearLayoutManager(this));
        mDetailRecyc.setAdapter(adapter);
    }

    private void initRefreshLayout() {
        mDetailSmart.setEnableRefresh(true);
        mDetailSmart.setEnableLoadMore(true);
        // With auto load-more off, a further page is requested only when the user pulls up at the
        // end of the list.
        mDetailSmart.setEnableAutoLoadMore(false);
        mDetailSmart.setOnRefreshListener(this::refreshData);
        mDetailSmart.setOnLoadMoreListener(this::loadMore);
    }

    private void loadMore(RefreshLayout refreshLayout) {
        loadAgencyDetail();
    }

    private void refreshData(RefreshLayout refreshLayout) {
        pageNum = 1;
        loadAgencyDetail();
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agency_detail);
        mTopPanel.setBackgroundDrawable(getDrawable(R.color.tm));
        setupToolbar("收入明细");
        mToolbarTitle.setTextColor(getResources().getColor(R.color.white));
        mToolbar.setNavigationIcon(R.mipmap.back_navi_icon_white);
        // Callers must put the agent id under "Detail_id"; it is sent as the agentId parameter.
        agentId = getIntent().getStringExtra("Detail_id");
        initRefreshLayout();
        // The adapter has to exist before the first request, because the success callback calls
        // adapter.notifyDataSetChanged.
        initRecyclerView();
        loadAgencyDetail();
    }
}
