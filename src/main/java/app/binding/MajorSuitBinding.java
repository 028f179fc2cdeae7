/*
 * Gives typed access to the views of the activity_major_suit layout, whose root is a LinearLayout.
 * The inflate overloads create the layout and pass its root to bind. bind looks up ten children in
 * a set order and returns an instance only when all of them are present; otherwise it throws with
 * the id of the first absent one. Every child is exposed as a final public field, and getRoot
 * returns the bound root.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

/**
 * Instances are immutable: fields are assigned once in the constructor, so a binding stays tied to
 * the single view tree passed to bind.
 */
public final class MajorSuitBinding implements BindingRoot {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyView;

  /**
   * Resolved from id major_img; the Java name differs from the id, so renaming either side must
   * keep bind in step.
   */
  @NonNull
  public final ImageView majorImg;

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
  public final EditText searchInputEt;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ConstraintLayout topPanel;

  /**
   * Private constructor: bind is the only caller, and it passes only views that have already been
   * found.
   */
  private MajorSuitBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyView,
      @NonNull ImageView majorImg, @NonNull RecyclerView recyclerView,
      @NonNull CardView searchActionBack, @NonNull CardView searchActionCv,
      @NonNull TextView searchActionTv, @NonNull CardView searchInputCv,
      @NonNull EditText searchInputEt, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull ConstraintLayout topPanel) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.majorImg = majorImg;
    this.recyclerView = recyclerView;
    this.searchActionBack = searchActionBack;
    this.searchActionCv = searchActionCv;
    this.searchActionTv = searchActionTv;
    this.searchInputCv = searchInputCv;
    this.searchInputEt = searchInputEt;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topPanel = topPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MajorSuitBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached anywhere and must be placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MajorSuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root and never
    // parent; attaching, when asked for, is done by addView below.
    View root = inflater.inflate(R.layout.activity_major_suit, parent, false);
    // If attachToParent is true, parent must be non-null, or the addView call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, since it is cast to one when the binding is built; a
   * different root type fails with ClassCastException, and only after all lookups have passed.
   */
  @NonNull
  public static MajorSuitBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    // Example: with recyclerView absent, the first two lookups succeed, the third breaks out, and
    // the remaining seven are skipped.
    missingId: {
      id = R.id.emptyView;
      ImageView emptyView = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.major_img;
      ImageView majorImg = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (majorImg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // Cast to the SmartRefresh library's layout class, so the layout child must be that class or
      // a subclass of it.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout =
          (SmartRefreshLayout) ViewFinder.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // This id comes from com.dravino.basic.R, not from the app's own R. The child must still carry
      // that id for the lookup to succeed.
      id = com.dravino.basic.R.id.topPanel;
      ConstraintLayout topPanel = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      // Only reached after all ten checks pass.
      return new MajorSuitBinding((LinearLayout) rootView, emptyView, majorImg, recyclerView,
          searchActionBack, searchActionCv, searchActionTv, searchInputCv, searchInputEt,
          smartRefreshLayout, topPanel);
    }
    // id still holds the last id attempted, which is exactly the missing one, because every break
    // comes right after that id's own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
