/*
 * Wraps the tab item layout as a binding: inflate builds the view tree and hands it to bind, which
 * looks up the one required text view by ID. It either returns an object holding the root and that
 * view or fails with an exception naming the missing ID.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dravino.jiajiahuan.R;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class BidFieldTabItemBinding implements BindingRoot {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppCompatTextView itemBottom;

  private BidFieldTabItemBinding(@NonNull LinearLayout root,
      @NonNull AppCompatTextView itemBottom) {
    this.root = root;
    this.itemBottom = itemBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BidFieldTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BidFieldTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the inflater create layout params for
    // that parent without adding the view, so the addView below is the only place it is attached;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_item_tablayout_bid_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BidFieldTabItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemBottom;
      AppCompatTextView itemBottom = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (itemBottom == null) {
        break missingId;
      }

      return new BidFieldTabItemBinding((LinearLayout) rootView, itemBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
