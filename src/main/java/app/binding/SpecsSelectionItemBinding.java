/*
 * Binding for a specification selection item: bind fetches a flow tag layout and a bold category
 * label from the inflated linear layout, in that order. It either returns them with the root or
 * throws naming the first ID that could not be found. inflate only creates the views and delegates
 * to bind, so both paths share the same checks.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.flowtag.FlowTagLayout;
import com.dravino.jiajiahuan.view.textview.BoldTextView;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class SpecsSelectionItemBinding implements BindingRoot {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FlowTagLayout buySelectFtl;

  @NonNull
  public final BoldTextView categoryName;

  private SpecsSelectionItemBinding(@NonNull LinearLayout root,
      @NonNull FlowTagLayout buySelectFtl, @NonNull BoldTextView categoryName) {
    this.root = root;
    this.buySelectFtl = buySelectFtl;
    this.categoryName = categoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SpecsSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecsSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done by addView afterwards, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_specs__selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecsSelectionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buy_select_ftl;
      FlowTagLayout buySelectFtl = (FlowTagLayout) ViewFinder.findChildViewById(rootView, id);
      if (buySelectFtl == null) {
        break missingId;
      }

      id = R.id.categoryName;
      // Reached only after the flow tag layout was found, so a failure here always reports
      // categoryName.
      BoldTextView categoryName = (BoldTextView) ViewFinder.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      return new SpecsSelectionItemBinding((LinearLayout) rootView, buySelectFtl, categoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
