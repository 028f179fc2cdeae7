/*
 * Wires Confirm_orderActivity's view fields to the views of a layout. Clicks on five of them
 * (upto, group, affirm, and the empty and full address panels) all go to the activity's single
 * onViewClicked, which receives the clicked view. The constructor looks up each view under a root,
 * casts it to the field's type and assigns it into the activity. unbind undoes this: it nulls the
 * activity's fields, then detaches the listeners through the five views kept here. A binding can
 * be unbound only once.
 */
package com.dravino.jiajiahuan.ui.bid.avtivity_classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;

/**
 * Binds Confirm_orderActivity's views by id and routes the listed clicks to its onViewClicked.
 */
public class Confirm_orderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already released.
   */
  private Confirm_orderActivity target;

  /**
   * These five clickable views are kept so unbind can still reach them after the activity's fields
   * have been nulled.
   */
  private View comfirmUptoView;
  private View confirmOrderAddrFullView;
  private View comfirmGroupView;
  private View comfirmAffirmView;
  private View confirmOrderAddrEmptyView;

  @UiThread
  public Confirm_orderActivity_ViewBinding(Confirm_orderActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must be set
    // before this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Confirm_orderActivity_ViewBinding(final Confirm_orderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view has another type;
    // the quoted field name goes into that error.
    target.mComfirmTitle = Utils.findRequiredViewAsType(source, R.id.comfirm_title, "field 'mComfirmTitle'", TextView.class);
    target.mComfirmImg = Utils.findRequiredViewAsType(source, R.id.comfirm_img, "field 'mComfirmImg'", ImageView.class);
    target.mComfirmTitleSub = Utils.findRequiredViewAsType(source, R.id.comfirm_title_sub, "field 'mComfirmTitleSub'", TextView.class);
    // A clickable view is fetched untyped first so the same instance can be cast into the field
    // and also given a listener; the description names both for the error text.
    view = Utils.findRequiredView(source, R.id.comfirm_upto, "field 'mComfirmUpto' and method 'onViewClicked'");
    target.mComfirmUpto = Utils.castView(view, R.id.comfirm_upto, "field 'mComfirmUpto'", TextView.class);
    comfirmUptoView = view;
    // DebouncingOnClickListener drops further clicks until the main thread's next pass, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comfirm_group, "field 'mComfirmGroup' and method 'onViewClicked'");
    target.mComfirmGroup = Utils.castView(view, R.id.comfirm_group, "field 'mComfirmGroup'", TextView.class);
    comfirmGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comfirm_affirm, "field 'mComfirmAffirm' and method 'onViewClicked'");
    target.mComfirmAffirm = Utils.castView(view, R.id.comfirm_affirm, "field 'mComfirmAffirm'", Button.class);
    comfirmAffirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mComfirmMoney = Utils.findRequiredViewAsType(source, R.id.comfirm_money, "field 'mComfirmMoney'", TextView.class);
    target.mComfirmSun = Utils.findRequiredViewAsType(source, R.id.comfirm_sun, "field 'mComfirmSun'", TextView.class);
    target.mComfirmEdit = Utils.findRequiredViewAsType(source, R.id.comfirm_edit, "field 'mComfirmEdit'", EditText.class);
    target.mComfirmCom = Utils.findRequiredViewAsType(source, R.id.comfirm_com, "field 'mComfirmCom'", EditText.class);
    target.mComfirmTotal = Utils.findRequiredViewAsType(source, R.id.comfirm_total, "field 'mComfirmTotal'", TextView.class);
    // The empty and full address panels feed the same onViewClicked as the other buttons.
    view = Utils.findRequiredView(source, R.id.confirmOrderAddrEmpty, "field 'confirmOrderAddrEmpty' and method 'onViewClicked'");
    target.confirmOrderAddrEmpty = Utils.castView(view, R.id.confirmOrderAddrEmpty, "field 'confirmOrderAddrEmpty'", TextView.class);
    confirmOrderAddrEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirmOrderAddrFull, "field 'confirmOrderAddrFull' and method 'onViewClicked'");
    target.confirmOrderAddrFull = Utils.castView(view, R.id.confirmOrderAddrFull, "field 'confirmOrderAddrFull'", ConstraintLayout.class);
    confirmOrderAddrFullView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.confirmOrderAddrUsername = Utils.findRequiredViewAsType(source, R.id.confirmOrderAddrUsername, "field 'confirmOrderAddrUsername'", TextView.class);
    target.confirmOrderAddrTel = Utils.findRequiredViewAsType(source, R.id.confirmOrderAddrTel, "field 'confirmOrderAddrTel'", TextView.class);
    target.confirmOrderAddrTv = Utils.findRequiredViewAsType(source, R.id.confirmOrderAddrTv, "field 'confirmOrderAddrTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Confirm_orderActivity target = this.target;
    // A second unbind throws instead of passing silently, so callers drop their reference after
    // the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mComfirmTitle = null;
    target.mComfirmImg = null;
    target.mComfirmTitleSub = null;
    target.mComfirmUpto = null;
    target.mComfirmGroup = null;
    target.mComfirmAffirm = null;
    target.mComfirmMoney = null;
    target.mComfirmSun = null;
    target.mComfirmEdit = null;
    target.mComfirmCom = null;
    target.mComfirmTotal = null;
    target.confirmOrderAddrEmpty = null;
    target.confirmOrderAddrFull = null;
    target.confirmOrderAddrUsername = null;
    target.confirmOrderAddrTel = null;
    target.confirmOrderAddrTv = null;

    // Listeners are removed through the kept views, because the activity's fields are already null
    // at this point.
    comfirmUptoView.setOnClickListener(null);
    comfirmUptoView = null;
    confirmOrderAddrFullView.setOnClickListener(null);
    confirmOrderAddrFullView = null;
    comfirmGroupView.setOnClickListener(null);
    comfirmGroupView = null;
    comfirmAffirmView.setOnClickListener(null);
    comfirmAffirmView = null;
    confirmOrderAddrEmptyView.setOnClickListener(null);
    confirmOrderAddrEmptyView = null;
  }
}
