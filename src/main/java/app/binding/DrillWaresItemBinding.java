/*
 * Wraps one wares item card. inflate builds the item layout and bind finds the browse text, an
 * image, the name text and two price texts, then stores them with the CardView root. Each inflate
 * call makes a new view tree, so every binding owns its own views, while bind reuses whatever tree
 * it is given.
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

public final class DrillWaresItemBinding implements BindingRoot {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView browseText;

  @NonNull
  public final ImageView waresImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  /**
   * Separate from priceText: it is bound from drillWaresPrice1, not drillWaresPrice.
   */
  @NonNull
  public final TextView price1Text;

  private DrillWaresItemBinding(@NonNull CardView rootView, @NonNull TextView browseText,
      @NonNull ImageView waresImage, @NonNull TextView nameText, @NonNull TextView priceText,
      @NonNull TextView price1Text) {
    this.rootView = rootView;
    this.browseText = browseText;
    this.waresImage = waresImage;
    this.nameText = nameText;
    this.priceText = priceText;
    this.price1Text = price1Text;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DrillWaresItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the item unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrillWaresItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so inflate returns the CardView root itself; a true attachToParent needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_drill_pager_wares_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrillWaresItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID first, so a break carries the first missing ID to the error path.
    missingId: {
      id = R.id.drillWaresBrowse;
      TextView browseText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (browseText == null) {
        break missingId;
      }

      id = R.id.drillWaresIv;
      ImageView waresImage = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (waresImage == null) {
        break missingId;
      }

      id = R.id.drillWaresName;
      TextView nameText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.drillWaresPrice;
      TextView priceText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.drillWaresPrice1;
      TextView price1Text = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (price1Text == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; a root that is not a CardView throws
      // ClassCastException on this cast.
      return new DrillWaresItemBinding((CardView) rootView, browseText, waresImage, nameText,
          priceText, price1Text);
    }
    // Converts the numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
