/*
 * Shows shipment tracking for one order. The header comes from the OrderBean passed in the intent,
 * and the step list from a GET whose result refills the steps list the adapter reads. onCreate
 * must install the adapter before loadSteps, because the response callback notifies that adapter.
 * A reply other than statusCode 107 with a resource, or a request failure, leaves the list as it
 * was and shows the message.
 */
package com.dravino.jiajiahuan.ui.my.order;

import app.auth.TokenUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravino.basic.glide.GlideImageLoader;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.my.BaseParseOrderLogistics;
import com.dravino.jiajiahuan.bean.my.OrderBean;
import com.dravino.jiajiahuan.ui.my.order.adapter.OrderLogisticsAdapter;
import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看物流: the order's goods picture, courier and tracking number (from the order the list
 * passed), then the courier's steps from /order/logistics/list/{orderId}, newest first.
 */
public class OrderLogisticsActivity extends BaseActivity {

    ImageView itemIv;
    TextView itemTv0;
    TextView itemTv1;
    RecyclerView mRecyclerView;

    /**
     * loadSteps refills this same list in place and then calls notifyDataSetChanged on the adapter
     * built from it.
     */
    List<BaseParseOrderLogistics.ResourceBean> steps = new ArrayList<>();
    OrderLogisticsAdapter adapter;

    public static void start(Context context, OrderBean order) {
        Intent starter = new Intent(context, OrderLogisticsActivity.class);
        starter.putExtra("order", order);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_logistics);
        itemIv = findViewById(R.id.itemIv);
        itemTv0 = findViewById(R.id.itemTv0);
        itemTv1 = findViewById(R.id.itemTv1);
        mRecyclerView = findViewById(R.id.recyclerView);
        setupToolbar("查看物流");
        // start is the entry point that sets this extra; the image path, courier name and tracking
        // number below are all read from it.
        OrderBean order = (OrderBean) getIntent().getSerializableExtra("order");
        GlideImageLoader.loadSimple(activity, itemIv, System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + order.getGoodsImg());
        itemTv0.setText(String.format("物流公司：%s", order.getKdName()));
        itemTv1.setText(String.format("物流单号：%s", order.getKdYdh()));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new OrderLogisticsAdapter(activity, steps);
        mRecyclerView.setAdapter(adapter);
        loadSteps(order.get_id());
    }

    private void loadSteps(String orderId) {
        // The order id goes into the path: id abc gives /order/logistics/list/abc, and the token
        // is computed from that same path.
        String path = String.format("/order/logistics/list/%s", orderId);
        JApiImpl.with(this)
                .get(TokenUtils.getToken(path), path, SimpleParams.create())
                .compose(JCompose.simpleObj(BaseParseOrderLogistics.class))
                .subscribe(new SimpleObserver<BaseParseOrderLogistics>() {
                    @Override
                    public void onSuccess(BaseParseOrderLogistics result) {
                        // Both checks are needed: a 107 reply with no resource is treated like a
                        // failure and only toasts its message.
                        if (result.getStatusCode() == 107 && result.getResource() != null) {
                            // Clearing first makes a reload replace the steps instead of appending
                            // duplicates.
                            steps.clear();
                            steps.addAll(result.getResource());
                            adapter.notifyDataSetChanged();
                        } else {
                            showToast(result.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        showToast(message);
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }
}
