/*
 * Connects MemberCenterActivity's annotated fields to views under a given root and later
 * disconnects them. The one-argument constructor uses the activity window's decor view as that
 * root. The two-argument one looks up each id, checks that the view exists and has the expected
 * class, and assigns it to the matching field. The prize-pool view also gets a debounced click
 * listener that forwards to the activity's onClick, and it is kept so unbind can detach that
 * listener.
 */
package com.dravino.jiajiahuan.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.textview.BoldTextView;

public class MemberCenterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private MemberCenterActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View prizePoolView;

  @UiThread
  public MemberCenterActivity_ViewBinding(MemberCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberCenterActivity_ViewBinding(final MemberCenterActivity target, View source) {
    this.target = target;

    // Each lookup throws with a message naming the field when the id is absent or the view has the
    // wrong class, so a layout mismatch fails here during binding.
    target.mToolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'mToolbarMenu'", BoldTextView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", BoldTextView.class);
    target.mMemberImg = Utils.findRequiredViewAsType(source, R.id.member_img, "field 'mMemberImg'", AppCompatImageView.class);
    target.mMemberName = Utils.findRequiredViewAsType(source, R.id.member_name, "field 'mMemberName'", AppCompatTextView.class);
    target.mMemberGrade = Utils.findRequiredViewAsType(source, R.id.member_grade, "field 'mMemberGrade'", AppCompatTextView.class);
    target.mPopularizeVip = Utils.findRequiredViewAsType(source, R.id.popularize_vip, "field 'mPopularizeVip'", AppCompatTextView.class);
    target.mPopularizeFans = Utils.findRequiredViewAsType(source, R.id.popularize_fans, "field 'mPopularizeFans'", AppCompatTextView.class);
    target.mSumFans = Utils.findRequiredViewAsType(source, R.id.sum_fans, "field 'mSumFans'", AppCompatTextView.class);
    target.mDynamicFans = Utils.findRequiredViewAsType(source, R.id.dynamic_fans, "field 'mDynamicFans'", AppCompatTextView.class);
    target.mSumContribute = Utils.findRequiredViewAsType(source, R.id.sum_contribute, "field 'mSumContribute'", AppCompatTextView.class);
    target.mDynamicFansContribute = Utils.findRequiredViewAsType(source, R.id.dynamic_fans_contribute, "field 'mDynamicFansContribute'", AppCompatTextView.class);
    target.mDynamicFansGerenjixiao = Utils.findRequiredViewAsType(source, R.id.dynamic_fans_gerenjixiao, "field 'mDynamicFansGerenjixiao'", AppCompatTextView.class);
    target.mActiveFansNum = Utils.findRequiredViewAsType(source, R.id.active_fans_num, "field 'mActiveFansNum'", ProgressBar.class);
    target.mFansActiveNum = Utils.findRequiredViewAsType(source, R.id.fans_active_num, "field 'mFansActiveNum'", AppCompatTextView.class);
    target.mAccomplishFansActive = Utils.findRequiredViewAsType(source, R.id.accomplish_fans_active, "field 'mAccomplishFansActive'", AppCompatTextView.class);
    target.mActiveFansUpNum = Utils.findRequiredViewAsType(source, R.id.active_fans_up_num, "field 'mActiveFansUpNum'", ProgressBar.class);
    target.mFansActiveUpNum = Utils.findRequiredViewAsType(source, R.id.fans_active_up_num, "field 'mFansActiveUpNum'", AppCompatTextView.class);
    target.mAccomplishFansActiveUp = Utils.findRequiredViewAsType(source, R.id.accomplish_fans_active_up, "field 'mAccomplishFansActiveUp'", AppCompatTextView.class);
    // Looked up once and cast separately because the same view serves both the field and the click
    // listener; the description names both for the error message.
    View view = Utils.findRequiredView(source, R.id.prize_pool_vip, "field 'mPrizePoolVip' and method 'onClick'");
    target.mPrizePoolVip = Utils.castView(view, R.id.prize_pool_vip, "field 'mPrizePoolVip'", AppCompatImageView.class);
    prizePoolView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a rapid double
    // tap opens the dividend screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View arg0) {
        target.onClick(arg0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target and nulling the field first makes a second unbind throw instead of clearing
    // again.
    MemberCenterActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mToolbarMenu = null;
    target.mToolbarTitle = null;
    target.mMemberImg = null;
    target.mMemberName = null;
    target.mMemberGrade = null;
    target.mPopularizeVip = null;
    target.mPopularizeFans = null;
    target.mSumFans = null;
    target.mDynamicFans = null;
    target.mSumContribute = null;
    target.mDynamicFansContribute = null;
    target.mDynamicFansGerenjixiao = null;
    target.mActiveFansNum = null;
    target.mFansActiveNum = null;
    target.mAccomplishFansActive = null;
    target.mActiveFansUpNum = null;
    target.mFansActiveUpNum = null;
    target.mAccomplishFansActiveUp = null;
    target.mPrizePoolVip = null;

    // Removing the listener drops its reference to the activity along with the view reference
    // below.
    prizePoolView.setOnClickListener(null);
    prizePoolView = null;
  }
}
