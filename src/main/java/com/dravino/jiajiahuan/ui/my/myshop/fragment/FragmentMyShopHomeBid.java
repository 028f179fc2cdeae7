/*
 * Shows a merchant's bid listings: a grid of products paged from one endpoint, an image banner,
 * and a countdown banner of recommended products from another endpoint. lazyLoad fires both
 * requests. Pull-to-refresh first resets page to 1, load-more reuses the current page, and the
 * recommend request runs only on page 1. Record results fill the shared products list that the
 * grid adapter reads, and page advances only when a response brings items. The countdown banner
 * owns a Timer that ticks every second on its own thread and posts per-item messages to a
 * main-thread Handler, which rewrites each slide's timer text; onResume and onPause start and stop
 * it.
 */
package com.dravino.jiajiahuan.ui.my.myshop.fragment;

import app.decoration.GridSpacingDecoration;

import app.auth.TokenUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseFragment;
import com.dravino.jiajiahuan.bean.BaseParseProduct;
import com.dravino.jiajiahuan.bean.ProductBean;
import com.dravino.jiajiahuan.ui.bid.avtivity_classify.DetailsActivity;
import com.dravino.jiajiahuan.ui.main.ProductDetailsActivity;
import com.dravino.jiajiahuan.ui.my.myshop.adapter.MyShopHomeBidWaresAdapter;
import com.dravino.jiajiahuan.util.DensityUtil;
import com.dravino.jiajiahuan.view.datepicker.DateFormatUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class FragmentMyShopHomeBid extends BaseFragment {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.xBanner)
    XBanner xBanner;
    @BindView(R.id.xBannerFind)
    XBanner xBannerFind;

    /**
     * Null until a recommend response has items, and replaced each time that banner is refilled.
     */
    private CountdownBanner countdownBanner;

    /**
     * The adapter is given this same list instance, so the list is cleared and appended in place
     * and never reassigned.
     */
    List<ProductBean> products = new ArrayList<>();
    MyShopHomeBidWaresAdapter adapter;
    /**
     * The next page to request. A value of 1 means a fresh load that clears the list and reloads
     * both banners.
     */
    int page = 1;
    int pageSize = 10;
    /**
     * Sent as the id in both requests.
     */
    String merchantId = "";

    /**
     * The id goes into the arguments so it survives when the fragment is recreated.
     */
    public static FragmentMyShopHomeBid newInstance(String merchantId) {
        FragmentMyShopHomeBid fragment = new FragmentMyShopHomeBid();
        Bundle bundle = new Bundle();
        bundle.putString("merchantId", merchantId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void lazyLoad() {
        // Both requests read page synchronously, and the increment happens only in the records
        // callback, so both requests use the same page value.
        requestRecommend();
        requestRecords();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Null before the first non-empty recommend response, so there may be no timer to restart.
        if (null != countdownBanner) {
            countdownBanner.startTimer();
        }
    }

    @Override
    public void onPause() {
        // Stops the background ticks while the fragment is not in the foreground.
        if (null != countdownBanner) {
            countdownBanner.stopTimer();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The list adapter's countdown timer is made with each view, so it goes with the view.
        adapter.stopTimer();
        super.onDestroyView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_shop_home_bid;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (null != arguments) {
            // The default keeps merchantId non-null when the key is absent.
            merchantId = arguments.getString("merchantId", "");
        }

        initRefresh();
        initRecycler();
    }

    private void initRefresh() {
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadMore(true);
        // Auto load-more is off, so the next page waits for the user to pull.
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(this::onRefresh);
        mSmartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // The reset makes the records callback clear the list and lets the recommend request run
        // again.
        this.page = 1;
        lazyLoad();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // page already points past the last page that loaded with items.
        lazyLoad();
    }

    private void initRecycler() {
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        // dp2px converts 5 dp to pixels for the current screen density, used as the spacing
        // between cells in the two-column grid.
        recyclerView.addItemDecoration(new GridSpacingDecoration(DensityUtil.dp2px(activity, 5.0F), 0));
        adapter = new MyShopHomeBidWaresAdapter(activity, products);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View itemView, int pos, boolean isAdd) {
                // isAdd picks the destination. True opens DetailsActivity with the product id as
                // the Details extra; false opens product details. pos indexes the same list the
                // adapter shows.
                if (isAdd) {
                    startActivity(new Intent(FragmentMyShopHomeBid.this.activity, DetailsActivity.class)
                            .putExtra("Details", products.get(pos).get_id()));
                } else {
                    ProductDetailsActivity.start22(activity, products.get(pos).get_id(), 0);

                }
            }

            @Override
            public void onItemLongClick(View itemView, int pos) {

            }
        });
    }

    private void showBanner(List<BaseParseProduct.BannerBean> list) {
        // A null or empty list hides the banner rather than leaving old slides on screen.
        if (null != list && !list.isEmpty()) {
            xBanner.setVisibility(View.VISIBLE);
            xBanner.setBannerData(list);
            xBanner.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    // The image path is appended to a base URL read from the jiajiahuan.baseUrl
                    // system property, which has a built-in default. Light grey drawables are
                    // passed as the fallbacks, and the image is centre-cropped with rounded
                    // corners.
                    GlideImageLoader.loadTransformedFallbacks(view.getContext(),
                            new ColorDrawable(Color.LTGRAY),
                            new ColorDrawable(Color.LTGRAY),
                            new ColorDrawable(Color.LTGRAY), (ImageView) view,
                            System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + ((BaseParseProduct.BannerBean) model).getXBannerUrl().toString(),
                            new CenterCrop(),
                            new RoundedCornersTransform(view.getContext()));

                }
            });
        } else {
            xBanner.setVisibility(View.GONE);
        }
    }

    private void requestRecommend() {
        // Recommendations load only with the first page, so load-more never rebuilds the countdown
        // banner.
        if (page == 1) {
            // The token helper receives the path, for example /merchant/crops/recom/1/10. Its
            // result goes to post alongside the plain path.
            String url = TokenUtils.getToken(String.format("/merchant/crops/recom/%s/%s", page, pageSize));
            JApiImpl.with(this)
                    .post(url, String.format("/merchant/crops/recom/%s/%s", page, pageSize),
                            SimpleParams.create()
                                    .putP("id", merchantId)
                                    .putP("type", 1)
                                    .toString()
                    ).compose(JCompose.simpleObj(BaseParseProduct.class))
                    .subscribe(new SimpleObserver<BaseParseProduct>() {
                        @Override
                        public void onSuccess(BaseParseProduct result) {
                            // getResource holds the products for the countdown banner.
                            showFindBanner(result.getResource());
                        }

                        @Override
                        public void onFailure(String error_code, String msg) {

                        }

                        @Override
                        public void onFinish() {

                        }
                    });
        }
    }

    private void requestRecords() {

        // With pageSize 10 the path is /merchant/crops/record/1/10 for the first load, then
        // /merchant/crops/record/2/10 after a non-empty result.
        String url = TokenUtils.getToken(String.format("/merchant/crops/record/%s/%s", page, pageSize));
        JApiImpl.with(this)
                .post(url, String.format("/merchant/crops/record/%s/%s", page, pageSize),
                        SimpleParams.create()
                                .putP("id", merchantId)
                                .putP("type", 5)
                                .toString()
                ).compose(JCompose.simpleObj(BaseParseProduct.class))
                .subscribe(new SimpleObserver<BaseParseProduct>() {
                    @Override
                    public void onSuccess(BaseParseProduct result) {
                        // A first page replaces the list and reloads the image banner. Later pages
                        // only append.
                        if (page == 1) {
                            products.clear();
                            showBanner(result.getBanner());
                        }
                        if (null != result.getResource()
                                && !result.getResource().isEmpty()) {
                            // page advances only on a non-empty result, so the next pull asks for
                            // the same page again after an empty one.
                            page++;
                            products.addAll(result.getResource());
                        }
                        adapter.notifyDataSetChanged();
                        // The third argument is the no-more-data flag. It is true when the result
                        // is null or shorter than pageSize; for example, 7 items with pageSize 10
                        // ends load-more.
                        mSmartRefreshLayout.finishLoadMore(1, true, result.getResource() == null
                                || result.getResource().size() < pageSize);
                    }

                    @Override
                    public void onFailure(String error_code, String msg) {
                        showToast(msg);
                        // Passing false for no-more-data keeps load-more available for another
                        // try.
                        mSmartRefreshLayout.finishLoadMore(1, true, false);
                    }

                    @Override
                    public void onFinish() {
                        // Runs after both success and failure, ending a pull-to-refresh that
                        // started this request.
                        mSmartRefreshLayout.finishRefresh(true);
                    }
                });
    }

    /**
     * The old timer is stopped before a new CountdownBanner, which starts its own timer, replaces
     * it, so the old timer no longer ticks. An empty list hides the banner and drops the timer.
     */
    private void showFindBanner(List<ProductBean> list) {
        if (null != list && !list.isEmpty()) {
            xBannerFind.setVisibility(View.VISIBLE);
            xBannerFind.setBannerData(R.layout.layout_my_shop_home_bid_pager, list);
            if (null != countdownBanner) {
                countdownBanner.stopTimer();
            }
            countdownBanner = new CountdownBanner(xBannerFind, list);
            xBannerFind.loadImage(countdownBanner);

        } else {
            xBannerFind.setVisibility(View.GONE);
            if (null != countdownBanner) {
                countdownBanner.stopTimer();
                countdownBanner = null;
            }
        }
    }

    /**
     * Binds each slide and keeps its countdown text current. Each second the TimerTask walks the
     * products and sends message 1, with the index in arg1, to a main-looper Handler that finds
     * that slide's view and recomputes its text.
     */
    private class CountdownBanner implements XBanner.XBannerAdapter {
        private Handler handler;
        private List<ProductBean> products;
        private Timer timer;
        private CountdownTask task;

        public CountdownBanner(XBanner banner, List<ProductBean> products) {
            this.products = products;
            // The Handler runs on the main looper because TimerTask.run executes on the Timer's
            // thread, while views must be changed on the main thread.
            handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case 1: {
                            // arg1 is used as the same index into the banner's views and into the
                            // products list.
                            View view = banner.getViews().get(msg.arg1);
                            ProductBean product = products.get(msg.arg1);
                            TextView timer = view.findViewById(R.id.myShopTimer);
                            updateCountdown(product, timer);
                            break;
                        }
                    }
                }
            };
            startTimer();
        }

        private void startTimer() {
            // Stopping first leaves at most one Timer with a fresh task after a repeated start. A
            // cancelled TimerTask cannot be scheduled again, which is why stopTimer nulls it.
            stopTimer();
            if (null == this.task)
                this.task = new CountdownTask();
            if (null == this.timer) {
                this.timer = new Timer();
                // A delay of 0 gives an immediate tick, then one every 1000 ms.
                timer.schedule(task, 0, 1000);
            }
        }

        @Override
        public void loadBanner(XBanner banner, Object model, View view, int position) {
            ProductBean product = (ProductBean) model;
            TextView timer = view.findViewById(R.id.myShopTimer);
            ImageView iv = view.findViewById(R.id.myShopIv);
            TextView title = view.findViewById(R.id.myShopTv);
            TextView price = view.findViewById(R.id.myShopPrice);

            updateCountdown(product, timer);

            GlideImageLoader.loadTransformedFallbacks(view.getContext(),
                    new ColorDrawable(Color.LTGRAY),
                    new ColorDrawable(Color.LTGRAY),
                    new ColorDrawable(Color.LTGRAY), iv,
                    System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + product.getImg(),
                    new CenterCrop(),
                    new RoundedCornersTransform(view.getContext()));
            title.setText(product.getGoodsName());
            // Shows the getNowPrice value followed by a unit suffix.
            price.setText(String.format("%s乐钻", product.getNowPrice()));
        }

        /**
         * Compares epoch millis with the device clock; diff is now minus the start time. A paused
         * product, or a diff of at least cycle, shows the ended text. A negative diff counts down
         * to the start; otherwise the text counts down to startJPTime plus cycle.
         */
        public void updateCountdown(ProductBean product, TextView timer) {
            Logger.i("TAG", "isPause = " + product.isPause());
            if (product.isPause()) {
                timer.setText("已结束");
            } else {
                long cycle = product.getCycle();
                product.getSpaceTime();
                product.getShowTime();
                long startJPTime = product.getStartJPTime();
                long now = System.currentTimeMillis();
                long diff = now - startJPTime;
                if (diff >= cycle) {
                    // Marking the product paused makes CountdownTask skip it from the next tick
                    // on.
                    product.setPause(true);
                    timer.setText("已结束");
                } else {
                    if (diff < 0) {
                        //开始前倒计时
                        String[] times = DateFormatUtils.millisDiff(Math.abs(diff));
                        // When millisDiff gives a day part of "00" or empty, the text leaves out
                        // days.
                        if (TextUtils.equals("00", times[0]) || TextUtils.equals("", times[0])) {
                            timer.setText(String.format("距开始%s时%s分%s秒", times[1], times[2], times[3]));
                        } else {
                            timer.setText(String.format("距开始%s天%s时%s分%s秒", times[0], times[1], times[2], times[3]));
                        }
                    } else {
                        //结束计时
                        if (diff < cycle) {
                            // The remaining time is negative here. For example, a start 600 000 ms
                            // ago with cycle 3 600 000 gives -3 000 000, which Math.abs turns into
                            // 3 000 000 ms left.
                            diff = now - (startJPTime + cycle);
                            String[] times = DateFormatUtils.millisDiff(Math.abs(diff));
                            timer.setText("距结束");
                            if (TextUtils.equals("00", times[0]) || TextUtils.equals("", times[0])) {
                                timer.setText(String.format("距结束%s时%s分%s秒", times[1], times[2], times[3]));
                            } else {
                                timer.setText(String.format("距结束%s天%s时%s分%s秒", times[0], times[1], times[2], times[3]));
                            }
                        }
                    }
                }
            }
        }

        public void stopTimer() {
            // Pending tick messages are removed as well, so no text update arrives after stopping.
            // Both fields are null-checked, so repeated calls do nothing extra.
            handler.removeMessages(1);
            if (timer != null) {
                timer.cancel();
                timer.purge();
                timer = null;
            }
            if (task != null) {
                task.cancel();
                task = null;
            }
        }

        class CountdownTask extends TimerTask {

            @Override
            public void run() {
                // Runs on the Timer's thread and only posts indices; all view work happens in the
                // Handler.
                int size = products.size();
                for (int i = 0; i < size; i++) {
                    ProductBean product = products.get(i);
                    if (!product.isPause()) {
                        Message msg = handler.obtainMessage(1);
                        msg.arg1 = i;
                        handler.sendMessage(msg);
                    }
                }

            }
        }
    }
}
