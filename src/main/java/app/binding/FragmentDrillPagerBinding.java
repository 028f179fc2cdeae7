/*
 * Inflates or wraps the fragment_drill_pager layout and exposes its root ConstraintLayout plus
 * eleven required child views as final fields. Both inflate overloads end in bind. Bind looks up
 * each child by id in a fixed order and calls the private constructor only after every lookup has
 * succeeded, so no field of a built instance is null. A missing child stops the lookups and raises
 * a NullPointerException naming the first absent id. A root that is not a ConstraintLayout fails
 * the cast instead.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class FragmentDrillPagerBinding implements BindingRoot {
  /**
   * Kept private and handed out through getRoot, the method BindingRoot declares; it is the same
   * view object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout contentPanel;

  @NonNull
  public final ImageView drillPagerBoutique;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ImageView topActionIv;

  @NonNull
  public final XBanner xBanner;

  @NonNull
  public final AppCompatImageView xBannerBj;

  @NonNull
  public final XBanner xBannerBoutique;

  @NonNull
  public final RelativeLayout xBannerBoutiqueGroup;

  /**
   * Only bind calls this, after all eleven lookups have returned non-null, so the arguments are
   * stored without further checks.
   */
  private FragmentDrillPagerBinding(@NonNull ConstraintLayout root,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout contentPanel,
      @NonNull ImageView drillPagerBoutique, @NonNull ImageView emptyView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull ImageView topActionIv, @NonNull XBanner xBanner,
      @NonNull AppCompatImageView xBannerBj, @NonNull XBanner xBannerBoutique,
      @NonNull RelativeLayout xBannerBoutiqueGroup) {
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.contentPanel = contentPanel;
    this.drillPagerBoutique = drillPagerBoutique;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topActionIv = topActionIv;
    this.xBanner = xBanner;
    this.xBannerBj = xBannerBj;
    this.xBannerBoutique = xBannerBoutique;
    this.xBannerBoutiqueGroup = xBannerBoutiqueGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentDrillPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root gets layout params that suit it.
   * Attaching is done separately with addView, so when attachToParent is true, parent must be
   * non-null.
   */
  @NonNull
  public static FragmentDrillPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so the view returned is the inflated root
    // itself and not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_drill_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrillPagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break out of this labelled block skips the return and lands on the throw below, with id
    // still holding the id of the lookup that failed.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewFinder.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // This id comes from the com.dravino.basic resource class rather than the app's own R, so the
      // view must carry that library's id.
      id = com.dravino.basic.R.id.contentPanel;
      FrameLayout contentPanel = ViewFinder.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.drillPagerBoutique;
      ImageView drillPagerBoutique = ViewFinder.findChildViewById(rootView, id);
      if (drillPagerBoutique == null) {
        break missingId;
      }

      id = R.id.emptyView;
      ImageView emptyView = ViewFinder.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewFinder.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.topActionIv;
      ImageView topActionIv = ViewFinder.findChildViewById(rootView, id);
      if (topActionIv == null) {
        break missingId;
      }

      id = R.id.xBanner;
      XBanner xBanner = ViewFinder.findChildViewById(rootView, id);
      if (xBanner == null) {
        break missingId;
      }

      id = R.id.xBanner_bj;
      AppCompatImageView xBannerBj = ViewFinder.findChildViewById(rootView, id);
      if (xBannerBj == null) {
        break missingId;
      }

      id = R.id.xBannerBoutique;
      XBanner xBannerBoutique = ViewFinder.findChildViewById(rootView, id);
      if (xBannerBoutique == null) {
        break missingId;
      }

      id = R.id.xBannerBoutiqueGroup;
      RelativeLayout xBannerBoutiqueGroup = ViewFinder.findChildViewById(rootView, id);
      if (xBannerBoutiqueGroup == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, even though every child was found.
      return new FragmentDrillPagerBinding((ConstraintLayout) rootView, appBarLayout, contentPanel,
          drillPagerBoutique, emptyView, recyclerView, smartRefreshLayout, topActionIv, xBanner,
          xBannerBj, xBannerBoutique, xBannerBoutiqueGroup);
    }
    // getResourceName turns the numeric id into a full name of the form package:type/entry, so the
    // message names the layout id that was absent rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
