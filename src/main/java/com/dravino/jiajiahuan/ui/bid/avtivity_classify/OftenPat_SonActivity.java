/*
 * Shows a screen with a tab strip of categories loaded from the server and a paged list of goods
 * for the chosen category. When the launching intent carries a positive coupons flag, an extra
 * leading tab replaces the goods list with a coupon list. onCreate reads the starting category id,
 * the flag and the starting tab from the intent, then starts the tab load and the first goods load
 * in parallel. Tab changes, pull-to-refresh and load-more all go through loadGoods, which reads
 * the shared page counter and sortId. Tabs are made unclickable while a goods request runs and
 * clickable again in its onFinish. The rule text is fetched on the first tap and reused once
 * stored.
 */
package com.dravino.jiajiahuan.ui.bid.avtivity_classify;

import app.auth.TokenUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.OftenDiscountBean;
import com.dravino.jiajiahuan.bean.OftenPageBean;
import com.dravino.jiajiahuan.bean.OftenPageSonBean;
import com.dravino.jiajiahuan.ui.bid.adapter.OftenPageAdapter;
import com.dravino.jiajiahuan.ui.bid.adapter.GroupGoodsAdapter;
import com.dravino.jiajiahuan.ui.bid.adapter.DiscountAdapter2;
import com.dravino.jiajiahuan.ui.boutique.dialog.FreeCollarDialog;
import com.dravino.jiajiahuan.ui.search.SearchEngineActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/***  时时拍分类页  */
public class OftenPat_SonActivity extends BaseActivity {

    @BindView(R.id.search_action_back)
    ImageView mSearchActionBack;
    @BindView(R.id.often_pat_rule)
    ImageView mOftenPatRule;
    @BindView(R.id.often_son_record)
    ImageView mOftenSonRecord;
    @BindView(R.id.search_input_et)
    EditText mSearchInputEt;
    @BindView(R.id.comment_tab)
    TabLayout mCommentTab;
    @BindView(R.id.pat_price)
    TextView mPatPrice;
    @BindView(R.id.pat_son_recyc)
    RecyclerView mPatSonRecyc;
    @BindView(R.id.pat_son_smart)
    SmartRefreshLayout mPatSonSmart;
    @BindView(R.id.pat_son_chance)
    TextView mPatSonChance;
    @BindView(R.id.pat_son_introduce)
    TextView mPatSonIntroduce;
    @BindView(R.id.pat_son_rule)
    TextView mPatSonRule;
    @BindView(R.id.couponsCar)
    CardView mCouponsCar;

    /**
     * Category id sent to the goods endpoint, or the marker "discount_coupon", which makes
     * loadGoods request coupons instead.
     */
    private String sortId;
    /**
     * Index of the tab selected once tabs are built; when couponsFlag > 0 this index counts the
     * coupon tab at position 0.
     */
    private int sortPosition;
    /**
     * When positive, a coupon tab is inserted at position 0 and every category tab moves right by
     * one.
     */
    private int couponsFlag;
    /**
     * Backing list shared with goodsAdapter: cleared when page 1 succeeds and appended to on later
     * pages.
     */
    private List<OftenPageSonBean.ResourceBean.GoodsBean> goodsList = new ArrayList<>();
    /**
     * Backing list for the coupon adapter, with the same page-1-clears rule as goodsList.
     */
    private List<OftenDiscountBean.ResourceBean> discountList = new ArrayList<>();

    /**
     * Holds "discount_coupon" only while the coupon tab is chosen; refreshData checks it to decide
     * whether to rebuild the tabs too.
     */
    private String selectedType = "";
    private GroupGoodsAdapter goodsAdapter;
    /**
     * Current 1-based page: reset to 1 on tab change and refresh, raised by loadMore, and lowered
     * again when a later page fails.
     */
    int page = 1;
    int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_often_pat__son);
        ButterKnife.bind(this);
        setStatusBarColor(0, 0, false);
        // Input type 0 stops typing, so the field only acts as a tap target that opens the search
        // screen in onViewClicked.
        mSearchInputEt.setInputType(0);
        Intent intent = getIntent();
        sortId = intent.getStringExtra("OfflineSort_id");
        couponsFlag = intent.getIntExtra("OfflineSort_coupons", 0);
        sortPosition = intent.getIntExtra("OfflineSort_position", 0);
        // The tab request and the goods request run concurrently; the tab listener is attached
        // only after the tabs arrive, so this first goods load is the one for the intent's
        // category.
        loadTabs();
        setupRefresh();
        setupGoodsAdapter();
        loadGoods(sortId);
    }

    // 标签切换
    public void loadTabs() {
        // Fetches the category list and rebuilds the tabs. The path carries page and pageSize, so
        // with page 1 and pageSize 10 it requests /product/shishiPai/list/1/10.
        SimpleParams params = SimpleParams.create();
        String publicKey = String.format("/product/shishiPai/list/%s/%s", page, pageSize);
        JApiImpl.with(this).get(publicKey, params)
                .compose(JCompose.simpleObj(OftenPageBean.class))
                .subscribe(new SimpleObserver<OftenPageBean>() {
                    @Override
                    public void onSuccess(OftenPageBean data) {
                        // A missing or empty list leaves the current tabs and listener as they
                        // were.
                        if (data.getResource() != null && !data.getResource().isEmpty()) {
                            List<OftenPageBean.ResourceBean> categoryList = data.getResource();
                            // The listener is removed during removeAllTabs, addTab and the select
                            // below, so the rebuild triggers no loads; the new listener is
                            // attached only after the initial selection.
                            mCommentTab.setOnTabSelectedListener(null);
                            mCommentTab.removeAllTabs();
                            if (couponsFlag > 0) mCommentTab.addTab(mCommentTab.newTab().setText("电子券"));
                            for (int i = 0; i < categoryList.size(); i++)
                                mCommentTab.addTab(mCommentTab.newTab().setText(categoryList.get(i).getName()));
                            // sortPosition indexes the combined tab list: with the coupon tab
                            // present, position 2 shows categoryList[1].
                            mCommentTab.getTabAt(sortPosition).select();
                            mCommentTab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

                                @Override
                                public void onTabSelected(TabLayout.Tab tab) {
                                    // A new tab always starts from page 1, so the success handlers
                                    // clear the list instead of appending.
                                    page = 1;
                                    if (couponsFlag > 0) {
                                        // With the coupon tab present, position 0 means coupons
                                        // and position p > 0 maps to category p-1; for example,
                                        // tab 3 loads categoryList[2].
                                        if (tab.getPosition() == 0) {
                                            Log.e("onTabSelected", "1---------" + data.getResource().get(tab.getPosition()).get_id());
                                            // Both fields are set so that later refresh and
                                            // load-more calls, which pass sortId, keep requesting
                                            // coupons.
                                            sortId = selectedType = "discount_coupon";
                                            loadGoods(selectedType);
                                        } else {
                                            Log.e("onTabSelected", "2---------" + data.getResource().get(tab.getPosition() - 1).get_id());
                                            sortId = data.getResource().get(tab.getPosition() - 1).get_id();
                                            // Clearing selectedType stops refreshData from
                                            // rebuilding the tabs for a category tab.
                                            selectedType = "";
                                            loadGoods(sortId);
                                        }
                                    } else {
                                        // With no coupon tab, tab positions map one-to-one onto
                                        // categories.
                                        sortId = data.getResource().get(tab.getPosition()).get_id();
                                        loadGoods(sortId);
                                    }
                                }

                                @Override
                                public void onTabUnselected(TabLayout.Tab tab) {

                                }

                                @Override
                                public void onTabReselected(TabLayout.Tab tab) {

                                }
                            });
                        }
                    }
                    @Override
                    public void onFinish() {
                    }
                    @Override
                    public void onFailure(String code, String message) {
                        // Only the message is shown; existing tabs stay in place.
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    // 时时拍商品适配器
    private void setupGoodsAdapter() {
        // Creates a new GroupGoodsAdapter over the shared goodsList and installs it with a
        // vertical layout. loadGoods calls this again on page 1 of a category, so it replaces any
        // coupon adapter left in the RecyclerView.
        goodsAdapter = new GroupGoodsAdapter(activity, goodsList);
        mPatSonRecyc.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mPatSonRecyc.setAdapter(goodsAdapter);
        goodsAdapter.setListener(new OftenPageAdapter.PrefectureListener() {
            @Override
            public void onTitleClick(String url) {
                // Both click callbacks open DetailsActivity with the given url under the "Details"
                // extra.
                startActivity(new Intent(activity, DetailsActivity.class).putExtra("Details", url));
            }

            @Override
            public void onGoodsClick(String url, int presentation) {
                startActivity(new Intent(activity, DetailsActivity.class).putExtra("Details", url));
            }
        });
    }


    // 刷新和加载更多
    private void setupRefresh() {
        mPatSonSmart.setEnableRefresh(true);
        mPatSonSmart.setEnableLoadMore(true);
        // With auto load-more off, the next page is requested only by the user's pull-up gesture,
        // which calls loadMore.
        mPatSonSmart.setEnableAutoLoadMore(false);
        mPatSonSmart.setOnRefreshListener(this::refreshData);
        mPatSonSmart.setOnLoadMoreListener(this::loadMore);
    }

    // 刷新更多数据
    private void refreshData(RefreshLayout refreshLayout) {
        // Resets to page 1 and empties the visible list at once, before the new page arrives.
        page = 1;
        goodsList.clear();
        goodsAdapter.notifyDataSetChanged();
        // When coupons are showing, the tabs are also reloaded; the listener is detached during
        // the rebuild, so this adds no second goods load.
        if (selectedType.equals("discount_coupon"))
            loadTabs();
        loadGoods(sortId);
    }

    // 刷新加载更多数据
    private void loadMore(RefreshLayout refreshLayout) {
        // No guard against going past the last page here. The end-of-data flag sent to
        // mPatSonSmart is what stops further load-more calls. A failed load rolls the page back.
        page += 1;
        loadGoods(sortId);
    }

    // 加载时拍商品数据
    private void loadGoods(String sortId) {
        // Every tab view in the strip, the TabLayout's first child, is made unclickable so the tab
        // can't change while this request runs. Both branches' onFinish make the tabs clickable
        // again.
        LinearLayout tabStrip = (LinearLayout) mCommentTab.getChildAt(0);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tabView = tabStrip.getChildAt(i);
            if (tabView != null)
                tabView.setClickable(false);
        }
        // The branch is chosen by the parameter, but the goods branch builds its URL from the
        // field sortId. Every caller passes a value equal to the field at that moment.
        if (sortId.equals("discount_coupon")) {
            // The coupon card is hidden in coupon mode and shown again by the goods branch.
            mCouponsCar.setVisibility(View.GONE);
            // The token is derived from the same path that is posted to; page and size go in the
            // request body.
            String ticket1 = TokenUtils.getToken(String.format("/product/coupons/list"));
            SimpleParams params = SimpleParams.create().putP("page", page).putP("size", pageSize);
            JApiImpl.with(OftenPat_SonActivity.this).post(ticket1, "/product/coupons/list", params.toString())
                    .compose(JCompose.simpleObj(OftenDiscountBean.class))
                    .subscribe(new SimpleObserver<OftenDiscountBean>() {
                        @Override
                        public void onSuccess(OftenDiscountBean data) {
                            if (page == 1)
                                discountList.clear();
                            // Empty page: on page 1, an adapter over the now-empty list replaces
                            // the previous tab's goods. Load-more is ended without marking the end
                            // of the data.
                            if (data.getResource() == null || data.getResource().isEmpty()) {
                                if (page == 1)
                                    mPatSonRecyc.setAdapter(new DiscountAdapter2(activity, discountList));
                                mPatSonSmart.finishLoadMore(1, true, false);
                                return;
                            }
                            discountList.addAll(data.getResource());
                            // Later pages only notify the adapter that page 1 built, so the list
                            // keeps its place.
                            if (page > 1) {
                                mPatSonRecyc.getAdapter().notifyDataSetChanged();
                                // A page shorter than pageSize marks the end of the data: with
                                // pageSize 10, a reply of 7 coupons stops further load-more.
                                mPatSonSmart.finishLoadMore(1, true, data.getResource().size() < pageSize);
                                return;
                            }
                            // Page 1 builds a new adapter, which swaps the goods adapter out of
                            // the RecyclerView.
                            mPatSonRecyc.setLayoutManager(new LinearLayoutManager(activity));
                            DiscountAdapter2 discountAdapter = new DiscountAdapter2(activity, discountList);
                            mPatSonRecyc.setAdapter(discountAdapter);
                            // Only the buy action opens details; item clicks do nothing.
                            discountAdapter.setListener(new DiscountAdapter2.DiscountListener() {
                                @Override
                                public void onBuyClick(String url) {
                                    startActivity(new Intent(activity, DetailsActivity.class).putExtra("Details", url));
                                }

                                @Override
                                public void onItemClick(String url, int presentation) {

                                }
                            });
                            discountAdapter.notifyDataSetChanged();
                            mPatSonSmart.finishLoadMore(1, true, data.getResource().size() < pageSize);
                        }

                        @Override
                        public void onFinish() {
                            // Ends the refresh animation and makes the tabs clickable again, on
                            // the success path and the failure path alike.
                            mPatSonSmart.finishRefresh(true);
                            LinearLayout tabStrip = (LinearLayout) mCommentTab.getChildAt(0);
                            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                                View tabView = tabStrip.getChildAt(i);
                                if (tabView != null)
                                    tabView.setClickable(true);
                            }
                        }

                        @Override
                        public void onFailure(String code, String message) {
                            // Undoes loadMore's increment so the next pull asks for the same page
                            // again; page 1 is never lowered.
                            if (page > 1)
                                page--;
                            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                            mPatSonSmart.finishLoadMore(1, true, false);
                        }

                    });
        } else {
            // Page 1 reinstalls the goods adapter, replacing a coupon adapter; later pages keep
            // the adapter already showing.
            if (page == 1)
                setupGoodsAdapter();
            mCouponsCar.setVisibility(View.VISIBLE);
            // Token path and post URL both carry the category id, for example
            // /product/shishi/<id>.
            String ticket = TokenUtils.getToken(String.format("/product/shishi/%s", sortId));
            SimpleParams params = SimpleParams.create().putP("page", page).putP("size", pageSize);
            JApiImpl.with(OftenPat_SonActivity.this).post(ticket, "/product/shishi/" + OftenPat_SonActivity.this.sortId, params.toString())
                    .compose(JCompose.simpleObj(OftenPageSonBean.class))
                    .subscribe(new SimpleObserver<OftenPageSonBean>() {
                        @Override
                        public void onSuccess(OftenPageSonBean data) {
                            if (page == 1)
                                goodsList.clear();
                            // A null resource or an empty goods page skips the header update, so
                            // price, chances and description keep their previous values while the
                            // list shows what is left.
                            if (data.getResource() == null || data.getResource().getGoods().isEmpty()) {
                                goodsAdapter.notifyDataSetChanged();
                                mPatSonSmart.finishLoadMore(1, true, false);
                                return;
                            }
                            DecimalFormat df = new DecimalFormat("0.00");
                            OftenPageSonBean.ResourceBean.GoodsBean goodsBean = data.getResource().getGoods().get(0);
                            // The header texts are overwritten from every non-empty page, later
                            // pages included.
                            mPatPrice.setText("￥" + data.getResource().getPrice());
                            mPatSonChance.setText("还剩" + data.getResource().getShengyu() + "次参拍机会");
                            mPatSonIntroduce.setText(data.getResource().getContent());
                            goodsList.addAll(data.getResource().getGoods());
                            goodsAdapter.notifyDataSetChanged();
                            // Same end-of-data rule as coupons: fewer than pageSize goods stops
                            // further load-more.
                            mPatSonSmart.finishLoadMore(1, true, data.getResource().getGoods().size() < pageSize);
                        }

                        @Override
                        public void onFinish() {
                            mPatSonSmart.finishRefresh(true);
                            LinearLayout tabStrip = (LinearLayout) mCommentTab.getChildAt(0);
                            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                                View tabView = tabStrip.getChildAt(i);
                                if (tabView != null)
                                    tabView.setClickable(true);
                            }
                        }

                        @Override
                        public void onFailure(String code, String message) {
                            if (page > 1)
                                page--;
                            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                            // Ends load-more without marking the end of the data, so the user can
                            // pull again to retry the same page.
                            mPatSonSmart.finishLoadMore(1, true, false);
                        }

                    });
        }

    }


    @OnClick({R.id.often_pat_rule, R.id.often_son_record, R.id.search_action_back, R.id.search_input_et, R.id.pat_son_rule})
    public void onViewClicked(View view) {
        // Both rule views take one path: the first tap fetches the rule and shows it on arrival,
        // and later taps reuse ruleText. The search tap opens SearchEngineActivity with type 4.
        switch (view.getId()) {
            case R.id.often_pat_rule:
            case R.id.pat_son_rule:
                if (TextUtils.isEmpty(ruleText))
                    fetchRule(true);
                else
                    showRuleDialog();
                break;
            case R.id.often_son_record:
                startActivity(new Intent(this, Order_ListActivity.class));
                break;
            case R.id.search_action_back:
                finish();
                break;
            case R.id.search_input_et:
                SearchEngineActivity.startWithType(activity,4);
                break;
        }
    }

    /**
     * Empty until a successful fetch; onViewClicked treats empty as "fetch first", so a failed
     * fetch is retried on the next tap.
     */
    String ruleText = "";

    /**
     * requesting decides whether the dialog opens once the text arrives; the only caller passes
     * true.
     */
    private void fetchRule(final boolean requesting) {
        JApiImpl.with(this).get("/systemSet/shishi/rule", SimpleParams.create())
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        try {
                            JSONObject obj = new JSONObject(data);
                            int code = obj.optInt("statusCode", 0);
                            // statusCode 107 is the only value handled as success; any other code,
                            // or a missing one (read as 0), shows the server message or a default
                            // text.
                            if (code == 107) {
                                ruleText = obj.optString("resource", "");
                                if (requesting) showRuleDialog();
                            } else
                                showToast(obj.optString("message", "获取时时拍参拍规则失败"));
                        } catch (JSONException e) {
                            // Malformed JSON is only printed; ruleText stays empty and no dialog
                            // or toast appears.
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onFinish() {
                    }
                    @Override
                    public void onFailure(String code, String message) {
                        showToast(message);
                    }
                });
    }


    private void showRuleDialog() {
        // Builds a new dialog on each call from the stored ruleText, set as HTML after show(),
        // with cancelable turned off.
        FreeCollarDialog dialog = new FreeCollarDialog(this);
        dialog.setTitleText("参拍规则");
        dialog.show();
        dialog.setCancelable(false);
        dialog.setContentHtml(ruleText);
    }
}
