/*
 * Shows a header with a title, a description and an icon above a two-column grid of goods, for the
 * id passed in the Major_id intent extra, and loads the goods page by page. initRecyclerView runs
 * before the first loadData, so the adapter exists when results arrive. Refresh and load-more only
 * adjust page and then reuse loadData. Each successful response refreshes the header, replaces the
 * list on page 1 or appends to it on later pages, and tells the refresh layout whether more pages
 * remain. A failed load-more rolls page back and shows the error text.
 */
package com.dravino.jiajiahuan.ui.bid.avtivity_classify;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.basic.onclick.ItemClickListener;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.MajorSonBean;
import com.dravino.jiajiahuan.ui.bid.adapter.BasListAdapter;
import com.dravino.jiajiahuan.ui.main.ProductDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class Major_Suit_SonActivity extends BaseActivity {

  @BindView(R.id.smartRefreshLayout)
  SmartRefreshLayout mSmartRefreshLayout;
  @BindView(R.id.recyclerView)
  RecyclerView mRecyclerView;
  @BindView(R.id.major_son_back)
  ImageView mMajorSonBack;
  @BindView(R.id.son_title)
  TextView mSonTitle;
  @BindView(R.id.major_son_describe)
  TextView mMajorSonDescribe;
  @BindView(R.id.son_title_img)
  ImageView mMajorTitleImg;
  @BindView(R.id.emptyView)
  ImageView mEmptyView;
  BasListAdapter adapter;
  /**
   * page is 1-based and shared by refresh, load-more and the failure rollback. pageSize is both
   * the requested size and the last-page threshold.
   */
  int page = 1;
  int pageSize = 10;
  private String majorId;
  /**
   * Filled in place by loadData, and the adapter built from it is notified after each change.
   */
  List<MajorSonBean.ResourceBean.GoodsBean> goodsList = new ArrayList<>();

  private void initRecyclerView() {
    mRecyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
    adapter = new BasListAdapter(getLifecycle(),activity,goodsList);
    mRecyclerView.setAdapter(adapter);
    adapter.setOnItemClickListener(new ItemClickListener() {
      @Override
      public void onItemClick(View itemView, int position, boolean isLongClick) {
        // position indexes goodsList directly, so the list must match what the adapter displays.
        ProductDetailsActivity.start22(activity, goodsList.get(position).get_id(), 1);
      }

      @Override
      public void onItemLongClick(View itemView, int position) {

      }
    });
  }

  private void initRefreshLayout() {
    mSmartRefreshLayout.setEnableRefresh(true);
    mSmartRefreshLayout.setEnableLoadMore(true);
    // With auto load-more off, a new page is requested only when the user pulls up.
    mSmartRefreshLayout.setEnableAutoLoadMore(false);
    mSmartRefreshLayout.setOnRefreshListener(this::onRefreshStarted);
    mSmartRefreshLayout.setOnLoadMoreListener(this::onLoadMoreStarted);
  }

  private void onRefreshStarted(RefreshLayout refreshLayout) {
    page = 1;
    // The grid is emptied before the request is sent, so the old goods disappear at once and stay
    // gone if the refresh fails.
    goodsList.clear();
    adapter.notifyDataSetChanged();
    loadData();
  }

  private void onLoadMoreStarted(RefreshLayout refreshLayout) {
    // The page is advanced before the request and rolled back if the request fails.
    page++;
    loadData();
  }

  private void loadData() {
    SimpleParams simpleParams = SimpleParams.create()
            .putP("page", page)
            .putP("size", pageSize);

    // The path carries the majorId read in onCreate, while page and pageSize travel in the body as
    // page and size.
    JApiImpl.with(this).post(String.format("/product/dapai/%s", majorId), simpleParams.toString())
            .compose(JCompose.<MajorSonBean>simpleObj(MajorSonBean.class))
            .subscribe(new SimpleObserver<MajorSonBean>() {
              @Override
              public void onSuccess(MajorSonBean bean) {
                // Header fields are set from the response on every page when resource is present.
                MajorSonBean.ResourceBean resource = bean.getResource();
                if (resource != null) {
                  mMajorSonDescribe.setText(resource.getContent());
                  mSonTitle.setText(resource.getName());
                  // The icon URL is the base URL from the jiajiahuan.baseUrl system property, or
                  // its built-in default, with the relative icon path appended.
                  Glide.with(Major_Suit_SonActivity.this).load(System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + resource.getIcon()).into(mMajorTitleImg);
                }

                // Clearing on page 1 also covers the first load from onCreate, where
                // onRefreshStarted has not run.
                if (page == 1) {
                  goodsList.clear();
                }
                MajorSonBean.ResourceBean detail = bean.getResource();
                if (detail == null || bean.getResource().getGoods().isEmpty()) {

                  // An empty page ends load-more with noMoreData set to false, so the footer stays
                  // available for another pull.
                  mSmartRefreshLayout.finishLoadMore(1, true, false);
                } else {
                  goodsList.addAll(bean.getResource().getGoods());
                  // A page shorter than pageSize, such as 4 goods when 10 were asked for, marks
                  // the last page. A full page of 10 leaves load-more enabled.
                  mSmartRefreshLayout.finishLoadMore(1, true, (bean.getResource() == null || bean.getResource().getGoods().size() < pageSize));
                }

                adapter.notifyDataSetChanged();
                // The empty image shows only when no goods are held across all the pages loaded so
                // far.
                mEmptyView.setVisibility(goodsList == null || goodsList.isEmpty() ? View.VISIBLE : View.GONE);

              }

              @Override
              public void onFailure(String errorCode, String errorMessage) {
                // Undoes the increment from onLoadMoreStarted, so the next pull requests the same
                // page again. A failure on page 1 leaves page at 1.
                if (page > 1) {
                  page--;
                }
                showToast(errorMessage);
                mSmartRefreshLayout.finishLoadMore(1, true, false);
              }

              @Override
              public void onFinish() {
                // Closes the pull-to-refresh header, while load-more is finished in onSuccess and
                // onFailure.
                mSmartRefreshLayout.finishRefresh(true);
              }
            });
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_major__suit__son);
    setStatusBarColor(0, 0, false);
    ButterKnife.bind(this);
    mMajorSonBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    // majorId has to be read before the first loadData, which puts it in the request path.
    majorId = getIntent().getStringExtra("Major_id");
    initRecyclerView();
    loadData();
    // The refresh listeners are attached only after the first request is sent, and that first page
    // does not go through them.
    initRefreshLayout();
  }
  @Override
  protected void onDestroy() {
    super.onDestroy();

  }

}
