/*
 * A fragment page for one category of timed products. The category is type 1, 2 or 3, read from
 * the arguments, and shown as a two-column grid with a banner, a back-to-top button and a "more"
 * button that opens the matching full-list activity. initData reads the type, tracks scrolling,
 * sets up refresh and the grid, then calls loadOnce. lazyLoad fetches the first page and the
 * banner for the type. refreshWares repeats that fetch from page 1, but only after a load has
 * finished and while the views are still bound. products is shared with the adapter and the click
 * handler, so each response changes it in place before notifyDataSetChanged.
 */
package com.dravino.jiajiahuan.ui.bid.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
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
import com.dravino.jiajiahuan.bean.ImgBean;
import com.dravino.jiajiahuan.bean.ProductBean;
import com.dravino.jiajiahuan.ui.bid.adapter.BidPagerWaresAdapter;
import com.dravino.jiajiahuan.ui.bid.avtivity_classify.LowPriceActivity;
import com.dravino.jiajiahuan.ui.bid.avtivity_classify.MajorSuitActivity;
import com.dravino.jiajiahuan.ui.bid.avtivity_classify.ZeroElementActivity;
import com.dravino.jiajiahuan.ui.main.ProductDetailsActivity;
import com.dravino.jiajiahuan.util.DensityUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class BidPagerFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerViewWares;
    @BindView(R.id.emptyView)
    ImageView emptyView;
    @BindView(R.id.topActionIv)
    ImageView topActionIv;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.more)
    ImageView mMore;
    BidPagerWaresAdapter adapter;

    /**
     * The adapter and the item click handler use this same instance, so it is only cleared and
     * refilled, never reassigned.
     */
    List<ProductBean> products = new ArrayList<>();
    int page = 1;
    int pageSize = 4;

    /**
     * Holds the binding made in onCreateView, and onDestroyView releases it.
     */
    Unbinder unbinder2;

    @BindView(R.id.title_img)
    ImageView mTitleImg;
    int type = 1;
    /**
     * Running total of the vertical scroll deltas, compared with half the screen height to decide
     * whether the back-to-top button shows.
     */
    int scrollY = 0;

    /**
     * Set in lazyLoad's onFinish. Until then refreshWares returns at once.
     */
    private boolean loaded;

    /**
     * With page set to 1, lazyLoad's success handler clears products, so a pull-to-refresh
     * replaces the grid.
     */
    private void reload(RefreshLayout layout) {
        page = 1;
        lazyLoad();
    }

    /**
     * Banner ids passed to loadBanner. lazyLoad, refreshWares and onViewClicked map type 1 to 8, 2
     * to 9 and 3 to 10.
     */
    static final int ZERO_ELEMENTS = 8;
    static final int LOW_PRICE = 9;
    static final int MAJOR_SUIT = 10;

    /**
     * Fetches the banner with the given id and loads only the first image of the first result into
     * mTitleImg, with a light grey drawable, center crop and rounded corners. If the result or its
     * image array is missing or empty, nothing is loaded.
     */
    private void loadBanner(int id) {
        JApiImpl.with(this)
            .get(String.format("/postSwiper/%s", id), SimpleParams.create())
            .compose(JCompose.simpleObj(ImgBean.class)).subscribe(new SimpleObserver<ImgBean>() {
            @Override
            public void onSuccess(ImgBean imgBean) {
                if (imgBean.getResult() != null && imgBean.getResult().size() > 0
                    && imgBean.getResult().get(0).getImgArr() != null
                    && imgBean.getResult().get(0).getImgArr().size() > 0) {
                    GlideImageLoader.loadTransformed(activity, new ColorDrawable(Color.LTGRAY), mTitleImg,
                        System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + imgBean.getResult().get(0).getImgArr().get(0),
                        new CenterCrop(), new RoundedCornersTransform(activity));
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

    private void initRecyclerView() {
        recyclerViewWares.setLayoutManager(new GridLayoutManager(activity, 2));
        adapter = new BidPagerWaresAdapter(getLifecycle(), activity, products);
        recyclerViewWares.setAdapter(adapter);
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v, int position, boolean isLong) {
                ProductDetailsActivity.start22(activity, products.get(position).get_id(), 1);
            }

            @Override
            public void onItemLongClick(View v, int position) {
            }
        });
    }

    /**
     * Only pull-to-refresh is enabled. Load-more is off, so the grid never asks for a further page
     * by gesture.
     */
    private void initRefresh() {
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(layout -> {
            reload(layout);
        });
    }

    public BidPagerFragment() {
        // Required empty public constructor
    }

    /**
     * The type goes into the arguments rather than a field, so initData can read it back.
     */
    public static BidPagerFragment newInstance(int type) {
        BidPagerFragment fragment = new BidPagerFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bid_pager;
    }

    /**
     * arg is cast to View, so callers must pass one. A tap on topActionIv scrolls the grid back to
     * the first item.
     */
    @Override
    public void onCallback(Object arg) {
        if (((View) arg).getId() == R.id.topActionIv) {
            recyclerViewWares.smoothScrollToPosition(0);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Without arguments, initData returns before any listener or adapter is set up and before
        // loadOnce is called.
        if (args == null) {
            return;
        }
        type = args.getInt("type", 1);
        RxViewClick.throttleClicksDefault(this, topActionIv);
        topActionIv.setVisibility(View.GONE);
        recyclerViewWares.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // show the back-to-top button once scrolled past half the screen height
                scrollY = scrollY + dy;
                if (scrollY >= DensityUtil.getScreenHeight(activity) / 2 && !topActionIv.isShown()) {
                    topActionIv.setVisibility(View.VISIBLE);
                } else if (scrollY < DensityUtil.getScreenHeight(activity) / 2 && topActionIv.isShown()) {
                    topActionIv.setVisibility(View.GONE);
                }
            }
        });
        initRefresh();
        initRecyclerView();
        loadOnce();
    }

    @Override
    protected void lazyLoad() {
        // With page 1 and pageSize 4, this posts to "/product/time/list/1/4".
        String url = String.format("/product/time/list/%s/%s", page, pageSize);
        SimpleParams params = SimpleParams.create()
            .putP("type", type);
        JApiImpl.with(this)
            .post(url, params.toString())
            .compose(JCompose.simpleObj(BaseParseProduct.class))
            .subscribe(new SimpleObserver<BaseParseProduct>() {
                @Override
                public void onSuccess(BaseParseProduct bean) {
                    if (page == 1) {
                        products.clear();
                    }

                    // finishLoadMore runs only for a non-empty response. For example, 3 items
                    // against a pageSize of 4 sets noMoreData to true, and 4 items sets it to
                    // false.
                    if (bean.getResource() != null && (!bean.getResource().isEmpty())) {
                        products.addAll(bean.getResource());
                        mSmartRefreshLayout.finishLoadMore(1, true,
                            bean.getResource() == null || bean.getResource().size() < pageSize);

                    }
                    adapter.notifyDataSetChanged();
                    emptyView.setVisibility(products != null && !products.isEmpty() ? View.GONE : View.VISIBLE);
                    // The "more" button is the opposite of the empty view: visible only when there
                    // are products.
                    mMore.setVisibility(products == null || products.isEmpty() ? View.GONE : View.VISIBLE);
                }

                @Override
                public void onFailure(String msg, String desc) {
                }

                @Override
                public void onFinish() {
                    mSmartRefreshLayout.finishRefresh(true);

                    // Once this runs, refreshWares is allowed to fetch.
                    loaded = true;
                }
            });
        // Each type gets its own banner. Any type other than 1, 2 or 3 loads no banner.
        if (type == 1) {
            loadBanner(ZERO_ELEMENTS);
        } else if (type == 2) {
            loadBanner(LOW_PRICE);
        } else if (type == 3) {
            loadBanner(MAJOR_SUIT);
        }
    }

    public void refreshWares() {
        if (!loaded) {
            return;
        }

        // Each of these is checked so that a call while a view or the adapter is null returns
        // without touching it.
        if (recyclerViewWares == null || products == null || mSmartRefreshLayout == null || adapter == null || emptyView == null) {
            return;
        }
        // Restarts from page 1 and jumps to the top, so the refilled list is seen from its first
        // item.
        page = 1;
        recyclerViewWares.scrollToPosition(0);
        String url = String.format("/product/time/list/%s/%s", page, pageSize);
        SimpleParams params = SimpleParams.create()
            .putP("type", type);
        JApiImpl.with(this)
            .post(url, params.toString())
            .compose(JCompose.simpleObj(BaseParseProduct.class))
            .subscribe(new SimpleObserver<BaseParseProduct>() {
                @Override
                public void onSuccess(BaseParseProduct bean) {
                    if (page == 1) {
                        products.clear();
                    }
                    if (bean.getResource() != null && (!bean.getResource().isEmpty())) {
                        products.addAll(bean.getResource());
                        mSmartRefreshLayout.finishLoadMore(1, true,
                            bean.getResource() == null || bean.getResource().size() < pageSize);

                        // After a non-empty response, page moves on to the next page number. The
                        // next refreshWares or reload sets it back to 1.
                        page++;
                    } else {
                        // An empty response still ends the load-more state, with noMoreData false.
                        mSmartRefreshLayout.finishLoadMore(1, true, false);
                    }
                    adapter.notifyDataSetChanged();
                    emptyView.setVisibility(products != null && !products.isEmpty() ? View.GONE : View.VISIBLE);

                }

                @Override
                public void onFailure(String msg, String desc) {
                    // Ends the load-more state as unsuccessful finished, with noMoreData false,
                    // and leaves products unchanged.
                    mSmartRefreshLayout.finishLoadMore(1, true, false);
                }

                @Override
                public void onFinish() {
                    mSmartRefreshLayout.finishRefresh(true);
                }
            });
        if (type == 1) {
            loadBanner(ZERO_ELEMENTS);
        } else if (type == 2) {
            loadBanner(LOW_PRICE);
        } else if (type == 3) {
            loadBanner(MAJOR_SUIT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder2 = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter is null when initData returned early for lack of arguments, so the check
        // keeps stopTimer from being called on null.
        if (adapter != null) {
            adapter.stopTimer();
        }
        unbinder2.unbind();
    }

    /**
     * Loads the banner for the current type again and opens the full-list activity for that type.
     * A type other than 1, 2 or 3 does nothing.
     */
    @OnClick(R.id.more)
    public void onViewClicked() {
        if (type == 1) {
            loadBanner(ZERO_ELEMENTS);
            startActivity(new Intent(getActivity(), ZeroElementActivity.class));
        }else if (type == 2) {
            loadBanner(LOW_PRICE);
            startActivity(new Intent(getActivity(),LowPriceActivity.class));
        }else if (type == 3) {
            loadBanner(MAJOR_SUIT);
            startActivity(new Intent(getActivity(), MajorSuitActivity.class));
        }
    }
}
