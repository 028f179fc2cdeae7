/*
 * Holds typed references to the five child views of the free-collar item layout, so callers use
 * fields instead of repeated lookups. Both inflate overloads end in bind, and bind can also take a
 * root that was inflated elsewhere. bind looks up each child by id in a fixed order and builds the
 * instance only when all five are found. Otherwise it throws, naming the first id that was
 * missing.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class BoutiqueFreeCollarItemBinding implements BindingRoot {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final TextView freeCollarAction;

  @NonNull public final ImageView freeCollarIv;

  @NonNull public final TextView freeCollarPrice;

  @NonNull public final TextView freeCollarPrice1;

  @NonNull public final TextView freeCollarTv;

  private BoutiqueFreeCollarItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView freeCollarAction, @NonNull ImageView freeCollarIv,
      @NonNull TextView freeCollarPrice, @NonNull TextView freeCollarPrice1,
      @NonNull TextView freeCollarTv) {
    this.rootView = rootView;
    this.freeCollarAction = freeCollarAction;
    this.freeCollarIv = freeCollarIv;
    this.freeCollarPrice = freeCollarPrice;
    this.freeCollarPrice1 = freeCollarPrice1;
    this.freeCollarTv = freeCollarTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoutiqueFreeCollarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoutiqueFreeCollarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand below, so the parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_boutique_free_collar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoutiqueFreeCollarItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A failed lookup breaks out of this block, skipping the return and reaching the throw with id
    // still set to the missing view. For example, if freeCollarAction is found but freeCollarIv is
    // not, the message names freeCollarIv.
    missingId: {
      id = R.id.freeCollarAction;
      TextView freeCollarAction = ViewFinder.findChildViewById(rootView, id);
      if (freeCollarAction == null) {
        break missingId;
      }

      id = R.id.freeCollarIv;
      ImageView freeCollarIv = ViewFinder.findChildViewById(rootView, id);
      if (freeCollarIv == null) {
        break missingId;
      }

      id = R.id.freeCollarPrice;
      TextView freeCollarPrice = ViewFinder.findChildViewById(rootView, id);
      if (freeCollarPrice == null) {
        break missingId;
      }

      id = R.id.freeCollarPrice1;
      TextView freeCollarPrice1 = ViewFinder.findChildViewById(rootView, id);
      if (freeCollarPrice1 == null) {
        break missingId;
      }

      id = R.id.freeCollarTv;
      TextView freeCollarTv = ViewFinder.findChildViewById(rootView, id);
      if (freeCollarTv == null) {
        break missingId;
      }

      return new BoutiqueFreeCollarItemBinding((ConstraintLayout) rootView, freeCollarAction,
          freeCollarIv, freeCollarPrice, freeCollarPrice1, freeCollarTv);
    }
    // getResourceName turns the int id into its full package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
