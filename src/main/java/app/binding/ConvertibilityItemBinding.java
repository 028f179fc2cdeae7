/*
 * Binds the convertibility_item layout, a RelativeLayout root holding two text views found by ID.
 * inflate creates the tree and passes it to bind, and bind stores the root and both views in final
 * fields or throws. A returned binding therefore never holds a null view.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dravino.jiajiahuan.R;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class ConvertibilityItemBinding implements BindingRoot {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView convePrice;

  @NonNull
  public final AppCompatTextView conveTime;

  private ConvertibilityItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView convePrice, @NonNull AppCompatTextView conveTime) {
    this.rootView = rootView;
    this.convePrice = convePrice;
    this.conveTime = conveTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConvertibilityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConvertibilityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the parent only supplies layout params. Attaching happens
    // separately when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.convertibility_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConvertibilityItemBinding bind(@NonNull View rootView) {
    int id;
    // conve_price is checked before conve_time. If both are missing, only conve_price is reported.
    missingId: {
      id = R.id.conve_price;
      AppCompatTextView convePrice = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (convePrice == null) {
        break missingId;
      }

      id = R.id.conve_time;
      AppCompatTextView conveTime = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (conveTime == null) {
        break missingId;
      }

      // This cast throws ClassCastException rather than the missing-view exception if the layout's
      // root is not a RelativeLayout.
      return new ConvertibilityItemBinding((RelativeLayout) rootView, convePrice, conveTime);
    }
    // Reached only through a break, so id is always the ID of the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
