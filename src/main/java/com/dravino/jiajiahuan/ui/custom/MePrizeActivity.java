/*
 * Lists the user's prizes page by page and lets each one be claimed or tracked. onCreate wires the
 * list, the refresh layout and the item callbacks, then loadPrizes fetches the first page;
 * pull-to-refresh resets pageNum to 1 and load-more reuses it. Tapping an item stores its ID in
 * orderId, which both claim requests later send. One flag/status pair opens an address popup whose
 * dialog chain ends in claimPrize, and every other pair goes straight to claimWithoutAddress. A
 * successful claim reloads from page 1, and the express callback opens the logistics screen.
 */
package com.dravino.jiajiahuan.ui.custom;

import app.auth.TokenUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.BindView;

import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.WinningBean;
import com.dravino.jiajiahuan.bean.my.AddressBean;
import com.dravino.jiajiahuan.bean.my.BaseParseAddress;
import com.dravino.jiajiahuan.bean.my.BaseParseOrderLogistics;
import com.dravino.jiajiahuan.bean.my.OrderBean;
import com.dravino.jiajiahuan.ui.my.adapter.AddressAdapter;
import com.dravino.jiajiahuan.ui.my.adapter.RecordAdapter;
import com.dravino.jiajiahuan.ui.my.address.AddressAddEditActivity;
import com.dravino.jiajiahuan.ui.my.order.OrderLogisticsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的奖品
 */
public class MePrizeActivity extends BaseActivity {

    @BindView(R.id.me_prize_recyc)
    RecyclerView mMePrizeRecyc;
    @BindView(R.id.me_prize_smart)
    SmartRefreshLayout mMePrizeSmart;
    @BindView(R.id.emptyView)
    ImageView mEmptyView;

    /**
     * Backing list shared with RecordAdapter; loadPrizes clears it on page 1 and appends later
     * pages, then notifies the adapter.
     */
    private List<WinningBean.ResultBean> prizes = new ArrayList<>();
    private RecordAdapter prizeAdapter;

    /**
     * Backing list of the popup's AddressAdapter; it is cleared whenever the popup is dismissed
     * and after a successful address claim.
     */
    private List<AddressBean> addresses = new ArrayList<>();

    /**
     * pageNum is the next page to request: it starts at 1, is reset to 1 by refresh and by
     * successful claims, and grows by one after each non-empty page.
     */
    int pageNum = 1, pageSize = 10;

    /**
     * Set while the address popup exists and nulled on each close path, so the next
     * showAddressPopup creates a fresh window.
     */
    private PopupWindow popupWindow;

    /**
     * ID of the most recently tapped prize; both claim requests read it, so onItemClick must set
     * it before a claim starts.
     */
    private String orderId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_prize);
        setupToolbar("我的奖品");
        setupRefresh();
        orderId = "";
        mMePrizeRecyc.setLayoutManager(new LinearLayoutManager(this));
        prizeAdapter = new RecordAdapter(activity, prizes);
        mMePrizeRecyc.setAdapter(prizeAdapter);
        prizeAdapter.setRecordListener(new RecordAdapter.OnRecordClickListener() {

            @Override
            public void onItemClick(String id, int flag, int prizeStatus) {
                orderId = id;
                // Only flag 3 with prizeStatus 0 asks for a delivery address; flag 3 with status
                // 1, or flag 2 with status 0, claims without one.
                if (flag == 3 && prizeStatus == 0) {
                    showAddressPopup();
                } else {
                    claimWithoutAddress();
                }
            }

            @Override
            public void onExpressClick(String id, String name, String num, String img) {
                openLogistics(id, name, num, img);
            }
        });
        loadPrizes();
    }

    // 领取奖品：提交地址 ID
    final void claimPrize(String addressId) {
        // The same path string is passed to TokenUtils.getToken and as the second post argument;
        // the body carries orderId from the last tapped item plus the chosen addressId.
        String url = TokenUtils.getToken("/awardRecord/lingqu");
        JApiImpl.with(this)
                .post(url, "/awardRecord/lingqu",
                        SimpleParams.create()
                                .putP("orderId", orderId)
                                .putP("addressId", addressId)
                                .toString())
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String json) {
                        try {
                            org.json.JSONObject root = new org.json.JSONObject(json);
                            int status = root.optInt("statusCode", 0);
                            // Only statusCode 107 takes this branch; a missing statusCode reads as
                            // 0 and falls to the else branch, which only shows the message.
                            if (status == 107) {
                                showToast(root.optString("message"));
                                // On success the address list is emptied and the popup closed and
                                // released, then the prize list reloads from page 1 so the claimed
                                // item's new state appears.
                                addresses.clear();
                                if (popupWindow != null) {
                                    popupWindow.dismiss();
                                    popupWindow = null;
                                }
                                pageNum = 1;
                                loadPrizes();
                            } else {
                                showToast(root.optString("message"));
                            }
                        } catch (org.json.JSONException e) {
                            // Malformed JSON is only logged; no toast is shown and nothing
                            // reloads.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String code, String reason) {
                        showToast(reason);
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    // 领取奖品（不提交地址）
    private void claimWithoutAddress() {
        // Same request as claimPrize without an addressId field; used for every tapped item other
        // than flag 3 with prizeStatus 0.
        String url = TokenUtils.getToken("/awardRecord/lingqu");
        JApiImpl.with(this)
                .post(url, "/awardRecord/lingqu",
                        SimpleParams.create()
                                .putP("orderId", orderId)
                                .toString())
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String json) {
                        try {
                            org.json.JSONObject root = new org.json.JSONObject(json);
                            int status = root.optInt("statusCode", 0);
                            if (status == 107) {
                                // Resetting pageNum before loadPrizes makes it clear and refill
                                // the list instead of appending another page.
                                pageNum = 1;
                                loadPrizes();
                                showToast(root.optString("message"));
                            } else {
                                showToast(root.optString("message"));
                            }
                        } catch (org.json.JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String code, String reason) {
                        showToast(reason);
                    }

                    @Override
                    public void onFinish() { }
                });
    }

    // 查看物流信息
    private void openLogistics(String id, String name, String num, String img) {
        String url = TokenUtils.getToken(String.format("/order/logistics/list/%s", id));
        JApiImpl.with(this)
                .get(url, String.format("/order/logistics/list/%s", id), SimpleParams.create())
                .compose(JCompose.simpleObj(BaseParseOrderLogistics.class))
                .subscribe(new SimpleObserver<BaseParseOrderLogistics>() {
                    @Override
                    public void onSuccess(BaseParseOrderLogistics result) {
                        // Only the response's status is checked; the logistics screen receives an
                        // OrderBean built from the id, name, num and img passed in, not from data
                        // in this response.
                        if (result.getStatusCode() == 107) {
                            OrderBean bean = new OrderBean();
                            bean.set_id(id);
                            bean.setKdName(name);
                            bean.setKdYdh(num);
                            bean.setGoodsImg(img);
                            OrderLogisticsActivity.start(MePrizeActivity.this.activity, bean);
                        } else {
                            showToast(result.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String code, String reason) {
                        showToast(reason);
                    }

                    @Override
                    public void onFinish() { }
                });
    }

    // 展示地址选择 PopupWindow
    private void showAddressPopup() {
        // A fresh view is inflated on every call. The popup is shown over this screen's decor
        // view, and any way of closing it drops it so the next call builds a new one.
        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_prize, null);
        // Only a null field creates a window. It fills the screen, is focusable so it takes key
        // input such as back, and has clipping disabled so it may extend past the screen bounds.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            popupWindow.setClippingEnabled(false);
            // Every dismissal, including one from the back key, clears the addresses and drops the
            // window reference.
            popupWindow.setOnDismissListener(() -> {
                addresses.clear();
                popupWindow = null;
            });
            popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
        } else {
            popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
        }

        // 地址列表
        RecyclerView recycler = popupView.findViewById(R.id.prize_recyc);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shares the addresses list, so the request below fills it in place and
        // notifies this adapter.
        AddressAdapter adapter = new AddressAdapter(activity, addresses);
        recycler.setAdapter(adapter);
        adapter.setAddressListener(new MePrizeActivity$AddressClickListener(this));

        // 请求地址数据
        String url = TokenUtils.getToken("/user/address/list");
        JApiImpl.with(this)
                .get(url, "/user/address/list", SimpleParams.create())
                .compose(JCompose.simpleObj(BaseParseAddress.class))
                .subscribe(new SimpleObserver<BaseParseAddress>() {
                    @Override
                    public void onSuccess(BaseParseAddress result) {
                        // Clearing before adding means a null or empty resource leaves the list
                        // empty rather than keeping earlier rows.
                        addresses.clear();
                        if (result.getResource() != null && !result.getResource().isEmpty()) {
                            addresses.addAll(result.getResource());
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String code, String reason) {
                        showToast(reason);
                    }

                    @Override
                    public void onFinish() { }
                });

        // dismiss runs the dismiss listener, which already clears and nulls; the field must still
        // be non-null when dismiss is called.
        popupView.findViewById(R.id.prize_finish).setOnClickListener(v -> {
            addresses.clear();
            popupWindow.dismiss();
            popupWindow = null;
        });

        popupView.findViewById(R.id.prize_add).setOnClickListener(view -> {
            // Opens the add-address screen with null and -1 and closes the popup; a new address is
            // listed only when the popup is next opened.
            AddressAddEditActivity.start(activity, null, -1);
            addresses.clear();
            popupWindow.dismiss();
            popupWindow = null;
        });
    }

    // 加载奖品列表
    private void loadPrizes() {
        // The path is /awardRecord/myList/{pageNum}/{pageSize}, for example
        // /awardRecord/myList/2/10 for the second page.
        String url = TokenUtils.getToken(String.format("/awardRecord/myList/%s/%s", pageNum, pageSize));
        JApiImpl.with(this)
                .get(url, String.format("/awardRecord/myList/%s/%s", pageNum, pageSize), SimpleParams.create())
                .compose(JCompose.simpleObj(WinningBean.class))
                .subscribe(new SimpleObserver<WinningBean>() {
                    @Override
                    public void onSuccess(WinningBean result) {
                        if (result.getStatusCode() == 107) {
                            // pageNum 1 means a refresh or first load, so earlier rows are dropped
                            // before the new page is added.
                            if (pageNum == 1) prizes.clear();
                            if (result.getResult() != null && !result.getResult().isEmpty()) {
                                prizes.addAll(result.getResult());
                                // A short page ends paging. With pageSize 10, a page of 7 rows
                                // sets noMoreData and a page of 10 leaves load-more open; pageNum
                                // then advances, for example from 2 to 3.
                                boolean isAll = result.getResult() == null || result.getResult().size() < pageSize;
                                mMePrizeSmart.finishLoadMore(1, true, isAll);
                                pageNum++;
                            } else {
                                // An empty page leaves pageNum unchanged and does not mark the
                                // end, so the next load-more asks for the same page again.
                                mMePrizeSmart.finishLoadMore(1, true, false);
                            }
                            prizeAdapter.notifyDataSetChanged();
                            mEmptyView.setVisibility(prizes == null || prizes.isEmpty() ? View.VISIBLE : View.GONE);
                        } else {
                            showToast(result.getMessage());
                            mMePrizeSmart.finishLoadMore(1, true, false);
                        }
                    }

                    @Override
                    public void onFailure(String code, String reason) {
                        showToast(reason);
                        mMePrizeSmart.finishLoadMore(1, true, false);
                    }

                    @Override
                    public void onFinish() {
                        mMePrizeSmart.finishRefresh(true);
                    }
                });
    }

    // SmartRefreshLayout 配置
    private void setupRefresh() {
        mMePrizeSmart.setEnableRefresh(true);
        mMePrizeSmart.setEnableLoadMore(true);
        // Auto load-more is off, so the next page loads only when the user pulls up past the
        // list's end.
        mMePrizeSmart.setEnableAutoLoadMore(false);
        mMePrizeSmart.setOnRefreshListener(this::onRefresh);
        mMePrizeSmart.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onRefresh(RefreshLayout v) {
        // Refresh restarts at page 1; onLoadMore keeps the pageNum that loadPrizes advanced after
        // the last non-empty page.
        pageNum = 1;
        loadPrizes();
    }

    private void onLoadMore(RefreshLayout v) {
        loadPrizes();
    }
}
