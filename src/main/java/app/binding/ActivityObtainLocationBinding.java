/*
 * Wraps an inflated location-picking screen layout, holding references to its flow tag layout,
 * divider line, city text, delete card, history container and title, clearable search field and
 * top card. Both inflate overloads funnel into bind, which can also be called on a view inflated
 * elsewhere. bind resolves eight child views by id, one after another, and only constructs the
 * binding when none comes back null. A missing view aborts the whole bind with an exception that
 * names its resource.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;
import com.dravino.jiajiahuan.view.flowtag.FlowTagLayout;

public final class ActivityObtainLocationBinding implements BindingRoot {
  /**
   * Holds the root view given to bind, which casts it to ConstraintLayout before it is stored
   * here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlowTagLayout flowTagLayout;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView locationCity;

  @NonNull
  public final CardView locationDeleteCv;

  @NonNull
  public final ConstraintLayout locationHistory;

  @NonNull
  public final TextView locationHistoryTitle;

  @NonNull
  public final ClearableEditText locationSearch;

  @NonNull
  public final CardView locationTop;

  /**
   * Only bind calls this, after all eight lookups have found their views, so no field is ever
   * null.
   */
  private ActivityObtainLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowTagLayout flowTagLayout, @NonNull View line1, @NonNull TextView locationCity,
      @NonNull CardView locationDeleteCv, @NonNull ConstraintLayout locationHistory,
      @NonNull TextView locationHistoryTitle, @NonNull ClearableEditText locationSearch,
      @NonNull CardView locationTop) {
    this.rootView = rootView;
    this.flowTagLayout = flowTagLayout;
    this.line1 = line1;
    this.locationCity = locationCity;
    this.locationDeleteCv = locationDeleteCv;
    this.locationHistory = locationHistory;
    this.locationHistoryTitle = locationHistoryTitle;
    this.locationSearch = locationSearch;
    this.locationTop = locationTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityObtainLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObtainLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the inflater returns the layout root itself, while a
    // non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_obtain_location_2, parent, false);
    // Callers asking to attach must supply a parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityObtainLocationBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's id.
    int id;
    // Any null lookup breaks out of this block, so control reaches the exception with id set to
    // the view that was missing.
    missingId: {
      id = R.id.flowTagLayout;
      FlowTagLayout flowTagLayout = ViewFinder.findChildViewById(rootView, id);
      if (flowTagLayout == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewFinder.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.locationCity;
      TextView locationCity = ViewFinder.findChildViewById(rootView, id);
      if (locationCity == null) {
        break missingId;
      }

      id = R.id.locationDeleteCv;
      CardView locationDeleteCv = ViewFinder.findChildViewById(rootView, id);
      if (locationDeleteCv == null) {
        break missingId;
      }

      id = R.id.locationHistory;
      ConstraintLayout locationHistory = ViewFinder.findChildViewById(rootView, id);
      if (locationHistory == null) {
        break missingId;
      }

      id = R.id.locationHistoryTitle;
      TextView locationHistoryTitle = ViewFinder.findChildViewById(rootView, id);
      if (locationHistoryTitle == null) {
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

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even
      // though every child was found.
      return new ActivityObtainLocationBinding((ConstraintLayout) rootView, flowTagLayout, line1,
          locationCity, locationDeleteCv, locationHistory, locationHistoryTitle, locationSearch,
          locationTop);
    }
    // The id is resolved to its resource name so the message is readable. When several views are
    // missing, only the first in lookup order is reported, for example flowTagLayout ahead of
    // locationTop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
