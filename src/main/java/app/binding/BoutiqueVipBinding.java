/*
 * Binds the boutique VIP section layout: a background image and two card views, left and right,
 * each with an image, a name and a price text. bind resolves nine children by id in order and
 * stops at the first missing one with a NullPointerException that names it. Otherwise it passes
 * them to the private constructor together with the root. The root is used twice, as the private
 * rootView returned by getRoot and as the public layoutCopy field, and both are the same
 * ConstraintLayout object. Both inflate overloads build the tree and leave all lookups to bind.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class BoutiqueVipBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView boutiqueVipBg;

  @NonNull
  public final CardView boutiqueVipLeft;

  @NonNull
  public final ImageView boutiqueVipLeftIv;

  @NonNull
  public final TextView boutiqueVipLeftName;

  @NonNull
  public final TextView boutiqueVipLeftPrice;

  @NonNull
  public final CardView boutiqueVipRight;

  @NonNull
  public final ImageView boutiqueVipRightIv;

  @NonNull
  public final TextView boutiqueVipRightName;

  @NonNull
  public final TextView boutiqueVipRightPrice;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object getRoot
   * returns, and changes made through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout layoutCopy;

  private BoutiqueVipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView boutiqueVipBg,
      @NonNull CardView boutiqueVipLeft, @NonNull ImageView boutiqueVipLeftIv,
      @NonNull TextView boutiqueVipLeftName, @NonNull TextView boutiqueVipLeftPrice,
      @NonNull CardView boutiqueVipRight, @NonNull ImageView boutiqueVipRightIv,
      @NonNull TextView boutiqueVipRightName, @NonNull TextView boutiqueVipRightPrice,
      @NonNull ConstraintLayout layoutCopy) {
    this.rootView = rootView;
    this.boutiqueVipBg = boutiqueVipBg;
    this.boutiqueVipLeft = boutiqueVipLeft;
    this.boutiqueVipLeftIv = boutiqueVipLeftIv;
    this.boutiqueVipLeftName = boutiqueVipLeftName;
    this.boutiqueVipLeftPrice = boutiqueVipLeftPrice;
    this.boutiqueVipRight = boutiqueVipRight;
    this.boutiqueVipRightIv = boutiqueVipRightIv;
    this.boutiqueVipRightName = boutiqueVipRightName;
    this.boutiqueVipRightPrice = boutiqueVipRightPrice;
    this.layoutCopy = layoutCopy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoutiqueVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while keeping attachToRoot false lets the inflater build the root's layout
   * params from the parent and still return the root itself. A true attachToParent then needs a
   * non-null parent for addView.
   */
  @NonNull
  public static BoutiqueVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_boutique_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoutiqueVipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The order decides what is reported: the background is checked first, then the left card
    // group, then the right group. A layout lacking both boutiqueVipLeftName and
    // boutiqueVipRightIv reports only boutiqueVipLeftName.
    missingId: {
      id = R.id.boutiqueVipBg;
      ImageView boutiqueVipBg = ViewFinder.findChildViewById(rootView, id);
      if (boutiqueVipBg == null) {
        break missingId;
      }

      id = R.id.boutiqueVipLeft;
      CardView boutiqueVipLeft = ViewFinder.findChildViewById(rootView, id);
      if (boutiqueVipLeft == null) {
        break missingId;
      }

      id = R.id.boutiqueVipLeftIv;
      ImageView boutiqueVipLeftIv = ViewFinder.findChildViewById(rootView, id);
      if (boutiqueVipLeftIv == null) {
        break missingId;
      }

      id = R.id.boutiqueVipLeftName;
      TextView boutiqueVipLeftName = ViewFinder.findChildViewById(rootView, id);
      if (boutiqueVipLeftName == null) {
        break missingId;
      }

      id = R.id.boutiqueVipLeftPrice;
      TextView boutiqueVipLeftPrice = ViewFinder.findChildViewById(rootView, id);
      if (boutiqueVipLeftPrice == null) {
        break missingId;
      }

      id = R.id.boutiqueVipRight;
      CardView boutiqueVipRight = ViewFinder.findChildViewById(rootView, id);
      if (boutiqueVipRight == null) {
        break missingId;
      }

      id = R.id.boutiqueVipRightIv;
      ImageView boutiqueVipRightIv = ViewFinder.findChildViewById(rootView, id);
      if (boutiqueVipRightIv == null) {
        break missingId;
      }

      id = R.id.boutiqueVipRightName;
      TextView boutiqueVipRightName = ViewFinder.findChildViewById(rootView, id);
      if (boutiqueVipRightName == null) {
        break missingId;
      }

      id = R.id.boutiqueVipRightPrice;
      TextView boutiqueVipRightPrice = ViewFinder.findChildViewById(rootView, id);
      if (boutiqueVipRightPrice == null) {
        break missingId;
      }

      // This cast and the one in the constructor call both require the root to be a
      // ConstraintLayout; any other root type throws ClassCastException here, before the holder is
      // built.
      ConstraintLayout layoutCopy = (ConstraintLayout) rootView;

      return new BoutiqueVipBinding((ConstraintLayout) rootView, boutiqueVipBg, boutiqueVipLeft,
          boutiqueVipLeftIv, boutiqueVipLeftName, boutiqueVipLeftPrice, boutiqueVipRight,
          boutiqueVipRightIv, boutiqueVipRightName, boutiqueVipRightPrice, layoutCopy);
    }
    // Reached only through a break, so id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
