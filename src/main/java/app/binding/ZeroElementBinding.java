/*
 * Binds the activity_zero_element layout, a LinearLayout root holding ten views found by ID. These
 * include search cards, a search EditText, a RecyclerView, a SmartRefreshLayout and a topPanel
 * whose ID belongs to another module's R class. inflate builds the tree and passes it to bind.
 * bind returns a binding only when all ten lookups succeed, and otherwise throws naming the first
 * missing ID.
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

public final class ZeroElementBinding implements BindingRoot {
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

  /**
   * The only field whose ID does not come from this app's R class. Its lookup sits between
   * smartRefreshLayout and zeroe_img in bind.
   */
  @NonNull
  public final ConstraintLayout topPanel;

  @NonNull
  public final ImageView zeroeImg;

  /**
   * Four of the parameters are CardView or ImageView in runs. Since a swap would compile, the
   * argument order in bind must stay aligned with this list.
   */
  private ZeroElementBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyView,
      @NonNull RecyclerView recyclerView, @NonNull CardView searchActionBack,
      @NonNull CardView searchActionCv, @NonNull TextView searchActionTv,
      @NonNull CardView searchInputCv, @NonNull EditText searchInputEt,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ConstraintLayout topPanel,
      @NonNull ImageView zeroeImg) {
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
    this.zeroeImg = zeroeImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZeroElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZeroElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes the root's layout params. If attachToParent
    // is true the root is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_zero_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZeroElementBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order below. Any null result breaks out past the return with id set
    // to the failing ID.
    missingId: {
      id = R.id.emptyView;
      ImageView emptyView = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (emptyView == null) {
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
      // Typed as EditText. A different widget under this ID would make the cast throw
      // ClassCastException rather than report a missing view.
      EditText searchInputEt = (EditText) ViewFinder.findChildViewById(rootView, id);
      if (searchInputEt == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewFinder.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // This ID comes from the com.dravino.basic R class, not the app's own R, so the view must keep
      // that library's ID in the layout.
      id = com.dravino.basic.R.id.topPanel;
      ConstraintLayout topPanel = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      id = R.id.zeroe_img;
      ImageView zeroeImg = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (zeroeImg == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all ten
      // lookups have already succeeded.
      return new ZeroElementBinding((LinearLayout) rootView, emptyView, recyclerView,
          searchActionBack, searchActionCv, searchActionTv, searchInputCv, searchInputEt,
          smartRefreshLayout, topPanel, zeroeImg);
    }
    // For example, if topPanel is absent, id holds the library ID here. The name is still resolved
    // through rootView's resources before it is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
