/*
 * Binds the activity_wallet_tui_guang_jiang layout, a ConstraintLayout root holding thirteen views
 * that bind finds by ID. Among them are text and card views, a Guideline, a NestedScrollView, a
 * RecyclerView and a SmartRefreshLayout. Both inflate overloads end in bind, which checks every ID
 * in a fixed order. It returns a binding only when all thirteen are found, so each public field is
 * non-null.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.textview.BoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class WalletTuiGuangJiangBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView diamondTuiGuangConverted;

  @NonNull
  public final CardView diamondTuiGuangDate;

  @NonNull
  public final TextView diamondTuiGuangDateTv;

  @NonNull
  public final FrameLayout diamondTuiGuangExchange;

  @NonNull
  public final CardView diamondTuiGuangInfo;

  /**
   * Typed as the app's own BoldTextView. The view with this ID in the layout must be that class,
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final BoldTextView diamondTuiGuangTotal;

  @NonNull
  public final TextView diamondTuiGuangUnrecorded;

  @NonNull
  public final ImageView emptyView;

  /**
   * Guideline is a View subclass, so bind looks it up and requires it like any other child.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ImageView topActionIv;

  /**
   * Several parameters share a type (TextView, CardView, ImageView). A swapped argument would
   * still compile, so callers must keep this order, which matches the order bind finds the views
   * in.
   */
  private WalletTuiGuangJiangBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView diamondTuiGuangConverted, @NonNull CardView diamondTuiGuangDate,
      @NonNull TextView diamondTuiGuangDateTv, @NonNull FrameLayout diamondTuiGuangExchange,
      @NonNull CardView diamondTuiGuangInfo, @NonNull BoldTextView diamondTuiGuangTotal,
      @NonNull TextView diamondTuiGuangUnrecorded, @NonNull ImageView emptyView,
      @NonNull Guideline guideline, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull ImageView topActionIv) {
    this.rootView = rootView;
    this.diamondTuiGuangConverted = diamondTuiGuangConverted;
    this.diamondTuiGuangDate = diamondTuiGuangDate;
    this.diamondTuiGuangDateTv = diamondTuiGuangDateTv;
    this.diamondTuiGuangExchange = diamondTuiGuangExchange;
    this.diamondTuiGuangInfo = diamondTuiGuangInfo;
    this.diamondTuiGuangTotal = diamondTuiGuangTotal;
    this.diamondTuiGuangUnrecorded = diamondTuiGuangUnrecorded;
    this.emptyView = emptyView;
    this.guideline = guideline;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topActionIv = topActionIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletTuiGuangJiangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletTuiGuangJiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout params here, since attachToRoot is false. Attaching happens
    // below when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wallet_tui_guang_jiang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletTuiGuangJiangBinding bind(@NonNull View rootView) {
    int id;
    // Each of the thirteen lookups breaks out of this block on null. id is reassigned before every
    // lookup, so it always names the last one tried.
    missingId: {
      id = R.id.diamondTuiGuangConverted;
      TextView diamondTuiGuangConverted = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (diamondTuiGuangConverted == null) {
        break missingId;
      }

      id = R.id.diamondTuiGuangDate;
      CardView diamondTuiGuangDate = (CardView) ViewFinder.findChildViewById(rootView, id);
      if (diamondTuiGuangDate == null) {
        break missingId;
      }

      id = R.id.diamondTuiGuangDateTv;
      TextView diamondTuiGuangDateTv = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (diamondTuiGuangDateTv == null) {
        break missingId;
      }

      id = R.id.diamondTuiGuangExchange;
      FrameLayout diamondTuiGuangExchange = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (diamondTuiGuangExchange == null) {
        break missingId;
      }

      id = R.id.diamondTuiGuangInfo;
      CardView diamondTuiGuangInfo = (CardView) ViewFinder.findChildViewById(rootView, id);
      if (diamondTuiGuangInfo == null) {
        break missingId;
      }

      id = R.id.diamondTuiGuangTotal;
      // A view with this ID that is a plain TextView, not a BoldTextView, causes a
      // ClassCastException instead of the missing-view exception.
      BoldTextView diamondTuiGuangTotal = (BoldTextView) ViewFinder.findChildViewById(rootView, id);
      if (diamondTuiGuangTotal == null) {
        break missingId;
      }

      id = R.id.diamondTuiGuangUnrecorded;
      TextView diamondTuiGuangUnrecorded = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (diamondTuiGuangUnrecorded == null) {
        break missingId;
      }

      id = R.id.emptyView;
      ImageView emptyView = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Found and null-checked the same way as the visible views. Removing the Guideline from the
      // layout makes bind throw.
      Guideline guideline = (Guideline) ViewFinder.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewFinder.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewFinder.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.topActionIv;
      ImageView topActionIv = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (topActionIv == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new WalletTuiGuangJiangBinding((ConstraintLayout) rootView, diamondTuiGuangConverted,
          diamondTuiGuangDate, diamondTuiGuangDateTv, diamondTuiGuangExchange, diamondTuiGuangInfo,
          diamondTuiGuangTotal, diamondTuiGuangUnrecorded, emptyView, guideline, nestedScrollView,
          recyclerView, smartRefreshLayout, topActionIv);
    }
    // Only the first absent ID is reported. For example, if both diamondTuiGuangDate and emptyView
    // are missing, the block stops at diamondTuiGuangDate and the message names it alone.
    // emptyView is reported only on a later run once diamondTuiGuangDate exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
