/*
 * Gives typed, non-null access to the views of the activity_obtain_location layout, whose root
 * must be a ConstraintLayout. inflate builds the tree and passes it to bind, and bind can also be
 * called on a tree inflated elsewhere. bind checks each required child in a fixed order and throws
 * a NullPointerException naming the first missing one. It calls the private constructor only after
 * all checks pass. There is no nested binding here: every field comes from one lookup in the tree,
 * including the custom ClearableEditText and EmptyRecyclerView classes.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.basic.ui.recyclerview.EmptyRecyclerView;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;

public final class ObtainLocationBinding implements BindingRoot {
  /**
   * Kept private so the root is read only through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout emptyView;

  /**
   * Typed as plain View, so any view class placed under R.id.line1 satisfies the binding; the same
   * holds for line2.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView locationAddrMore;

  @NonNull
  public final CardView locationAddrNew;

  @NonNull
  public final TextView locationAddrTitle;

  @NonNull
  public final TextView locationCity;

  @NonNull
  public final TextView locationCur;

  @NonNull
  public final ImageView locationCurAgain;

  @NonNull
  public final TextView locationCurTitle;

  @NonNull
  public final ClearableEditText locationSearch;

  @NonNull
  public final CardView locationTop;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  /**
   * Called only from bind, once every argument has passed its null check.
   */
  private ObtainLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout emptyView, @NonNull View line1, @NonNull View line2,
      @NonNull TextView locationAddrMore, @NonNull CardView locationAddrNew,
      @NonNull TextView locationAddrTitle, @NonNull TextView locationCity,
      @NonNull TextView locationCur, @NonNull ImageView locationCurAgain,
      @NonNull TextView locationCurTitle, @NonNull ClearableEditText locationSearch,
      @NonNull CardView locationTop, @NonNull EmptyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.line1 = line1;
    this.line2 = line2;
    this.locationAddrMore = locationAddrMore;
    this.locationAddrNew = locationAddrNew;
    this.locationAddrTitle = locationAddrTitle;
    this.locationCity = locationCity;
    this.locationCur = locationCur;
    this.locationCurAgain = locationCurAgain;
    this.locationCurTitle = locationCurTitle;
    this.locationSearch = locationSearch;
    this.locationTop = locationTop;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObtainLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes have no container to apply to and the
    // result is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObtainLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, which bind then
    // casts; a given parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_obtain_location, parent, false);
    // parent must be non-null when attachToParent is true; the view is added before bind runs, so
    // a failing bind leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObtainLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null result breaks out with id still set, so only the first missing view in this order
    // is reported; if emptyView and recyclerView were both absent, the message would name
    // emptyView.
    missingId: {
      id = R.id.emptyView;
      FrameLayout emptyView = ViewFinder.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewFinder.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewFinder.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.locationAddrMore;
      TextView locationAddrMore = ViewFinder.findChildViewById(rootView, id);
      if (locationAddrMore == null) {
        break missingId;
      }

      id = R.id.locationAddrNew;
      CardView locationAddrNew = ViewFinder.findChildViewById(rootView, id);
      if (locationAddrNew == null) {
        break missingId;
      }

      id = R.id.locationAddrTitle;
      TextView locationAddrTitle = ViewFinder.findChildViewById(rootView, id);
      if (locationAddrTitle == null) {
        break missingId;
      }

      id = R.id.locationCity;
      TextView locationCity = ViewFinder.findChildViewById(rootView, id);
      if (locationCity == null) {
        break missingId;
      }

      id = R.id.locationCur;
      TextView locationCur = ViewFinder.findChildViewById(rootView, id);
      if (locationCur == null) {
        break missingId;
      }

      id = R.id.locationCurAgain;
      ImageView locationCurAgain = ViewFinder.findChildViewById(rootView, id);
      if (locationCurAgain == null) {
        break missingId;
      }

      id = R.id.locationCurTitle;
      TextView locationCurTitle = ViewFinder.findChildViewById(rootView, id);
      if (locationCurTitle == null) {
        break missingId;
      }

      id = R.id.locationSearch;
      ClearableEditText locationSearch = ViewFinder.findChildViewById(rootView, id);
      if (locationSearch == null) {
        break missingId;
      }

      id = R.id.locationTop;
      CardView locationTop = ViewFinder.findChildViewById(rootView, id);
      if (locationTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EmptyRecyclerView recyclerView = ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout and fails with ClassCastException
      // otherwise, even after all thirteen lookups have succeeded.
      return new ObtainLocationBinding((ConstraintLayout) rootView, emptyView, line1, line2,
          locationAddrMore, locationAddrNew, locationAddrTitle, locationCity, locationCur,
          locationCurAgain, locationCurTitle, locationSearch, locationTop, recyclerView);
    }
    // getResourceName gives the id's full package:type/entry name, so the message shows the id as
    // declared in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
