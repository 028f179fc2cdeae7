/*
 * Binds the fragment_my_shop_home_drill layout, whose root is a SmartRefreshLayout, and exposes
 * its required children as final fields. Its fields match those of the home bid binding, plus a
 * myShopFind container and a myShopFindTitle image. Both inflate overloads end in bind, which
 * checks the ids in order and builds an instance only when all are present; otherwise it throws a
 * NullPointerException naming the first absent id. The refreshLayout field is the root view
 * itself, not a separate child.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class FragmentMyShopHomeDrillBinding implements BindingRoot {
  @NonNull
  private final SmartRefreshLayout root;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout myShopFind;

  @NonNull
  public final ImageView myShopFindTitle;

  @NonNull
  public final ImageView myShopRomoteTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final XBanner xBanner;

  @NonNull
  public final XBanner xBannerFind;

  /**
   * Reached only from bind once every lookup has succeeded; root and refreshLayout receive the
   * same object.
   */
  private FragmentMyShopHomeDrillBinding(@NonNull SmartRefreshLayout root,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout myShopFind,
      @NonNull ImageView myShopFindTitle, @NonNull ImageView myShopRomoteTitle,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull XBanner xBanner, @NonNull XBanner xBannerFind) {
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.myShopFind = myShopFind;
    this.myShopFindTitle = myShopFindTitle;
    this.myShopRomoteTitle = myShopRomoteTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.xBanner = xBanner;
    this.xBannerFind = xBannerFind;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMyShopHomeDrillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyShopHomeDrillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so the returned view is the inflated root. The
    // parent still supplies layout params, and it must be non-null when attachToParent is true,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_my_shop_home_drill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyShopHomeDrillBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this labelled block jumps past the return to the throw, with id left at the
    // failing lookup.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewFinder.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Unlike the other children, this one is a ConstraintLayout; a view with this id but another
      // type would fail the implicit cast.
      id = R.id.myShopFind;
      ConstraintLayout myShopFind = ViewFinder.findChildViewById(rootView, id);
      if (myShopFind == null) {
        break missingId;
      }

      id = R.id.myShopFindTitle;
      ImageView myShopFindTitle = ViewFinder.findChildViewById(rootView, id);
      if (myShopFindTitle == null) {
        break missingId;
      }

      id = R.id.myShopRomoteTitle;
      ImageView myShopRomoteTitle = ViewFinder.findChildViewById(rootView, id);
      if (myShopRomoteTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast and reused with no lookup. Id keeps the previous value, and a root of
      // another type throws ClassCastException instead of the missing-view error.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.xBanner;
      XBanner xBanner = ViewFinder.findChildViewById(rootView, id);
      if (xBanner == null) {
        break missingId;
      }

      id = R.id.xBannerFind;
      XBanner xBannerFind = ViewFinder.findChildViewById(rootView, id);
      if (xBannerFind == null) {
        break missingId;
      }

      // Both root and refreshLayout come from the same cast of rootView.
      return new FragmentMyShopHomeDrillBinding((SmartRefreshLayout) rootView, appBarLayout,
          myShopFind, myShopFindTitle, myShopRomoteTitle, recyclerView, refreshLayout, xBanner,
          xBannerFind);
    }
    // getResourceName gives the full package:type/entry name of the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
