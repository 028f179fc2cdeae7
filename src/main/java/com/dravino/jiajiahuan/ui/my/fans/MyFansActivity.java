/*
 * Shows the signed-in user's fan counts, five sales figures and a tabbed list of fans. onCreate
 * sets up the refresh layout and both lists, then calls loadUserInfo. That method fetches the user
 * record, saves its resource string under "user" in storage, and on code 107 starts loadTeamFans
 * and calls showStats. showStats redraws the counts and the sales row from that stored string, so
 * the save must come first. The tabs set currentTab, which picks the fans URL, and switch by
 * auto-refreshing, which resets page through refreshFans.
 */
package com.dravino.jiajiahuan.ui.my.fans;

import app.decoration.LinearSpacingDecoration;

import app.auth.TokenUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.basic.onclick.ItemClickListener;
import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.my.BaseParseUserTeam;
import com.dravino.jiajiahuan.bean.my.UserTeamBean;
import com.dravino.jiajiahuan.ui.my.adapter.MyFansCommunityAdapter;
import com.dravino.jiajiahuan.ui.my.adapter.MyFansSaleAdapter;
import com.dravino.jiajiahuan.util.NumberUtils;
import com.dravino.jiajiahuan.view.textview.BoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFansActivity extends BaseActivity {

    // 刷新加载更多控件
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.myFansLeftNum)
    BoldTextView myFansLeftNum;
    @BindView(R.id.myFansRightNum)
    BoldTextView myFansRightNum;
    @BindView(R.id.recyclerViewSale)
    RecyclerView recyclerViewSale;
    MyFansSaleAdapter saleAdapter;
    /**
     * Holds the five rounded sales figures and is shared with saleAdapter. showStats fills it in
     * place and then notifies the adapter.
     */
    List<String> saleData = new ArrayList<>();

    @BindView(R.id.myFansCommunity)
    TextView myFansCommunity;
    @BindView(R.id.myFansCommunity1)
    TextView myFansCommunity1;
    @BindView(R.id.myFansCommunityMore)
    TextView myFansCommunityMore;

    @BindView(R.id.recyclerViewCommunity)
    RecyclerView recyclerViewCommunity;
    MyFansCommunityAdapter communityAdapter;
    /**
     * Holds the first page of fans and is shared with communityAdapter, so click positions index
     * straight into it.
     */
    List<UserTeamBean> teamMembers = new ArrayList<>();

    /**
     * Next page to request. refreshFans sets it to 1, and loadTeamFans advances it after each
     * non-empty reply.
     */
    int page = 1;
    int pageSize = 10;
    /**
     * Selected tab: 0 requests /user/team/fans and 1 requests /user/recommend/fans. It is also
     * passed on as the type for MyFansCommunityActivity.
     */
    int currentTab = 0;

    /**
     * 初始化适配器
     */
    private void initRecyclerViews() {
        // 销售适配器
        recyclerViewSale.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerViewSale.addItemDecoration(new LinearSpacingDecoration(dpToPx(11)));
        saleAdapter = new MyFansSaleAdapter(this, saleData);
        recyclerViewSale.setAdapter(saleAdapter);

        // Nested scrolling is off, so this list does not take part in nested scrolls with an
        // enclosing parent.
        recyclerViewCommunity.setNestedScrollingEnabled(false);
        recyclerViewCommunity.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewCommunity.addItemDecoration(new LinearSpacingDecoration(dpToPx(15)));
        communityAdapter = new MyFansCommunityAdapter(this, teamMembers);
        recyclerViewCommunity.setAdapter(communityAdapter);
        communityAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position, boolean isLongClick) {
                // position comes from the adapter built on teamMembers, so it picks the clicked
                // fan's id for the detail screen.
                MyFansDetailsActivity.start(activity, teamMembers.get(position).get_id());
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    /**
     * 初始化刷新加载更多控件
     */
    private void initRefresh() {
        mSmartRefreshLayout.setEnableRefresh(true);
        // Load more is off, so loadMoreFans stays registered but is not triggered. Only a pull to
        // refresh reloads.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(this::refreshFans);
        mSmartRefreshLayout.setOnLoadMoreListener(this::loadMoreFans);
    }

    /**
     * 刷新粉丝
     *
     * @param refreshLayout
     */
    private void refreshFans(RefreshLayout refreshLayout) {
        // Going back to page 1 makes loadTeamFans replace the list and showStats clear the sales
        // row instead of appending.
        page = 1;
        loadUserInfo();
    }

    /**
     * Fetches the user record from /user/login with a token built for that path. Success chains
     * into the fans request; every other outcome ends the refresh here, because no fans request
     * will run.
     */
    private void loadUserInfo() {
        String url = "/user/login";
        String token = TokenUtils.getToken(url);
        JApiImpl.with(this)
                .get(token, url, SimpleParams.create())
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            int statusCode = jsonObject.optInt("statusCode", 0);
                            // Only status code 107 counts as success. Any other code leaves the
                            // stored user and the list unchanged.
                            if (statusCode == 107) {
                                if (storage != null) {
                                    // Saved before showStats runs, because showStats reads its
                                    // figures back from this entry rather than from the reply.
                                    storage.put("user", jsonObject.optString("resource", ""));
                                }
                                // On this path the refresh is ended by loadTeamFans's onFinish.
                                loadTeamFans();
                                showStats();
                            } else {
                                finishRefreshing();
                            }
                        } catch (JSONException e) {
                            // A reply that is not JSON still redraws the stats from whatever user
                            // string was stored earlier.
                            showStats();
                            finishRefreshing();
                        }
                    }

                    @Override
                    public void onFailure(String error_code, String msg) {
                        showStats();
                        finishRefreshing();
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Null-checked because unbind clears the field, and a reply can arrive after that.
     */
    private void finishRefreshing() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh(true);
            mSmartRefreshLayout.finishLoadMore(true);
        }
    }

    /**
     * 加载更多粉丝
     *
     * @param refreshLayout
     */
    private void loadMoreFans(RefreshLayout refreshLayout) {
        loadTeamFans();
    }

    /**
     * 加载团队粉丝
     */
    private void loadTeamFans() {
        // With page 2 and pageSize 10 this gives /user/team/fans/2/10, or
        // /user/recommend/fans/2/10 on tab 1.
        String url = String.format("/user/team/fans/%s/%s", page, pageSize);
        if (currentTab == 1) {
            url = String.format("/user/recommend/fans/%s/%s", page, pageSize);
        }
        String token = TokenUtils.getToken(url);
        JApiImpl.with(this)
                .get(token, url, SimpleParams.create())
                .compose(JCompose.simpleObj(BaseParseUserTeam.class))
                .subscribe(new SimpleObserver<BaseParseUserTeam>() {
                    @Override
                    public void onSuccess(BaseParseUserTeam object) {
                        // Either the status flag or code 107 is taken as success.
                        if (object.isStatus() || object.getStatusCode() == 107) {
                            // Page 1 means a refresh, so old rows are dropped before the new ones
                            // are added.
                            if (page == 1) {
                                teamMembers.clear();
                            }
                            // page advances only on a non-empty reply, so an empty page is
                            // requested again next time.
                            if (object.getData() != null && !object.getData().isEmpty()) {
                                page++;
                                teamMembers.addAll(object.getData());
                            }
                            if (communityAdapter != null) {
                                communityAdapter.notifyDataSetChanged();
                            }
                        } else {
                            showToast(object.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String error_code, String msg) {
                        showToast(msg);
                    }

                    @Override
                    public void onFinish() {
                        // Ends both indicators whatever the outcome, since either a refresh or the
                        // first load can start this request.
                        if (mSmartRefreshLayout != null) {
                            mSmartRefreshLayout.finishRefresh(true);
                        }
                        if (mSmartRefreshLayout != null) {
                            mSmartRefreshLayout.finishLoadMore(true);
                        }
                    }
                });
    }

    /**
     * 填充数据
     */
    private void showStats() {
        // Reads the user JSON saved by loadUserInfo. Without storage nothing is drawn.
        if (storage == null) {
            return;
        }
        try {
            // If the stored value is not a JSON object, the constructor throws and the catch
            // leaves the views as they were.
            String str = storage.get("user", "").toString();
            JSONObject userObject = new JSONObject(str);
            // Missing keys fall back to 0 for counts and 0.00 for amounts.
            String remdNumber = userObject.optString("remdNumber", "0");
            String teamNumber = userObject.optString("teamNumber", "0");
            String recomChanPinYeJi = userObject.optString("recomChanPinYeJi", "0.00");
            String recomIntegralSum = userObject.optString("recomIntegralSum", "0.00");
            String teamChanPinYeJi = userObject.optString("teamChanPinYeJi", "0.00");
            String teamIntegralSum = userObject.optString("teamIntegralSum", "0.00");
            String zuanKa_yj = userObject.optString("zuanKa_yj", "0.00");
            String smallQvYJ = userObject.optString("smallQvYJ", "0.00");

            if (myFansLeftNum != null) {
                myFansLeftNum.setText(remdNumber);
            }
            if (myFansRightNum != null) {
                myFansRightNum.setText(teamNumber);
            }
            // The row is cleared only while page is 1. Otherwise the five figures are added after
            // the ones already in the list.
            if (page == 1) {
                saleData.clear();
            }
            // Each figure is rounded to two decimals, and the order of these adds fixes its
            // position in the row.
            saleData.add(NumberUtils.roundToScale(recomChanPinYeJi, 2));//推广产品业绩
            saleData.add(NumberUtils.roundToScale(recomIntegralSum, 2));//推广产品总积分
            saleData.add(NumberUtils.roundToScale(teamChanPinYeJi, 2));//团队产品业绩
            saleData.add(NumberUtils.roundToScale(teamIntegralSum, 2));//团队产品总积分
            saleData.add(NumberUtils.roundToScale(smallQvYJ, 2));//小区业绩
            if (saleAdapter != null) {
                saleAdapter.notifyDataSetChanged();
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MyFansActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_fans);
        setupToolbar("我的粉丝");
        initRefresh();
        initRecyclerViews();
        // Clicks on the two tabs and the more link are throttled and routed to onClickDebounced.
        RxViewClick.throttleClicksDefault(this, myFansCommunity, myFansCommunity1, myFansCommunityMore);
        // Tab 0 starts selected to match the initial value of currentTab.
        myFansCommunity.setSelected(true);
        myFansCommunity1.setSelected(false);

        // The first load runs directly, without the refresh animation.
        loadUserInfo();
    }

    @Override
    public void onClickDebounced(Object bean) {
        switch (((View) bean).getId()) {
            case R.id.myFansCommunity:
                // Acts only when the tab actually changes. autoRefresh runs the refresh listener,
                // which resets page and reloads both the user and the fans.
                if (currentTab != 0) {
                    currentTab = 0;
                    myFansCommunity.setSelected(true);
                    myFansCommunity1.setSelected(false);
                    mSmartRefreshLayout.autoRefresh();
                }
                break;
            case R.id.myFansCommunity1:
                if (currentTab != 1) {
                    currentTab = 1;
                    myFansCommunity.setSelected(false);
                    myFansCommunity1.setSelected(true);
                    mSmartRefreshLayout.autoRefresh();
                }
                break;
            case R.id.myFansCommunityMore:
                // Passes currentTab as the type, which that screen uses to pick the same fans URL.
                MyFansCommunityActivity.start(activity, currentTab);
                break;
        }
    }
}
