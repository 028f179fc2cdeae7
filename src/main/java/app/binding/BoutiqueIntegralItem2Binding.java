/*
 * Binds the second integral item layout, which exposes four children against six in the Item1
 * binding: it has no bottom image and no JiFen CardView. bind casts the FrameLayout root into
 * integralItemLayout, then looks up the four children by id in order. It builds the instance only
 * when every lookup succeeds. The inflate overloads inflate the item layout, attach it to the
 * parent on request and finish through bind.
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

public final class BoutiqueIntegralItem2Binding implements BindingRoot {
  @NonNull private final FrameLayout rootView;

  @NonNull public final FrameLayout integralItemLayout;

  @NonNull public final ImageView integralItemIv;

  @NonNull public final TextView integralItemJiFen;

  @NonNull public final TextView integralItemName;

  @NonNull public final CardView integralItemView;

  private BoutiqueIntegralItem2Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout integralItemLayout, @NonNull ImageView integralItemIv,
      @NonNull TextView integralItemJiFen, @NonNull TextView integralItemName,
      @NonNull CardView integralItemView) {
    this.rootView = rootView;
    this.integralItemLayout = integralItemLayout;
    this.integralItemIv = integralItemIv;
    this.integralItemJiFen = integralItemJiFen;
    this.integralItemName = integralItemName;
    this.integralItemView = integralItemView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoutiqueIntegralItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoutiqueIntegralItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView rather than the inflater, so a true attachToParent needs a
    // non-null parent at that call.
    View root = inflater.inflate(R.layout.layout_boutique_integral_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoutiqueIntegralItem2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any null lookup leaves this block for the throw and skips construction, so no binding is
    // ever created with a missing child.
    missingId: {
      // Because integralItemLayout is the root itself, it needs no lookup and never appears in a
      // missing-view message.
      FrameLayout integralItemLayout = (FrameLayout) rootView;

      id = R.id.integralItemIv;
      ImageView integralItemIv = ViewFinder.findChildViewById(rootView, id);
      if (integralItemIv == null) {
        break missingId;
      }

      id = R.id.integralItemJiFen;
      TextView integralItemJiFen = ViewFinder.findChildViewById(rootView, id);
      if (integralItemJiFen == null) {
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

      return new BoutiqueIntegralItem2Binding((FrameLayout) rootView, integralItemLayout,
          integralItemIv, integralItemJiFen, integralItemName, integralItemView);
    }
    // If only integralItemView is missing, all earlier lookups pass and the message carries that
    // id's resource name, ending in id/integralItemView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
