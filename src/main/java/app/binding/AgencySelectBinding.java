/*
 * Wraps the inflated activity_agency_select layout in one object that holds its LinearLayoutCompat
 * root and the RecyclerView with id agency_recyc. Both inflate overloads lead to bind, and bind
 * checks that the RecyclerView exists before the private constructor runs, so a built instance
 * always has both views set.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;
import com.dravino.jiajiahuan.R;

public final class AgencySelectBinding implements BindingRoot {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView agencyRecyc;

  private AgencySelectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView agencyRecyc) {
    this.rootView = rootView;
    this.agencyRecyc = agencyRecyc;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AgencySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgencySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself, so attaching happens at
    // most once, by the addView below; attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_agency_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgencySelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.agency_recyc;
      RecyclerView agencyRecyc = ViewFinder.findChildViewById(rootView, id);
      if (agencyRecyc == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat, even when the
      // RecyclerView was found.
      return new AgencySelectBinding((LinearLayoutCompat) rootView, agencyRecyc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
