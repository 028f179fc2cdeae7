/*
 * Binds the fragment_bid_pager layout: bind looks up six child views by id and passes them with
 * the root to the private constructor, and both inflate overloads end in bind. Any missing child
 * stops binding with a NullPointerException naming its resource, so a returned instance always has
 * every field set.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentBidPagerBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final ImageView more;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ImageView titleImg;

  @NonNull
  public final ImageView topActionIv;

  /**
   * Only bind calls this, after all six lookups have returned non-null views.
   */
  private FragmentBidPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyView, @NonNull ImageView more, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ImageView titleImg,
      @NonNull ImageView topActionIv) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.more = more;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleImg = titleImg;
    this.topActionIv = topActionIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBidPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBidPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params fit it; attaching happens below, so root stays the
    // inflated view that bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_bid_pager, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, from emptyView to topActionIv; if several views are absent, only
   * the first in that order is reported.
   */
  @NonNull
  public static FragmentBidPagerBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first miss, id holds the missing view's id.
    int id;
    missingId: {
      id = R.id.emptyView;
      ImageView emptyView = ViewFinder.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewFinder.findChildViewById(rootView, id);
      if (more == null) {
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

      // The field is titleImg but the layout id is title_img; renaming the id in the layout
      // requires changing this reference too.
      id = R.id.title_img;
      ImageView titleImg = ViewFinder.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      id = R.id.topActionIv;
      ImageView topActionIv = ViewFinder.findChildViewById(rootView, id);
      if (topActionIv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes all six lookups and then throws
      // ClassCastException here.
      return new FragmentBidPagerBinding((ConstraintLayout) rootView, emptyView, more, recyclerView,
          smartRefreshLayout, titleImg, topActionIv);
    }
    // Reached only via break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
