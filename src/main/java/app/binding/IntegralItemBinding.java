/*
 * Holds typed references to the five required child views of layout_integral_item, under a
 * LinearLayoutCompat root. Both inflate overloads feed the new tree to bind. bind checks
 * integralExchange, integralIv, integralName, integralPrice and integralShiChangJiaExchange in
 * that order. The first null result stops binding with a NullPointerException carrying that id's
 * resource name; otherwise the private constructor stores all five.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;

public final class IntegralItemBinding implements BindingRoot {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView integralExchange;

  @NonNull
  public final ImageView integralIv;

  @NonNull
  public final TextView integralName;

  @NonNull
  public final TextView integralPrice;

  @NonNull
  public final TextView integralShiChangJiaExchange;

  private IntegralItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView integralExchange, @NonNull ImageView integralIv,
      @NonNull TextView integralName, @NonNull TextView integralPrice,
      @NonNull TextView integralShiChangJiaExchange) {
    this.rootView = rootView;
    this.integralExchange = integralExchange;
    this.integralIv = integralIv;
    this.integralName = integralName;
    this.integralPrice = integralPrice;
    this.integralShiChangJiaExchange = integralShiChangJiaExchange;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegralItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegralItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, because inflate would otherwise
    // return the parent instead of the item root that bind expects.
    View root = inflater.inflate(R.layout.layout_integral_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegralItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The whole lookup sequence sits in one labeled block, so a single resource-name lookup and
    // throw after it serves all five checks.
    missingId: {
      id = R.id.integralExchange;
      TextView integralExchange = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (integralExchange == null) {
        break missingId;
      }

      id = R.id.integralIv;
      ImageView integralIv = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (integralIv == null) {
        break missingId;
      }

      id = R.id.integralName;
      TextView integralName = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (integralName == null) {
        break missingId;
      }

      id = R.id.integralPrice;
      TextView integralPrice = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (integralPrice == null) {
        break missingId;
      }

      // Checked last, so it is named in an error only when the other four views were all found.
      id = R.id.integralShiChangJiaExchange;
      TextView integralShiChangJiaExchange =
          (TextView) ViewFinder.findChildViewById(rootView, id);
      if (integralShiChangJiaExchange == null) {
        break missingId;
      }

      return new IntegralItemBinding((LinearLayoutCompat) rootView, integralExchange, integralIv,
          integralName, integralPrice, integralShiChangJiaExchange);
    }
    // getResourceName turns the int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
