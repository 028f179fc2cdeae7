/*
 * Inflates or wraps the sort screen's layout and resolves ten required child views into public
 * final fields: a radio group with three buttons, a text icon, an empty-state image, a
 * questionnaire image, a list, its refresh container and a top action image. Both inflate
 * overloads end in bind. bind looks each view up by id in a fixed order and builds the object only
 * when all of them are present. Otherwise it throws, naming the first id it could not find.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements BindingRoot through getRoot. The constructor is private, so instances come only from
 * inflate or bind.
 */
public final class BoutiqueSortBinding implements BindingRoot {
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
  public final ImageView emptyView;

  @NonNull
  public final AppCompatImageView questionnaire;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ImageView topActionIv;

  private BoutiqueSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup centerPanel, @NonNull RadioButton centerPanel0,
      @NonNull RadioButton centerPanel1, @NonNull RadioButton centerPanel2,
      @NonNull TextView centerPanel2Icon, @NonNull ImageView emptyView,
      @NonNull AppCompatImageView questionnaire, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ImageView topActionIv) {
    this.rootView = rootView;
    this.centerPanel = centerPanel;
    this.centerPanel0 = centerPanel0;
    this.centerPanel1 = centerPanel1;
    this.centerPanel2 = centerPanel2;
    this.centerPanel2Icon = centerPanel2Icon;
    this.emptyView = emptyView;
    this.questionnaire = questionnaire;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topActionIv = topActionIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoutiqueSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoutiqueSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching, so the call returns the layout's own root
    // rather than the parent. The parent is still passed so the root's layout params are generated
    // for it.
    View root = inflater.inflate(R.layout.activity_boutique_sort, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent: attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoutiqueSortBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and breaks out, id holds
    // exactly the missing view and later lookups are skipped. For example, if centerPanel and
    // centerPanel0 are found but centerPanel1 is not, the break leaves id equal to
    // R.id.centerPanel1 and the exception names it.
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

      id = R.id.emptyView;
      ImageView emptyView = ViewFinder.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.questionnaire;
      AppCompatImageView questionnaire = ViewFinder.findChildViewById(rootView, id);
      if (questionnaire == null) {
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

      // The cast throws ClassCastException if the passed root is not a ConstraintLayout, even when
      // every child was found.
      return new BoutiqueSortBinding((ConstraintLayout) rootView, centerPanel, centerPanel0,
          centerPanel1, centerPanel2, centerPanel2Icon, emptyView, questionnaire, recyclerView,
          smartRefreshLayout, topActionIv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
