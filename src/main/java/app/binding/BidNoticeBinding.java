/*
 * Wraps the activity_bid_notice layout so callers reach its ConstraintLayout root and five child
 * views through typed final fields instead of repeated id lookups. Both inflate overloads end in
 * bind, and a caller that already holds an inflated root can call bind directly. bind looks up
 * each child once and builds an instance only when all five are found, so a constructed binding
 * never holds a null view; a missing child raises an exception that names its id.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class BidNoticeBinding implements BindingRoot {
  /**
   * Private and read through getRoot, which returns it as a ConstraintLayout so callers need no
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ImageView topActionIv;

  /**
   * Private so every instance comes from bind, after each view has been checked non-null.
   */
  private BidNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView emptyView,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ImageView topActionIv) {
    this.rootView = rootView;
    this.emptyView = emptyView;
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
  public static BidNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root stands alone until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BidNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply the root's layout params, while
    // inflate still returns the layout root rather than the parent, which is the view bind needs
    // to search and cast.
    View root = inflater.inflate(R.layout.activity_bid_notice, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BidNoticeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's id, skipping the
    // return; e.g. if emptyView is found but nestedScrollView is not, the throw below reports
    // R.id.nestedScrollView.
    missingId: {
      id = R.id.emptyView;
      ImageView emptyView = ViewFinder.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewFinder.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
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

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even if every
      // child was found.
      return new BidNoticeBinding((ConstraintLayout) rootView, emptyView, nestedScrollView,
          recyclerView, smartRefreshLayout, topActionIv);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
