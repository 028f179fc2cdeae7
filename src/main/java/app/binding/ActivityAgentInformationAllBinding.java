/*
 * Wraps the activity_agent_information_all layout, with a ConstraintLayout root and six child
 * views, among them a NestedScrollView, a RecyclerView and a SmartRefreshLayout. Both inflate
 * overloads end in bind, which finds each view by id in a fixed order. bind builds the object only
 * when all six are present; a missing one raises a NullPointerException carrying its resource
 * name.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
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

public final class ActivityAgentInformationAllBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView actionSearch;

  /**
   * The same R.id.emptyView constant is also looked up by ActivityAgencyDetailBinding, where it is
   * typed as AppCompatImageView, so changing this id affects both classes.
   */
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
   * Called only by bind. emptyView and topActionIv are both ImageView, so swapping their arguments
   * would compile and silently bind the wrong views.
   */
  private ActivityAgentInformationAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView actionSearch, @NonNull ImageView emptyView,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ImageView topActionIv) {
    this.rootView = rootView;
    this.actionSearch = actionSearch;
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
  public static ActivityAgentInformationAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentInformationAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is this layout's root rather than the
    // parent; attaching, if requested, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_agent_information_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentInformationAllBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here with id holding the failing id. For example, a layout without
    // smartRefreshLayout stops after recyclerView is found, and topActionIv is never searched.
    missingId: {
      id = R.id.actionSearch;
      CardView actionSearch = ViewFinder.findChildViewById(rootView, id);
      if (actionSearch == null) {
        break missingId;
      }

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

      // The cast assumes the root is a ConstraintLayout; any other root class throws
      // ClassCastException.
      return new ActivityAgentInformationAllBinding((ConstraintLayout) rootView, actionSearch,
          emptyView, nestedScrollView, recyclerView, smartRefreshLayout, topActionIv);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
