/*
 * Lists ProductBean items in one layout showing an image, name, current price, struck-through
 * original price, view count and units sold, and reports taps to an optional ItemClickListener.
 * onBindViewHolder passes each item and its position to the holder's bind(). bind() sets every
 * field on each call, so a recycled view carries no text or image choice over from an earlier
 * item.
 */
package com.dravino.jiajiahuan.ui.main.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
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
import com.dravino.jiajiahuan.bean.ProductBean;

import java.util.List;

/**
 * 商品列表适配器：显示现价、原价、浏览数和销量
 */

public class BoutiqueWaresAdapter extends RecyclerView.Adapter {
  private Context           context;
  private LayoutInflater inflater;
  private List<ProductBean> products;
  private ItemClickListener listener;

  public BoutiqueWaresAdapter(Context context , List<ProductBean> products) {
    this.context = context;
    this.products = products;
    inflater = LayoutInflater.from(context);
  }

  @Override public int getItemCount() {
    // A null list counts as empty, so the adapter can exist before data is loaded.
    return this.products == null ? 0 : this.products.size();
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder , int position) {
    if (holder instanceof BoutiqueWaresItemViewHolder) {
      BoutiqueWaresItemViewHolder viewHolder = (BoutiqueWaresItemViewHolder) holder;
      viewHolder.bind(products.get(position) , position);
    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup , int i) {
    // There is a single layout for every position, so the view type is ignored.
    return new BoutiqueWaresItemViewHolder(inflater.inflate(R.layout.layout_boutique_wares_item ,
                                                            viewGroup , false));
  }

  class BoutiqueWaresItemViewHolder extends BaseViewHolder {

    @BindView(R.id.waresIv) ImageView waresIv;
    @BindView(R.id.waresName) TextView waresName;
    @BindView(R.id.waresLeftPrice) TextView waresLeftPrice;
    @BindView(R.id.waresRightPrice) TextView waresRightPrice;
    @BindView(R.id.waresBrowse) TextView waresBrowse;
    @BindView(R.id.waresSellWell) TextView waresSellWell;

    public BoutiqueWaresItemViewHolder(View itemView) {
      super(itemView);
      // The paint is set up once per holder rather than in bind(), because the strike-through is
      // the same for every item. setFlags replaces all paint flags with exactly these two.
      waresRightPrice.getPaint().setAntiAlias(true);
      // 原价加删除线
      waresRightPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    private void notifyItemClick(final int position , View view) {
      // The listener is read at tap time, so it can be set after items are bound.
      if (listener != null) listener.onItemClick(view , position , false);
    }

    public void bind(final ProductBean model , final int position) {
      // Replaced on every bind so that a recycled view reports its current position.
      getItemView().setOnClickListener(view -> notifyItemClick(position , view));

      // The image path is appended to the "jiajiahuan.baseUrl" system property, or its default
      // when unset, with a color drawable shown while loading.
      GlideImageLoader.loadCached(waresIv.getContext() ,
                                  new ColorDrawable(0xffcccccc) , waresIv ,
                                  System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.1:2001") + model.getImg());
      waresName.setText(model.getGoodsName());
      // For example, a price of 99 shows as "¥ 99", and a null price shows as "¥ null".
      waresLeftPrice.setText(String.format("¥ %s" , model.getPrice()));
      waresRightPrice.setText(String.format("¥ %s" , model.getOriginalPrice()));
      // For example, 120 views show as "120人浏览", and a chengjiao of 35 shows as "热销35件".
      waresBrowse.setText(String.format("%s人浏览" , model.getViews()));
      waresSellWell.setText(String.format("热销%s件" , model.getChengjiao()));
    }
  }

  /**
   * Only one listener is held: a later call replaces it, and null stops click reporting.
   */
  public void setOnItemClickListener(ItemClickListener listener) {
    this.listener = listener;
  }
}
