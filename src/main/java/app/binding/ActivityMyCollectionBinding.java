/*
 * Binds the activity_my_collection layout's eight child views to typed fields. inflate builds the
 * view tree and hands its root to bind. bind looks up each ID in order and throws at the first one
 * it cannot find; only when all are present does it call the private constructor. The object keeps
 * only these view references, and the root is exposed through getRoot.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class ActivityMyCollectionBinding implements BindingRoot {
  /**
   * The root passed to bind, cast to ConstraintLayout; any other root type throws
   * ClassCastException during binding.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CardView actionSearch;

  @NonNull
  public final ConstraintLayout bottomPanel;

  /**
   * Always bound, so it exists even when the list has items. Toggling its visibility against
   * recyclerView is left to the caller.
   */
  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CheckBox selectAll;

  @NonNull
  public final TextView selectDelete;

  /**
   * A type from the SmartRefreshLayout library. The layout must use that class for this ID, or the
   * cast in bind fails.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ImageView topActionIv;

  private ActivityMyCollectionBinding(@NonNull ConstraintLayout root,
      @NonNull CardView actionSearch, @NonNull ConstraintLayout bottomPanel,
      @NonNull ImageView emptyView, @NonNull RecyclerView recyclerView, @NonNull CheckBox selectAll,
      @NonNull TextView selectDelete, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull ImageView topActionIv) {
    this.root = root;
    this.actionSearch = actionSearch;
    this.bottomPanel = bottomPanel;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.selectAll = selectAll;
    this.selectDelete = selectDelete;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topActionIv = topActionIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent by hand when asked, so a null parent
   * is allowed only with attachToParent false.
   */
  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this block with id still holding the missing view's ID. If
    // both emptyView and topActionIv are absent, emptyView is reported, because it is checked
    // first.
    missingId: {
      id = R.id.actionSearch;
      CardView actionSearch = (CardView) ViewFinder.findChildViewById(rootView, id);
      if (actionSearch == null) {
        break missingId;
      }

      id = R.id.bottomPanel;
      ConstraintLayout bottomPanel = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.emptyView;
      ImageView emptyView = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selectAll;
      CheckBox selectAll = (CheckBox) ViewFinder.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.selectDelete;
      TextView selectDelete = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (selectDelete == null) {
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

      // Reached only when all eight lookups returned views; argument order must match the
      // constructor's parameters.
      return new ActivityMyCollectionBinding((ConstraintLayout) rootView, actionSearch, bottomPanel,
          emptyView, recyclerView, selectAll, selectDelete, smartRefreshLayout, topActionIv);
    }
    // Converts the last attempted ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
