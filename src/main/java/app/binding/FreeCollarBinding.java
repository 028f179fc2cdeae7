/*
 * Binds the activity_free_collar layout, a LinearLayoutCompat root with eight required children,
 * into one object whose public fields are fixed at construction. Both inflate overloads end in
 * bind. bind checks the children in field order and throws on the first one not found, reporting
 * its resource name. Seven of the ids come from the app's R class and topPanel from a second
 * module's R, so the layout must satisfy both.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FreeCollarBinding implements BindingRoot {
  /**
   * bind casts the incoming view to LinearLayoutCompat, so this layout's root element must be that
   * class or binding throws ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final ImageView freeBack;

  @NonNull
  public final ImageView freeCollarRule;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ImageView topActionIv;

  @NonNull
  public final RelativeLayout topPanel;

  /**
   * Private: only bind creates instances, and only after it has found every child.
   */
  private FreeCollarBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView emptyView,
      @NonNull ImageView freeBack, @NonNull ImageView freeCollarRule,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ImageView topActionIv,
      @NonNull RelativeLayout topPanel) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.freeBack = freeBack;
    this.freeCollarRule = freeCollarRule;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topActionIv = topActionIv;
    this.topPanel = topPanel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeCollarBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates with no parent and no attachment, so the root gets no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeCollarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false here, so the inflater only borrows parent's layout params. The
    // manual addView below does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_free_collar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a child is missing, the exception is thrown while the root is
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FreeCollarBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.emptyView;
      ImageView emptyView = ViewFinder.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.freeBack;
      ImageView freeBack = ViewFinder.findChildViewById(rootView, id);
      if (freeBack == null) {
        break missingId;
      }

      id = R.id.freeCollarRule;
      ImageView freeCollarRule = ViewFinder.findChildViewById(rootView, id);
      if (freeCollarRule == null) {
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

      // This id comes from com.dravino.basic.R rather than the app R, so the layout must contain a
      // view carrying that module's topPanel id.
      id = com.dravino.basic.R.id.topPanel;
      RelativeLayout topPanel = ViewFinder.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      // Only reached once all eight lookups have succeeded.
      return new FreeCollarBinding((LinearLayoutCompat) rootView, emptyView, freeBack,
          freeCollarRule, nestedScrollView, recyclerView, smartRefreshLayout, topActionIv,
          topPanel);
    }
    // Example: a layout that carries every app id but no view with the basic module's topPanel id
    // breaks out at the last check. getResourceName then resolves that module's id, and the
    // message names topPanel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
