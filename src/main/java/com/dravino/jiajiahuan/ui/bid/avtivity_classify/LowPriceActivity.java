/*
 * Shows a paged two-column grid of products of one type, with a banner image on top and a search
 * field that opens the search screen. onCreate wires the list and the refresh layout, then fires
 * loadBanner and loadProducts. The refresh, load-more and response callbacks all share page,
 * products and adapter. Pull-down resets page to 1 and the response then clears the list; pull-up
 * increments page first and rolls it back if the request fails.
 */
package com.dravino.jiajiahuan.ui.bid.avtivity_classify;

import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.dravino.jiajiahuan.ui.main.ProductDetailsActivity;
import com.dravino.jiajiahuan.ui.search.SearchEngineActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 低价拍: products of type 2 two to a row, ten per page, under the banner of the same type (9, the
 * LOW_PRICE banner of BidPagerFragment). Built like ZeroElementActivity and MajorSuitActivity.
 */
public class LowPriceActivity extends BaseActivity {

    @BindView(R.id.search_input_et)
    EditText mSearchInputEt;
    @BindView(R.id.low_priceA)
    TextView mLowPriceA;
    @BindView(R.id.low_priceB)
    TextView mLowPriceB;
    @BindView(R.id.low_priceC)
    TextView mLowPriceC;
    @BindView(R.id.low_priceD)
    TextView mLowPriceD;
    @BindView(R.id.emptyView)
    ImageView mEmptyView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.search_action_back)
    CardView mSearchActionBack;
    @BindView(R.id.low_img)
    ImageView mLowImg;
    @BindView(R.id.low_ll)
    LinearLayout mLowLl;

    /**
     * page is one-based and is set before each request rather than after the response, so it names
     * the page in flight.
     */
    int page = 1;
    int pageSize = 10;
    /**
     * type is sent as the product filter and passed to the search screen, so both screens show the
     * same kind of product.
     */
    int type = 2;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place rather than
     * replaced.
     */
    List<ProductBean> products = new ArrayList<>();
    BidPagerWaresAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_low_price);
        setStatusBarColor(0, 0, false);
        // Tapping the field opens the search screen instead of a keyboard.
        mSearchInputEt.setInputType(InputType.TYPE_NULL);
        // The first tab starts selected; onViewClicked moves the selection among the four tabs.
        mLowPriceA.setSelected(true);
        mRecyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        adapter = new BidPagerWaresAdapter(getLifecycle(), activity, products);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v, int position, boolean isLong) {
                // position indexes products directly, which holds because the adapter was built on
                // that list.
                ProductDetailsActivity.start22(activity, products.get(position).get_id(), 1);
            }

            @Override
            public void onItemLongClick(View v, int position) {
            }
        });
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadMore(true);
        // Auto load-more is off, so another page is requested only when the user pulls up.
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(layout -> {
            page = 1;
            loadProducts();
        });
        mSmartRefreshLayout.setOnLoadMoreListener(layout -> {
            // Example: after pages 1 and 2 have loaded, a pull-up sets page to 3 and requests
            // /product/time/list/3/10.
            page++;
            loadProducts();
        });
        loadBanner();
        loadProducts();
    }

    private void loadBanner() {
        JApiImpl.with(this)
                .get(String.format("/postSwiper/%s", 9), SimpleParams.create())
                .compose(JCompose.simpleObj(ImgBean.class)).subscribe(new SimpleObserver<ImgBean>() {
            @Override
            public void onSuccess(ImgBean imgBean) {
                // Only the first image of the first result entry is shown. A missing or empty list
                // leaves the image view as it is.
                if (imgBean.getResult() != null && imgBean.getResult().size() > 0
                        && imgBean.getResult().get(0).getImgArr() != null
                        && imgBean.getResult().get(0).getImgArr().size() > 0) {
                    // The image path from the result is appended to a base URL read from a system
                    // property, with a built-in default.
                    GlideHelper.with(activity)
                            .load(System.getProperty("jiajiahuan.baseUrl", System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001")) + imgBean.getResult().get(0).getImgArr().get(0))
                            .into(mLowImg);
                }
            }

            @Override
            public void onFailure(String msg, String desc) {
            }

            @Override
            public void onFinish() {
            }
        });
    }

    protected void loadProducts() {
        showLoading();
        JApiImpl.with(this)
                .post(String.format("/product/time/list/%s/%s", page, pageSize),
                        SimpleParams.create().putP("type", type).toString())
                .compose(JCompose.simpleObj(BaseParseProduct.class))
                .subscribe(new SimpleObserver<BaseParseProduct>() {
                    @Override
                    public void onSuccess(BaseParseProduct bean) {
                        // Page 1 means a refresh or the first load. Old rows are dropped only once
                        // the new page arrives, so a failed refresh keeps the old list.
                        if (page == 1) {
                            products.clear();
                        }
                        if (bean.getResource() != null && !bean.getResource().isEmpty()) {
                            products.addAll(bean.getResource());
                        }
                        // An empty page ends paging too, or the footer would spin on.
                        mSmartRefreshLayout.finishLoadMore(1, true, bean.getResource() == null || bean.getResource().size() < pageSize);
                        adapter.notifyDataSetChanged();
                        // The empty image follows the whole list, not the last page, so an empty
                        // later page keeps the grid visible.
                        mEmptyView.setVisibility(products.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(String msg, String desc) {
                        // Undoes the load-more increment so the next pull-up asks for the same
                        // page again; page never goes below 1 here.
                        if (page > 1) {
                            page--;
                        }
                        // A failure is reported with the no-more-data flag false, so the footer
                        // stays available for a retry.
                        mSmartRefreshLayout.finishLoadMore(1, true, false);
                    }

                    @Override
                    public void onFinish() {
                        dismissProgressDialog();
                        mSmartRefreshLayout.finishRefresh(true);
                    }
                });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_input_et:
                // Passes type so the search screen keeps the same product filter.
                SearchEngineActivity.startWithType(activity, type);
                break;
            case R.id.search_action_back:
                finish();
                break;
            default:
                // The four tabs only mark which one is chosen.
                for (TextView tab : new TextView[]{mLowPriceA, mLowPriceB, mLowPriceC, mLowPriceD}) {
                    tab.setSelected(tab == view);
                }
                break;
        }
    }
}
