/*
 * Wraps layout_free_collar_item, whose CardView root holds one ImageView and three TextViews, in
 * typed final references. inflate builds the tree and delegates to bind. bind resolves
 * freeCollarIv, freeCollarName, freeCollarPrice and freeCollarPrice1 in that order and throws on
 * the first missing one, so a returned binding holds all four. getRoot hands back the CardView
 * itself.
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

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;

public final class FreeCollarItemBinding implements BindingRoot {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView freeCollarIv;

  @NonNull
  public final TextView freeCollarName;

  @NonNull
  public final TextView freeCollarPrice;

  @NonNull
  public final TextView freeCollarPrice1;

  /**
   * Only bind calls this, after all four lookups passed, so no field is ever null.
   */
  private FreeCollarItemBinding(@NonNull CardView rootView, @NonNull ImageView freeCollarIv,
      @NonNull TextView freeCollarName, @NonNull TextView freeCollarPrice,
      @NonNull TextView freeCollarPrice1) {
    this.rootView = rootView;
    this.freeCollarIv = freeCollarIv;
    this.freeCollarName = freeCollarName;
    this.freeCollarPrice = freeCollarPrice;
    this.freeCollarPrice1 = freeCollarPrice1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeCollarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeCollarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. attachToRoot is fixed at false so the method can
    // return the card root, and attaching is a separate step below.
    View root = inflater.inflate(R.layout.layout_free_collar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeCollarItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If freeCollarPrice is found but freeCollarPrice1 is not, id holds freeCollarPrice1 when the
    // block is left, and the message names that id.
    missingId: {
      id = R.id.freeCollarIv;
      ImageView freeCollarIv = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (freeCollarIv == null) {
        break missingId;
      }

      id = R.id.freeCollarName;
      TextView freeCollarName = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (freeCollarName == null) {
        break missingId;
      }

      id = R.id.freeCollarPrice;
      TextView freeCollarPrice = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (freeCollarPrice == null) {
        break missingId;
      }

      id = R.id.freeCollarPrice1;
      TextView freeCollarPrice1 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (freeCollarPrice1 == null) {
        break missingId;
      }

      // Casting the root to CardView happens last, so a missing child is reported before a wrong
      // root type could raise ClassCastException.
      return new FreeCollarItemBinding((CardView) rootView, freeCollarIv, freeCollarName,
          freeCollarPrice, freeCollarPrice1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
