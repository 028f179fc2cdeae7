/*
 * Inflates the group_item layout, or wraps an already inflated view, and exposes its
 * RelativeLayout root and seven child views as final typed fields. The inflate overloads delegate
 * to bind, which resolves the children one by one in a fixed order and throws on the first absent
 * one, so the private constructor only ever receives non-null views. Callers reach the root
 * through getRoot() and the children through the public fields.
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

public final class GroupItemBinding implements BindingRoot {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView groupBtn;

  @NonNull
  public final ImageView groupImg;

  @NonNull
  public final TextView groupOut;

  @NonNull
  public final TextView groupPresent;

  @NonNull
  public final ImageView groupPriceImg;

  @NonNull
  public final TextView groupTitle;

  @NonNull
  public final TextView pintuanjia;

  private GroupItemBinding(@NonNull RelativeLayout root, @NonNull ImageView groupBtn,
      @NonNull ImageView groupImg, @NonNull TextView groupOut, @NonNull TextView groupPresent,
      @NonNull ImageView groupPriceImg, @NonNull TextView groupTitle, @NonNull TextView pintuanjia) {
    this.root = root;
    this.groupBtn = groupBtn;
    this.groupImg = groupImg;
    this.groupOut = groupOut;
    this.groupPresent = groupPresent;
    this.groupPriceImg = groupPriceImg;
    this.groupTitle = groupTitle;
    this.pintuanjia = pintuanjia;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static GroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the view gets no parent layout parameters and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view the layout's own root, and parent only lends
    // layout parameters. The manual addView that follows needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupItemBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in the order below, and each miss breaks out with id left at that
    // view's ID. For example, if group_btn through group_present resolve but group_price_img does
    // not, the message names group_price_img even if later views are also absent.
    missingId: {
      id = R.id.group_btn;
      ImageView groupBtn = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (groupBtn == null) {
        break missingId;
      }

      id = R.id.group_img;
      ImageView groupImg = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (groupImg == null) {
        break missingId;
      }

      id = R.id.group_out;
      TextView groupOut = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (groupOut == null) {
        break missingId;
      }

      id = R.id.group_present;
      TextView groupPresent = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (groupPresent == null) {
        break missingId;
      }

      id = R.id.group_price_img;
      ImageView groupPriceImg = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (groupPriceImg == null) {
        break missingId;
      }

      id = R.id.group_title;
      TextView groupTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.pintuanjia;
      TextView pintuanjia = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (pintuanjia == null) {
        break missingId;
      }

      // Casting a root that is not a RelativeLayout throws ClassCastException instead of the
      // missing-view exception.
      return new GroupItemBinding((RelativeLayout) rootView, groupBtn, groupImg, groupOut,
          groupPresent, groupPriceImg, groupTitle, pintuanjia);
    }
    // The resource name comes in package:type/entry form and is appended to the fixed message
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
