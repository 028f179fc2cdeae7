/*
 * Binding for a VIP area item: bind looks up an image, a name text and two price texts inside a
 * relative layout root, and returns them only if every lookup succeeds. Lookup order is image,
 * name, price, price1, which decides which ID the exception reports when more than one is missing.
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

public final class VipAreaItemBinding implements BindingRoot {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView vipAreaImage;

  @NonNull
  public final TextView vipAreaName;

  @NonNull
  public final TextView vipAreaPrice;

  @NonNull
  public final TextView vipAreaPrice1;

  private VipAreaItemBinding(@NonNull RelativeLayout root, @NonNull ImageView vipAreaImage,
      @NonNull TextView vipAreaName, @NonNull TextView vipAreaPrice,
      @NonNull TextView vipAreaPrice1) {
    this.root = root;
    this.vipAreaImage = vipAreaImage;
    this.vipAreaName = vipAreaName;
    this.vipAreaPrice = vipAreaPrice;
    this.vipAreaPrice1 = vipAreaPrice1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static VipAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, as the one-argument inflate passes, the view is returned detached
    // and the caller must add it; with true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.layout_vip_area_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipAreaItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vipAreaIv;
      ImageView vipAreaImage = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (vipAreaImage == null) {
        break missingId;
      }

      id = R.id.vipAreaName;
      TextView vipAreaName = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (vipAreaName == null) {
        break missingId;
      }

      id = R.id.vipAreaPrice;
      TextView vipAreaPrice = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (vipAreaPrice == null) {
        break missingId;
      }

      // vipAreaPrice1 is a separate required view from vipAreaPrice; a layout containing only the
      // first still fails here, reporting R.id.vipAreaPrice1.
      id = R.id.vipAreaPrice1;
      TextView vipAreaPrice1 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (vipAreaPrice1 == null) {
        break missingId;
      }

      return new VipAreaItemBinding((RelativeLayout) rootView, vipAreaImage, vipAreaName,
          vipAreaPrice, vipAreaPrice1);
    }
    // The labeled block exits here only via break, so id is always the ID of a lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
