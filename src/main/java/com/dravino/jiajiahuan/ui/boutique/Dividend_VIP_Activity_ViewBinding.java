/*
 * Connects each view field of Dividend_VIP_Activity to the layout view with the matching id, then
 * releases them all on unbind. Each of the 33 fields is looked up with a type check, and a missing
 * view fails at bind time instead of later at first use. The target reference doubles as a state
 * flag. unbind clears it first, so the binding can be released only once.
 */
package com.dravino.jiajiahuan.ui.boutique;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.textview.BoldTextView;

public class Dividend_VIP_Activity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means the fields were already
   * released.
   */
  private Dividend_VIP_Activity target;

  @UiThread
  public Dividend_VIP_Activity_ViewBinding(Dividend_VIP_Activity target) {
    // Using the window's decor view as the root lets ids be found anywhere in the activity's
    // content, including the toolbar.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dividend_VIP_Activity_ViewBinding(Dividend_VIP_Activity target, View source) {
    this.target = target;

    // The title is bound as BoldTextView, while all 32 figure fields are AppCompatTextView, which
    // matches the declared field types.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", BoldTextView.class);
    target.mXxAwait = Utils.findRequiredViewAsType(source, R.id.xx_await, "field 'mXxAwait'", AppCompatTextView.class);
    target.mXxPoolTotal = Utils.findRequiredViewAsType(source, R.id.xx_pool_total, "field 'mXxPoolTotal'", AppCompatTextView.class);
    target.mXxPool = Utils.findRequiredViewAsType(source, R.id.xx_pool, "field 'mXxPool'", AppCompatTextView.class);
    target.mXxJixiao = Utils.findRequiredViewAsType(source, R.id.xx_jixiao, "field 'mXxJixiao'", AppCompatTextView.class);
    target.mDxAwait = Utils.findRequiredViewAsType(source, R.id.dx_await, "field 'mDxAwait'", AppCompatTextView.class);
    target.mDxPoolTotal = Utils.findRequiredViewAsType(source, R.id.dx_pool_total, "field 'mDxPoolTotal'", AppCompatTextView.class);
    target.mDxPool = Utils.findRequiredViewAsType(source, R.id.dx_pool, "field 'mDxPool'", AppCompatTextView.class);
    target.mDxJixiao = Utils.findRequiredViewAsType(source, R.id.dx_jixiao, "field 'mDxJixiao'", AppCompatTextView.class);
    target.mZmAwait = Utils.findRequiredViewAsType(source, R.id.zm_await, "field 'mZmAwait'", AppCompatTextView.class);
    target.mZmPoolTotal = Utils.findRequiredViewAsType(source, R.id.zm_pool_total, "field 'mZmPoolTotal'", AppCompatTextView.class);
    target.mZmPool = Utils.findRequiredViewAsType(source, R.id.zm_pool, "field 'mZmPool'", AppCompatTextView.class);
    target.mZmJixiao = Utils.findRequiredViewAsType(source, R.id.zm_jixiao, "field 'mZmJixiao'", AppCompatTextView.class);
    target.mZsAwait = Utils.findRequiredViewAsType(source, R.id.zs_await, "field 'mZsAwait'", AppCompatTextView.class);
    target.mZsPoolTotal = Utils.findRequiredViewAsType(source, R.id.zs_pool_total, "field 'mZsPoolTotal'", AppCompatTextView.class);
    target.mZsPool = Utils.findRequiredViewAsType(source, R.id.zs_pool, "field 'mZsPool'", AppCompatTextView.class);
    target.mZsJixiao = Utils.findRequiredViewAsType(source, R.id.zs_jixiao, "field 'mZsJixiao'", AppCompatTextView.class);
    target.mMzAwait = Utils.findRequiredViewAsType(source, R.id.mz_await, "field 'mMzAwait'", AppCompatTextView.class);
    target.mMzPoolTotal = Utils.findRequiredViewAsType(source, R.id.mz_pool_total, "field 'mMzPoolTotal'", AppCompatTextView.class);
    target.mMzPool = Utils.findRequiredViewAsType(source, R.id.mz_pool, "field 'mMzPool'", AppCompatTextView.class);
    target.mMzJixiao = Utils.findRequiredViewAsType(source, R.id.mz_jixiao, "field 'mMzJixiao'", AppCompatTextView.class);
    target.mZgsAwait = Utils.findRequiredViewAsType(source, R.id.zgs_await, "field 'mZgsAwait'", AppCompatTextView.class);
    target.mZgsPoolTotal = Utils.findRequiredViewAsType(source, R.id.zgs_pool_total, "field 'mZgsPoolTotal'", AppCompatTextView.class);
    target.mZgsPool = Utils.findRequiredViewAsType(source, R.id.zgs_pool, "field 'mZgsPool'", AppCompatTextView.class);
    target.mZgsJixiao = Utils.findRequiredViewAsType(source, R.id.zgs_jixiao, "field 'mZgsJixiao'", AppCompatTextView.class);
    target.mZkAwait = Utils.findRequiredViewAsType(source, R.id.zk_await, "field 'mZkAwait'", AppCompatTextView.class);
    target.mZkPoolTotal = Utils.findRequiredViewAsType(source, R.id.zk_pool_total, "field 'mZkPoolTotal'", AppCompatTextView.class);
    target.mZkPool = Utils.findRequiredViewAsType(source, R.id.zk_pool, "field 'mZkPool'", AppCompatTextView.class);
    target.mZkJixiao = Utils.findRequiredViewAsType(source, R.id.zk_jixiao, "field 'mZkJixiao'", AppCompatTextView.class);
    target.mZk3Await = Utils.findRequiredViewAsType(source, R.id.zk3_await, "field 'mZk3Await'", AppCompatTextView.class);
    target.mZk3PoolTotal = Utils.findRequiredViewAsType(source, R.id.zk3_pool_total, "field 'mZk3PoolTotal'", AppCompatTextView.class);
    target.mZk3Pool = Utils.findRequiredViewAsType(source, R.id.zk3_pool, "field 'mZk3Pool'", AppCompatTextView.class);
    target.mZk3Jixiao = Utils.findRequiredViewAsType(source, R.id.zk3_jixiao, "field 'mZk3Jixiao'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the target to a local and clearing the field before nulling the views makes a second
    // unbind call throw, instead of silently doing nothing.
    Dividend_VIP_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to views that would otherwise outlive
    // the layout. Any callback that runs later and touches a field will then find null.
    target.mToolbarTitle = null;
    target.mXxAwait = null;
    target.mXxPoolTotal = null;
    target.mXxPool = null;
    target.mXxJixiao = null;
    target.mDxAwait = null;
    target.mDxPoolTotal = null;
    target.mDxPool = null;
    target.mDxJixiao = null;
    target.mZmAwait = null;
    target.mZmPoolTotal = null;
    target.mZmPool = null;
    target.mZmJixiao = null;
    target.mZsAwait = null;
    target.mZsPoolTotal = null;
    target.mZsPool = null;
    target.mZsJixiao = null;
    target.mMzAwait = null;
    target.mMzPoolTotal = null;
    target.mMzPool = null;
    target.mMzJixiao = null;
    target.mZgsAwait = null;
    target.mZgsPoolTotal = null;
    target.mZgsPool = null;
    target.mZgsJixiao = null;
    target.mZkAwait = null;
    target.mZkPoolTotal = null;
    target.mZkPool = null;
    target.mZkJixiao = null;
    target.mZk3Await = null;
    target.mZk3PoolTotal = null;
    target.mZk3Pool = null;
    target.mZk3Jixiao = null;
  }
}
