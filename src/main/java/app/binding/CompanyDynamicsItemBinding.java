/*
 * Binds a company dynamics card to its three children, a description text, an image and a title
 * text, by inflating the layout and passing its root to bind. bind checks the ids in order and
 * throws a NullPointerException naming the first one not found; otherwise it casts the root to
 * CardView and returns the holder.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class CompanyDynamicsItemBinding implements BindingRoot {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemDesc;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final TextView itemTv;

  private CompanyDynamicsItemBinding(@NonNull CardView rootView, @NonNull TextView itemDesc,
      @NonNull ImageView itemIv, @NonNull TextView itemTv) {
    this.rootView = rootView;
    this.itemDesc = itemDesc;
    this.itemIv = itemIv;
    this.itemTv = itemTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDynamicsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * bind receives the inflated root, not the parent, which is why attachToRoot is false and any
   * attaching is done afterwards by addView.
   */
  @NonNull
  public static CompanyDynamicsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_company_dynamics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDynamicsItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // With three lookups, a missing itemDesc is reported before itemIv is tried, and a missing
    // itemIv is reported only after itemDesc has been found.
    missingId: {
      id = R.id.itemDesc;
      TextView itemDesc = ViewFinder.findChildViewById(rootView, id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.itemIv;
      ImageView itemIv = ViewFinder.findChildViewById(rootView, id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.itemTv;
      TextView itemTv = ViewFinder.findChildViewById(rootView, id);
      if (itemTv == null) {
        break missingId;
      }

      return new CompanyDynamicsItemBinding((CardView) rootView, itemDesc, itemIv, itemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
