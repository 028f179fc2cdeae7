/*
 * Holds direct references to the views of one inflated screen layout: a RelativeLayout root, three
 * text views and a button. The inflate overloads build the view tree and pass its root to bind,
 * and bind can also take a root inflated elsewhere. bind looks up each child once and throws if
 * any is absent, so every constructed instance carries four non-null child references.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dravino.jiajiahuan.R;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class StoredValueForBinding implements BindingRoot {
  /**
   * Exposed only through getRoot, which returns it with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView butAgainstThePrce;

  @NonNull
  public final AppCompatButton conversionButtoon;

  @NonNull
  public final AppCompatTextView discountPrice;

  @NonNull
  public final AppCompatTextView ratio;

  private StoredValueForBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView butAgainstThePrce, @NonNull AppCompatButton conversionButtoon,
      @NonNull AppCompatTextView discountPrice, @NonNull AppCompatTextView ratio) {
    this.rootView = rootView;
    this.butAgainstThePrce = butAgainstThePrce;
    this.conversionButtoon = conversionButtoon;
    this.discountPrice = discountPrice;
    this.ratio = ratio;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoredValueForBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoredValueForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to addView below, so an
    // attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_stored_value_for, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoredValueForBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.butAgainstThePrce;
      AppCompatTextView butAgainstThePrce = ViewFinder.findChildViewById(rootView, id);
      if (butAgainstThePrce == null) {
        break missingId;
      }

      id = R.id.conversionButtoon;
      AppCompatButton conversionButtoon = ViewFinder.findChildViewById(rootView, id);
      if (conversionButtoon == null) {
        break missingId;
      }

      id = R.id.discountPrice;
      AppCompatTextView discountPrice = ViewFinder.findChildViewById(rootView, id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.ratio;
      AppCompatTextView ratio = ViewFinder.findChildViewById(rootView, id);
      if (ratio == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, otherwise ClassCastException
      // is thrown even though all four children were found.
      return new StoredValueForBinding((RelativeLayout) rootView, butAgainstThePrce,
          conversionButtoon, discountPrice, ratio);
    }
    // Reached only through a break: if only ratio is missing, id still holds R.id.ratio and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
