/*
 * Wraps the activity_address_management layout and exposes four child views plus its
 * ConstraintLayout root. inflate builds the view tree and passes it to bind, which fetches the
 * views in order and constructs the object only when all four are present. Otherwise bind throws a
 * NullPointerException naming the first absent id.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class ActivityAddressManagementBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressAction;

  @NonNull
  public final ConstraintLayout addressData;

  @NonNull
  public final TextView addressEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Reached only from bind once every lookup has returned a view, so all fields are non-null after
   * construction.
   */
  private ActivityAddressManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressAction, @NonNull ConstraintLayout addressData,
      @NonNull TextView addressEmpty, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addressAction = addressAction;
    this.addressData = addressData;
    this.addressEmpty = addressEmpty;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent with attach set to false, so the root takes the parent's layout
    // params, and then adds it by hand if asked; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_address_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressManagementBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block guards the error path: any null lookup breaks out with id still set to
    // that view's id. For example, a layout lacking addressEmpty breaks after addressData is found
    // and before recyclerView is searched.
    missingId: {
      id = R.id.addressAction;
      TextView addressAction = ViewFinder.findChildViewById(rootView, id);
      if (addressAction == null) {
        break missingId;
      }

      id = R.id.addressData;
      ConstraintLayout addressData = ViewFinder.findChildViewById(rootView, id);
      if (addressData == null) {
        break missingId;
      }

      id = R.id.addressEmpty;
      TextView addressEmpty = ViewFinder.findChildViewById(rootView, id);
      if (addressEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityAddressManagementBinding((ConstraintLayout) rootView, addressAction,
          addressData, addressEmpty, recyclerView);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
