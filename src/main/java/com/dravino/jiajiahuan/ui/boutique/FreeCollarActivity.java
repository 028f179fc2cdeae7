/*
 * Shows a two-column grid of paged products for one section, plus a rules popup whose HTML text is
 * fetched from the server. onCreate wires the views and then starts two independent requests: a
 * silent prefetch of the rule text and the first product page. Paging state lives in currentPage,
 * which loadProducts reads to build the URL and advances after each non-empty page. The shared
 * products list is cleared on page 1 and appended to afterwards. The rules button reuses the
 * cached ruleText when present and fetches it otherwise.
 */
package com.dravino.jiajiahuan.ui.boutique;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.BaseParseProduct;
import com.dravino.jiajiahuan.bean.ProductBean;
import com.dravino.jiajiahuan.ui.boutique.adapter.FreeCollarAdapter;
import com.dravino.jiajiahuan.ui.boutique.dialog.FreeCollarDialog;
import com.dravino.jiajiahuan.ui.main.ProductDetailsActivity;
import com.dravino.jiajiahuan.util.DensityUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FreeCollarActivity extends BaseActivity {


    @BindView(R.id.freeCollarRule)
    ImageView freeCollarRule;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.emptyView)
    ImageView emptyView;
    @BindView(R.id.freeBack)
    ImageView freeBack;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.topActionIv)
    ImageView topActionIv;


    /**
     * Backing list for the grid; item clicks index into it by adapter position, so it must stay in
     * step with what the adapter shows.
     */
    List<ProductBean> products = new ArrayList<>();
    FreeCollarAdapter adapter;
    /**
     * Next page to request, starting at 1; it advances only after a page returns items.
     */
    int currentPage = 1;
    int pageSize = 10;
    int sectionType = 2;
    /**
     * Empty until the rule request succeeds; while it is empty, the rules button fetches the text
     * before showing the dialog.
     */
    String ruleText = "";


    /**
     * Fetches the rule text and caches it in ruleText; when showDialog is true, the dialog opens
     * once the text arrives. Only a statusCode of 107 counts as success; any other code shows the
     * server message or a fallback text, and unparseable JSON is only logged.
     */
    private void loadFreeRule(boolean showDialog) {
        JApiImpl.with(this)
                .get("/systemSet/free/rule", SimpleParams.create())
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String resp) {
                        try {
                            JSONObject jsonObject = new JSONObject(resp);
                            int statusCode = jsonObject.optInt("statusCode", 0);
                            if (statusCode == 107) {
                                ruleText = jsonObject.optString("resource", "");
                                if (showDialog)
                                    showRuleDialog();
                            } else {
                                showToast(jsonObject.optString("message", "获取免费领取规则失败"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        showToast(msg);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }


    /**
     * Both click overloads open the product details page for the item id at the clicked position
     * and ignore the collect flag; long clicks do nothing.
     */
    private void initRecyclerView() {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new FreeCollarAdapter(this, products);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new FreeCollarAdapter.FreeCollarItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                ProductDetailsActivity.start22(activity, products.get(position).get_id(), 0);
            }

            @Override
            public void onItemClick(View v, int position, boolean isCollect) {
                ProductDetailsActivity.start22(activity, products.get(position).get_id(), 0);
            }

            @Override
            public void onItemLongClick(View v, int position) {

            }
        });
    }

    private void initRefreshLayout() {
        // Pull-to-refresh is off, and load-more waits for the user's pull instead of firing
        // automatically at the end of the list.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(this::onRefresh);
        mSmartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadProducts();
    }

    /**
     * Resets paging so the next response replaces the list rather than appending to it.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        currentPage = 1;
        loadProducts();
    }

    // Shows the back-to-top button once the list is scrolled past half the screen height
    private void onScrollChanged(NestedScrollView view, int x, int y, int oldX, int oldY) {
        // On a 1920-pixel screen the threshold is 960, so scrolling to y = 960 shows the button
        // and scrolling back to 959 hides it; the isShown checks avoid setting the same visibility
        // again.
        if (y >= DensityUtil.getScreenHeight(activity) / 2 && !topActionIv.isShown()) {
            topActionIv.setVisibility(View.VISIBLE);
        } else if (y < DensityUtil.getScreenHeight(activity) / 2 && topActionIv.isShown()) {
            topActionIv.setVisibility(View.GONE);
        }
    }

    private void showRuleDialog() {
        FreeCollarDialog dialog = new FreeCollarDialog(this);
        dialog.setTitleText("领取规则");
        dialog.show();
        dialog.setCancelable(false);
        dialog.setContentHtml(ruleText);
    }

    public static void start9(Context context) {
        context.startActivity(new Intent(context, FreeCollarActivity.class));
    }

    @Override
    public void onClickDebounced(Object o) {
        // Dispatches throttled clicks by view id; the cast assumes only the views registered in
        // onCreate reach here.
        switch (((View) o).getId()) {
            case R.id.topActionIv:
                nestedScrollView.fullScroll(View.FOCUS_UP);
                break;
            case R.id.freeBack:
                onBackPressed();
                break;
            case R.id.freeCollarRule:
                // If the prefetch in onCreate failed or has not returned yet, fetch now and open
                // the dialog on success.
                if (TextUtils.isEmpty(ruleText))
                    loadFreeRule(true);
                else
                    showRuleDialog();
                break;
        }
    }

    /**
     * Requests currentPage with pageSize as path segments, e.g. page 2 with size 10 posts to
     * /product/boutique/section/2/10, with sectionType in the body.
     */
    protected void loadProducts() {
        showLoading();
        JApiImpl.with(this)
                .post(String.format("/product/boutique/section/%s/%s", currentPage, pageSize),
                        SimpleParams.create().putP("sectionType", sectionType).toString())
                .compose(JCompose.simpleObj(BaseParseProduct.class))
                .subscribe(new SimpleObserver<BaseParseProduct>() {
                    @Override
                    public void onSuccess(BaseParseProduct parseProduct) {
                        // Page 1 replaces the list; later pages append to it.
                        if (currentPage == 1) {
                            products.clear();
                        }
                        if (parseProduct.getResource() != null && !parseProduct.getResource().isEmpty()) {
                            products.addAll(parseProduct.getResource());
                            // The third argument marks that no more data remains: a page of 7 with
                            // pageSize 10 ends paging, while a full page of 10 leaves load-more
                            // enabled.
                            mSmartRefreshLayout
                                    .finishLoadMore(1, true,
                                            parseProduct.getResource() == null || parseProduct.getResource().size() < pageSize);
                            currentPage++;
                        } else {
                            // An empty page leaves the page number unchanged and keeps load-more
                            // enabled.
                            mSmartRefreshLayout
                                    .finishLoadMore(1, true, false);
                        }
                        adapter.notifyDataSetChanged();
                        // The empty image appears only when nothing has been loaded across all
                        // pages.
                        emptyView.setVisibility(products == null || products.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        showToast(msg);
                        mSmartRefreshLayout
                                .finishLoadMore(1, true, false);
                    }

                    @Override
                    public void onFinish() {
                        // Runs after success or failure, closing the progress indicator and ending
                        // any refresh in progress.
                        dismissProgressDialog();
                        mSmartRefreshLayout.finishRefresh(true);
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_collar);
        // The init steps dereference the bound view fields, so the views must be bound by the time
        // they run.
        initRefreshLayout();
        initRecyclerView();
        RxViewClick.throttleClicksDefault(this, freeCollarRule, topActionIv, freeBack);
        // Hidden at start; onScrollChanged shows it once the list is scrolled past half the screen
        // height.
        topActionIv.setVisibility(View.GONE);
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::onScrollChanged);
        loadFreeRule(false);
        loadProducts();
    }
}
