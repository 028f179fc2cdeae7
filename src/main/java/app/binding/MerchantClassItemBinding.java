/*
 * Binds a merchant class list item whose ConstraintLayout root holds one text view and a view with
 * id line1. bind finds both children in order and throws a NullPointerException naming the first
 * missing id. The inflate overloads only build the tree and call bind.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class MerchantClassItemBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTv;

  /**
   * Declared as plain View, so bind accepts any view type with this id without a narrower cast.
   */
  @NonNull
  public final View line1;

  private MerchantClassItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemTv,
      @NonNull View line1) {
    this.rootView = rootView;
    this.itemTv = itemTv;
    this.line1 = line1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static MerchantClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_merchant_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantClassItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.itemTv;
      TextView itemTv = ViewFinder.findChildViewById(rootView, id);
      if (itemTv == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewFinder.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      return new MerchantClassItemBinding((ConstraintLayout) rootView, itemTv, line1);
    }
    // Reached only by a break, so id holds whichever of itemTv or line1 was not found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
