/*
 * Shows one product category page: a two-column product grid with pull-to-refresh and manual
 * load-more. For the category whose id is empty, it also shows a header made of image banners, a
 * notice line and paged recommended products. initData reads the category from the arguments and
 * wires the clicks, the scroll tracking and the refresh layout. lazyLoad, the refresh listener and
 * the load-more listener then start requests whose callbacks fill the views. The page counter and
 * the products list are shared between the loader and the grid adapter: a first-page success
 * replaces the list, later successes append to it, and only a non-empty result moves page forward.
 */
package com.dravino.jiajiahuan.ui.drill.fragment;

import app.decoration.GridSpacingDecoration;

import app.auth.TokenUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.elvirel.retrofit.location.intercept.Logger;
import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.basic.glide.GlideImageLoader;
import com.dravino.basic.glide.RoundedCornersTransform;
import com.dravino.basic.onclick.ItemClickListener;
import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseFragment;
import com.dravino.jiajiahuan.bean.BaseParseProduct;
import com.dravino.jiajiahuan.bean.ProductBean;
import com.dravino.jiajiahuan.bean.ProductClassificationBean;
import com.dravino.jiajiahuan.bean.SystemSetListBean;
import com.dravino.jiajiahuan.bean.main.BoutiqueBannerBean;
import com.dravino.jiajiahuan.bean.main.BoutiqueFreeCollarBean;
import com.dravino.jiajiahuan.ui.drill.DrillBoutiqueActivity;
import com.dravino.jiajiahuan.ui.drill.adapter.DrillPagerBoutiqueItemAdapter;
import com.dravino.jiajiahuan.ui.drill.adapter.DrillPagerWaresAdapter;
import com.dravino.jiajiahuan.ui.main.ProductDetailsActivity;
import com.dravino.jiajiahuan.util.DensityUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DrillPagerFragment extends BaseFragment {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.xBanner)
    XBanner xBanner;
    @BindView(R.id.xBanner_bj)
    AppCompatImageView mXBannerBj;

    @BindView(R.id.noticeLayout)
    FrameLayout noticeLayout;
    @BindView(R.id.mainActionNoticeTv)
    TextView mainActionNoticeTv;

    @BindView(R.id.xBannerBoutiqueGroup)
    RelativeLayout xBannerBoutiqueGroup;
    @BindView(R.id.drillPagerBoutique)
    ImageView drillPagerBoutique;
    @BindView(R.id.xBannerBoutique)
    XBanner xBannerBoutique;

    @BindView(R.id.emptyView)
    ImageView emptyView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerViewWares;

    /**
     * The adapter holds this same list object, so the list is changed in place with clear and
     * addAll and never reassigned; a new list here would leave the adapter and the item clicks on
     * the old one.
     */
    DrillPagerWaresAdapter waresAdapter;
    List<ProductBean> products = new ArrayList<>();

    @BindView(R.id.topActionIv)
    ImageView topActionIv;

    ProductClassificationBean productClassification;


    /**
     * Next page to request, starting at 1. Pull-to-refresh resets it to 1, and each non-empty page
     * moves it forward, so a load-more asks for the page after the last one that returned
     * products.
     */
    int page = 1;
    /**
     * Sent as "size" and also used as the no-more-data threshold: a page with fewer than 30 items
     * ends load-more.
     */
    int pageSize = 30;

    /**
     * Sent as "type" on every product list request; category requests also add shopType and type
     * 1.
     */
    int productType = 1;

    int shopType = 2;

    /**
     * Running sum of the grid's vertical scroll deltas, used as the scroll offset for showing the
     * back-to-top button.
     */
    int scrollY = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_drill_pager;
    }

    /**
     * The category is stored as a Serializable argument under "classify", the key initData reads
     * back, so it is kept in the arguments when the fragment is recreated.
     */
    public static DrillPagerFragment newInstance(ProductClassificationBean classify) {
        DrillPagerFragment fragment = new DrillPagerFragment();
        Bundle args = new Bundle();
        args.putSerializable("classify", classify);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // Without arguments or a category, the method returns before any listener, refresh setting
        // or adapter is set up.
        if (arguments == null) return;

        productClassification = (ProductClassificationBean) arguments.getSerializable("classify");
        if (productClassification == null) return;

        noticeLayout.setPadding(0, dp2px(5), 0, dp2px(5));

        // Clicks on these three views go through a throttled handler that calls onCallback;
        // noticeLayout has no case there, so its clicks do nothing.
        RxViewClick.throttleClicksDefault(DrillPagerFragment.this, noticeLayout, drillPagerBoutique, topActionIv);

        topActionIv.setVisibility(View.GONE);
        recyclerViewWares.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // dy is positive when scrolling down and negative when scrolling up, so the sum
                // follows the position; smoothScrollToPosition(0) brings it back down, which hides
                // the button again.
                scrollY += dy;
                Logger.e("TAG_APP", scrollY + " , " + dy);

                // Show the back-to-top button once scrolled past half the screen height
                if (scrollY >= DensityUtil.getScreenHeight(activity) / 2) {
                    // On a 1920-pixel-tall screen the threshold is 960: the button appears once
                    // scrollY reaches 960 and hides when it drops below that. The isShown checks
                    // skip setting a visibility the button already has.
                    if (!topActionIv.isShown()) topActionIv.setVisibility(View.VISIBLE);
                } else if (scrollY < DensityUtil.getScreenHeight(activity) / 2) {
                    if (topActionIv.isShown()) topActionIv.setVisibility(View.GONE);
                }
            }
        });

        initRefreshLayout();

        initRecyclerView();
    }

    private void initRefreshLayout() {
        // Auto load-more is off, so the next page loads only when the user pulls up at the bottom;
        // both listeners end in lazyLoad.
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(this::onRefreshRequested);
        mSmartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onRefreshRequested(@NonNull RefreshLayout layout) {
        // Resetting page first makes lazyLoad fetch page 1 and, for the empty-id category, reload
        // the header sections. The old items stay visible until the response clears them.
        page = 1;

        lazyLoad();
    }

    private void onLoadMore(@NonNull RefreshLayout layout) {
        // Uses the current page, which the last non-empty response already moved forward.
        lazyLoad();
    }

    private void initRecyclerView() {
        recyclerViewWares.setLayoutManager(new GridLayoutManager(activity, 2));

        waresAdapter = new DrillPagerWaresAdapter(activity, products);
        recyclerViewWares.setAdapter(waresAdapter);
        waresAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position, boolean extra) {
                // position indexes the shared products list, which matches the adapter's rows
                // because both refer to the same list.
                ProductDetailsActivity.start22(activity, products.get(position).get_id(),1);
            }

            @Override
            public void onItemLongClick(View itemView, int position) {

            }
        });
    }

    @Override
    public void onCallback(Object object) {
        // Receives the clicked view from the throttled click handler set up in initData.
        View v = (View) object;
        switch (v.getId()) {
            case R.id.drillPagerBoutique:
                DrillBoutiqueActivity.start(activity);
                break;
            case R.id.topActionIv:
                recyclerViewWares.smoothScrollToPosition(0);
                break;
        }
    }

    @Override
    protected void lazyLoad() {
        // The header sections are loaded only for the empty-id category and only on page 1. For
        // example, loading page 3 of any category calls loadProductList alone.
        if (TextUtils.isEmpty(productClassification.get_id()) && page == 1) {
            loadBanners();
            loadNotice();
            loadRecommendProducts();
        }

        loadProductList();
    }

    private void loadBanners() {
        // Both banner views start hidden, and only showBanners makes them visible, when it finds
        // at least one non-empty image path; a failed or false-status response leaves them hidden.
        xBanner.setVisibility(View.GONE);
        mXBannerBj.setVisibility(View.GONE);

        if (page > 1) showLoading();
        SimpleParams params = SimpleParams.create();
        JApiImpl.with(this)
                .get(String.format("/postSwiper/%s", 1), params)
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String o) {
                        try {
                            JSONObject jsonObject = new JSONObject(o);
                            // A missing status counts as false; parse errors are printed and
                            // otherwise ignored.
                            if (jsonObject.optBoolean("status", false)) {
                                JSONArray jsonArray = jsonObject.optJSONArray("result");
                                showBanners(jsonArray);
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
                        dismissProgressDialog();
                    }
                });
    }

    private void loadNotice() {
        noticeLayout.setVisibility(View.VISIBLE);
        mainActionNoticeTv.setSelected(true);
        if (page > 1) showLoading();
        SimpleParams params = SimpleParams.create();
        JApiImpl.with(this)
                .get(TokenUtils.getToken("/systemSet/list"), "/systemSet/list",params)
                .compose(JCompose.simpleObj(SystemSetListBean.class))
                .subscribe(new SimpleObserver<SystemSetListBean>() {
                    @Override
                    public void onSuccess(SystemSetListBean o) {
                        // Only the first resource entry's notice text is used; a null or empty
                        // resource leaves the text as it was.
                        if (o.getResource() != null && !o.getResource().isEmpty()) {
                            mainActionNoticeTv.setText(o.getResource().get(0).getLezuan_gonggao());
                        }
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        showToast(message);
                    }

                    @Override
                    public void onFinish() {
                        dismissProgressDialog();
                    }
                });
    }

    private void loadProductList() {
        // Parameters for the default list URL; for a category with an id, the URL becomes the
        // category path and shopType and type are added.
        SimpleParams params = SimpleParams
                .create()
                .putP("page", String.valueOf(page))
                .putP("size", String.valueOf(pageSize))
                .putP("type", productType);
        String url = "/product/list2";
        if (!TextUtils.isEmpty(productClassification.get_id())) {
            url = String.format("/product/fenlei/%s", productClassification.get_id());

            params
                    .putP("shopType", shopType)
                    .putP("type", 1);
        }
        if (page > 1) showLoading();
        JApiImpl.with(this).post(url, params.toString())
                .compose(JCompose.<BaseParseProduct>simpleObj(BaseParseProduct.class))
                .subscribe(new SimpleObserver<BaseParseProduct>() {
                    @Override
                    public void onSuccess(BaseParseProduct object) {
                        // Clearing inside the callback means a refresh replaces the list only once
                        // new data has arrived.
                        if (page == 1) products.clear();
                        if (object.getResource() == null || object.getResource().isEmpty()) {
                            // An empty page ends the load-more animation without marking
                            // no-more-data and leaves page unchanged, so the next pull asks for
                            // the same page again.
                            mSmartRefreshLayout.finishLoadMore(1, true, false);
                        } else {
                            products.addAll(object.getResource());
                            // The third argument marks no more data when fewer than pageSize items
                            // came back. With pageSize 30, a page of 12 items appends 12, moves
                            // page forward and turns off further load-more.
                            mSmartRefreshLayout.finishLoadMore(1, true, object.getResource() == null || object.getResource().size() < pageSize);
                            page++;
                        }
                        waresAdapter.notifyDataSetChanged();
                        // The empty image shows whenever the list is empty after the update, for
                        // example when page 1 returns nothing.
                        emptyView.setVisibility(products == null || products.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        showToast(message);
                        // page is not moved forward on failure, so the next attempt requests the
                        // same page.
                        mSmartRefreshLayout.finishLoadMore(1, true, false);
                    }

                    @Override
                    public void onFinish() {
                        dismissProgressDialog();
                        // The refresh header is closed here together with the progress dialog, not
                        // in either outcome callback.
                        mSmartRefreshLayout.finishRefresh(true);
                    }
                });
    }

    private void loadRecommendProducts() {
        if (page > 1) showLoading();

        // Recommended products come from a separate endpoint with type 2, and the result goes to
        // the three-per-page carousel.
        SimpleParams params = SimpleParams.create().putP("type", 2);
        JApiImpl.with(this).post(String.format("/product/alllist2/%s/%s", 1, 9), params.toString())
                .compose(JCompose.<BaseParseProduct>simpleObj(BaseParseProduct.class))
                .subscribe(new SimpleObserver<BaseParseProduct>() {
                    @Override
                    public void onSuccess(BaseParseProduct object) {
                        showBoutiqueFreeCollar(object.getResource());
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        showToast(message);
                    }

                    @Override
                    public void onFinish() {
                        dismissProgressDialog();
                    }
                });
    }

    private void showBanners(JSONArray jsonArray) {
        // Only the first element's "imgArr" is read. If it is missing, a JSONException is caught
        // below, the list stays empty and both banner views are set to hidden.
        if (jsonArray != null && jsonArray.length() > 0) {
            BoutiqueBannerBean boutiqueBannerBean = new BoutiqueBannerBean();
            boutiqueBannerBean.setList(new ArrayList<>());
            try {
                JSONArray arrayBanners = jsonArray.getJSONObject(0).getJSONArray("imgArr");
                // Returning here skips the visibility updates, so the views stay hidden as
                // loadBanners left them.
                if (arrayBanners == null || arrayBanners.length() <= 0) return;
                for (int i = 0; i < arrayBanners.length(); i++) {
                    // Blank entries are skipped, so the array ["a", "", "b"] yields two banners.
                    if (!TextUtils.isEmpty(arrayBanners.getString(i))) {
                        boutiqueBannerBean.getList().add(new BoutiqueBannerBean.BoutiqueBanner(arrayBanners.getString(i)));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            xBanner.setVisibility(boutiqueBannerBean.getList().isEmpty() ? View.GONE : View.VISIBLE);
            mXBannerBj.setVisibility(boutiqueBannerBean.getList().isEmpty() ? View.GONE : View.VISIBLE);

            xBanner.setBannerData(boutiqueBannerBean.getList());
            xBanner.loadImage(new XBanner.XBannerAdapter(){

                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    BoutiqueBannerBean.BoutiqueBanner banner1 = (BoutiqueBannerBean.BoutiqueBanner) model;
                    // Each image URL is the base URL, taken from a system property with a default,
                    // followed by the banner's path. The image is centre-cropped with rounded
                    // corners over a light grey placeholder.
                    GlideImageLoader.loadTransformed(view.getContext()
                            , new ColorDrawable(Color.LTGRAY)
                            , (ImageView) view
                            , System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001")+banner1.getXBannerUrl()
                            , new CenterCrop(), new RoundedCornersTransform(view.getContext(), 10));
                }
            });
        }
    }

    private void showBoutiqueFreeCollar(List<ProductBean> resource) {
        if (resource == null || resource.isEmpty()) return;
        // Group the products into pages of three
        List<BoutiqueFreeCollarBean> list = new ArrayList<>();
        BoutiqueFreeCollarBean boutiqueFreeCollarBean = null;
        // Indexes 0, 3 and 6 each open a new page, so seven products give pages of 3, 3 and 1, and
        // any products past the ninth all go onto the third page.
        for (int i = 0; i < resource.size(); i++) {
            if (i == 0 || i == 3 || i == 6) {
                boutiqueFreeCollarBean = new BoutiqueFreeCollarBean(new ArrayList<>());
                list.add(boutiqueFreeCollarBean);
            }
            boutiqueFreeCollarBean.getList().add(resource.get(i));
        }

        // Reached only with at least one product, because of the early return; otherwise the group
        // keeps its layout visibility.
        xBannerBoutiqueGroup.setVisibility(View.VISIBLE);
        xBannerBoutique.setBannerData(R.layout.layout_boutique_free_collar_pager, list);
        xBannerBoutique.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                BoutiqueFreeCollarBean boutiqueFreeCollarBean = (BoutiqueFreeCollarBean) model;
                RecyclerView recyclerView = view.findViewById(R.id.recyclerView);

                // This runs every time a page is bound. The spacing decoration is added only on
                // the first bind of a view.
                recyclerView.setLayoutManager(new GridLayoutManager(view.getContext(), 3));
                // Without this check, each rebind of a reused page view would add another spacing
                // decoration and widen the gaps.
                if (recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(new GridSpacingDecoration(DensityUtil.dp2px(view.getContext(), 7.0F), 0));
                }

                // A new adapter is made on each bind over that page's own product list.
                DrillPagerBoutiqueItemAdapter adapter = new DrillPagerBoutiqueItemAdapter(view.getContext(), boutiqueFreeCollarBean.getList());
                recyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener(new ItemClickListener() {
                    @Override
                    public void onItemClick(View itemView, int position, boolean extra) {
                        // Uses the page list taken from model, not the products field, so the
                        // position matches this page's rows.
                        ProductDetailsActivity.start22(activity, boutiqueFreeCollarBean.getList().get(position).get_id(),1);
                    }

                    @Override
                    public void onItemLongClick(View itemView, int position) {

                    }
                });
            }
        });
    }
}
