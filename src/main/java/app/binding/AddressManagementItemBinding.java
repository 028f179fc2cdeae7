/*
 * Builds a typed holder for one inflated address list item, with direct references to its six text
 * views. Both inflate overloads turn the layout into a view tree and hand its root to bind. bind
 * resolves each required child by id before calling the private constructor, so a holder is only
 * built when every field is non-null. A missing child ends bind with a NullPointerException naming
 * that id, and the root must be a ConstraintLayout or the cast in bind fails.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class AddressManagementItemBinding implements BindingRoot {
  /**
   * Same object getRoot returns; bind resolves the six public fields against it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addr;

  @NonNull
  public final TextView addrDefault;

  @NonNull
  public final TextView addrDelete;

  @NonNull
  public final TextView addrUpdate;

  @NonNull
  public final TextView userTel;

  @NonNull
  public final TextView username;

  private AddressManagementItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addr,
      @NonNull TextView addrDefault, @NonNull TextView addrDelete, @NonNull TextView addrUpdate,
      @NonNull TextView userTel, @NonNull TextView username) {
    this.rootView = rootView;
    this.addr = addr;
    this.addrDefault = addrDefault;
    this.addrDelete = addrDelete;
    this.addrUpdate = addrUpdate;
    this.userTel = userTel;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressManagementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so that root is the layout's own root and not the parent, which
   * LayoutInflater would return if it were true. The parent still supplies layout params, and
   * attaching is done by hand below. A true attachToParent requires a non-null parent.
   */
  @NonNull
  public static AddressManagementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_address_management_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressManagementItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id keeps the last id tried, so a break leaves it naming the view that was not found. For
    // example, if itemAddrDelete is absent, the two lookups before it succeed and the error names
    // itemAddrDelete.
    missingId: {
      id = R.id.itemAddr;
      TextView addr = ViewFinder.findChildViewById(rootView, id);
      if (addr == null) {
        break missingId;
      }

      id = R.id.itemAddrDefault;
      TextView addrDefault = ViewFinder.findChildViewById(rootView, id);
      if (addrDefault == null) {
        break missingId;
      }

      id = R.id.itemAddrDelete;
      TextView addrDelete = ViewFinder.findChildViewById(rootView, id);
      if (addrDelete == null) {
        break missingId;
      }

      id = R.id.itemAddrUpdate;
      TextView addrUpdate = ViewFinder.findChildViewById(rootView, id);
      if (addrUpdate == null) {
        break missingId;
      }

      id = R.id.itemUserTel;
      TextView userTel = ViewFinder.findChildViewById(rootView, id);
      if (userTel == null) {
        break missingId;
      }

      id = R.id.itemUsername;
      TextView username = ViewFinder.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      return new AddressManagementItemBinding((ConstraintLayout) rootView, addr, addrDefault,
          addrDelete, addrUpdate, userTel, username);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
