/*
 * Binds the views of a screen layout whose LinearLayout root holds three CardViews, an EditText,
 * two text views, two image views, a RecyclerView, a SmartRefreshLayout and a ConstraintLayout
 * panel. The inflate overloads inflate the tree and pass it to bind. bind finds all eleven child
 * views in a fixed order and throws on the first absent one, so a returned binding never holds a
 * null field.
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

public final class TurnPatBinding implements BindingRoot {
  /**
   * Returned by getRoot as a LinearLayout; bind casts the given root to this type.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final EditText searchInputEt;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ConstraintLayout topPanel;

  @NonNull
  public final ImageView turnImgTitle;

  @NonNull
  public final TextView turnRule;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private TurnPatBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyView,
      @NonNull RecyclerView recyclerView, @NonNull CardView searchActionBack,
      @NonNull CardView searchActionCv, @NonNull TextView searchActionTv,
      @NonNull CardView searchInputCv, @NonNull EditText searchInputEt,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ConstraintLayout topPanel,
      @NonNull ImageView turnImgTitle, @NonNull TextView turnRule) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.searchActionBack = searchActionBack;
    this.searchActionCv = searchActionCv;
    this.searchActionTv = searchActionTv;
    this.searchInputCv = searchInputCv;
    this.searchInputEt = searchInputEt;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topPanel = topPanel;
    this.turnImgTitle = turnImgTitle;
    this.turnRule = turnRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TurnPatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TurnPatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false gives the root layout params from that parent;
    // addView below attaches it, so an attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_turn_pat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TurnPatBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.emptyView;
      ImageView emptyView = ViewFinder.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Only the first missing id is reported: if recyclerView and turn_rule are both absent, the
      // break here leaves id at R.id.recyclerView.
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
      EditText searchInputEt = ViewFinder.findChildViewById(rootView, id);
      if (searchInputEt == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewFinder.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // This id comes from the R class of com.dravino.basic, not the app's own R. The view must
      // therefore be declared under that package's resources, and moving it to this module's R
      // changes which id is searched.
      id = com.dravino.basic.R.id.topPanel;
      ConstraintLayout topPanel = ViewFinder.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      // After the topPanel lookup, ids come from the app's own R class again.
      id = R.id.turn_img_title;
      ImageView turnImgTitle = ViewFinder.findChildViewById(rootView, id);
      if (turnImgTitle == null) {
        break missingId;
      }

      id = R.id.turn_rule;
      TextView turnRule = ViewFinder.findChildViewById(rootView, id);
      if (turnRule == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. The twelve arguments line up with the
      // constructor by position, and several share a type, so their order matters.
      return new TurnPatBinding((LinearLayout) rootView, emptyView, recyclerView,
          searchActionBack, searchActionCv, searchActionTv, searchInputCv, searchInputEt,
          smartRefreshLayout, topPanel, turnImgTitle, turnRule);
    }
    // Runs only after a break; id holds the value set just before the failing lookup, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
