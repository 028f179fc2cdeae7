/*
 * Binds the activity_me_prize layout, rooted at a LinearLayoutCompat, to three typed child
 * references. inflate creates the layout and delegates to bind, which finds each child by id and
 * either returns a complete binding or throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class MePrizeBinding implements BindingRoot {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView emptyView;

  /**
   * Looked up by id me_prize_recyc, not by an id named recyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Looked up by id me_prize_smart.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private MePrizeBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView emptyView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MePrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MePrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout root and never parent,
    // which bind needs for its root cast.
    View root = inflater.inflate(R.layout.activity_me_prize, parent, false);
    // parent must be non-null whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MePrizeBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      // Order is emptyView, then the list, then the refresh layout; if emptyView is absent, the
      // error names emptyView even when the other two are also missing.
      id = R.id.emptyView;
      ImageView emptyView = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.me_prize_recyc;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.me_prize_smart;
      SmartRefreshLayout smartRefreshLayout =
          (SmartRefreshLayout) ViewFinder.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // rootView is cast to LinearLayoutCompat, so any other root type throws ClassCastException
      // here.
      return new MePrizeBinding((LinearLayoutCompat) rootView, emptyView, recyclerView,
          smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
