/*
 * Shows category entries as an icon plus a name in a single layout, optionally capped to the first
 * maxCount entries. getItemCount applies the cap, so RecyclerView never binds positions past it,
 * and onBindViewHolder can index the list directly. Each holder loads its icon from a remote path
 * or a local resource and forwards taps to an optional listener.
 */
package com.dravino.jiajiahuan.ui.main.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dravino.basic.glide.GlideImageLoader;
import com.dravino.basic.onclick.ItemClickListener;
import com.dravino.basic.ui.BaseViewHolder;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.bean.main.BoutiqueSortBean;

import java.util.List;

/**
 * 分类适配器，maxCount 大于 0 时限制显示的条数
 */
public class BoutiqueSortAdapter extends RecyclerView.Adapter {
  private Context                              context;
  private LayoutInflater                       inflater;
  private List<BoutiqueSortBean.BoutiqueSort>  sorts;
  /**
   * Package-visible and 0 by default. Zero or any negative value means no cap.
   */
  int                                          maxCount = 0;
  private ItemClickListener                    listener;

  public BoutiqueSortAdapter(Context context , List<BoutiqueSortBean.BoutiqueSort> list) {
    this.context = context;
    this.sorts = list;
    inflater = LayoutInflater.from(context);
  }

  public int getMaxCount() {
    return maxCount;
  }

  /**
   * The setter does not refresh the list itself, so the adapter must be notified before a new
   * count takes effect.
   */
  public void setMaxCount(int maxCount) {
    this.maxCount = maxCount;
  }

  @Override public int getItemCount() {
    int count = sorts == null ? 0 : sorts.size();
    // For example, 10 sorts with maxCount 8 give 8, 5 sorts with maxCount 8 give 5, and 10 sorts
    // with maxCount 0 give 10.
    if (maxCount > 0) count = Math.min(maxCount , count);
    return count;
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder , int position) {
    if (holder instanceof BoutiqueSortViewHolder) {
      BoutiqueSortViewHolder viewHolder = (BoutiqueSortViewHolder) holder;
      viewHolder.bind(sorts.get(position) , position);
    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup , int i) {
    // There is only one view type, so every position uses the same layout.
    return new BoutiqueSortViewHolder(inflater.inflate(R.layout.layout_boutique_sort_item ,
                                                       viewGroup , false));
  }

  class BoutiqueSortViewHolder extends BaseViewHolder {
    @BindView(R.id.boutiqueSortIv) ImageView  boutiqueSortIv;
    @BindView(R.id.boutiqueSortTv) TextView   boutiqueSortTv;

    public BoutiqueSortViewHolder(View itemView) {
      super(itemView);
    }

    private void notifyItemClick(final int position , View view) {
      if (BoutiqueSortAdapter.this.listener != null)
        BoutiqueSortAdapter.this.listener.onItemClick(view , position , false);
    }

    public void bind(final BoutiqueSortBean.BoutiqueSort model , final int position) {
      // Reset on every bind so that a recycled view reports its current position.
      getItemView().setOnClickListener(view -> notifyItemClick(position , view));

      // 没有网络图标时使用本地图片资源
      GlideImageLoader.loadCached(boutiqueSortIv.getContext() , new
        ColorDrawable(0xffcccccc) , boutiqueSortIv ,
                                  TextUtils.isEmpty(model.getMaxIcon()) ? Integer.valueOf(model.getPicInt()) :
                                  System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.1:2001") + model.getMaxIcon());
      boutiqueSortTv.setText(model.getName());
    }
  }

  /**
   * Only one listener is held: a later call replaces it, and null disables click reporting.
   */
  public void setOnItemClickListener(ItemClickListener listener) {
    this.listener = listener;
  }
}
