/*
 * Lists paged products for a bidding session in a two-column grid with pull-to-refresh, manual
 * load-more, a banner image and a rules dialog. onCreate binds the views and sets up the grid and
 * refresh listeners, which also requests the banner, then loads page 1. The page field is shared
 * state: refresh resets it to 1 and load-more increments it. loadProducts reads page both to build
 * the URL and, when results arrive, to decide whether to replace or append to products. Rule text
 * is fetched on the first rules tap and cached in ruleText.
 */
package com.dravino.jiajiahuan.ui.bid.avtivity_classify;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.basic.glide.GlideHelper;
import com.dravino.basic.onclick.ItemClickListener;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.BaseParseProduct;
import com.dravino.jiajiahuan.bean.ImgBean;
import com.dravino.jiajiahuan.bean.ProductBean;
import com.dravino.jiajiahuan.ui.bid.adapter.BidPagerWaresAdapter;
import com.dravino.jiajiahuan.ui.boutique.dialog.FreeCollarDialog;
import com.dravino.jiajiahuan.ui.main.ProductDetailsActivity;
import com.dravino.jiajiahuan.ui.search.SearchEngineActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TurnPatActivity extends BaseActivity {

    @BindView(R.id.search_action_back)
    CardView mSearchActionBack;
    @BindView(R.id.search_input_et)
    EditText mSearchInputEt;
    @BindView(R.id.emptyView)
    ImageView mEmptyView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.turn_img_title)
    ImageView mTurnImgTitle;
    @BindView(R.id.turn_rule)
    TextView mTurnRule;
    int page = 1;
    int pageSize = 10;
    /**
     * Backing list owned here and handed to the adapter; item clicks index into it, so it must
     * stay in step with what the adapter shows.
     */
    List<ProductBean> products = new ArrayList<>();
    BidPagerWaresAdapter adapter;

    /**
     * 规则内容（从服务端获取）
     */
    String ruleText = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_turn_pat);
        ButterKnife.bind(this);
        setStatusBarColor(0, 0, false);
        // TYPE_NULL stops the soft keyboard, so the field only serves as a tap that opens search.
        mSearchInputEt.setInputType(InputType.TYPE_NULL);

        setupRecyclerView();
        setupRefreshAndBanner();

        loadProducts();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.search_action_back, R.id.search_input_et, R.id.turn_rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_action_back:
                finish();
                break;
            case R.id.search_input_et:
                SearchEngineActivity.startWithType(activity, 1);
                break;
            case R.id.turn_rule:
                // The cache is refilled only when empty. After one fetch with non-empty text,
                // later taps show the dialog straight away, but an empty resource makes every tap
                // fetch again.
                if (TextUtils.isEmpty(ruleText)) {
                    // 首次或缓存为空，去服务端拉取后再弹
                    fetchRule(true);
                } else {
                    showRuleDialog();
                }
                break;
        }
    }

    /**
     * 拉取“转拍专场规则”：GET /systemSet/zhuanpai/rule，statusCode 为 107 表示成功
     */
    private void fetchRule(boolean showAfterFetch) {
        SimpleParams params = SimpleParams.create();
        JApiImpl.with(this)
                .get("/systemSet/zhuanpai/rule", params)
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String json) {
                        // Malformed JSON is only printed, so neither a dialog nor a toast appears.
                        try {
                            JSONObject root = new JSONObject(json);
                            int code = root.optInt("statusCode", 0);
                            // Only code 107 updates the cache. Any other code leaves ruleText as
                            // it was and toasts the server message, or the built-in fallback when
                            // message is absent.
                            if (code == 107) {
                                ruleText = root.optString("resource", "");
                                if (showAfterFetch) {
                                    showRuleDialog();
                                }
                            } else {
                                showToast(root.optString("message", "获取免费领取规则失败"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        showToast(message);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * 初始化 RecyclerView 及适配器
     */
    private void setupRecyclerView() {
        // Two columns per row; the adapter draws from products, which this class mutates and then
        // signals with notifyDataSetChanged.
        mRecyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        adapter = new BidPagerWaresAdapter(getLifecycle(), activity, products);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v, int position, boolean isLongPressDrag) {
                // position indexes the same products list, so the clicked item's id is read
                // straight from it.
                ProductDetailsActivity.start22(activity, products.get(position).get_id(), 2);
            }

            @Override
            public void onItemLongClick(View v, int position) {

            }
        });
    }

    /**
     * 初始化下拉刷新和 Banner 图片
     */
    private void setupRefreshAndBanner() {
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadMore(true);
        // With auto load-more off, the next page is requested only when the user pulls up, through
        // loadMoreProducts.
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(this::refreshProducts);
        mSmartRefreshLayout.setOnLoadMoreListener(this::loadMoreProducts);
        JApiImpl.with(this).get(String.format("/postSwiper/%s", 11), SimpleParams.create())
                .compose(JCompose.simpleObj(ImgBean.class))
                .subscribe(new SimpleObserver<ImgBean>() {
                    @Override
                    public void onSuccess(ImgBean s) {
                        // Only the first image of the first result is shown. A null or empty
                        // result or image list leaves the header as laid out, and request failures
                        // are ignored.
                        if (s.getResult() != null && !s.getResult().isEmpty()
                                && s.getResult().get(0).getImgArr() != null && !s.getResult().get(0).getImgArr().isEmpty()) {
                            // The image path is appended to a base URL taken from the
                            // jiajiahuan.baseUrl system property, with a built-in default.
                            GlideHelper.with(activity).load(System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + s.getResult().get(0).getImgArr().get(0))
                                    .into(mTurnImgTitle);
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

    private void refreshProducts(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the next successful response replace the list instead of appending.
        // If the refresh fails, page is already 1, so onFailure leaves it alone.
        page = 1;
        loadProducts();
    }

    private void loadMoreProducts(RefreshLayout refreshLayout) {
        // The page is advanced before the request and is rolled back if the request fails.
        page++;
        loadProducts();
    }

    private void showRuleDialog() {
        // 使用 FreeCollarDialog 展示规则
        FreeCollarDialog ruleDialog = new FreeCollarDialog(this);
        ruleDialog.setTitleText("转拍专场规则");
        ruleDialog.show();
        ruleDialog.setCancelable(false);
        ruleDialog.setContentHtml(ruleText);
    }

    /**
     * 获取数据：POST /product/time/list/{page}/{pageSize}
     */
    protected void loadProducts() {
        // For example, page 3 with pageSize 10 yields /product/time/list/3/10; the type value goes
        // in the POST body.
        String url = String.format("/product/time/list/%s/%s", page, pageSize);
        SimpleParams params = SimpleParams.create()
                .putP("type", 4);
        showLoading();
        JApiImpl.with(this).post(url, params.toString())
                .compose(JCompose.simpleObj(BaseParseProduct.class))
                .subscribe(new SimpleObserver<BaseParseProduct>() {
                    @Override
                    public void onSuccess(BaseParseProduct baseParseProduct) {
                        // Page 1 means a fresh load or refresh, so old items are dropped before
                        // adding; later pages append.
                        if (page == 1) {
                            products.clear();
                        }
                        // An empty or null page adds nothing.
                        if (baseParseProduct.getResource() != null && !baseParseProduct.getResource().isEmpty()) {
                            products.addAll(baseParseProduct.getResource());
                        }
                        // A page shorter than pageSize marks that there is no more data; for
                        // example, 7 of 10 items ends paging, and so does an empty page, or the
                        // footer would spin on.
                        mSmartRefreshLayout.finishLoadMore(1, true,
                                baseParseProduct.getResource() == null || baseParseProduct.getResource().size() < pageSize);
                        adapter.notifyDataSetChanged();
                        // The empty image shows whenever the list is empty after the update,
                        // including a first page with no items.
                        mEmptyView.setVisibility(products == null || products.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(String s, String s1) {
                        // A failed load-more undoes the increment so the next pull asks for the
                        // same page again; for example, page 3 failing returns page to 2. Passing
                        // success true with noMore false closes the footer and keeps load-more
                        // available.
                        if (page > 1) {
                            page--;
                        }
                        mSmartRefreshLayout.finishLoadMore(1, true, false);
                    }

                    @Override
                    public void onFinish() {
                        // The refresh header is closed here once the request ends, while the
                        // load-more footer is closed in onSuccess or onFailure.
                        dismissProgressDialog();
                        mSmartRefreshLayout.finishRefresh(true);
                    }
                });
    }

}
