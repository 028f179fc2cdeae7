/*
 * Wraps an inflated my-shop screen layout, holding direct references to its search card and field,
 * background image and mask, shop image, name and description texts, and the tab and page views.
 * Callers either inflate the layout through one of the two inflate methods or pass an existing
 * view to bind, and both paths end in bind. bind looks up all nine child views by id in a fixed
 * order and builds the binding only when every lookup returns non-null. Otherwise it throws,
 * naming the first id it could not find.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;

public final class ActivityMyShopBinding implements BindingRoot {
  /**
   * The view passed to bind, cast to ConstraintLayout, so the layout's root must be that type or
   * bind fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView actionSearch;

  @NonNull
  public final EditText actionSearchEt;

  @NonNull
  public final ImageView myShopBg;

  @NonNull
  public final View myShopBgMask;

  @NonNull
  public final TextView shopDescTv;

  @NonNull
  public final ImageView shopIv;

  @NonNull
  public final TextView shopTv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private because only bind creates instances, and it does so after every lookup has succeeded,
   * so each field is non-null.
   */
  private ActivityMyShopBinding(@NonNull ConstraintLayout rootView, @NonNull CardView actionSearch,
      @NonNull EditText actionSearchEt, @NonNull ImageView myShopBg, @NonNull View myShopBgMask,
      @NonNull TextView shopDescTv, @NonNull ImageView shopIv, @NonNull TextView shopTv,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.actionSearch = actionSearch;
    this.actionSearchEt = actionSearchEt;
    this.myShopBg = myShopBg;
    this.myShopBgMask = myShopBgMask;
    this.shopDescTv = shopDescTv;
    this.shopIv = shopIv;
    this.shopTv = shopTv;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyShopBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attachment is left to the explicit addView below, which keeps the returned view the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_my_shop, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyShopBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's id.
    int id;
    // The labelled block lets each failed lookup jump straight to the throw below, skipping the
    // constructor.
    missingId: {
      id = R.id.actionSearch;
      CardView actionSearch = ViewFinder.findChildViewById(rootView, id);
      if (actionSearch == null) {
        break missingId;
      }

      id = R.id.actionSearchEt;
      EditText actionSearchEt = ViewFinder.findChildViewById(rootView, id);
      if (actionSearchEt == null) {
        break missingId;
      }

      id = R.id.myShopBg;
      ImageView myShopBg = ViewFinder.findChildViewById(rootView, id);
      if (myShopBg == null) {
        break missingId;
      }

      id = R.id.myShopBgMask;
      View myShopBgMask = ViewFinder.findChildViewById(rootView, id);
      if (myShopBgMask == null) {
        break missingId;
      }

      id = R.id.shopDescTv;
      TextView shopDescTv = ViewFinder.findChildViewById(rootView, id);
      if (shopDescTv == null) {
        break missingId;
      }

      id = R.id.shopIv;
      ImageView shopIv = ViewFinder.findChildViewById(rootView, id);
      if (shopIv == null) {
        break missingId;
      }

      id = R.id.shopTv;
      TextView shopTv = ViewFinder.findChildViewById(rootView, id);
      if (shopTv == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewFinder.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewFinder.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null.
      return new ActivityMyShopBinding((ConstraintLayout) rootView, actionSearch, actionSearchEt,
          myShopBg, myShopBgMask, shopDescTv, shopIv, shopTv, tabLayout, viewPager);
    }
    // Turns the numeric id into its full resource name for the message. If both actionSearch and
    // shopTv were absent, the message would name actionSearch, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
