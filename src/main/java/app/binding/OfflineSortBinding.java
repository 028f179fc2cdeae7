/*
 * Turns the activity_offline_sort layout into one object with typed references to seven of its
 * views plus the root. Both inflate overloads build the view tree and pass its root to bind. bind
 * can also take a tree that was inflated elsewhere. bind looks up each required ID in a fixed
 * order. It then either builds the binding through the private constructor or throws on the first
 * ID it cannot find, so no instance exists with a missing view.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.basic.ui.recyclerview.EmptyRecyclerView;
import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class OfflineSortBinding implements BindingRoot {
  /**
   * Kept private and reached only through getRoot, which narrows the interface's return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView actionSearch;

  @NonNull
  public final FrameLayout contentPanel;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final EmptyRecyclerView recyclerViewStore;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView topActionIv;

  private OfflineSortBinding(@NonNull ConstraintLayout rootView, @NonNull CardView actionSearch,
      @NonNull FrameLayout contentPanel, @NonNull ImageView emptyView,
      @NonNull EmptyRecyclerView recyclerViewStore,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TabLayout tabLayout,
      @NonNull ImageView topActionIv) {
    this.rootView = rootView;
    this.actionSearch = actionSearch;
    this.contentPanel = contentPanel;
    this.emptyView = emptyView;
    this.recyclerViewStore = recyclerViewStore;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabLayout = tabLayout;
    this.topActionIv = topActionIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. The literal
    // false stops the inflater from attaching, and the explicit addView below does that when
    // asked.
    View root = inflater.inflate(R.layout.activity_offline_sort, parent, false);
    // When attachToParent is true, parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineSortBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID that failed,
    // so the code after the block reports exactly that view. Later IDs are not checked.
    missingId: {
      id = R.id.actionSearch;
      CardView actionSearch = ViewFinder.findChildViewById(rootView, id);
      if (actionSearch == null) {
        break missingId;
      }

      // This ID comes from the com.dravino.basic R class, not the app's, so the layout must use that
      // library's contentPanel ID.
      id = com.dravino.basic.R.id.contentPanel;
      FrameLayout contentPanel = ViewFinder.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.emptyView;
      ImageView emptyView = ViewFinder.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerViewStore;
      EmptyRecyclerView recyclerViewStore = ViewFinder.findChildViewById(rootView, id);
      if (recyclerViewStore == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewFinder.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewFinder.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topActionIv;
      ImageView topActionIv = ViewFinder.findChildViewById(rootView, id);
      if (topActionIv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException, but only after every child lookup has succeeded.
      return new OfflineSortBinding((ConstraintLayout) rootView, actionSearch, contentPanel,
          emptyView, recyclerViewStore, smartRefreshLayout, tabLayout, topActionIv);
    }
    // getResourceName turns the int into a readable name with its type and entry. For example, a
    // missing emptyView is reported by a name ending in id/emptyView rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
