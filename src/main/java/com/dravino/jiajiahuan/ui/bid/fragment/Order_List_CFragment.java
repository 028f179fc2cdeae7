/*
 * Shows a paged list of the user's orders in a RecyclerView, with pull-to-refresh and pull-up
 * load-more from a SmartRefreshLayout. A refresh resets the page to 1 and clears the list, and a
 * load-more advances the page; both then call lazyLoad, which posts to
 * "/user/getSuncList/4/{page}/{size}". On success a page-1 result replaces the list and later
 * pages are appended to it. The fragment and its OrderAdapter share one list instance, so each
 * change is followed by notifyDataSetChanged to redraw the rows.
 */
package com.dravino.jiajiahuan.ui.bid.fragment;

import app.auth.TokenUtils;

import app.util.TimeFormatter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseFragment;
import com.dravino.jiajiahuan.bean.OrderBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class Order_List_CFragment extends BaseFragment {

    @BindView(R.id.order_crecyclerView)
    RecyclerView mOrderCrecyclerView;
    @BindView(R.id.emptyView)
    ImageView mEmptyView;
    @BindView(R.id.order_List_csmart)
    SmartRefreshLayout mOrderListCsmart;

    /**
     * This is the same List instance handed to OrderAdapter, so clearing or appending here changes
     * the adapter's data directly.
     */
    private List<OrderBean.DataBean> orderList;
    private OrderAdapter adapter;

    /**
     * Pages are 1-based; page 1 is the one treated as a fresh load.
     */
    private int pageNumber = 1;
    private int pageSize = 10;
    /**
     * Sent as the "statusCode" field of every request body.
     */
    List<Integer> statusCodes = new ArrayList<>();
    private int orderCount;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order__list__c;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        orderList = new ArrayList<>();
        adapter = new OrderAdapter(getActivity(), orderList);
        mOrderCrecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mOrderCrecyclerView.setAdapter(adapter);
        // After this line the request body carries statusCode as a list holding the single value
        // 0.
        statusCodes.add(0);
        initRefresh();
    }

    private void initRefresh() {
        mOrderListCsmart.setEnableRefresh(true);
        mOrderListCsmart.setEnableLoadMore(true);
        // With auto load-more off, loadNextPage runs only when the user pulls up, not when the
        // list is scrolled to its end.
        mOrderListCsmart.setEnableAutoLoadMore(false);
        mOrderListCsmart.setOnRefreshListener((refreshLayout) -> reloadFirstPage(refreshLayout));
        mOrderListCsmart.setOnLoadMoreListener((refreshLayout) -> loadNextPage(refreshLayout));
    }

    private void loadNextPage(RefreshLayout refreshLayout) {
        // The page is advanced before the request and rolled back on failure, so a failed
        // load-more retries that page on the next attempt.
        pageNumber++;
        lazyLoad();
    }

    /**
     * Clearing and notifying before the request removes the old rows at once rather than leaving
     * them until the response arrives.
     */
    private void reloadFirstPage(RefreshLayout refreshLayout) {
        pageNumber = 1;
        orderList.clear();
        adapter.notifyDataSetChanged();
        lazyLoad();
    }


    @Override
    protected void lazyLoad() {
        // The token is built from the exact path string sent on the next line, so the two format
        // calls must stay identical; for example page 2 with size 10 gives
        // "/user/getSuncList/4/2/10".
        String token = TokenUtils.getToken(String.format("/user/getSuncList/%s/%s/%s", 4, pageNumber, pageSize));
        String path = String.format("/user/getSuncList/%s/%s/%s", 4, pageNumber, pageSize);
        JApiImpl.with(this).post(token, path, SimpleParams.create()
                .putP("statusCode", statusCodes)
                .toString())
                .compose(JCompose.simpleObj(OrderBean.class))
                .subscribe(new SimpleObserver<OrderBean>() {
                    @Override
                    public void onSuccess(OrderBean orderBean) {
                        // Page 1 replaces the list, which covers both a pull-to-refresh and a
                        // first load that did not go through reloadFirstPage.
                        if (pageNumber == 1) {

                            orderList.clear();
                        }
                        // For a null or empty page this closes the load-more indicator after 1 ms
                        // as a success without setting the no-more-data state, so the user can
                        // pull again; pageNumber stays advanced.
                        if (orderBean.getData() == null || orderBean.getData().isEmpty()) {
                            mOrderListCsmart.finishLoadMore(1, true, false);
                        } else {
                            orderList.addAll(orderBean.getData());
                        }
                        // The empty view follows the size of the whole accumulated list, not of
                        // the page just received.
                        if (orderList.size() == 0) {
                            mEmptyView.setVisibility(View.VISIBLE);
                        } else {
                            mEmptyView.setVisibility(View.GONE);
                        }
                        adapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        // Undoes the increment from loadNextPage, but never takes the page below
                        // 1.
                        if (pageNumber > 1) {
                            pageNumber--;
                        }
                        mOrderListCsmart.finishLoadMore(1, true, false);
                    }

                    @Override
                    public void onFinish() {
                        // Runs after success or failure and closes both indicators, whichever of
                        // the two started the request.
                        mOrderListCsmart.finishRefresh(true);
                        mOrderListCsmart.finishLoadMore(true);
                    }
                });
    }

    /**
     * An inner (non-static) class, so each instance keeps a reference to the fragment; its orders
     * field is the fragment's orderList.
     */
    public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.OrderViewHolder> {

        private Context context;
        private List<OrderBean.DataBean> orders;

        public OrderAdapter(Activity activity, List<OrderBean.DataBean> orderList) {
            this.context = activity;
            this.orders = orderList;
        }

        /**
         * True when the activity is null, finishing, or destroyed; isDestroyed exists only from
         * API 17 (JELLY_BEAN_MR1), so on older versions only the null and finishing checks apply.
         */
        public boolean isActivityGone(Activity activity) {
            return activity == null || activity.isFinishing() ||
                    (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 &&
                            activity.isDestroyed());
        }

        @Override
        public void onBindViewHolder(@NonNull OrderViewHolder viewHolder, int i) {
            OrderBean.DataBean dataBean = orders.get(i);
            // The image URL is the "jiajiahuan.baseUrl" system property, or the default string
            // when the property is unset, joined directly to getGoodsImg with no separator added.
            Glide.with(context).load(System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + dataBean.getGoodsImg()).into(viewHolder.image);
            viewHolder.name.setText(dataBean.getGoodsName());
            viewHolder.price.setText("￥" + dataBean.getGoodsPrice());
            // A ptFail of 1 selects the first status text; any other value selects the second.
            if (dataBean.getPtFail() == 1) {
                viewHolder.status.setText("开拍失败");
            } else {
                viewHolder.status.setText("参拍出局");

            }
            // The end time comes from the item's own successTime when it has no xiangqing object,
            // otherwise from xiangqing's successTime; both are formatted as "yyyy-MM-dd HH:mm".
            if (dataBean.getXiangqing() == null) {
                viewHolder.time.setText("参拍结束时间：" + TimeFormatter.formatDate(dataBean.getSuccessTime(), "yyyy-MM-dd HH:mm"));
            } else {
                viewHolder.time.setText("参拍结束时间：" + TimeFormatter.formatDate(dataBean.getXiangqing().getSuccessTime(), "yyyy-MM-dd HH:mm"));
            }

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

        }

        @NonNull
        @Override
        public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Inflating with a null parent means the layout_* attributes on the row's root view
            // are not applied.
            OrderViewHolder orderViewHolder = new OrderViewHolder(LayoutInflater.from(context).inflate(R.layout.order_form_end, null));
            return orderViewHolder;
        }

        @Override
        public int getItemCount() {
            return orders.size();
        }

        public class OrderViewHolder extends RecyclerView.ViewHolder {

            private ImageView image;
            private TextView name;
            private TextView price;
            private TextView status;
            private TextView time;

            /**
             * The five child views are looked up once per holder and reused on every rebind.
             */
            public OrderViewHolder(@NonNull View itemView) {
                super(itemView);
                image = itemView.findViewById(R.id.imageView4);
                name = itemView.findViewById(R.id.textView8);
                price = itemView.findViewById(R.id.textView11);
                time = itemView.findViewById(R.id.textView12);
                status = itemView.findViewById(R.id.textView6);


            }
        }

    }

}
