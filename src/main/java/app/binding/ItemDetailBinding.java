/*
 * Binds one row of the detail_item layout, a RelativeLayout with three text views, into final
 * public fields. inflate creates the row and passes its root to bind. bind finds detail_price,
 * detail_time and detail_title in that order and throws, naming the first id that is absent.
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

public final class ItemDetailBinding implements BindingRoot {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView detailPrice;

  @NonNull
  public final AppCompatTextView detailTime;

  @NonNull
  public final AppCompatTextView detailTitle;

  /**
   * Private: bind is the only caller, and it calls only after every lookup has returned non-null.
   */
  private ItemDetailBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView detailPrice,
      @NonNull AppCompatTextView detailTime, @NonNull AppCompatTextView detailTitle) {
    this.rootView = rootView;
    this.detailPrice = detailPrice;
    this.detailTime = detailTime;
    this.detailTitle = detailTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource inflated here is R.layout.detail_item. Attach false returns that row root for
    // bind, and attaching by hand needs a non-null parent.
    View root = inflater.inflate(R.layout.detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.detail_price;
      AppCompatTextView detailPrice = ViewFinder.findChildViewById(rootView, id);
      if (detailPrice == null) {
        break missingId;
      }

      id = R.id.detail_time;
      AppCompatTextView detailTime = ViewFinder.findChildViewById(rootView, id);
      if (detailTime == null) {
        break missingId;
      }

      id = R.id.detail_title;
      AppCompatTextView detailTitle = ViewFinder.findChildViewById(rootView, id);
      if (detailTitle == null) {
        break missingId;
      }

      return new ItemDetailBinding((RelativeLayout) rootView, detailPrice, detailTime, detailTitle);
    }
    // Reached only by a break. id holds the failed lookup, so if detail_time is absent the message
    // ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
