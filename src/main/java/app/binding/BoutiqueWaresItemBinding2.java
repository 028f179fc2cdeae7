/*
 * Gives typed access to a boutique wares list item whose root is a RelativeLayout holding one
 * image and five text views. The inflate overloads create the view tree and call bind, which looks
 * up the six children in a fixed order and builds the holder only when none is null. A missing
 * child stops bind with a NullPointerException that names the first absent id. A root of another
 * type fails the cast instead.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class BoutiqueWaresItemBinding2 implements BindingRoot {
  /**
   * Returned by getRoot; because it is typed as RelativeLayout, the layout's root must be one for
   * bind to succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView waresBrowse;

  @NonNull
  public final ImageView waresIv;

  @NonNull
  public final TextView waresLeftPrice;

  @NonNull
  public final TextView waresName;

  @NonNull
  public final TextView waresRightPrice;

  @NonNull
  public final TextView waresSellWell;

  private BoutiqueWaresItemBinding2(@NonNull RelativeLayout rootView, @NonNull TextView waresBrowse,
      @NonNull ImageView waresIv, @NonNull TextView waresLeftPrice, @NonNull TextView waresName,
      @NonNull TextView waresRightPrice, @NonNull TextView waresSellWell) {
    this.rootView = rootView;
    this.waresBrowse = waresBrowse;
    this.waresIv = waresIv;
    this.waresLeftPrice = waresLeftPrice;
    this.waresName = waresName;
    this.waresRightPrice = waresRightPrice;
    this.waresSellWell = waresSellWell;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoutiqueWaresItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the parent only shapes the root's layout params. With true, the
   * root is also added to the parent through addView, which needs a non-null parent.
   */
  @NonNull
  public static BoutiqueWaresItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_boutique_wares_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoutiqueWaresItemBinding2 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Lookup order is browse, image, left price, name, right price, sell well. If waresIv is
    // absent, the error names waresIv even when later views are missing too.
    missingId: {
      id = R.id.waresBrowse;
      TextView waresBrowse = ViewFinder.findChildViewById(rootView, id);
      if (waresBrowse == null) {
        break missingId;
      }

      id = R.id.waresIv;
      ImageView waresIv = ViewFinder.findChildViewById(rootView, id);
      if (waresIv == null) {
        break missingId;
      }

      id = R.id.waresLeftPrice;
      TextView waresLeftPrice = ViewFinder.findChildViewById(rootView, id);
      if (waresLeftPrice == null) {
        break missingId;
      }

      id = R.id.waresName;
      TextView waresName = ViewFinder.findChildViewById(rootView, id);
      if (waresName == null) {
        break missingId;
      }

      id = R.id.waresRightPrice;
      TextView waresRightPrice = ViewFinder.findChildViewById(rootView, id);
      if (waresRightPrice == null) {
        break missingId;
      }

      id = R.id.waresSellWell;
      TextView waresSellWell = ViewFinder.findChildViewById(rootView, id);
      if (waresSellWell == null) {
        break missingId;
      }

      // All six lookups passed, so every argument is non-null, as the constructor's annotations
      // require.
      return new BoutiqueWaresItemBinding2((RelativeLayout) rootView, waresBrowse, waresIv,
          waresLeftPrice, waresName, waresRightPrice, waresSellWell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
