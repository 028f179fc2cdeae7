/*
 * Binds the integral section layout, a FrameLayout root holding a title, an "all" text view and a
 * RecyclerView. inflate inflates the root, attaches it if asked and hands it to bind. bind finds
 * the three children by id in order and throws naming the first one absent. integralContainer is
 * the root itself, so it and getRoot return the same FrameLayout.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.textview.BoldTextView;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class BoutiqueIntegralBinding implements BindingRoot {
  @NonNull private final FrameLayout rootView;

  @NonNull public final TextView boutiqueIntegralAll;

  @NonNull public final BoldTextView boutiqueIntegralTitle;

  @NonNull public final FrameLayout integralContainer;

  @NonNull public final RecyclerView recyclerViewIntegral;

  private BoutiqueIntegralBinding(@NonNull FrameLayout rootView,
      @NonNull TextView boutiqueIntegralAll, @NonNull BoldTextView boutiqueIntegralTitle,
      @NonNull FrameLayout integralContainer, @NonNull RecyclerView recyclerViewIntegral) {
    this.rootView = rootView;
    this.boutiqueIntegralAll = boutiqueIntegralAll;
    this.boutiqueIntegralTitle = boutiqueIntegralTitle;
    this.integralContainer = integralContainer;
    this.recyclerViewIntegral = recyclerViewIntegral;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoutiqueIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoutiqueIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView after inflation rather than by the inflater, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_boutique_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoutiqueIntegralBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A null lookup breaks out of this block straight to the throw below. The order of the lookups
    // therefore decides which id is reported when several are absent.
    missingId: {
      id = R.id.boutiqueIntegralAll;
      TextView boutiqueIntegralAll = ViewFinder.findChildViewById(rootView, id);
      if (boutiqueIntegralAll == null) {
        break missingId;
      }

      id = R.id.boutiqueIntegralTitle;
      BoldTextView boutiqueIntegralTitle = ViewFinder.findChildViewById(rootView, id);
      if (boutiqueIntegralTitle == null) {
        break missingId;
      }

      // The container is the root view, not a child, so it needs no lookup and cannot be reported
      // missing. The cast fails if the root is not a FrameLayout.
      FrameLayout integralContainer = (FrameLayout) rootView;

      id = R.id.recyclerViewIntegral;
      RecyclerView recyclerViewIntegral = ViewFinder.findChildViewById(rootView, id);
      if (recyclerViewIntegral == null) {
        break missingId;
      }

      return new BoutiqueIntegralBinding((FrameLayout) rootView, boutiqueIntegralAll,
          boutiqueIntegralTitle, integralContainer, recyclerViewIntegral);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
