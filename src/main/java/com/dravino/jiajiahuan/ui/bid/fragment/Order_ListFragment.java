/*
 * Shows a paged server list of entries with status code 1, each row offering a cancel button.
 * initData creates dataList and the adapter, which share one list, and sets the status filter.
 * onResume, refresh and loadMore set pageNum and call lazyLoad. lazyLoad posts the page request:
 * page 1 replaces dataList, later pages append to it, then the adapter is notified and the empty
 * image is toggled. cancelOrder deletes one entry by id and, when the reply's status is true,
 * reloads from page 1.
 */
package com.dravino.jiajiahuan.ui.bid.fragment;

import app.auth.TokenUtils;

import app.util.TimeFormatter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.basic.glide.GlideImageLoader;
import com.dravino.basic.glide.RoundedCornersTransform;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseFragment;
import com.dravino.jiajiahuan.bean.OrderBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 参拍的Fragment
 */
@SuppressLint("ValidFragment")
public class Order_ListFragment extends BaseFragment {


    /**
     * Order_ListFragment_ViewBinding assigns these three views from the inflated layout and sets
     * them back to null in unbind, so they can only be used between those two points.
     */
    @BindView(R.id.order_recyclerView)
    RecyclerView mOrderRecyclerView;
    @BindView(R.id.order_List_smart)
    SmartRefreshLayout mOrderListSmart;
    @BindView(R.id.emptyView)
    ImageView mEmptyView;
    /**
     * The adapter holds this same list instance, and lazyLoad changes it in place before
     * notifying, so the list object must never be swapped for a new one.
     */
    private UnderwayAdapter adapter;
    private List<OrderBean.DataBean> dataList;

    /**
     * Sent as the "statusCode" body parameter of every page request; initData adds the single
     * value 1.
     */
    List<Integer> statusCodes = new ArrayList<Integer>();
    /**
     * Pages are 1-based, and page 1 is the one that clears the list; pageSize is written into the
     * request path.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private int count;


    private void setupRefreshLayout() {
        mOrderListSmart.setEnableRefresh(true);
        mOrderListSmart.setEnableLoadMore(true);
        // With auto load-more off, the next page is fetched only on the user's pull-up gesture,
        // not when scrolling reaches the end.
        mOrderListSmart.setEnableAutoLoadMore(false);
        // refresh reloads from page 1, load more fetches the next page
        mOrderListSmart.setOnRefreshListener(this::refresh);
        mOrderListSmart.setOnLoadMoreListener(this::loadMore);
    }

    /**
     * The page is bumped before the request and rolled back if it fails, so a failed load-more
     * asks for the same page again next time.
     */
    private void loadMore(final RefreshLayout refreshlayout) {
        pageNum++;
        lazyLoad();
    }


    /**
     * lazyLoad's success callback uses dataList and adapter, so both must be created here before
     * any response can arrive.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

        dataList = new ArrayList<>();
        adapter = new UnderwayAdapter(activity, dataList);

        mOrderRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mOrderRecyclerView.setAdapter(adapter);

        statusCodes.add(1);
        setupRefreshLayout();

    }

    /**
     * With pageNum 2 and pageSize 10, the path is "/user/getSuncList/4/2/10".
     */
    @Override
    protected void lazyLoad() {
        // The first argument to post is the path passed through TokenUtils.getToken; the second is
        // the plain path. Both must carry the same page numbers.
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
                        // Closes both indicators, whichever gesture started the request.
                        mOrderListSmart.finishRefresh(true);
                        mOrderListSmart.finishLoadMore(true);
                    }

                    @Override
                    public void onSuccess(OrderBean bean) {

                        // Refresh, resume and a successful cancel all set pageNum to 1, so they
                        // replace the list; any higher page appends.
                        if (pageNum == 1) dataList.clear();
                        if (bean.getData() != null && !bean.getData().isEmpty()) {
                            //赋值
                            dataList.addAll(bean.getData());
                            Log.i("mDataBeanList: ", dataList.size() + "");
                        } else {
                            // The arguments are a 1 ms delay, success true and noMoreData false,
                            // so the footer closes but load-more stays enabled. pageNum is not
                            // stepped back here: after an empty page 3, the next load-more asks
                            // for page 4.
                            mOrderListSmart.finishLoadMore(1, true, false);
                        }
                        // Checks the whole merged list, not just this page, so an empty page 2
                        // after ten rows keeps those rows visible.
                        if (dataList.size() == 0) {
                            mEmptyView.setVisibility(View.VISIBLE);
                        } else {
                            mEmptyView.setVisibility(View.GONE);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String errCode, String errMsg) {
                        // Undoes the increment from loadMore, but never goes below 1, because a
                        // failed page-1 load was never incremented.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        showToast(errMsg);
                        mOrderListSmart.finishLoadMore(1, true, false);
                    }
                });

    }

    /**
     * Every resume reloads from page 1, so the list is cleared and redrawn rather than appended.
     */
    @Override
    public void onResume() {
        super.onResume();
        pageNum = 1;
        lazyLoad();
    }

    private void refresh(final RefreshLayout refreshlayout) {
        pageNum = 1;
        lazyLoad();
    }

    /**
     * Uses the same token-wrapped and plain path pair as lazyLoad, sent as a DELETE with empty
     * params. The reply is read as a raw JSON string.
     */
    private void cancelOrder(String id) {
        String urlArg = TokenUtils.getToken(
                String.format("/shishi/cancel/%s", id)
        );
        JApiImpl.with(this)
                .delete(urlArg,
                        String.format("/shishi/cancel/%s", id),
                        SimpleParams.create().toString())
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // A reply that is not a JSON object throws JSONException, which is only
                        // printed, so the user sees no toast.
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // A missing or non-boolean "status" reads as false.
                            if (jsonObject.optBoolean("status", false)) {
                                Toast.makeText(activity, "取消参拍成功", Toast.LENGTH_SHORT).show();
                                // Reloads from page 1, which clears and redraws the list.
                                pageNum = 1;
                                lazyLoad();
                            } else {
                                Toast.makeText(activity, "取消参拍失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String errCode, String errMsg) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    @Override
    public int getLayoutId() {
        // Must contain the emptyView, order_recyclerView and order_List_smart ids, which the
        // binding class requires.
        return R.layout.fragment_order__list;
    }

    /**
     * Reads the fragment's dataList by reference, so getItemCount follows every change lazyLoad
     * makes.
     */
    public class UnderwayAdapter extends RecyclerView.Adapter<UnderwayAdapter.UnderwayViewHolder> {

        private List<OrderBean.DataBean> data;
        private Context context;

        public UnderwayAdapter(Activity activity, List<OrderBean.DataBean> data) {
            this.context = activity;
            this.data = data;
        }

        @NonNull
        @Override
        public UnderwayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new UnderwayViewHolder(LayoutInflater.from(context).inflate(R.layout.order_form_underway, null));
        }

        @Override
        public void onBindViewHolder(@NonNull UnderwayViewHolder holder, int position) {
            OrderBean.DataBean bean = data.get(position);

            // The image URL is the jiajiahuan.baseUrl system property (or its default) plus
            // goodsImg. A gray placeholder shows until the image loads, then it is center-cropped
            // and given rounded corners.
            GlideImageLoader.loadTransformed(activity,
                    new ColorDrawable(Color.LTGRAY),
                    holder.image,
                    System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.1:2001") + bean.getGoodsImg(),
                    new CenterCrop(),
                    new RoundedCornersTransform(holder.image.getContext()));

            holder.goodsName.setText(bean.getGoodsName());
            holder.goodsPrice.setText("￥" + bean.getGoodsPrice());
            // Without xiangqing, the row shows num in both slots. With it, the total is num plus
            // yipin and the remainder is num: for example, num 3 and yipin 7 give 10 and 3.
            if (bean.getXiangqing() == null) {
                holder.countText.setText("有" + bean.getNum() + "人参拍" + "    剩余" + bean.getNum());

            } else {
                holder.countText.setText("共需" + (bean.getXiangqing().getNum() + bean.getXiangqing().getYipin()) + "人参拍" +
                        "    剩余" + bean.getXiangqing().getNum());
            }

            holder.startTimeText.setText("参拍开始时间：" + TimeFormatter.formatDate(bean.getCreateTime(), "yyyy-MM-dd HH:mm"));
            holder.cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each bind sets a new listener around this position's bean, so a recycled row
                    // cancels the entry it currently shows.
                    cancelOrder(bean.get_id());
                }
            });

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showToast("参拍中，请耐心等待");
                }
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        public class UnderwayViewHolder extends RecyclerView.ViewHolder {
            private ImageView image;
            private TextView goodsName, goodsPrice, countText, startTimeText;
            private Button cancelButton;


            public UnderwayViewHolder(@NonNull View itemView) {
                super(itemView);

                image = itemView.findViewById(R.id.imageView4);
                goodsName = itemView.findViewById(R.id.textView8);
                goodsPrice = itemView.findViewById(R.id.textView11);
                countText = itemView.findViewById(R.id.textView10);
                startTimeText = itemView.findViewById(R.id.textView12);
                cancelButton = itemView.findViewById(R.id.order_btn);
            }
        }
    }

}
