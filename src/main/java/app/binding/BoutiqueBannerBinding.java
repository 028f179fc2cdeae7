/*
 * Wraps layout_boutique_banner, whose CardView root holds an XBanner found by ID; inflate feeds
 * bind, and bind fails at once if the banner is absent.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;
import com.stx.xhb.xbanner.XBanner;

public final class BoutiqueBannerBinding implements BindingRoot {
  @NonNull
  private final CardView root;

  @NonNull
  public final XBanner xBanner;

  @NonNull
  public final CardView cardView;

  private BoutiqueBannerBinding(@NonNull CardView root, @NonNull XBanner xBanner,
      @NonNull CardView cardView) {
    this.root = root;
    this.xBanner = xBanner;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }
  @NonNull
  public static BoutiqueBannerBinding bind(@NonNull View view) {
    // With a single child lookup, the ID is used directly instead of a labelled block; a missing
    // xBanner throws with that resource's name.
    XBanner xBanner;
    xBanner =  ViewFinder.findChildViewById(view, R.id.xBanner);
      if (xBanner == null) {
        String missingId =  view.getResources().getResourceName(R.id.xBanner);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      // The root is cast once and passed twice, so getRoot and cardView return the same CardView;
      // a non-CardView root throws ClassCastException.
      CardView cardView = (CardView) view;
      return new BoutiqueBannerBinding(cardView, xBanner, cardView);
  }
  @NonNull
  public static BoutiqueBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  @NonNull
  public static BoutiqueBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_boutique_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
