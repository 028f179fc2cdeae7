/*
 * Holds typed references to the merchant detail layout, which is built around a Baidu MapView. The
 * layout has a RelativeLayout root with a button, a card, an image, the map and several text
 * views. Both inflate overloads inflate that layout and pass the root to bind, which resolves the
 * ten children in a fixed order. The binding is built only when every child is found. It keeps no
 * other state: it only exposes the views, and getRoot returns the root.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.dravino.jiajiahuan.R;

import ui.binding.ViewFinder;
import ui.binding.BindingRoot;

public final class BaiduMerchantBinding implements BindingRoot {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is looked up under R.id.btn. Several fields carry names that differ from their IDs:
   * goNavigation uses gonavigation, titleImage uses imgtitle and phoneText uses tvphone. Keep this
   * in mind when renaming views in the layout.
   */
  @NonNull
  public final Button button;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView goNavigation;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView site;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView phoneText;

  private BaiduMerchantBinding(@NonNull RelativeLayout rootView, @NonNull Button button,
      @NonNull CardView cardView, @NonNull TextView goNavigation, @NonNull ImageView titleImage,
      @NonNull MapView mapView, @NonNull TextView phone, @NonNull TextView site,
      @NonNull TextView tag, @NonNull TextView titleName, @NonNull TextView phoneText) {
    this.rootView = rootView;
    this.button = button;
    this.cardView = cardView;
    this.goNavigation = goNavigation;
    this.titleImage = titleImage;
    this.mapView = mapView;
    this.phone = phone;
    this.site = site;
    this.tag = tag;
    this.titleName = titleName;
    this.phoneText = phoneText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaiduMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaiduMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView means the value handed to bind is
    // always the layout root, never parent. bind's cast of the root depends on this.
    View root = inflater.inflate(R.layout.activity_bai_du_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaiduMerchantBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // id is overwritten before each lookup, so a break leaves it on the failing one. Across ten
      // lookups, the earliest missing view in this order is the one reported. For example, if both
      // mapview and tag are absent, the message names mapview.
      id = R.id.btn;
      Button button = (Button) ViewFinder.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = (CardView) ViewFinder.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.gonavigation;
      TextView goNavigation = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (goNavigation == null) {
        break missingId;
      }

      id = R.id.imgtitle;
      ImageView titleImage = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.mapview;
      // A view with this ID that is not a MapView fails this cast with ClassCastException instead
      // of taking the missing-view path.
      MapView mapView = (MapView) ViewFinder.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.site;
      TextView site = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (site == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.titleName;
      TextView titleName = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tvphone;
      TextView phoneText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root must also be a RelativeLayout for
      // this cast to pass.
      return new BaiduMerchantBinding((RelativeLayout) rootView, button, cardView, goNavigation,
          titleImage, mapView, phone, site, tag, titleName, phoneText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
