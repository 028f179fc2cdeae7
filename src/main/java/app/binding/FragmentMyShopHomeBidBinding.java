/*
 * Binds the fragment_my_shop_home_bid layout, whose root is a SmartRefreshLayout, and exposes its
 * required children as final fields. Every inflate call funnels into bind, which checks each id in
 * a fixed order and throws a NullPointerException naming the first one it cannot find. The
 * refreshLayout field is not looked up by id: bind takes it from the root view itself, so
 * refreshLayout and getRoot() return the same object.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

public final class FragmentMyShopHomeBidBinding implements BindingRoot {
  @NonNull
  private final SmartRefreshLayout root;

  @NonNull
  public final AppBarLayout appBarLayout;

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

  private FragmentMyShopHomeBidBinding(@NonNull SmartRefreshLayout root,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView myShopRomoteTitle,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull XBanner xBanner, @NonNull XBanner xBannerFind) {
    this.root = root;
    this.appBarLayout = appBarLayout;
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
  public static FragmentMyShopHomeBidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyShopHomeBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; addView attaches separately, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_shop_home_bid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyShopHomeBidBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the error report, with id still set to the
    // lookup that failed.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewFinder.findChildViewById(rootView, id);
      if (appBarLayout == null) {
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

      // No lookup happens here; the root is cast and reused. Id is not reassigned, and a wrong
      // root type throws ClassCastException rather than the missing-view error.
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

      // The root is cast a second time for the root field; both casts yield the same view as
      // refreshLayout.
      return new FragmentMyShopHomeBidBinding((SmartRefreshLayout) rootView, appBarLayout,
          myShopRomoteTitle, recyclerView, refreshLayout, xBanner, xBannerFind);
    }
    // Id holds the last lookup tried, so the message names the first view that was missing in the
    // order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
