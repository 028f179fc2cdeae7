/*
 * Shows a paged server list of entries with status code 2, each row showing image, name, price and
 * success time. initData creates dataList and the adapter, which share one list, and sets the
 * status filter. onResume, refresh and loadMore set pageNum and call lazyLoad. lazyLoad posts the
 * page request, replaces the list on page 1 or appends to it otherwise, and then notifies the
 * adapter and toggles the empty image. There is no per-row action here.
 */
package com.dravino.jiajiahuan.ui.bid.fragment;

import app.auth.TokenUtils;

import app.util.TimeFormatter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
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

/**
 * 参拍成功的Fragment
 */
@SuppressLint("ValidFragment")
public class Order_List_BFragment extends BaseFragment {
    /**
     * Order_List_BFragment_ViewBinding fills these from the layout and nulls them in unbind.
     */
    @BindView(R.id.order_brecyclerView)
    RecyclerView mOrderBrecyclerView;
    @BindView(R.id.order_List_bsmart)
    SmartRefreshLayout mOrderListBsmart;
    @BindView(R.id.emptyView)
    ImageView mEmptyView;
    private SucceedAdapter adapter;
    /**
     * The adapter keeps this same instance, so lazyLoad must change it in place.
     */
    private List<OrderBean.DataBean> dataList;
    /**
     * initData adds the single value 2; it is sent as "statusCode" in each request body.
     */
    List<Integer> statusCodes = new ArrayList<Integer>();
    private int pageNum = 1;
    private int pageSize = 10;
    private int count;



    private void setupRefreshLayout() {
        mOrderListBsmart.setEnableRefresh(true);
        mOrderListBsmart.setEnableLoadMore(true);
        // Load-more is triggered only by the pull-up gesture, not by reaching the end of the list.
        mOrderListBsmart.setEnableAutoLoadMore(false);
        // refresh reloads from page 1, load more fetches the next page
        mOrderListBsmart.setOnRefreshListener(this::refresh);
        mOrderListBsmart.setOnLoadMoreListener(this::loadMore);
    }

    /**
     * Incremented before the request and undone on failure, so a failed load-more asks for the
     * same page again next time.
     */
    private void loadMore(final RefreshLayout refreshlayout) {
        pageNum++;
        lazyLoad();
    }

    private void refresh(final RefreshLayout refreshlayout) {
        pageNum = 1;
        lazyLoad();
    }

    /**
     * Both dataList and adapter must exist before lazyLoad's success callback runs.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

        dataList = new ArrayList<>();
        adapter = new SucceedAdapter(activity,dataList);

        mOrderBrecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mOrderBrecyclerView.setAdapter(adapter);

        statusCodes.add(2);
        setupRefreshLayout();

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_order__list__b;
    }

    /**
     * Same request as the status-1 list except for the body; pageNum 3 gives the path
     * "/user/getSuncList/4/3/10".
     */
    @Override
    public void lazyLoad() {
        String urlArg = TokenUtils.getToken(
                String.format("/user/getSuncList/%s/%s/%s", 4, pageNum, pageSize)
        );
        JApiImpl.with(this)
                .post(
                        urlArg,
                        String.format("/user/getSuncList/%s/%s/%s", 4, pageNum, pageSize),
                        SimpleParams.create().putP("statusCode", statusCodes).toString()
                )
                .compose(JCompose.simpleObj(OrderBean.class))
                .subscribe(new SimpleObserver<OrderBean>() {

                               @Override
                               public void onFinish() {
                                   mOrderListBsmart.finishRefresh(true);
                                   mOrderListBsmart.finishLoadMore(true);
                               }

                               @Override
                               public void onSuccess(OrderBean bean) {

                                   // Page 1 replaces the list; every other page appends to it.
                                   if (pageNum == 1) dataList.clear();
                                   if (bean.getData() != null && !bean.getData().isEmpty()) {
                                       //赋值
                                       dataList.addAll(bean.getData());
                                   } else {
                                       // Closes the footer after 1 ms without marking no more
                                       // data. pageNum keeps its value, so the next load-more asks
                                       // for the page after the empty one.
                                       mOrderListBsmart.finishLoadMore(1, true, false);
                                   }
                                   // Based on the whole list, so an empty later page does not hide
                                   // rows already loaded.
                                   if (dataList.size() == 0) {
                                       mEmptyView.setVisibility(View.VISIBLE);
                                   } else {
                                       mEmptyView.setVisibility(View.GONE);
                                   }
                                   adapter.notifyDataSetChanged();
                               }

                               @Override
                               public void onFailure(String errCode, String errMsg) {
                                   // Rolls back loadMore's increment but keeps the page at least
                                   // 1. Unlike the status-1 list, no error toast is shown.
                                   if (pageNum > 1) {
                                       pageNum--;
                                   }
                                   mOrderListBsmart.finishLoadMore(1, true, false);
                               }
                           }
                );


    }

    /**
     * Reloads from page 1 on every resume, so the list is replaced rather than appended.
     */
    @Override
    public void onResume() {
        super.onResume();
        pageNum = 1;
        lazyLoad();
    }


    /**
     * Holds the fragment's dataList by reference; getItemCount reflects it directly.
     */
    public class SucceedAdapter extends RecyclerView.Adapter<SucceedAdapter.SucceedViewHolder> {

        private List<OrderBean.DataBean> data;
        private Context context;

        public SucceedAdapter(Activity activity,List<OrderBean.DataBean> data) {
            this.context = activity;
            this.data = data;
        }

        @NonNull
        @Override
        public SucceedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new SucceedViewHolder(LayoutInflater.from(context).inflate(R.layout.order_form_succeed, null));
        }

        @Override
        public void onBindViewHolder(@NonNull SucceedViewHolder holder, int position) {
            OrderBean.DataBean bean = data.get(position);
            // Loads the jiajiahuan.baseUrl system property (or its default) plus goodsImg, with no
            // placeholder or transform.
            Glide.with(activity)
                    .load(System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.1:2001")+bean.getGoodsImg())
                    .into(holder.image);

            holder.goodsName.setText(bean.getGoodsName());
            holder.price.setText("￥"+bean.getGoodsPrice());
            // Uses the entry's own successTime when xiangqing is null, and xiangqing's successTime
            // otherwise.
            if (bean.getXiangqing() == null) {
                holder.successTimeText.setText("参拍成功时间："+TimeFormatter.formatDate(bean.getSuccessTime(),"yyyy-MM-dd HH:mm"));
            } else {
                holder.successTimeText.setText("参拍成功时间："+TimeFormatter.formatDate(bean.getXiangqing().getSuccessTime(),"yyyy-MM-dd HH:mm"));
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        public class SucceedViewHolder extends RecyclerView.ViewHolder {
            private ImageView image;
            private TextView goodsName, price, successTimeText;
            public SucceedViewHolder(@NonNull View itemView) {
                super(itemView);
                // These ids must exist in order_form_succeed, which is inflated for every row.
                image = itemView.findViewById(R.id.imageView4);
                goodsName = itemView.findViewById(R.id.textView8);
                price = itemView.findViewById(R.id.textView11);
                successTimeText = itemView.findViewById(R.id.textView12);
            }
        }
    }

}
