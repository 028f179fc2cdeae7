/*
 * Shows a two-column grid of products, fetched page by page from one listing endpoint, with
 * pull-to-refresh, manual load-more and a banner image fetched once. The refresh and load-more
 * callbacks only adjust page and then call loadProducts. loadProducts puts page and pageSize in
 * the URL and type in the body. Its success handler clears the list on page 1, appends the new
 * items, tells the refresh layout whether more data remains and toggles the empty image. onCreate
 * sends the first request before initRefreshLayout and initRecyclerView run, and the response
 * handlers use the adapter and refresh layout that those two methods set up.
 */
package com.dravino.jiajiahuan.ui.bid.avtivity_classify;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.basic.glide.GlideHelper;
import com.dravino.basic.onclick.ItemClickListener;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.BaseParseProduct;
import com.dravino.jiajiahuan.bean.ImgBean;
import com.dravino.jiajiahuan.bean.ProductBean;
import com.dravino.jiajiahuan.ui.bid.adapter.BidPagerWaresAdapter;
import com.dravino.jiajiahuan.ui.main.ProductDetailsActivity;
import com.dravino.jiajiahuan.ui.search.SearchEngineActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MajorSuitActivity extends BaseActivity {

  @BindView(R.id.search_input_et)
  EditText searchInputEt;
  @BindView(R.id.emptyView)
  ImageView mEmptyView;
  @BindView(R.id.recyclerView)
  RecyclerView mRecyclerView;
  @BindView(R.id.smartRefreshLayout)
  SmartRefreshLayout mSmartRefreshLayout;
  @BindView(R.id.major_img)
  ImageView mMajorImg;
  /**
   * page is 1-based and is shared by refresh, load-more and the failure rollback. pageSize is both
   * the requested count and the threshold for detecting the last page.
   */
  int page = 1;
  int pageSize = 10;
  int type=3;
  /**
   * Changed in place by loadProducts, and each change is followed by notifyDataSetChanged on the
   * adapter built from it.
   */
  List<ProductBean> productList = new ArrayList<>();
  BidPagerWaresAdapter adapter;
  private void initRecyclerView() {
    mRecyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
    adapter = new BidPagerWaresAdapter(getLifecycle(),activity, productList);
    mRecyclerView.setAdapter(adapter);
    adapter.setOnItemClickListener(new ItemClickListener() {
      @Override
      public void onItemClick(View itemView, int position, boolean isLongClick) {
        // The tapped position indexes productList directly, so the list must match what the
        // adapter shows.
        ProductDetailsActivity.start22(activity, productList.get(position).get_id(),1);
      }

      @Override
      public void onItemLongClick(View itemView, int position) {

      }
    });
  }
  private void initRefreshLayout() {
    mSmartRefreshLayout.setEnableRefresh(true);
    mSmartRefreshLayout.setEnableLoadMore(true);
    // With auto load-more off, the next page is fetched only when the user pulls up past the end
    // of the grid.
    mSmartRefreshLayout.setEnableAutoLoadMore(false);
    mSmartRefreshLayout.setOnRefreshListener(this::onRefreshStarted);
    mSmartRefreshLayout.setOnLoadMoreListener(this::onLoadMoreStarted);
    //這裏走的是請求輪播圖的接口 做了一點處理
    JApiImpl.with(this).get(String.format("/postSwiper/%s",10), SimpleParams.create())
            .compose(JCompose.simpleObj(ImgBean.class))
            .subscribe(new SimpleObserver<ImgBean>() {
              @Override
              public void onSuccess(ImgBean bean) {
                // Only the first image of the first result is used, when there is one.
                if(!bean.getResult().isEmpty() && bean.getResult().get(0).getImgArr()!=null && !bean.getResult().get(0).getImgArr().isEmpty())
                {
                  // The image URL is the base URL from the jiajiahuan.baseUrl system property, or
                  // its built-in default when the property is unset, with the relative path from
                  // the response appended.
                  GlideHelper.with(activity).load(System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001")+bean.getResult().get(0).getImgArr().get(0)).into(mMajorImg);
                }

              }

              // A failed banner request leaves the image as the layout defines it.
              @Override
              public void onFailure(String errorCode, String errorMessage) {

              }

              @Override
              public void onFinish() {

              }
            });

  }
  /**
   * Resetting page to 1 makes the success handler in loadProducts clear the list before adding, so
   * a refresh replaces the data instead of appending to it.
   */
  private void onRefreshStarted(RefreshLayout refreshLayout) {
    page = 1;
    loadProducts();
  }
  private void onLoadMoreStarted(RefreshLayout refreshLayout) {
    // The page is incremented before the request and rolled back if the request fails.
    page++;
    loadProducts();
  }
  protected void loadProducts() {
    // For page 2 this gives /product/time/list/2/10, and the body carries type 3.
    final String url = String.format("/product/time/list/%s/%s", page , pageSize);
    final SimpleParams params = SimpleParams.create()
            .putP("type", type);

    showLoading();
    JApiImpl.with(this).post( url, params.toString())
            .compose(JCompose.<BaseParseProduct>simpleObj(BaseParseProduct.class))
            .subscribe(new SimpleObserver<BaseParseProduct>() {
              @Override
              public void onSuccess(BaseParseProduct product) {
                // The list is cleared here, on success, so the old items stay visible if a refresh
                // request fails.
                if (page == 1) {
                  productList.clear();
                }
                // An empty or null page adds nothing.
                if (product.getResource()==null || product.getResource().isEmpty()) {
                } else {
                  productList.addAll(product.getResource());
                }
                // A page shorter than pageSize marks the end of the data, for example 7 items
                // when 10 were asked for, and so does an empty page, or the footer would spin on.
                mSmartRefreshLayout.finishLoadMore(1, true, (product.getResource() == null || product.getResource().size() < pageSize));
                adapter.notifyDataSetChanged();
                // The empty image shows only when the whole list is empty after this page is
                // added, so a short but non-empty page keeps the grid visible.
                mEmptyView.setVisibility(productList == null || productList.isEmpty() ? View.VISIBLE : View.GONE);
              }

              @Override
              public void onFailure(String errorCode, String errorMessage) {
                // Undoes the increment from onLoadMoreStarted. A failed request for page 3 returns
                // page to 2, so the next pull asks for page 3 again. A failed first page leaves
                // page at 1.
                if (page > 1) {
                  page--;
                }
                // noMoreData is false here, so load-more stays available for a retry.
                mSmartRefreshLayout.finishLoadMore(1, true, false);
              }

              @Override
              public void onFinish() {
                dismissProgressDialog();
                // The refresh header is closed here and not in onSuccess or onFailure.
                mSmartRefreshLayout.finishRefresh(true);
              }
            });
  }
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_major_suit);
    ButterKnife.bind(this);
    setStatusBarColor(0, 0, false);
    // TYPE_NULL keeps the soft keyboard from opening, so the field acts only as a tap target that
    // leads to the search screen.
    searchInputEt.setInputType(InputType.TYPE_NULL);
    loadProducts();
    initRefreshLayout();
    initRecyclerView();

  }
  @OnClick({R.id.search_input_et, R.id.search_action_back})
  public void onViewClicked(View view) {
    // Taps are told apart by view id: the search field opens the search screen with type 1, and
    // the back control closes this activity.
    switch (view.getId()) {
      case R.id.search_input_et:
        SearchEngineActivity.startWithType(activity, 1);
        break;
      case R.id.search_action_back:

        finish();
        break;
    }
  }
}
