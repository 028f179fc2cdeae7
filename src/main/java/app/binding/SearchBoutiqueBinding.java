/*
 * Gives typed access to ten child views of the activity_search_boutique layout: four CardViews, an
 * EditText, two TextViews, a FlowTagLayout and two nested ConstraintLayouts. The inflate methods
 * build the view tree and pass it to bind. bind resolves each required child by id in a fixed
 * order, then either throws for the first absent one or passes all ten to the private constructor.
 * The ConstraintLayout root is kept private and reached only through getRoot, while the child
 * references are public and final.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.flowtag.FlowTagLayout;

public final class SearchBoutiqueBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlowTagLayout flowTagLayout;

  @NonNull
  public final CardView searchActionBack;

  @NonNull
  public final CardView searchActionCv;

  @NonNull
  public final TextView searchActionTv;

  @NonNull
  public final CardView searchDeleteCv;

  @NonNull
  public final ConstraintLayout searchHistory;

  @NonNull
  public final TextView searchHistoryTitle;

  @NonNull
  public final CardView searchInputCv;

  @NonNull
  public final EditText searchInputEt;

  @NonNull
  public final ConstraintLayout topPanel;

  private SearchBoutiqueBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowTagLayout flowTagLayout, @NonNull CardView searchActionBack,
      @NonNull CardView searchActionCv, @NonNull TextView searchActionTv,
      @NonNull CardView searchDeleteCv, @NonNull ConstraintLayout searchHistory,
      @NonNull TextView searchHistoryTitle, @NonNull CardView searchInputCv,
      @NonNull EditText searchInputEt, @NonNull ConstraintLayout topPanel) {
    this.rootView = rootView;
    this.flowTagLayout = flowTagLayout;
    this.searchActionBack = searchActionBack;
    this.searchActionCv = searchActionCv;
    this.searchActionTv = searchActionTv;
    this.searchDeleteCv = searchDeleteCv;
    this.searchHistory = searchHistory;
    this.searchHistoryTitle = searchHistoryTitle;
    this.searchInputCv = searchInputCv;
    this.searchInputEt = searchInputEt;
    this.topPanel = topPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, so every public field points to a view
    // inside this tree and attaching it shows them all.
    return rootView;
  }

  @NonNull
  public static SearchBoutiqueBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached tree with no parent; the caller decides later where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBoutiqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so a non-null parent only shapes the root's
    // layout parameters. The attachToParent check below then adds the root itself, which throws if
    // parent is null.
    View root = inflater.inflate(R.layout.activity_search_boutique, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBoutiqueBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned right before each lookup, so when a lookup comes back null the break leaves
    // id holding that view's resource id. For example, if flowTagLayout is found but
    // search_action_back is not, the code after the block reports search_action_back and never
    // looks up the remaining eight.
    missingId: {
      id = R.id.flowTagLayout;
      FlowTagLayout flowTagLayout = (FlowTagLayout) ViewFinder.findChildViewById(rootView, id);
      if (flowTagLayout == null) {
        break missingId;
      }

      id = R.id.search_action_back;
      CardView searchActionBack = (CardView) ViewFinder.findChildViewById(rootView, id);
      if (searchActionBack == null) {
        break missingId;
      }

      id = R.id.search_action_cv;
      CardView searchActionCv = (CardView) ViewFinder.findChildViewById(rootView, id);
      if (searchActionCv == null) {
        break missingId;
      }

      id = R.id.search_action_tv;
      TextView searchActionTv = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (searchActionTv == null) {
        break missingId;
      }

      id = R.id.search_delete_cv;
      CardView searchDeleteCv = (CardView) ViewFinder.findChildViewById(rootView, id);
      if (searchDeleteCv == null) {
        break missingId;
      }

      id = R.id.search_history;
      ConstraintLayout searchHistory = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (searchHistory == null) {
        break missingId;
      }

      id = R.id.search_history_title;
      TextView searchHistoryTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (searchHistoryTitle == null) {
        break missingId;
      }

      id = R.id.search_input_cv;
      CardView searchInputCv = (CardView) ViewFinder.findChildViewById(rootView, id);
      if (searchInputCv == null) {
        break missingId;
      }

      id = R.id.search_input_et;
      EditText searchInputEt = (EditText) ViewFinder.findChildViewById(rootView, id);
      if (searchInputEt == null) {
        break missingId;
      }

      // This id comes from the com.dravino.basic resources, not the app's own R, so the layout must
      // reuse that id for the lookup to succeed.
      id = com.dravino.basic.R.id.topPanel;
      ConstraintLayout topPanel = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view; the root cast fails with a
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new SearchBoutiqueBinding((ConstraintLayout) rootView, flowTagLayout,
          searchActionBack, searchActionCv, searchActionTv, searchDeleteCv, searchHistory,
          searchHistoryTitle, searchInputCv, searchInputEt, topPanel);
    }
    // If the missing view is topPanel, the name reported belongs to the other resource package,
    // because getResourceName resolves whichever package owns the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
