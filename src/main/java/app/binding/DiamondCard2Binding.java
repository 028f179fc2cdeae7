/*
 * Gives typed access to the activity_diamond_card2 layout: a LinearLayoutCompat root plus a
 * NestedScrollView, the prize_pool image, a RecyclerView, a SmartRefreshLayout and an ImageView.
 * Inflating through either inflate overload, or handing an existing root to bind, ends in the same
 * bind lookup. That lookup either fills all five fields or throws, naming the first id it could
 * not find.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageView;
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

public final class DiamondCard2Binding implements BindingRoot {
  /**
   * Exposed only through getRoot as a LinearLayoutCompat; the cast in bind requires the layout's
   * root to be of that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Bound from the id prize_pool; the id and the field name are spelled differently, so a text
   * search for one will not find the other.
   */
  @NonNull
  public final AppCompatImageView prizePool;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ImageView topActionIv;

  /**
   * Only bind calls this, and only after all five lookups have returned non-null views.
   */
  private DiamondCard2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull NestedScrollView nestedScrollView, @NonNull AppCompatImageView prizePool,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull ImageView topActionIv) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.prizePool = prizePool;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topActionIv = topActionIv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DiamondCard2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which never reaches parent.addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiamondCard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout's own root; a non-null parent only
    // lends it layout params.
    View root = inflater.inflate(R.layout.activity_diamond_card2, parent, false);
    if (attachToParent) {
      // The root is attached after inflation, and bind receives the same root whether or not it
      // was attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiamondCard2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // Checks run in field order; if both prize_pool and topActionIv are absent, id is left at
    // R.id.prize_pool because the first break ends the search.
    missingId: {
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewFinder.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.prize_pool;
      AppCompatImageView prizePool = ViewFinder.findChildViewById(rootView, id);
      if (prizePool == null) {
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

      // A root of any class other than LinearLayoutCompat or a subclass fails this cast with
      // ClassCastException.
      return new DiamondCard2Binding((LinearLayoutCompat) rootView, nestedScrollView, prizePool,
          recyclerView, smartRefreshLayout, topActionIv);
    }
    // The exception type is NullPointerException, so code that wants to handle a missing layout
    // view must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
