/*
 * Binds the layout_offline_store_item layout, whose root is a CardView. bind resolves ten child
 * views by id, hands them with the root to the private constructor, and throws a
 * NullPointerException naming the first id it cannot find. Both inflate overloads inflate the
 * layout and end in bind, attaching to a parent only on request. The fields are public and final,
 * so one binding keeps pointing at the views of the tree it was built from.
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
import com.dravino.jiajiahuan.view.textview.BoldTextView;

public final class LayoutOfflineStoreItemBinding implements BindingRoot {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView offlineStoreDesc;

  @NonNull
  public final ImageView offlineStoreIv;

  @NonNull
  public final ImageView offlineStoreIv1;

  @NonNull
  public final TextView offlineStorePrice;

  @NonNull
  public final TextView offlineStorePromote;

  @NonNull
  public final TextView offlineStoreRange;

  @NonNull
  public final TextView offlineStoreSales;

  /**
   * bind assigns this lookup to a BoldTextView variable, so the view with this id in the layout
   * has to be of that class.
   */
  @NonNull
  public final BoldTextView offlineStoreTv;

  @NonNull
  public final TextView offlineStoreWelcome;

  @NonNull
  public final CardView toMerchants;

  /**
   * Private; bind is the only caller and passes views in the order it looked them up.
   */
  private LayoutOfflineStoreItemBinding(@NonNull CardView rootView,
      @NonNull TextView offlineStoreDesc, @NonNull ImageView offlineStoreIv,
      @NonNull ImageView offlineStoreIv1, @NonNull TextView offlineStorePrice,
      @NonNull TextView offlineStorePromote, @NonNull TextView offlineStoreRange,
      @NonNull TextView offlineStoreSales, @NonNull BoldTextView offlineStoreTv,
      @NonNull TextView offlineStoreWelcome, @NonNull CardView toMerchants) {
    this.rootView = rootView;
    this.offlineStoreDesc = offlineStoreDesc;
    this.offlineStoreIv = offlineStoreIv;
    this.offlineStoreIv1 = offlineStoreIv1;
    this.offlineStorePrice = offlineStorePrice;
    this.offlineStorePromote = offlineStorePromote;
    this.offlineStoreRange = offlineStoreRange;
    this.offlineStoreSales = offlineStoreSales;
    this.offlineStoreTv = offlineStoreTv;
    this.offlineStoreWelcome = offlineStoreWelcome;
    this.toMerchants = toMerchants;
  }

  /**
   * Returns the root as a CardView, matching the cast bind performs.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOfflineStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root carries no parent-derived layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOfflineStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item's own root; attaching to parent
    // happens afterwards.
    View root = inflater.inflate(R.layout.layout_offline_store_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ten lookups in field order, each ending the block on null; a root other than a CardView passes
   * them all and then fails the cast with ClassCastException.
   */
  @NonNull
  public static LayoutOfflineStoreItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first miss, id holds the missing view's id.
    int id;
    missingId: {
      id = R.id.offlineStoreDesc;
      TextView offlineStoreDesc = ViewFinder.findChildViewById(rootView, id);
      if (offlineStoreDesc == null) {
        break missingId;
      }

      id = R.id.offlineStoreIv;
      ImageView offlineStoreIv = ViewFinder.findChildViewById(rootView, id);
      if (offlineStoreIv == null) {
        break missingId;
      }

      id = R.id.offlineStoreIv1;
      ImageView offlineStoreIv1 = ViewFinder.findChildViewById(rootView, id);
      if (offlineStoreIv1 == null) {
        break missingId;
      }

      id = R.id.offlineStorePrice;
      TextView offlineStorePrice = ViewFinder.findChildViewById(rootView, id);
      if (offlineStorePrice == null) {
        break missingId;
      }

      id = R.id.offlineStorePromote;
      TextView offlineStorePromote = ViewFinder.findChildViewById(rootView, id);
      if (offlineStorePromote == null) {
        break missingId;
      }

      id = R.id.offlineStoreRange;
      TextView offlineStoreRange = ViewFinder.findChildViewById(rootView, id);
      if (offlineStoreRange == null) {
        break missingId;
      }

      id = R.id.offlineStoreSales;
      TextView offlineStoreSales = ViewFinder.findChildViewById(rootView, id);
      if (offlineStoreSales == null) {
        break missingId;
      }

      id = R.id.offlineStoreTv;
      BoldTextView offlineStoreTv = ViewFinder.findChildViewById(rootView, id);
      if (offlineStoreTv == null) {
        break missingId;
      }

      id = R.id.offlineStoreWelcome;
      TextView offlineStoreWelcome = ViewFinder.findChildViewById(rootView, id);
      if (offlineStoreWelcome == null) {
        break missingId;
      }

      // The id is to_merchants while the field is toMerchants; renaming the layout id requires
      // changing this reference as well.
      id = R.id.to_merchants;
      CardView toMerchants = ViewFinder.findChildViewById(rootView, id);
      if (toMerchants == null) {
        break missingId;
      }

      return new LayoutOfflineStoreItemBinding((CardView) rootView, offlineStoreDesc,
          offlineStoreIv, offlineStoreIv1, offlineStorePrice, offlineStorePromote,
          offlineStoreRange, offlineStoreSales, offlineStoreTv, offlineStoreWelcome, toMerchants);
    }
    // id still holds the lookup that failed; getResourceName gives its package:type/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
