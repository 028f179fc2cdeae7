/*
 * Wraps the activity_wallet_diamond_red layout so its thirteen required child views can be used as
 * typed fields. The two inflate overloads differ only in whether a parent is supplied and
 * attached; both end in bind. bind looks up each child by ID in the same order as the fields are
 * declared, casting each to its declared type. It leaves through a labeled block at the first null
 * result, throwing with that view's resource name. It returns an instance only when all thirteen
 * were found and the root itself is a ConstraintLayout.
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

/**
 * 红钻
 */
public final class WalletDiamondRedBinding implements BindingRoot {
  /**
   * Private, and exposed only through getRoot, so callers cannot swap the root after binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView diamondRedConverted;

  @NonNull
  public final CardView diamondRedDate;

  @NonNull
  public final TextView diamondRedDateTv;

  @NonNull
  public final FrameLayout diamondRedExchange;

  @NonNull
  public final CardView diamondRedInfo;

  @NonNull
  public final BoldTextView diamondRedTotal;

  @NonNull
  public final TextView diamondRedUnrecorded;

  /**
   * Like every field here, it is required; a layout without it makes bind throw rather than leave
   * the field null.
   */
  @NonNull
  public final ImageView emptyView;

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
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The arguments follow the order of the lookups in bind.
   */
  private WalletDiamondRedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView diamondRedConverted, @NonNull CardView diamondRedDate,
      @NonNull TextView diamondRedDateTv, @NonNull FrameLayout diamondRedExchange,
      @NonNull CardView diamondRedInfo, @NonNull BoldTextView diamondRedTotal,
      @NonNull TextView diamondRedUnrecorded, @NonNull ImageView emptyView,
      @NonNull Guideline guideline, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull ImageView topActionIv) {
    this.rootView = rootView;
    this.diamondRedConverted = diamondRedConverted;
    this.diamondRedDate = diamondRedDate;
    this.diamondRedDateTv = diamondRedDateTv;
    this.diamondRedExchange = diamondRedExchange;
    this.diamondRedInfo = diamondRedInfo;
    this.diamondRedTotal = diamondRedTotal;
    this.diamondRedUnrecorded = diamondRedUnrecorded;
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
  public static WalletDiamondRedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent-derived layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletDiamondRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so the returned view is always the
    // inflated root; attachment, if requested, happens explicitly below.
    View root = inflater.inflate(R.layout.activity_wallet_diamond_red, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletDiamondRedBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a break fires it still holds the ID that came back null.
    int id;
    // Breaking out of this block skips the return and reaches the throw. For example, if the first
    // five lookups succeed but diamondRedTotal returns null, id is R.id.diamondRedTotal and the
    // remaining seven lookups are skipped.
    missingId: {
      id = R.id.diamondRedConverted;
      TextView diamondRedConverted = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (diamondRedConverted == null) {
        break missingId;
      }

      id = R.id.diamondRedDate;
      CardView diamondRedDate = (CardView) ViewFinder.findChildViewById(rootView, id);
      if (diamondRedDate == null) {
        break missingId;
      }

      id = R.id.diamondRedDateTv;
      TextView diamondRedDateTv = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (diamondRedDateTv == null) {
        break missingId;
      }

      id = R.id.diamondRedExchange;
      FrameLayout diamondRedExchange = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (diamondRedExchange == null) {
        break missingId;
      }

      id = R.id.diamondRedInfo;
      CardView diamondRedInfo = (CardView) ViewFinder.findChildViewById(rootView, id);
      if (diamondRedInfo == null) {
        break missingId;
      }

      id = R.id.diamondRedTotal;
      BoldTextView diamondRedTotal = (BoldTextView) ViewFinder.findChildViewById(rootView, id);
      if (diamondRedTotal == null) {
        break missingId;
      }

      id = R.id.diamondRedUnrecorded;
      TextView diamondRedUnrecorded = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (diamondRedUnrecorded == null) {
        break missingId;
      }

      id = R.id.emptyView;
      ImageView emptyView = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Looked up and held like any other view, so the layout must give it this ID for binding to
      // succeed.
      id = R.id.guideline;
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

      // This is reached only after all thirteen lookups succeed. The root cast can still throw
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new WalletDiamondRedBinding((ConstraintLayout) rootView, diamondRedConverted,
          diamondRedDate, diamondRedDateTv, diamondRedExchange, diamondRedInfo, diamondRedTotal,
          diamondRedUnrecorded, emptyView, guideline, nestedScrollView, recyclerView,
          smartRefreshLayout, topActionIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first missing ID, which points straight at
    // the view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
