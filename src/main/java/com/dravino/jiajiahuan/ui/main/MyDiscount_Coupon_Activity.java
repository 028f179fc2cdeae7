/*
 * Lists the user's coupons under three tabs that map to request states 1, 2 and 3. Tapping a tab
 * moves the underline to it, empties the shared list and calls loadCoupons with that tab's state.
 * onResume, which Android also runs right after onCreate, does the same for whichever tab is
 * selected, so the first load happens there. Each loadCoupons call sets a new adapter over the
 * same coupons list, requests /coupon/list with the intent's id as userId, appends the returned
 * page, and shows the empty image when the list ends up empty.
 */
package com.dravino.jiajiahuan.ui.main;

import app.auth.TokenUtils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.CouponBean;
import com.dravino.jiajiahuan.ui.bid.adapter.CouponAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MyDiscount_Coupon_Activity extends BaseActivity {
    @BindView(R.id.couponUnused)
    AppCompatTextView mCouponUnused;
    @BindView(R.id.couponEmploy)
    AppCompatTextView mCouponEmploy;
    @BindView(R.id.couponPast)
    AppCompatTextView mCouponPast;
    @BindView(R.id.couponRecycler)
    RecyclerView mCouponRecycler;
    @BindView(R.id.couponSmart)
    SmartRefreshLayout mCouponSmart;

    /**
     * Underline drawn below the selected tab; it is loaded once in onCreate.
     */
    private Drawable underlineDrawable;
    /**
     * Id passed in by start() under "coupid" and sent as userId on every request.
     */
    private String couponId;
    /**
     * Page counter read when a response arrives: at 1 the list is cleared before adding, and each
     * non-empty page raises it by one.
     */
    int pageIndex = 1;
    int pageSize = 10;
    /**
     * Backing list shared by every adapter loadCoupons creates; tab switches and onResume clear it
     * before reloading.
     */
    private List<CouponBean.ResourceBean> coupons = new ArrayList<>();
    @BindView(R.id.emptyView)
    ImageView mEmptyView;

    /**
     * The id goes in the extra "coupid", the key onCreate reads back.
     */
    public static void start(Activity activity, String couponId) {
        Intent starter = new Intent(activity, MyDiscount_Coupon_Activity.class);
        starter.putExtra("coupid", couponId);
        activity.startActivity(starter);
    }

    /**
     * Each case selects its tab, gives it the underline with intrinsic bounds and removes the
     * drawables from the other two, then reloads. Unused is state 1, Employ is state 2 and Past is
     * state 3.
     */
    @OnClick({R.id.couponUnused, R.id.couponEmploy, R.id.couponPast})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.couponUnused: {
                mCouponUnused.setSelected(true);
                mCouponUnused.setCompoundDrawablesWithIntrinsicBounds(null, null, null, underlineDrawable);
                mCouponEmploy.setSelected(false);
                mCouponPast.setSelected(false);
                mCouponEmploy.setCompoundDrawables(null, null, null, null);
                mCouponPast.setCompoundDrawables(null, null, null, null);
                coupons.clear();
                loadCoupons(couponId, 1);
                break;
            }
            case R.id.couponEmploy: {
                mCouponEmploy.setSelected(true);
                mCouponEmploy.setCompoundDrawablesWithIntrinsicBounds(null, null, null, underlineDrawable);
                mCouponUnused.setSelected(false);
                mCouponPast.setSelected(false);
                mCouponUnused.setCompoundDrawables(null, null, null, null);
                mCouponPast.setCompoundDrawables(null, null, null, null);
                coupons.clear();
                loadCoupons(couponId, 2);
                break;
            }
            case R.id.couponPast: {
                mCouponPast.setSelected(true);
                mCouponPast.setCompoundDrawablesWithIntrinsicBounds(null, null, null, underlineDrawable);
                mCouponUnused.setSelected(false);
                mCouponEmploy.setSelected(false);
                mCouponUnused.setCompoundDrawables(null, null, null, null);
                mCouponEmploy.setCompoundDrawables(null, null, null, null);
                coupons.clear();
                loadCoupons(couponId, 3);
                break;
            }
            default:
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_discount_coupon);
        ButterKnife.bind(this);
        setupToolbar("我的电子券");
        // Read here because onResume's first loadCoupons call runs after onCreate and sends it.
        couponId = getIntent().getStringExtra("coupid");
        underlineDrawable = getResources().getDrawable(R.mipmap.yuanbao_xiahuaxian);
        // Unused starts selected, so onResume's first load asks for state 1.
        mCouponUnused.setSelected(true);
        mCouponUnused.setCompoundDrawablesWithIntrinsicBounds(null, null, null, underlineDrawable);
    }

    private void loadCoupons(String couponsId, int state) {
        // The layout manager and adapter are replaced on every call; the observer below captures
        // this call's adapter, so its notify reaches the adapter just attached.
        mCouponRecycler.setLayoutManager(new LinearLayoutManager(this));
        CouponAdapter couponsAdapter = new CouponAdapter(activity, coupons);
        mCouponRecycler.setAdapter(couponsAdapter);

        // The path has no format placeholders, so both String.format calls return "/coupon/list"
        // unchanged and pageIndex and pageSize are not part of the path.
        final String url = String.format("/coupon/list");
        JApiImpl.with(this)
                .get(TokenUtils.getToken(url),
                        String.format(url, pageIndex, pageSize),
                        SimpleParams.create()
                                .putP("userId", couponsId)
                                .putP("state", state)
                )
                .compose(JCompose.simpleObj(CouponBean.class))
                .subscribe(new SimpleObserver<CouponBean>() {
                    @Override
                    public void onSuccess(CouponBean result) {
                        // Only statusCode 107 touches the list; any other code just shows the
                        // server's message.
                        if (result.getStatusCode() == 107) {
                            if (pageIndex == 1) coupons.clear();
                            if (result.getResource() != null && !result.getResource().isEmpty()) {
                                coupons.addAll(result.getResource());
                                // The third argument tells SmartRefreshLayout there is no more
                                // data when a page comes back short. For example, with pageSize 10
                                // a page of 7 marks the end and a page of 10 does not.
                                mCouponSmart.finishLoadMore(1, true, result.getResource() == null || result.getResource().size() < pageSize);
                                pageIndex += 1;
                            } else {
                                // An empty or missing page finishes load-more without marking the
                                // end and leaves pageIndex unchanged.
                                mCouponSmart.finishLoadMore(1, true, false);
                            }
                            couponsAdapter.notifyDataSetChanged();
                            // The empty image appears whenever the list holds nothing after this
                            // page is merged.
                            mEmptyView.setVisibility(coupons == null || coupons.isEmpty() ? View.VISIBLE : View.GONE);
                        } else {
                            showToast(result.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        // A failure shows the message and ends load-more without marking the end.
                        showToast(message);
                        mCouponSmart.finishLoadMore(1, true, false);
                    }

                    @Override
                    public void onFinish() {
                        // Ends the pull-to-refresh indicator.
                        mCouponSmart.finishRefresh(true);
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen reloads the selected tab.
        coupons.clear();
        // The state comes from the selection flags: Employ gives 2, Past gives 3 and anything else
        // gives 1, matching the tab handlers.
        loadCoupons(couponId, mCouponEmploy.isSelected() ? 2 : mCouponPast.isSelected() ? 3 : 1);
    }
}
