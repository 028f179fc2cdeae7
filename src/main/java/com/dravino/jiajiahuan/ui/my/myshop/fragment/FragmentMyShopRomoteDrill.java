/*
 * Shows a two-column grid of drill products through MyShopHomeDrillWaresAdapter, with
 * pull-to-refresh and pull-up load-more. Each load appends ten empty ProductBean items to the list
 * the adapter shares. initData reads the type that newInstance placed in the arguments, then wires
 * the refresh listeners and creates waresAdapter, so it must precede any load. A refresh sets page
 * back to 1 so that the next load clears the list, and each load schedules finishLoadMore to end
 * the animations.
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
import com.dravino.jiajiahuan.ui.my.myshop.adapter.MyShopHomeDrillWaresAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class FragmentMyShopRomoteDrill extends BaseFragment {
  @BindView(R.id.smartRefreshLayout)
  SmartRefreshLayout mSmartRefreshLayout;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerViewWares;
  @BindView(R.id.emptyView)
  ImageView emptyView;
  MyShopHomeDrillWaresAdapter waresAdapter;
  /**
   * The adapter holds this same list, so changes show once notifyDataSetChanged runs.
   */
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

    waresAdapter = new MyShopHomeDrillWaresAdapter(activity, products);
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
    // Turning auto load-more off means a new page loads only when the user pulls up at the list's
    // end.
    mSmartRefreshLayout.setEnableAutoLoadMore(false);
    mSmartRefreshLayout.setOnRefreshListener(this::onRefresh);
    mSmartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
  }

  private void finishLoadMore() {
    mSmartRefreshLayout.finishRefresh(true);
    // After 1 ms the load-more finishes, with no more data flagged at 100 items or more. Ten loads
    // of ten items since a refresh reach that limit.
    mSmartRefreshLayout.finishLoadMore(1, true, products.size() >= 100);
  }

  private void onLoadMore(RefreshLayout refreshLayout) {
    lazyLoad();
  }

  public static FragmentMyShopRomoteDrill newInstance(int type) {
    FragmentMyShopRomoteDrill fragment = new FragmentMyShopRomoteDrill();
    Bundle bundle = new Bundle();
    bundle.putInt("type", type);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_my_shop_romote_drill;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    Bundle bundle = getArguments();
    // If the fragment has no arguments, setup stops here and waresAdapter stays unset, so
    // newInstance is the way to create it.
    if (bundle == null) return;
    type = bundle.getInt("type", 0);
    initRefresh();
    initRecyclerView();
  }

  @Override
  protected void lazyLoad() {
    // A refresh leaves page at 1, so only the first load after a refresh clears the list.
    if (page == 1) products.clear();
    // placeholder items until real data is loaded
    for (int i = 0; i < 10; i++) {
      products.add(new ProductBean());
    }
    page += 1;
    waresAdapter.notifyDataSetChanged();
    emptyView.setVisibility(products == null || products.isEmpty() ? View.VISIBLE : View.GONE);
    // The refresh and load-more indicators stop 500 ms after the data change, through a post on
    // the root view.
    getRootView().postDelayed(this::finishLoadMore, 500);
  }
}
