/*
 * Inflates the activity_my_fans_community layout and binds five of its views (a CardView, two
 * ImageViews, a RecyclerView and a SmartRefreshLayout) beneath a ConstraintLayout root. Inflation
 * always goes through bind. bind finds each view by id in declaration order and returns a binding
 * only when all five exist; otherwise it throws with the first missing id. Callers reach the
 * hierarchy through getRoot and the child views through the public final fields.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class MyFansCommunityBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView actionSearch;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final RecyclerView recyclerViewCommunity;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ImageView topActionIv;

  private MyFansCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView actionSearch, @NonNull ImageView emptyView,
      @NonNull RecyclerView recyclerViewCommunity, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull ImageView topActionIv) {
    this.rootView = rootView;
    this.actionSearch = actionSearch;
    this.emptyView = emptyView;
    this.recyclerViewCommunity = recyclerViewCommunity;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topActionIv = topActionIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFansCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFansCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the call returns the inflated root instead of parent.
    // Attachment, if requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_fans_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFansCommunityBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // On success, the return inside the block exits bind, so falling out of the block means a
    // break fired. For instance, if actionSearch and emptyView are found but recyclerViewCommunity
    // is null, id equals R.id.recyclerViewCommunity when the exception is built.
    missingId: {
      id = R.id.actionSearch;
      CardView actionSearch = (CardView) ViewFinder.findChildViewById(rootView, id);
      if (actionSearch == null) {
        break missingId;
      }

      id = R.id.emptyView;
      ImageView emptyView = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerViewCommunity;
      RecyclerView recyclerViewCommunity = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerViewCommunity == null) {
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

      // This unchecked cast requires the layout's top element to be a ConstraintLayout.
      return new MyFansCommunityBinding((ConstraintLayout) rootView, actionSearch, emptyView,
          recyclerViewCommunity, smartRefreshLayout, topActionIv);
    }
    // Only reached after a break, with id holding the failed lookup. The resource name makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
