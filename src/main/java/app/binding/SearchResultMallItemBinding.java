/*
 * Binding for a card-shaped search result item: bind looks up the image, left price, name, right
 * price and sell-well text views in that fixed order, and returns a binding only when all five are
 * found. On the first miss it stops, and the id variable still holds that view's ID, which is
 * turned into a resource name for the exception message.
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

public final class SearchResultMallItemBinding implements BindingRoot {
  @NonNull
  private final CardView root;

  @NonNull
  public final ImageView waresImage;

  @NonNull
  public final TextView waresLeftPrice;

  @NonNull
  public final TextView waresName;

  @NonNull
  public final TextView waresRightPrice;

  @NonNull
  public final TextView waresSellWell;

  private SearchResultMallItemBinding(@NonNull CardView root, @NonNull ImageView waresImage,
      @NonNull TextView waresLeftPrice, @NonNull TextView waresName,
      @NonNull TextView waresRightPrice, @NonNull TextView waresSellWell) {
    this.root = root;
    this.waresImage = waresImage;
    this.waresLeftPrice = waresLeftPrice;
    this.waresName = waresName;
    this.waresRightPrice = waresRightPrice;
    this.waresSellWell = waresSellWell;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static SearchResultMallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultMallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_search_result_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultMallItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the missing view; e.g. if
    // waresName is absent, the image and left price were found, id equals R.id.waresName, and the
    // exception reports that entry while the two found views are discarded.
    missingId: {
      id = R.id.waresIv;
      ImageView waresImage = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (waresImage == null) {
        break missingId;
      }

      id = R.id.waresLeftPrice;
      TextView waresLeftPrice = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (waresLeftPrice == null) {
        break missingId;
      }

      id = R.id.waresName;
      TextView waresName = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (waresName == null) {
        break missingId;
      }

      id = R.id.waresRightPrice;
      TextView waresRightPrice = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (waresRightPrice == null) {
        break missingId;
      }

      id = R.id.waresSellWell;
      TextView waresSellWell = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (waresSellWell == null) {
        break missingId;
      }

      // The root must be a CardView; any other root type throws ClassCastException here, after all
      // lookups have succeeded.
      return new SearchResultMallItemBinding((CardView) rootView, waresImage, waresLeftPrice, waresName, waresRightPrice, waresSellWell);
    }
    // getResourceName gives the full package:type/entry form of the ID, so the message identifies
    // the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
