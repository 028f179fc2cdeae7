/*
 * Shows a two-column product grid with pull-to-refresh and pull-up load-more, where each load
 * appends ten empty ProductBean items to the list that the adapter shares. newInstance stores type
 * in the arguments, and initData reads it back. initData must run before any load, because it sets
 * the refresh listeners and creates waresAdapter. A refresh resets page to 1 so that the next load
 * clears the list first. Every load also schedules finishLoadMore to stop the refresh animations.
 */
package com.dravino.jiajiahuan.ui.my.myshop.fragment;

import app.decoration.GridSpacingDecoration;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.dravino.basic.onclick.ItemClickListener;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseFragment;
import com.dravino.jiajiahuan.bean.ProductBean;
import com.dravino.jiajiahuan.ui.my.myshop.adapter.MyShopHomeBoutiqueWaresAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class FragmentMyShopRomoteBoutique extends BaseFragment {
  @BindView(R.id.smartRefreshLayout)
  SmartRefreshLayout mSmartRefreshLayout;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerViewWares;
  @BindView(R.id.emptyView)
  ImageView emptyView;
  MyShopHomeBoutiqueWaresAdapter waresAdapter;
  List<ProductBean> products = new ArrayList<>();

  int page = 1;
  int pageSize = 10;
  int type = 0;

  private void onRefresh(RefreshLayout refreshLayout) {
    page = 1;
    lazyLoad();
  }

  private void initRecyclerView() {
    recyclerViewWares.setNestedScrollingEnabled(false);
    GridLayoutManager manager = new GridLayoutManager(activity, 2);
    recyclerViewWares.setLayoutManager(manager);
    recyclerViewWares.addItemDecoration(new GridSpacingDecoration(dp2px(5), 0));

    waresAdapter = new MyShopHomeBoutiqueWaresAdapter(activity, products);
    recyclerViewWares.setAdapter(waresAdapter);
    waresAdapter.setOnItemClickListener(new ItemClickListener() {
      @Override
      public void onItemClick(View view, int position, boolean isLongClick) {

      }

      @Override
      public void onItemLongClick(View view, int position) {

      }
    });
  }

  private void initRefresh() {
    mSmartRefreshLayout.setEnableRefresh(true);
    mSmartRefreshLayout.setEnableLoadMore(true);
    // With auto load-more off, the next page loads only when the user drags up at the end of the
    // list.
    mSmartRefreshLayout.setEnableAutoLoadMore(false);
    mSmartRefreshLayout.setOnRefreshListener(this::onRefresh);
    mSmartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
  }

  private void finishLoadMore() {
    mSmartRefreshLayout.finishRefresh(true);
    // Ends load-more after 1 ms and reports no more data once the list holds 100 items. At ten
    // items per load, that happens on the tenth load after a refresh.
    mSmartRefreshLayout.finishLoadMore(1, true, products.size() >= 100);
  }

  private void onLoadMore(RefreshLayout refreshLayout) {
    lazyLoad();
  }

  public static FragmentMyShopRomoteBoutique newInstance(int type) {
    FragmentMyShopRomoteBoutique fragment = new FragmentMyShopRomoteBoutique();
    Bundle bundle = new Bundle();
    bundle.putInt("type", type);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_my_shop_romote_boutique;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    Bundle bundle = getArguments();
    // Without arguments neither the refresh layout nor the grid is set up, so the fragment has to
    // be created through newInstance.
    if (bundle == null) return;
    type = bundle.getInt("type", 0);
    initRefresh();
    initRecyclerView();
  }

  @Override
  protected void lazyLoad() {
    if (page == 1) products.clear();
    // placeholder items until real data is loaded
    for (int i = 0; i < 10; i++) {
      products.add(new ProductBean());
    }
    // page counts loads since the last refresh. While it is 1 the next load replaces the list, and
    // each load raises it by one.
    page += 1;
    waresAdapter.notifyDataSetChanged();
    emptyView.setVisibility(products == null || products.isEmpty() ? View.VISIBLE : View.GONE);
    // Stops the refresh and load-more animations 500 ms later, posted on the root view.
    getRootView().postDelayed(this::finishLoadMore, 500);
  }
}
