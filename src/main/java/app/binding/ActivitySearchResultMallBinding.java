/*
 * Wraps the activity_search_result_mall layout. bind looks up sixteen child views by id and passes
 * them, with the root, to the private constructor, so an instance exists only when every reference
 * has been found. Both inflate overloads build the view tree and then end in bind, and bind can
 * also be called directly on a tree inflated elsewhere. After that, callers read the public final
 * fields and getRoot; nothing is reassigned, so a binding always points at the views of the tree
 * it was made from.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds no state besides view references, and bind is the only place an instance is created.
 */
public final class ActivitySearchResultMallBinding implements BindingRoot {
  /**
   * Kept private and exposed through getRoot as a ConstraintLayout, the type bind casts the root
   * to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup centerPanel;

  @NonNull
  public final RadioButton centerPanel0;

  @NonNull
  public final RadioButton centerPanel1;

  @NonNull
  public final RadioButton centerPanel2;

  @NonNull
  public final TextView centerPanel2Icon;

  @NonNull
  public final Group centerPanelGroup;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CardView searchActionBack;

  @NonNull
  public final CardView searchActionCv;

  @NonNull
  public final TextView searchActionTv;

  @NonNull
  public final CardView searchInputCv;

  @NonNull
  public final ClearableEditText searchInputEt;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ImageView topActionIv;

  @NonNull
  public final ConstraintLayout topPanel;

  /**
   * Private so that only bind can create an instance, after every lookup has succeeded; arguments
   * arrive in the same order bind resolves them.
   */
  private ActivitySearchResultMallBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup centerPanel, @NonNull RadioButton centerPanel0,
      @NonNull RadioButton centerPanel1, @NonNull RadioButton centerPanel2,
      @NonNull TextView centerPanel2Icon, @NonNull Group centerPanelGroup,
      @NonNull ImageView emptyView, @NonNull RecyclerView recyclerView,
      @NonNull CardView searchActionBack, @NonNull CardView searchActionCv,
      @NonNull TextView searchActionTv, @NonNull CardView searchInputCv,
      @NonNull ClearableEditText searchInputEt, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull ImageView topActionIv, @NonNull ConstraintLayout topPanel) {
    this.rootView = rootView;
    this.centerPanel = centerPanel;
    this.centerPanel0 = centerPanel0;
    this.centerPanel1 = centerPanel1;
    this.centerPanel2 = centerPanel2;
    this.centerPanel2Icon = centerPanel2Icon;
    this.centerPanelGroup = centerPanelGroup;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.searchActionBack = searchActionBack;
    this.searchActionCv = searchActionCv;
    this.searchActionTv = searchActionTv;
    this.searchInputCv = searchInputCv;
    this.searchInputEt = searchInputEt;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topActionIv = topActionIv;
    this.topPanel = topPanel;
  }

  /**
   * Returns the view given to bind, which is the layout's own top view when the binding came from
   * inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container until the caller adds it
   * somewhere.
   */
  @NonNull
  public static ActivitySearchResultMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static ActivitySearchResultMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent; parent is still passed so the root's layout params are generated for that container.
    View root = inflater.inflate(R.layout.activity_search_result_mall, parent, false);
    if (attachToParent) {
      // Adding after inflation keeps root as the inflated view, which bind later casts to
      // ConstraintLayout.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first id not found under rootView, so if both centerPanel1 and emptyView were
   * absent, only centerPanel1 would be reported.
   */
  @NonNull
  public static ActivitySearchResultMallBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first miss, id holds the missing view's id.
    int id;
    // Every null check breaks to the throw after this block; the block itself ends in a return, so
    // the throw runs only on a failed lookup.
    missingId: {
      id = R.id.centerPanel;
      RadioGroup centerPanel = ViewFinder.findChildViewById(rootView, id);
      if (centerPanel == null) {
        break missingId;
      }

      id = R.id.centerPanel0;
      RadioButton centerPanel0 = ViewFinder.findChildViewById(rootView, id);
      if (centerPanel0 == null) {
        break missingId;
      }

      id = R.id.centerPanel1;
      RadioButton centerPanel1 = ViewFinder.findChildViewById(rootView, id);
      if (centerPanel1 == null) {
        break missingId;
      }

      id = R.id.centerPanel2;
      RadioButton centerPanel2 = ViewFinder.findChildViewById(rootView, id);
      if (centerPanel2 == null) {
        break missingId;
      }

      id = R.id.centerPanel2Icon;
      TextView centerPanel2Icon = ViewFinder.findChildViewById(rootView, id);
      if (centerPanel2Icon == null) {
        break missingId;
      }

      id = R.id.centerPanelGroup;
      Group centerPanelGroup = ViewFinder.findChildViewById(rootView, id);
      if (centerPanelGroup == null) {
        break missingId;
      }

      id = R.id.emptyView;
      ImageView emptyView = ViewFinder.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_action_back;
      CardView searchActionBack = ViewFinder.findChildViewById(rootView, id);
      if (searchActionBack == null) {
        break missingId;
      }

      id = R.id.search_action_cv;
      CardView searchActionCv = ViewFinder.findChildViewById(rootView, id);
      if (searchActionCv == null) {
        break missingId;
      }

      id = R.id.search_action_tv;
      TextView searchActionTv = ViewFinder.findChildViewById(rootView, id);
      if (searchActionTv == null) {
        break missingId;
      }

      id = R.id.search_input_cv;
      CardView searchInputCv = ViewFinder.findChildViewById(rootView, id);
      if (searchInputCv == null) {
        break missingId;
      }

      id = R.id.search_input_et;
      ClearableEditText searchInputEt = ViewFinder.findChildViewById(rootView, id);
      if (searchInputEt == null) {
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

      // This id comes from the com.dravino.basic R class rather than the app's own. Moving or
      // renaming topPanel in that module changes what this lookup finds.
      id = com.dravino.basic.R.id.topPanel;
      ConstraintLayout topPanel = ViewFinder.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; a root of another type passes every lookup and then
      // fails here with ClassCastException.
      return new ActivitySearchResultMallBinding((ConstraintLayout) rootView, centerPanel,
          centerPanel0, centerPanel1, centerPanel2, centerPanel2Icon, centerPanelGroup, emptyView,
          recyclerView, searchActionBack, searchActionCv, searchActionTv, searchInputCv,
          searchInputEt, smartRefreshLayout, topActionIv, topPanel);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in id/recyclerView when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers get no compile-time prompt to handle a layout that lacks
    // one of these views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
