/*
 * ButterKnife binding for Order_Goods_Activity. The constructor looks up each bound id under a
 * root view and writes the typed view into the matching activity field, and unbind clears those
 * fields again. Binding must happen after setContentView, because the one-argument constructor
 * searches the window's decor view.
 */
package com.dravino.jiajiahuan.ui.bid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;

public class Order_Goods_Activity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null marks the binding as already released.
   */
  private Order_Goods_Activity target;

  @UiThread
  public Order_Goods_Activity_ViewBinding(Order_Goods_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws when an id is missing or its view has another type, naming the
   * field from the description string, so the layout must contain all ten ids with matching view
   * types.
   */
  @UiThread
  public Order_Goods_Activity_ViewBinding(Order_Goods_Activity target, View source) {
    this.target = target;

    target.confirmOrderAddrEmpty = Utils.findRequiredViewAsType(source, R.id.confirmOrderAddrEmpty, "field 'confirmOrderAddrEmpty'", TextView.class);
    target.confirmOrderAddrFull = Utils.findRequiredViewAsType(source, R.id.confirmOrderAddrFull, "field 'confirmOrderAddrFull'", ConstraintLayout.class);
    target.confirmOrderAddrUsername = Utils.findRequiredViewAsType(source, R.id.confirmOrderAddrUsername, "field 'confirmOrderAddrUsername'", TextView.class);
    target.confirmOrderAddrTel = Utils.findRequiredViewAsType(source, R.id.confirmOrderAddrTel, "field 'confirmOrderAddrTel'", TextView.class);
    target.confirmOrderAddrTv = Utils.findRequiredViewAsType(source, R.id.confirmOrderAddrTv, "field 'confirmOrderAddrTv'", TextView.class);
    target.confirmOrderAction = Utils.findRequiredViewAsType(source, R.id.confirmOrderAction, "field 'confirmOrderAction'", TextView.class);
    target.mGoodsImg = Utils.findRequiredViewAsType(source, R.id.goods_img, "field 'mGoodsImg'", ImageView.class);
    target.mGoodsTitleSub = Utils.findRequiredViewAsType(source, R.id.goods_title_sub, "field 'mGoodsTitleSub'", TextView.class);
    target.mGoodsMoney = Utils.findRequiredViewAsType(source, R.id.goods_money, "field 'mGoodsMoney'", TextView.class);
    target.mGoodsEdit = Utils.findRequiredViewAsType(source, R.id.goods_edit, "field 'mGoodsEdit'", EditText.class);
  }

  /**
   * A second call throws because target is nulled before the fields are cleared; afterwards every
   * bound view field of the activity is null.
   */
  @Override
  @CallSuper
  public void unbind() {
    Order_Goods_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmOrderAddrEmpty = null;
    target.confirmOrderAddrFull = null;
    target.confirmOrderAddrUsername = null;
    target.confirmOrderAddrTel = null;
    target.confirmOrderAddrTv = null;
    target.confirmOrderAction = null;
    target.mGoodsImg = null;
    target.mGoodsTitleSub = null;
    target.mGoodsMoney = null;
    target.mGoodsEdit = null;
  }
}
