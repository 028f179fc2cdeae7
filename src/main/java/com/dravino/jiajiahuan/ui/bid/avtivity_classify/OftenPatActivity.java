/*
 * Shows a page of listings with a header image, a coupon section and pull-to-refresh. onCreate
 * binds the views and loads the header image, either from an intent extra or from a banner
 * request. It then calls loadData and wires refresh, and a refresh resets the page and clears the
 * list before calling loadData again. Each non-empty response replaces the resources list and
 * builds fresh adapters for both lists, whose click listeners open the detail and sub-screens.
 * Taps on the header controls all arrive in onViewClicked.
 */
package com.dravino.jiajiahuan.ui.bid.avtivity_classify;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.basic.glide.GlideHelper;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.OftenHomeBean;
import com.dravino.jiajiahuan.bean.OftenPageBean;
import com.dravino.jiajiahuan.ui.Guide_Activity;
import com.dravino.jiajiahuan.ui.bid.adapter.OftenPageAdapter;
import com.dravino.jiajiahuan.ui.bid.adapter.CouponAdapter2;
import com.dravino.jiajiahuan.ui.search.SearchEngineActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class OftenPatActivity extends BaseActivity {

    @BindView(R.id.search_action_back)
    ImageView mSearchActionBack;
    @BindView(R.id.search_input_et)
    EditText mSearchInputEt;
    @BindView(R.id.often_record)
    ImageView mOftenRecord;
    @BindView(R.id.often_pat_rule)
    ImageView mOftenPatRule;
    @BindView(R.id.often_smart)
    SmartRefreshLayout mOftenSmart;
    @BindView(R.id.often_recycler_father)
    RecyclerView mOftenRecyclerFather;
    @BindView(R.id.often_img)
    ImageView mOftenImg;
    @BindView(R.id.discount_coupon_more)
    AppCompatTextView mDiscountCouponMore;
    @BindView(R.id.often_discount_coupon_recycler)
    RecyclerView mOftenDiscountCouponRecycler;
    @BindView(R.id.discount_coupon)
    LinearLayoutCompat mDiscountCoupon;

    /**
     * 常拍需求适配器
     */
    private OftenPageAdapter adapter;
    /**
     * 第几页
     */
    int pageNum = 1;
    /**
     * 一页多少个
     */
    int pageSize = 10;
    /**
     * 常拍专场数据集合
     */
    private List<OftenPageBean.ResourceBean> resources = new ArrayList<>();


    /**
     * 下拉刷新
     */
    private void initSmartRefresh() {
        // Load-more is enabled but auto load-more is off, so the footer only loads when the user
        // drags it up.
        mOftenSmart.setEnableRefresh(true);
        mOftenSmart.setEnableLoadMore(true);
        mOftenSmart.setEnableAutoLoadMore(false);
        mOftenSmart.setOnRefreshListener(this::onRefresh);
    }


    /**
     * 下拉刷新调取数据
     *
     * @param refreshLayout 下拉刷新
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        // Resets to the first page and empties the list, then notifies the current adapter so
        // stale rows disappear before the response arrives. On the first refresh after an empty
        // load, adapter is still null and the notify is skipped.
        pageNum = 1;
        resources.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        loadData();
    }

    /**
     * 常拍专场
     */
    public void loadData() {
        // The path carries the page number and size; pageNum 1 and pageSize 10 give
        // /product/shishiPai/list/1/10. Nothing in this class changes pageNum from 1.
        String url = String.format("/product/shishiPai/list/%s/%s", pageNum, pageSize);
        SimpleParams params = SimpleParams.create();
        JApiImpl.with(this).get(url, params)
                .compose(JCompose.simpleObj(OftenPageBean.class))
                .subscribe(new SimpleObserver<OftenPageBean>() {
                    @Override
                    public void onSuccess(OftenPageBean oftenPageBean) {
                        // Only a non-null, non-empty resource list updates the screen. Otherwise
                        // the load-more footer is finished after 1 ms as successful without
                        // flagging no more data, and the previous rows stay.
                        if (oftenPageBean.getResource() != null && !oftenPageBean.getResource().isEmpty()) {
                            List<OftenPageBean.ResourceBean> beanResource = oftenPageBean.getResource();
                            List beanCoupons = oftenPageBean.getCoupons();
                            resources.clear();
                            resources.addAll(beanResource);
                            // Layout manager and adapter are rebuilt on every successful response,
                            // so the listeners set below belong to the newest adapter, and the
                            // beanCoupons they capture is this response's list.
                            mOftenRecyclerFather.setLayoutManager(new LinearLayoutManager(OftenPatActivity.this));
                            adapter = new OftenPageAdapter(activity, resources);
                            mOftenRecyclerFather.setAdapter(adapter);

                            adapter.setListener(new OftenPageAdapter.PrefectureListener() {
                                @Override
                                public void onTitleClick(String brandId) {
                                    //常拍详情
                                    startActivity(new Intent(activity, DetailsActivity.class).putExtra("Details", brandId));
                                }

                                @Override
                                public void onGoodsClick(String brandId, int a) {
                                    //点击品牌 常拍专场二级专场
                                    if (beanCoupons.size() > 0) {
                                        startActivity(new Intent(activity, OftenPat_SonActivity.class)
                                                .putExtra("OfflineSort_coupons", beanCoupons.size())
                                                .putExtra("OfflineSort_id", brandId)
                                                .putExtra("OfflineSort_position", a + 1));
                                    } else {
                                        startActivity(new Intent(activity, OftenPat_SonActivity.class)
                                                .putExtra("OfflineSort_coupons", beanCoupons.size())
                                                .putExtra("OfflineSort_id", brandId)
                                                .putExtra("OfflineSort_position", a));
                                    }
                                }
                            });
                            //优惠券
                            mDiscountCoupon.setVisibility(beanCoupons.size() > 0 ? View.VISIBLE : View.GONE);
                            // The coupon list gets its own adapter over the response's raw coupon
                            // list; the visibility line above hides the whole section (GONE) when
                            // that list is empty.
                            mOftenDiscountCouponRecycler.setLayoutManager(new LinearLayoutManager(activity));
                            CouponAdapter2 couponAdapter = new CouponAdapter2(activity, beanCoupons);
                            mOftenDiscountCouponRecycler.setAdapter(couponAdapter);
                            couponAdapter.setListener(new CouponAdapter2.CouponListener() {
                                // The buy button opens DetailsActivity with the coupon id under
                                // the same "Details" key that listing title taps use.
                                @Override
                                public void onBuyClick(String couponId) {
                                    // 点击立即领取 购买需求
                                    startActivity(new Intent(activity, DetailsActivity.class).putExtra("Details", couponId));
                                }

                                @Override
                                public void onItemClick(String couponId, int a) {
                                    // 点击优惠券
                                }
                            });
                            adapter.notifyDataSetChanged();
                        } else {
                            mOftenSmart.finishLoadMore(1, true, false);
                        }
                    }

                    @Override
                    public void onFailure(String errCode, String errMsg) {
                        // A failure shows the server message and ends the load-more footer the
                        // same way as an empty page does.
                        showToast(errMsg);
                        mOftenSmart.finishLoadMore(1, true, false);
                    }

                    @Override
                    public void onFinish() {
                        // Ends the pull-to-refresh indicator as successful once the request
                        // completes.
                        mOftenSmart.finishRefresh(true);
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_often_pat);
        ButterKnife.bind(this);
        // An image path passed as the "mOfimg" extra skips the banner request. In both branches
        // the path is appended to the base URL read from the jiajiahuan.baseUrl system property,
        // with a built-in default host.
        String imgUrl = getIntent().getStringExtra("mOfimg");
        if (imgUrl == null) {
            //常拍专场 . 顶部图片
            JApiImpl.with(this).get(String.format("/product/tgHome/data"), SimpleParams.create().putP("type", 4))
                    .compose(JCompose.simpleObj(OftenHomeBean.class))
                    .subscribe(new SimpleObserver<OftenHomeBean>() {
                        @Override
                        public void onSuccess(OftenHomeBean oftenHomeBean) {
                            // Only the first image of the first banner is shown; an empty banner
                            // list or image array leaves the image unset.
                            if (oftenHomeBean.getResource().getBannerList().size() > 0
                                    && oftenHomeBean.getResource().getBannerList().get(0).getImgArr().size() > 0) {
                                GlideHelper.with(activity).load(System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + oftenHomeBean.getResource().getBannerList().get(0).getImgArr().get(0)).into(mOftenImg);
                            }
                        }

                        @Override
                        public void onFailure(String errCode, String errMsg) {

                        }

                        @Override
                        public void onFinish() {

                        }
                    });
        } else {
            GlideHelper.with(activity).load(System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + imgUrl).into(mOftenImg);
        }
        setStatusBarColor(0, 0, false);
        // TYPE_NULL stops the field from taking typed input, so a tap acts like a button that
        // opens SearchEngineActivity with type 4.
        mSearchInputEt.setInputType(InputType.TYPE_NULL);
        // Within this class, loadData runs here for the first page and afterwards only from
        // pull-to-refresh.
        loadData();
        initSmartRefresh();
    }

    @OnClick({R.id.search_action_back, R.id.search_input_et, R.id.often_record, R.id.often_pat_rule, R.id.discount_coupon_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.discount_coupon_more:
                // The "more" link opens the sub-screen with the fixed id "discount_coupon", a
                // coupon count of 1 and position 0, in place of a brand id.
                startActivity(new Intent(activity, OftenPat_SonActivity.class)
                        .putExtra("OfflineSort_id", "discount_coupon")
                        .putExtra("OfflineSort_coupons", 1)
                        .putExtra("OfflineSort_position", 0));
                break;
            case R.id.search_action_back:
                finish();
                break;
            case R.id.search_input_et:
                SearchEngineActivity.startWithType(activity, 4);
                break;
            case R.id.often_record:
                startActivity(new Intent(this, Order_ListActivity.class));
                break;
            case R.id.often_pat_rule:
                Guide_Activity.start2(activity, 3);
                break;
            default:
                break;
        }
    }
}
