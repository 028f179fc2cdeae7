/*
 * Binds the first integral item layout, exposing the FrameLayout root, two images, the name and
 * JiFen text views and two CardViews. bind takes the root as integralItemLayout and then looks up
 * the six children by id in a fixed order. The instance is built only when all six are found;
 * otherwise a NullPointerException names the first one missing. Both inflate overloads go through
 * bind, so a freshly inflated layout and a view bound later are checked the same way.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class BoutiqueIntegralItem1Binding implements BindingRoot {
  @NonNull private final FrameLayout rootView;

  @NonNull public final FrameLayout integralItemLayout;

  @NonNull public final ImageView integralItemIv;

  @NonNull public final ImageView integralItemIvBottom;

  @NonNull public final TextView integralItemJiFen;

  @NonNull public final CardView integralItemJiFenCv;

  @NonNull public final TextView integralItemName;

  @NonNull public final CardView integralItemView;

  private BoutiqueIntegralItem1Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout integralItemLayout, @NonNull ImageView integralItemIv,
      @NonNull ImageView integralItemIvBottom, @NonNull TextView integralItemJiFen,
      @NonNull CardView integralItemJiFenCv, @NonNull TextView integralItemName,
      @NonNull CardView integralItemView) {
    this.rootView = rootView;
    this.integralItemLayout = integralItemLayout;
    this.integralItemIv = integralItemIv;
    this.integralItemIvBottom = integralItemIvBottom;
    this.integralItemJiFen = integralItemJiFen;
    this.integralItemJiFenCv = integralItemJiFenCv;
    this.integralItemName = integralItemName;
    this.integralItemView = integralItemView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoutiqueIntegralItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root comes back detached, with no layout params taken
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoutiqueIntegralItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given but attach false, the inflater can still size the root from the parent's
    // params. The explicit addView then attaches it exactly once.
    View root = inflater.inflate(R.layout.layout_boutique_integral_item_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoutiqueIntegralItem1Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The root doubles as integralItemLayout, so it is cast rather than looked up and never
      // causes the missing-view throw. A root of another type fails with a ClassCastException
      // instead.
      FrameLayout integralItemLayout = (FrameLayout) rootView;

      id = R.id.integralItemIv;
      ImageView integralItemIv = ViewFinder.findChildViewById(rootView, id);
      if (integralItemIv == null) {
        break missingId;
      }

      id = R.id.integralItemIvBottom;
      ImageView integralItemIvBottom = ViewFinder.findChildViewById(rootView, id);
      if (integralItemIvBottom == null) {
        break missingId;
      }

      id = R.id.integralItemJiFen;
      TextView integralItemJiFen = ViewFinder.findChildViewById(rootView, id);
      if (integralItemJiFen == null) {
        break missingId;
      }

      id = R.id.integralItemJiFenCv;
      CardView integralItemJiFenCv = ViewFinder.findChildViewById(rootView, id);
      if (integralItemJiFenCv == null) {
        break missingId;
      }

      id = R.id.integralItemName;
      TextView integralItemName = ViewFinder.findChildViewById(rootView, id);
      if (integralItemName == null) {
        break missingId;
      }

      id = R.id.integralItemView;
      CardView integralItemView = ViewFinder.findChildViewById(rootView, id);
      if (integralItemView == null) {
        break missingId;
      }

      return new BoutiqueIntegralItem1Binding((FrameLayout) rootView, integralItemLayout,
          integralItemIv, integralItemIvBottom, integralItemJiFen, integralItemJiFenCv,
          integralItemName, integralItemView);
    }
    // For example, if integralItemIv and integralItemIvBottom are found but integralItemJiFen is
    // not, id still holds R.id.integralItemJiFen here. Its resource name then goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
