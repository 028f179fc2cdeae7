/*
 * Shows one merchant's products of request type 3 in a two-column grid that refreshes and pages by
 * pull gestures, topped by an image banner and a paged "find" carousel. initData reads the
 * merchant id and configures the refresh layout and the grid. lazyLoad sends a recommendation
 * request that runs only while page is 1 and fills the carousel, alongside a record request that
 * fills products and the banner. page and products hold the paging state: refresh resets page to
 * 1, each non-empty record reply moves it forward, and load-more reruns lazyLoad for the current
 * page.
 */
package com.dravino.jiajiahuan.ui.my.myshop.fragment;

import app.decoration.GridSpacingDecoration;

import app.auth.TokenUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.basic.glide.GlideImageLoader;
import com.dravino.basic.glide.RoundedCornersTransform;
import com.dravino.basic.onclick.ItemClickListener;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseFragment;
import com.dravino.jiajiahuan.bean.BaseParseProduct;
import com.dravino.jiajiahuan.bean.ProductBean;
import com.dravino.jiajiahuan.bean.main.BoutiqueFreeCollarBean;
import com.dravino.jiajiahuan.ui.main.ProductDetailsActivity;
import com.dravino.jiajiahuan.ui.my.myshop.adapter.MyShopHomeDrillFindItemAdapter;
import com.dravino.jiajiahuan.ui.my.myshop.adapter.MyShopHomeDrillWaresAdapter;
import com.dravino.jiajiahuan.util.DensityUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

public class FragmentMyShopHomeDrill extends BaseFragment {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.xBanner)
    XBanner xBanner;
    @BindView(R.id.myShopFind)
    ConstraintLayout myShopFind;
    @BindView(R.id.xBannerFind)
    XBanner xBannerFind;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    MyShopHomeDrillWaresAdapter waresAdapter;
    /**
     * The grid adapter shows this list, and grid clicks index into it. Only a page-1 reply clears
     * it, so earlier items stay visible until replacements arrive.
     */
    List<ProductBean> products = new ArrayList<>();

    /**
     * Page number for the next record request, counted from 1. It grows only after a reply that
     * held products, so an empty or failed reply makes the next request ask for the same page.
     */
    int page = 1;
    int pageSize = 10;
    /**
     * Used as the id in both requests; it stays empty when no arguments were set.
     */
    String merchantId = "";

    /**
     * Stores the merchant id in the fragment arguments so that it survives fragment re-creation;
     * initData reads it back from there.
     */
    public static FragmentMyShopHomeDrill newInstance(String merchantId) {
        FragmentMyShopHomeDrill fragment = new FragmentMyShopHomeDrill();
        Bundle bundle = new Bundle();
        bundle.putString("merchantId", merchantId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_shop_home_drill;
    }

    /**
     * Prepares the adapter and the refresh listeners used by the callbacks of the requests that
     * lazyLoad starts.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            merchantId = bundle.getString("merchantId", "");
        }
        initRefreshLayout();
        initRecyclerView();
    }

    /**
     * The two requests run in parallel with no fixed order. After page has moved past 1,
     * requestRecommend returns without sending, so load-more asks only for records.
     */
    @Override
    protected void lazyLoad() {
        requestRecommend();
        loadRecords();
    }

    private void initRefreshLayout() {
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadMore(true);
        // With auto load-more off, a page is fetched only when the user drags up at the end of the
        // list.
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(this::onRefresh);
        mSmartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void initRecyclerView() {
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        // Adds 5 dp of spacing, in pixels for the current density, between grid cells.
        recyclerView.addItemDecoration(
                new GridSpacingDecoration(DensityUtil.dp2px(activity, 5.0F), 0));
        waresAdapter = new MyShopHomeDrillWaresAdapter(activity, products);
        recyclerView.setAdapter(waresAdapter);
        // A tap opens product details for products at that position, with 1 as the last argument.
        // This holds because each change to products is followed by notifyDataSetChanged.
        waresAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position, boolean isStart) {
                ProductDetailsActivity.start22(activity,
                        products.get(position).get_id(), 1);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    /**
     * Makes the banner visible and fills it when the list has entries, otherwise hides it. The
     * parameter shadows the products field.
     */
    private void showBanner(List<BaseParseProduct.BannerBean> products) {
        if (products != null && !products.isEmpty()) {
            xBanner.setVisibility(View.VISIBLE);
            xBanner.setBannerData(products);
            xBanner.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    // The URL joins the jiajiahuan.baseUrl system property, or the default when it
                    // is unset, with the banner's path. Loading center-crops the image, rounds its
                    // corners, and shows light gray while loading or on failure.
                    GlideImageLoader.loadTransformedFallbacks(view.getContext(),
                            new ColorDrawable(Color.LTGRAY), new ColorDrawable(Color.LTGRAY), new ColorDrawable(Color.LTGRAY),
                            (ImageView) view, System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.1:2001") + ((BaseParseProduct.BannerBean) model).getXBannerUrl().toString(),
                            new CenterCrop(), new RoundedCornersTransform(view.getContext()));
                }
            });
        } else {
            xBanner.setVisibility(View.GONE);
        }
    }

    /**
     * Requests carousel items only while page is 1, so each refresh reloads them and load-more
     * skips them. The token is computed from the same path that is posted, so the two strings must
     * match. Failure leaves the carousel unchanged.
     */
    private void requestRecommend() {
        if (page == 1) {
            String toke = TokenUtils.getToken(String.format("/merchant/crops/recom/%s/%s", page, pageSize));
            JApiImpl.with(this)
                    .post(toke,
                            String.format("/merchant/crops/recom/%s/%s", page, pageSize),
                            SimpleParams.create()
                                    .putP("id", merchantId)
                                    .putP("type", 3)
                                    .toString())
                    .compose(JCompose.simpleObj(BaseParseProduct.class))
                    .subscribe(new SimpleObserver<BaseParseProduct>() {
                        @Override
                        public void onSuccess(BaseParseProduct product) {
                            showFindSection(product.getResource());
                        }

                        @Override
                        public void onFailure(String code, String msg) {

                        }

                        @Override
                        public void onFinish() {

                        }
                    });
        }
    }

    /**
     * Requests records for the current page, with the token derived from the identical path
     * string.
     */
    private void loadRecords() {
        String toke = TokenUtils.getToken(String.format("/merchant/crops/record/%s/%s", page, pageSize));
        JApiImpl.with(this)
                .post(toke,
                        String.format("/merchant/crops/record/%s/%s", page, pageSize),
                        SimpleParams.create()
                                .putP("id", merchantId)
                                .putP("type", 3)
                                .toString())
                .compose(JCompose.simpleObj(BaseParseProduct.class))
                .subscribe(new SimpleObserver<BaseParseProduct>() {
                    @Override
                    public void onSuccess(BaseParseProduct product) {
                        // Page 1 is a first load or a refresh. The grid list is emptied, and the
                        // banner is rebuilt only from this reply.
                        if (page == 1) {
                            products.clear();
                            showBanner(product.getBanner());
                        }
                        // The page number moves forward only here. An empty first page keeps page
                        // at 1, and the next pull repeats the page-1 work, carousel included.
                        if (product.getResource() != null && !product.getResource().isEmpty()) {
                            page++;
                            products.addAll(product.getResource());
                        }
                        waresAdapter.notifyDataSetChanged();
                        // The last argument ends paging once a reply holds fewer than pageSize
                        // items. With pageSize 10, a reply of 10 leaves load-more enabled, while a
                        // reply of 4 or a null list disables it. The 1 is the delay in
                        // milliseconds.
                        mSmartRefreshLayout.finishLoadMore(1, true,
                                product.getResource() == null || product.getResource().size() < pageSize);
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        showToast(msg);
                        // Stops the load-more animation but leaves paging open, so another pull
                        // retries the same page.
                        mSmartRefreshLayout.finishLoadMore(1, true, false);
                    }

                    @Override
                    public void onFinish() {
                        // Stops the refresh animation on success and on failure alike. The
                        // carousel request never touches it.
                        mSmartRefreshLayout.finishRefresh(true);
                    }
                });
    }

    /**
     * Groups the recommended items into carousel pages, or hides the section when the list is null
     * or empty.
     */
    private void showFindSection(List<ProductBean> list) {
        if (list != null && !list.isEmpty()) {
            myShopFind.setVisibility(View.VISIBLE);

            // a new banner page starts at items 0, 3 and 6; later items join the last page
            List<BoutiqueFreeCollarBean> beans = new ArrayList<>();
            BoutiqueFreeCollarBean freeCollarBean = null;
            // For example, 5 items give pages of 3 and 2, and 10 items give 3, 3 and 4.
            // freeCollarBean is assigned at i = 0, before its first use.
            for (int i = 0; i < list.size(); i++) {
                if (i == 0 || i == 3 || i == 6) {
                    freeCollarBean = new BoutiqueFreeCollarBean(new ArrayList<>());
                    beans.add(freeCollarBean);
                }
                freeCollarBean.getList().add(list.get(i));
            }
            xBannerFind.setBannerData(R.layout.layout_boutique_free_collar_pager, beans);
            xBannerFind.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    BoutiqueFreeCollarBean collar = (BoutiqueFreeCollarBean) model;
                    RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
                    // Binding can repeat for the same page view, so the spacing decoration is
                    // added only once.
                    recyclerView.setLayoutManager(new GridLayoutManager(view.getContext(), 3));
                    if (recyclerView.getItemDecorationCount() == 0) {
                        recyclerView.addItemDecoration(
                                new GridSpacingDecoration(DensityUtil.dp2px(view.getContext(), 5.0F), 0));
                    }
                    // Each bind creates an adapter over that page's list. The click handler reads
                    // the same list, so a position picks a product on this page, opened with 1 as
                    // the last argument.
                    MyShopHomeDrillFindItemAdapter adapter = new MyShopHomeDrillFindItemAdapter(view.getContext(), collar.getList());
                    recyclerView.setAdapter(adapter);
                    adapter.setOnItemClickListener(new ItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position, boolean isStart) {
                            ProductDetailsActivity.start22(activity,
                                    ((ProductBean) collar.getList().get(position)).get_id(), 1);
                        }

                        @Override
                        public void onItemLongClick(View view, int position) {

                        }
                    });
                }
            });
        } else {
            myShopFind.setVisibility(View.GONE);
        }
    }

    /**
     * Resetting to page 1 makes the next record reply replace the grid and lets the carousel
     * request run.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        lazyLoad();
    }

    /**
     * page already names the page after the last non-empty reply, so nothing needs changing before
     * the request.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        lazyLoad();
    }
}
