/*
 * Shows a list of ProductBean items as cards with an image, a points price and a name, and reports
 * taps to an optional ItemClickListener. getItemViewType puts positions 0 and 1 on one layout and
 * every later position on another. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder hands the item and its position to the holder's bind(). The holder then picks
 * background color and padding from the position alone, so a given position always gets the same
 * styling.
 */
package com.dravino.jiajiahuan.ui.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dravino.basic.glide.GlideImageLoader;
import com.dravino.basic.onclick.ItemClickListener;
import com.dravino.basic.ui.BaseViewHolder;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.bean.ProductBean;
import com.dravino.jiajiahuan.util.DensityUtil;

import java.util.List;

/**
 * 积分商品适配器：前两项使用大卡片布局，其余使用小卡片布局
 */
public class BoutiqueIntegralAdapter extends RecyclerView.Adapter {
  private Context           context;
  private LayoutInflater    inflater;
  /**
   * Kept by reference rather than copied, so changes the caller makes to this list appear only
   * after the adapter is notified.
   */
  private List<ProductBean> products;
  private ItemClickListener listener;

  public BoutiqueIntegralAdapter(Context context , List<ProductBean> products) {
    this.context = context;
    this.products = products;
    inflater = LayoutInflater.from(context);
  }

  @Override public int getItemCount() {
    // A null list counts as empty, so the adapter can be built before data arrives.
    return this.products == null ? 0 : this.products.size();
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder , int position) {
    if (holder instanceof BoutiqueIntegralItemViewHolder) {
      BoutiqueIntegralItemViewHolder viewHolder = (BoutiqueIntegralItemViewHolder) holder;
      viewHolder.bind(products.get(position) , position);
    }
  }

  @Override
  public int getItemViewType(int position) {
    // Positions 0 and 1 get view type 2 and all later positions get type 1, e.g. position 1 gives
    // 2 and position 2 gives 1. onCreateViewHolder handles only these two values.
    return position <= 1 ? 2 : 1;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup , int i) {
    // i is the type from getItemViewType, so type 2 inflates the item_2 layout for the first two
    // cards. Passing the parent with false takes its layout params without attaching the view.
    if (i == 2) {
      return new BoutiqueIntegralItemViewHolder(inflater.inflate(R.layout
        .layout_boutique_integral_item_2 , viewGroup , false));
    } else if (i == 1) {
      return new BoutiqueIntegralItemViewHolder(inflater.inflate(R.layout
        .layout_boutique_integral_item_1 , viewGroup , false));
    } else {
      return null;
    }
  }

  class BoutiqueIntegralItemViewHolder extends BaseViewHolder {

    @BindView(R.id.integralItem) FrameLayout integralItem;
    @BindView(R.id.integralItemView) CardView integralItemView;
    @BindView(R.id.integralItemIv) ImageView integralItemIv;
    @BindView(R.id.integralItemJiFen) TextView integralItemJiFen;
    @BindView(R.id.integralItemName) TextView integralItemName;

    public BoutiqueIntegralItemViewHolder(View itemView) {
      super(itemView);
    }

    /**
     * The position is the one captured at bind time, and the third argument is always false here.
     */
    private void notifyItemClick(final int position , View view) {
      if (BoutiqueIntegralAdapter.this.listener != null)
        BoutiqueIntegralAdapter.this.listener.onItemClick(view , position , false);
    }

    public void bind(final ProductBean model , final int position) {
      // The click handler is replaced on every bind so that a recycled view reports the position
      // it currently shows.
      getItemView().setOnClickListener(view -> notifyItemClick(position , view));

      // The model's image path is appended to a base URL from the "jiajiahuan.baseUrl" system
      // property, or a fixed default when that property is unset. A solid color drawable shows
      // until the image loads.
      GlideImageLoader.loadCached(integralItemIv.getContext() , new
        ColorDrawable(0xffcccccc) , integralItemIv , System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.1:2001") + model.getImg());
      // For example, a price of 200 shows as "200积分", and a null price shows as "null积分".
      integralItemJiFen.setText(String.format("%s积分" , model.getPrice()));
      integralItemName.setText(model.getGoodsName());
      // 前六项各自使用不同的背景色和内边距
      switch (position) {
        // Positions 0 and 1 share the name color but mirror their padding: 5dp on the right for
        // position 0 and 5dp on the left for position 1.
        case 0: {
          integralItemView.setCardBackgroundColor(Color.parseColor("#FEF4F5"));
          integralItemName.setTextColor(Color.parseColor("#CC42DB"));
          integralItem.setPadding(0 , 0 , DensityUtil.dpToPx(getItemView()
                                                               .getContext() , 5.0F) , 0);
        }
        break;
        case 1: {
          integralItemView.setCardBackgroundColor(Color.parseColor("#FEF5F0"));
          integralItemName.setTextColor(Color.parseColor("#CC42DB"));
          integralItem.setPadding(DensityUtil.dpToPx(getItemView()
                                                       .getContext() , 5.0F) , 0 , 0 , 0);
        }
        break;
        // Positions 2 to 5 all add 15dp of top padding. Positions 3 and 4 pad 3dp on both sides,
        // position 2 pads 5dp only on the right, and position 5 pads 5dp only on the left.
        // Positions 6 and above match no case, so the view's current color and padding are left
        // unchanged.
        case 2: {
          integralItemView.setCardBackgroundColor(Color.parseColor("#FEF5F0"));
          integralItem.setPadding(0 , DensityUtil.dpToPx(getItemView()
                                                           .getContext() , 15.0F) , DensityUtil.dpToPx(
            getItemView()
              .getContext() , 5.0F) , 0);
        }
        break;
        case 3: {
          integralItemView.setCardBackgroundColor(Color.parseColor("#FEF4F5"));
          integralItem.setPadding(DensityUtil.dpToPx(getItemView()
                                                       .getContext() , 3.0F) , DensityUtil.dpToPx(
            getItemView()
              .getContext() , 15.0F) , DensityUtil.dpToPx(getItemView()
                                                         .getContext() , 3.0F) , 0);
        }
        break;
        case 4: {
          integralItemView.setCardBackgroundColor(Color.parseColor("#EEF1FF"));
          integralItem.setPadding(DensityUtil.dpToPx(getItemView()
                                                       .getContext() , 3.0F) , DensityUtil.dpToPx(
            getItemView()
              .getContext() , 15.0F) , DensityUtil.dpToPx(getItemView()
                                                         .getContext() , 3.0F) , 0);
        }
        break;
        case 5: {
          integralItemView.setCardBackgroundColor(Color.parseColor("#F0F8ED"));
          integralItem.setPadding(DensityUtil.dpToPx(getItemView()
                                                       .getContext() , 5.0F) , DensityUtil.dpToPx(
            getItemView()
              .getContext() , 15.0F) , 0 , 0);
        }
        break;
      }
    }
  }

  /**
   * Only one listener is held: a later call replaces it, and null stops click reporting.
   */
  public void setOnItemClickListener(ItemClickListener listener) {
    this.listener = listener;
  }
}
