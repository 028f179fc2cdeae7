/*
 * Binds the wares layout: a LinearLayout root holding a RadioGroup with three RadioButtons, an
 * ImageView emptyView and a RecyclerView. Callers inflate through either overload or pass an
 * existing root to bind. bind looks up all six views by id in a fixed order and builds the binding
 * only when each is present, so every public field is non-null once an instance exists. Otherwise
 * it throws naming the first id not found. The radio views are looked up by snake_case ids, while
 * their fields use camelCase names.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dravino.jiajiahuan.R;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class BoutiqueWaresBinding implements BindingRoot {
  @NonNull private final LinearLayout rootView;

  @NonNull public final RadioGroup boutiqueIndex;

  @NonNull public final RadioButton boutiqueIndex0;

  @NonNull public final RadioButton boutiqueIndex1;

  @NonNull public final RadioButton boutiqueIndex2;

  @NonNull public final ImageView emptyView;

  @NonNull public final RecyclerView recyclerViewWares;

  private BoutiqueWaresBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup boutiqueIndex, @NonNull RadioButton boutiqueIndex0,
      @NonNull RadioButton boutiqueIndex1, @NonNull RadioButton boutiqueIndex2,
      @NonNull ImageView emptyView, @NonNull RecyclerView recyclerViewWares) {
    this.rootView = rootView;
    this.boutiqueIndex = boutiqueIndex;
    this.boutiqueIndex0 = boutiqueIndex0;
    this.boutiqueIndex1 = boutiqueIndex1;
    this.boutiqueIndex2 = boutiqueIndex2;
    this.emptyView = emptyView;
    this.recyclerViewWares = recyclerViewWares;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoutiqueWaresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoutiqueWaresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the inflater take layout params from
    // it. The addView below attaches only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_boutique_wares, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoutiqueWaresBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each null result breaks to the throw after this block. Since id is set just before each
    // lookup, the message always matches the view that failed.
    missingId: {
      id = R.id.boutique_index;
      RadioGroup boutiqueIndex = ViewFinder.findChildViewById(rootView, id);
      if (boutiqueIndex == null) {
        break missingId;
      }

      id = R.id.boutique_index_0;
      RadioButton boutiqueIndex0 = ViewFinder.findChildViewById(rootView, id);
      if (boutiqueIndex0 == null) {
        break missingId;
      }

      id = R.id.boutique_index_1;
      RadioButton boutiqueIndex1 = ViewFinder.findChildViewById(rootView, id);
      if (boutiqueIndex1 == null) {
        break missingId;
      }

      id = R.id.boutique_index_2;
      RadioButton boutiqueIndex2 = ViewFinder.findChildViewById(rootView, id);
      if (boutiqueIndex2 == null) {
        break missingId;
      }

      id = R.id.emptyView;
      ImageView emptyView = ViewFinder.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerViewWares;
      RecyclerView recyclerViewWares = ViewFinder.findChildViewById(rootView, id);
      if (recyclerViewWares == null) {
        break missingId;
      }

      return new BoutiqueWaresBinding((LinearLayout) rootView, boutiqueIndex, boutiqueIndex0,
          boutiqueIndex1, boutiqueIndex2, emptyView, recyclerViewWares);
    }
    // For example, with the radio views present but emptyView missing, id holds R.id.emptyView and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
