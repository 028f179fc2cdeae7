/*
 * Shows the products of one boutique section in a two-column grid, loaded ten at a time. Loading
 * happens only on pull-up, because pull-to-refresh is off. loadProducts appends each page to
 * products, the list the adapter was built on, and currentPage moves forward only after a page
 * that had rows. onClick fetches the rules text and shows it as HTML in a dialog, and a top button
 * scrolls back up.
 */
package com.dravino.jiajiahuan.ui.boutique;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.BaseParseProduct;
import com.dravino.jiajiahuan.bean.ProductBean;
import com.dravino.jiajiahuan.ui.boutique.adapter.VIPAreaAdapter;
import com.dravino.jiajiahuan.ui.boutique.dialog.FreeCollarDialog;
import com.dravino.jiajiahuan.ui.main.ProductDetailsActivity;
import com.dravino.jiajiahuan.view.textview.BoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * VIP专区: the VIP section's products (section 1 of /product/boutique/section, as FreeCollarActivity
 * lists section 2), paged, with the VIP rules behind the toolbar menu.
 */
public class VIPAreaActivity extends BaseActivity {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.topActionIv)
    ImageView topActionIv;
    @BindView(R.id.toolbar_menu)
    BoldTextView mToolbarMenu;
    @BindView(R.id.toolbar_title)
    BoldTextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    List<ProductBean> products = new ArrayList<>();
    VIPAreaAdapter adapter;
    /**
     * currentPage names the next page to request. It starts at 1 and is raised only in onSuccess.
     */
    int currentPage = 1;
    int pageSize = 10;
    /**
     * Sent as sectionType in the body of every product request.
     */
    int sectionType = 1;

    public static void start(Context context) {
        context.startActivity(new Intent(context, VIPAreaActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_area);
        setupToolbar("VIP专区");
        mToolbarMenu.setText("规则");
        mToolbarMenu.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new VIPAreaAdapter(this, products);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new VIPAreaAdapter.VIPAreaItemClickListener() {
            @Override
            public void onItemClick(View v, int position, boolean isLong) {
                // Opens details with 0 as the last argument, where the low-price list passes 1.
                ProductDetailsActivity.start22(activity, products.get(position).get_id(), 0);
            }

            @Override
            public void onItemLongClick(View v, int position) {
            }
        });
        // With refresh off, the list is never cleared, so it only grows for the life of the
        // screen.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setOnLoadMoreListener(layout -> loadProducts());
        // fullScroll with FOCUS_UP moves nestedScrollView to its top edge.
        topActionIv.setOnClickListener(v -> nestedScrollView.fullScroll(View.FOCUS_UP));
        loadProducts();
    }

    /**
     * Each call makes a new request and, on success, opens a new dialog.
     */
    public void onClick(View view) {
        JApiImpl.with(this)
                .get("/systemSet/vip/rule", SimpleParams.create())
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String resp) {
                        try {
                            FreeCollarDialog dialog = new FreeCollarDialog(activity);
                            dialog.setTitleText("VIP规则");
                            dialog.show();
                            // The content is set after show(). A response with no resource field
                            // gives an empty body, and text that is not JSON only logs the
                            // exception.
                            dialog.setContentHtml(new JSONObject(resp).optString("resource", ""));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        showToast(msg);
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    protected void loadProducts() {
        JApiImpl.with(this)
                .post(String.format("/product/boutique/section/%s/%s", currentPage, pageSize),
                        SimpleParams.create().putP("sectionType", sectionType).toString())
                .compose(JCompose.simpleObj(BaseParseProduct.class))
                .subscribe(new SimpleObserver<BaseParseProduct>() {
                    @Override
                    public void onSuccess(BaseParseProduct parseProduct) {
                        List<ProductBean> page = parseProduct.getResource();
                        // An empty or missing page leaves currentPage alone, so the next pull-up
                        // asks for the same page again.
                        if (page != null && !page.isEmpty()) {
                            products.addAll(page);
                            currentPage++;
                        }
                        // Example: a page of 7 rows is fewer than 10, so the footer is told no
                        // more data is left. Exactly 10 rows leave it open even if nothing
                        // follows.
                        mSmartRefreshLayout.finishLoadMore(1, true, page == null || page.size() < pageSize);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        showToast(msg);
                        // A failure keeps load-more open and leaves currentPage unchanged, so
                        // pulling up retries the same page.
                        mSmartRefreshLayout.finishLoadMore(1, true, false);
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }
}
