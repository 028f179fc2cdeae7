/*
 * Inflates the convertcoupon_item layout, or wraps a view tree already inflated from it, and keeps
 * typed references to its five text views so callers can fill them without repeated lookups. Both
 * inflate overloads end in bind. bind looks up each required id under the given root in a fixed
 * order and builds the instance only when all of them are found. If one is absent, bind throws
 * with the resource name of the first absent id. getRoot hands back the same root view that bind
 * received.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;

public final class ConvertCouponItemBinding implements BindingRoot {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView conveNumber;

  @NonNull
  public final AppCompatTextView conveTime;

  @NonNull
  public final AppCompatTextView outRed;

  @NonNull
  public final AppCompatTextView outTotal;

  @NonNull
  public final AppCompatTextView outWhite;

  private ConvertCouponItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView conveNumber, @NonNull AppCompatTextView conveTime,
      @NonNull AppCompatTextView outRed, @NonNull AppCompatTextView outTotal,
      @NonNull AppCompatTextView outWhite) {
    this.rootView = rootView;
    this.conveNumber = conveNumber;
    this.conveTime = conveTime;
    this.outRed = outRed;
    this.outTotal = outTotal;
    this.outWhite = outWhite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConvertCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no layout params from a parent and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConvertCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater use it for the root's layout params without
    // attaching the root. Attaching happens only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.convertcoupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConvertCouponItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Every failed lookup breaks out of this block, and a complete match returns from inside it.
    // The two lines after the block therefore run only when a view is missing.
    missingId: {
      id = R.id.conve_number;
      AppCompatTextView conveNumber = ViewFinder.findChildViewById(rootView, id);
      if (conveNumber == null) {
        break missingId;
      }

      id = R.id.conve_time;
      AppCompatTextView conveTime = ViewFinder.findChildViewById(rootView, id);
      if (conveTime == null) {
        break missingId;
      }

      id = R.id.out_red;
      AppCompatTextView outRed = ViewFinder.findChildViewById(rootView, id);
      if (outRed == null) {
        break missingId;
      }

      id = R.id.out_total;
      AppCompatTextView outTotal = ViewFinder.findChildViewById(rootView, id);
      if (outTotal == null) {
        break missingId;
      }

      id = R.id.out_white;
      AppCompatTextView outWhite = ViewFinder.findChildViewById(rootView, id);
      if (outWhite == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed, and it throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ConvertCouponItemBinding((RelativeLayout) rootView, conveNumber, conveTime, outRed,
          outTotal, outWhite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
