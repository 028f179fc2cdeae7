/*
 * Holds direct references to every required view of the activity_low_price layout so callers can
 * use them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate overloads, which hand the new root to bind, or passes an already inflated root straight
 * to bind. bind looks up each view by id in a fixed order and builds an instance only when every
 * lookup returns a view; otherwise it throws, naming the first id it could not find. Every field
 * is final and set once in the private constructor, and getRoot returns the top view that bind
 * received.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class LowPriceBinding implements BindingRoot {
  /**
   * Kept private and exposed only through getRoot; it is the very view object passed to bind,
   * narrowed there to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final ImageView lowImg;

  @NonNull
  public final LinearLayout lowLl;

  @NonNull
  public final TextView lowPriceA;

  @NonNull
  public final TextView lowPriceB;

  @NonNull
  public final TextView lowPriceC;

  @NonNull
  public final TextView lowPriceD;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CardView searchActionBack;

  @NonNull
  public final CardView searchActionCv;

  @NonNull
  public final TextView searchActionTv;

  @NonNull
  public final CardView searchInputCv;

  @NonNull
  public final EditText searchInputEt;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final ConstraintLayout topPanel;

  /**
   * Private so that instances come only from bind, which has already checked that each argument
   * was found before calling it.
   */
  private LowPriceBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView emptyView, @NonNull FrameLayout layoutContent, @NonNull ImageView lowImg,
      @NonNull LinearLayout lowLl, @NonNull TextView lowPriceA, @NonNull TextView lowPriceB,
      @NonNull TextView lowPriceC, @NonNull TextView lowPriceD, @NonNull RecyclerView recyclerView,
      @NonNull CardView searchActionBack, @NonNull CardView searchActionCv,
      @NonNull TextView searchActionTv, @NonNull CardView searchInputCv,
      @NonNull EditText searchInputEt, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView textView9, @NonNull ConstraintLayout topPanel) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.emptyView = emptyView;
    this.layoutContent = layoutContent;
    this.lowImg = lowImg;
    this.lowLl = lowLl;
    this.lowPriceA = lowPriceA;
    this.lowPriceB = lowPriceB;
    this.lowPriceC = lowPriceC;
    this.lowPriceD = lowPriceD;
    this.recyclerView = recyclerView;
    this.searchActionBack = searchActionBack;
    this.searchActionCv = searchActionCv;
    this.searchActionTv = searchActionTv;
    this.searchInputCv = searchInputCv;
    this.searchInputEt = searchInputEt;
    this.smartRefreshLayout = smartRefreshLayout;
    this.textView9 = textView9;
    this.topPanel = topPanel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LowPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and stays
    // detached, so the caller must add getRoot() to a hierarchy themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LowPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here because LayoutInflater would otherwise return the
    // parent instead of the inflated root; parent is still passed so the root's layout params are
    // generated from it.
    View root = inflater.inflate(R.layout.activity_low_price, parent, false);
    // Attachment is done by hand instead, which means a true attachToParent requires a non-null
    // parent or addView cannot be called.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind always receives the layout's own root, whether or not it was just attached.
    return bind(root);
  }

  @NonNull
  public static LowPriceBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when the block is left early it still identifies
    // the view that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below; a successful run
    // never reaches that path because the block ends with a return.
    missingId: {
      id = R.id.appBarLayout;
      // Lookups stop at the first null, so if both low_img and recyclerView were absent, the
      // exception would name only low_img. A view that is found but is not of the cast class fails
      // with a ClassCastException instead.
      AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.emptyView;
      ImageView emptyView = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.layout_content;
      FrameLayout layoutContent = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.low_img;
      ImageView lowImg = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (lowImg == null) {
        break missingId;
      }

      id = R.id.low_ll;
      LinearLayout lowLl = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (lowLl == null) {
        break missingId;
      }

      id = R.id.low_priceA;
      TextView lowPriceA = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (lowPriceA == null) {
        break missingId;
      }

      id = R.id.low_priceB;
      TextView lowPriceB = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (lowPriceB == null) {
        break missingId;
      }

      id = R.id.low_priceC;
      TextView lowPriceC = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (lowPriceC == null) {
        break missingId;
      }

      id = R.id.low_priceD;
      TextView lowPriceD = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (lowPriceD == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_action_back;
      CardView searchActionBack = (CardView) ViewFinder.findChildViewById(rootView, id);
      if (searchActionBack == null) {
        break missingId;
      }

      id = R.id.search_action_cv;
      CardView searchActionCv = (CardView) ViewFinder.findChildViewById(rootView, id);
      if (searchActionCv == null) {
        break missingId;
      }

      id = R.id.search_action_tv;
      TextView searchActionTv = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (searchActionTv == null) {
        break missingId;
      }

      id = R.id.search_input_cv;
      CardView searchInputCv = (CardView) ViewFinder.findChildViewById(rootView, id);
      if (searchInputCv == null) {
        break missingId;
      }

      id = R.id.search_input_et;
      EditText searchInputEt = (EditText) ViewFinder.findChildViewById(rootView, id);
      if (searchInputEt == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewFinder.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // This id comes from the com.dravino.basic resource class rather than the app's own R, so the
      // view must carry that library's id value for the lookup to succeed.
      id = com.dravino.basic.R.id.topPanel;
      ConstraintLayout topPanel = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      // The root given to bind must itself be a CoordinatorLayout; otherwise this cast throws a
      // ClassCastException even after every child lookup has succeeded.
      return new LowPriceBinding((CoordinatorLayout) rootView, appBarLayout, emptyView,
          layoutContent, lowImg, lowLl, lowPriceA, lowPriceB, lowPriceC, lowPriceD, recyclerView,
          searchActionBack, searchActionCv, searchActionTv, searchInputCv, searchInputEt,
          smartRefreshLayout, textView9, topPanel);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with the missing id surfaces a layout mismatch at binding time, before any
    // caller could touch a field that would otherwise be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
