/*
 * Binds one address_item row, a RelativeLayout holding three text views, into a holder of final
 * fields. Both inflate overloads end in bind. bind finds each child by id in a fixed order and
 * throws, naming the first missing one.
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

public final class AddressItemBinding implements BindingRoot {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView ressName;

  @NonNull
  public final AppCompatTextView ressPhone;

  @NonNull
  public final AppCompatTextView ressSite;

  /**
   * Private, so every instance has passed bind's null checks.
   */
  private AddressItemBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView ressName,
      @NonNull AppCompatTextView ressPhone, @NonNull AppCompatTextView ressSite) {
    this.rootView = rootView;
    this.ressName = ressName;
    this.ressPhone = ressPhone;
    this.ressSite = ressSite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the row's root for bind. Attaching, if asked, is done
    // by addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ress_name;
      AppCompatTextView ressName = ViewFinder.findChildViewById(rootView, id);
      if (ressName == null) {
        break missingId;
      }

      id = R.id.ress_phone;
      AppCompatTextView ressPhone = ViewFinder.findChildViewById(rootView, id);
      if (ressPhone == null) {
        break missingId;
      }

      id = R.id.ress_site;
      AppCompatTextView ressSite = ViewFinder.findChildViewById(rootView, id);
      if (ressSite == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed. A root of another type throws
      // ClassCastException at this cast rather than the missing-view error.
      return new AddressItemBinding((RelativeLayout) rootView, ressName, ressPhone, ressSite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
