/*
 * Shows one merchant's products of request type 4 as a pull-to-refresh, paged two-column grid,
 * with an image banner and a paged "find" carousel above it. initData reads the merchant id and
 * wires up the refresh layout and the grid. lazyLoad then sends two independent posts: a
 * recommendation request that runs only while page is 1 and feeds the carousel, and a record
 * request that fills products and the banner. page and products are the shared paging state: a
 * refresh resets page to 1, a non-empty record reply advances it, and load-more simply repeats
 * lazyLoad for the current page.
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
import com.dravino.jiajiahuan.ui.my.myshop.adapter.MyShopHomeBoutiqueFindItemAdapter;
import com.dravino.jiajiahuan.ui.my.myshop.adapter.MyShopHomeBoutiqueWaresAdapter;
import com.dravino.jiajiahuan.util.DensityUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

public class FragmentMyShopHomeBoutique extends BaseFragment {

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
    MyShopHomeBoutiqueWaresAdapter waresAdapter;
    /**
     * Backing list for the grid adapter and the source that grid clicks index into. It is cleared
     * only when a page-1 reply arrives, so old items stay on screen until fresh data replaces
     * them.
     */
    List<ProductBean> products = new ArrayList<>();

    /**
     * Next page to request, counted from 1. It rises by one only after a reply with at least one
     * product, so an empty or failed reply leaves it unchanged and the same page is asked for
     * again.
     */
    int page = 1;
    int pageSize = 10;
    /**
     * Sent as the id of every request; it keeps this empty default if the fragment has no
     * arguments.
     */
    String merchantId = "";

    /**
     * Puts the merchant id in the fragment arguments, where initData reads it back. Arguments
     * survive fragment re-creation, which a plain field would not.
     */
    public static FragmentMyShopHomeBoutique newInstance(String merchantId) {
        FragmentMyShopHomeBoutique fragment = new FragmentMyShopHomeBoutique();
        Bundle bundle = new Bundle();
        bundle.putString("merchantId", merchantId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_shop_home_boutique;
    }

    /**
     * Sets up the adapter and refresh listeners that the callbacks started by lazyLoad use.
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
     * Both requests go out together with no order between them. Once page has moved past 1,
     * requestRecommend does nothing, so load-more fetches only records.
     */
    @Override
    protected void lazyLoad() {
        requestRecommend();
        loadRecords();
    }

    private void initRefreshLayout() {
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadMore(true);
        // With auto load-more off, the next page is fetched only when the user pulls up at the
        // bottom of the list.
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(this::onRefresh);
        mSmartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void initRecyclerView() {
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        // Puts 5 dp of spacing, converted to pixels for the screen density, between grid cells.
        recyclerView.addItemDecoration(
                new GridSpacingDecoration(DensityUtil.dp2px(activity, 5.0F), 0));
        waresAdapter = new MyShopHomeBoutiqueWaresAdapter(activity, products);
        recyclerView.setAdapter(waresAdapter);
        // Opens the details of the tapped product by reading products at the click position, with
        // 0 as the last argument. Positions line up because every change to products is followed
        // by notifyDataSetChanged.
        waresAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position, boolean isStart) {
                ProductDetailsActivity.start22(activity,
                        products.get(position).get_id(), 0);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    /**
     * Shows the banner when the list has entries and hides it otherwise. The parameter shadows the
     * products field, so nothing here touches the grid list.
     */
    private void showBanner(List<BaseParseProduct.BannerBean> products) {
        if (products != null && !products.isEmpty()) {
            xBanner.setVisibility(View.VISIBLE);
            xBanner.setBannerData(products);
            xBanner.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    // Each image URL is the jiajiahuan.baseUrl system property, or the given
                    // default when it is unset, followed by the banner's path. The image is
                    // center-cropped, given rounded corners, and shows light gray while loading or
                    // on error.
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
     * Fetches the carousel items only for page 1, so refreshes reload them and load-more never
     * does. The token is made from the exact path that is posted, so the two format calls must
     * stay identical. Failures are ignored, which leaves the carousel as it was.
     */
    private void requestRecommend() {
        if (page == 1) {
            String toke = TokenUtils.getToken(String.format("/merchant/crops/recom/%s/%s", page, pageSize));
            JApiImpl.with(this)
                    .post(toke,
                            String.format("/merchant/crops/recom/%s/%s", page, pageSize),
                            SimpleParams.create()
                                    .putP("id", merchantId)
                                    .putP("type", 4)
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
     * Requests the current page of records. As in requestRecommend, the token is derived from the
     * same path string that is posted.
     */
    private void loadRecords() {
        String toke = TokenUtils.getToken(String.format("/merchant/crops/record/%s/%s", page, pageSize));
        JApiImpl.with(this)
                .post(toke,
                        String.format("/merchant/crops/record/%s/%s", page, pageSize),
                        SimpleParams.create()
                                .putP("id", merchantId)
                                .putP("type", 4)
                                .toString())
                .compose(JCompose.simpleObj(BaseParseProduct.class))
                .subscribe(new SimpleObserver<BaseParseProduct>() {
                    @Override
                    public void onSuccess(BaseParseProduct product) {
                        // A reply for page 1 means a fresh load or a refresh. The old grid items
                        // are dropped, and the banner is redrawn only from this first reply.
                        if (page == 1) {
                            products.clear();
                            showBanner(product.getBanner());
                        }
                        // page advances only here. An empty page-1 reply therefore leaves page at
                        // 1, and the next pull repeats the full page-1 load, carousel included.
                        if (product.getResource() != null && !product.getResource().isEmpty()) {
                            page++;
                            products.addAll(product.getResource());
                        }
                        waresAdapter.notifyDataSetChanged();
                        // The 1 is a delay in milliseconds, and the last argument marks the end of
                        // data when fewer than pageSize items came back. With pageSize 10, a reply
                        // of 10 keeps load-more open, while a reply of 7 or of none closes it.
                        mSmartRefreshLayout.finishLoadMore(1, true,
                                product.getResource() == null || product.getResource().size() < pageSize);
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        showToast(msg);
                        // Ends the load-more without marking the end of data, so the user can pull
                        // again for the same page.
                        mSmartRefreshLayout.finishLoadMore(1, true, false);
                    }

                    @Override
                    public void onFinish() {
                        // Closes the refresh indicator whatever the outcome. Only the record
                        // request does this, so a slow carousel request never holds the indicator
                        // open.
                        mSmartRefreshLayout.finishRefresh(true);
                    }
                });
    }

    /**
     * Splits the recommended items into carousel pages and shows them, or hides the whole section
     * for a null or empty list.
     */
    private void showFindSection(List<ProductBean> list) {
        if (list != null && !list.isEmpty()) {
            myShopFind.setVisibility(View.VISIBLE);

            // a new banner page starts at items 0, 3 and 6; later items join the last page
            List<BoutiqueFreeCollarBean> beans = new ArrayList<>();
            BoutiqueFreeCollarBean freeCollarBean = null;
            // With 8 items the pages hold 3, 3 and 2; with 12 they hold 3, 3 and 6, since no
            // fourth page is ever started. freeCollarBean is set before the first add because i
            // starts at 0.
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
                    // This runs each time a carousel page is bound, so the spacing decoration is
                    // added only once per RecyclerView.
                    recyclerView.setLayoutManager(new GridLayoutManager(view.getContext(), 3));
                    if (recyclerView.getItemDecorationCount() == 0) {
                        recyclerView.addItemDecoration(
                                new GridSpacingDecoration(DensityUtil.dp2px(view.getContext(), 5.0F), 0));
                    }
                    // Builds a new adapter on each bind from that page's own item list. Clicks
                    // read the same list, so a position maps straight to a product on this page,
                    // opened with 0 as the last argument.
                    MyShopHomeBoutiqueFindItemAdapter adapter = new MyShopHomeBoutiqueFindItemAdapter(view.getContext(), collar.getList());
                    recyclerView.setAdapter(adapter);
                    adapter.setOnItemClickListener(new ItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position, boolean isStart) {
                            ProductDetailsActivity.start22(activity,
                                    ((ProductBean) collar.getList().get(position)).get_id(), 0);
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
     * Starting again from page 1 makes the record callback clear the grid and lets the carousel
     * request run again.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        lazyLoad();
    }

    /**
     * Keeps the current page, which already points one past the last non-empty page received.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        lazyLoad();
    }
}
