/*
 * Binds DiamondCardActivity's seven view fields from a root view and routes clicks on the toolbar
 * menu and the prize-pool image to its onClick through debouncing listeners. unbind undoes this by
 * clearing the fields and both listeners.
 */
package com.dravino.jiajiahuan.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.textview.BoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DiamondCardActivity_ViewBinding implements Unbinder {
  private DiamondCardActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners after the target's
   * fields have been cleared.
   */
  private View toolbarMenuView;

  private View prizePoolView;

  /**
   * Uses the window's decor view as the root, so every view in the activity's layout can be found.
   */
  @UiThread
  public DiamondCardActivity_ViewBinding(DiamondCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiamondCardActivity_ViewBinding(final DiamondCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is missing from
    // the layout, instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.toolbar_menu, "field 'mToolbarMenu' and method 'onClick'");
    target.mToolbarMenu = Utils.castView(view, R.id.toolbar_menu, "field 'mToolbarMenu'", BoldTextView.class);
    toolbarMenuView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before forwarding one to the
    // target's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", BoldTextView.class);
    target.mTopActionIv = Utils.findRequiredViewAsType(source, R.id.topActionIv, "field 'mTopActionIv'", ImageView.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'mNestedScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.prize_pool, "field 'mPrizePool' and method 'onClick'");
    target.mPrizePool = Utils.castView(view, R.id.prize_pool, "field 'mPrizePool'", AppCompatImageView.class);
    prizePoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A second call throws because target is already null. Clearing the fields stops the activity
   * from holding on to the views after unbinding.
   */
  @Override
  @CallSuper
  public void unbind() {
    DiamondCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarMenu = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mToolbarTitle = null;
    target.mTopActionIv = null;
    target.mNestedScrollView = null;
    target.mPrizePool = null;

    toolbarMenuView.setOnClickListener(null);
    toolbarMenuView = null;
    prizePoolView.setOnClickListener(null);
    prizePoolView = null;
  }
}
