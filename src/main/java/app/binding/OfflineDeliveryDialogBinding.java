/*
 * Gives typed access to the layout_dialog_offline_delivery layout: two text views, a plain view,
 * and a bold title, all under a CardView root. Both inflate methods funnel into bind, which
 * resolves each child in a fixed order before building the instance, so a returned binding never
 * holds a null field.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.textview.BoldTextView;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class OfflineDeliveryDialogBinding implements BindingRoot {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView askfor;

  @NonNull
  public final TextView delivery;

  @NonNull
  public final View line1;

  @NonNull
  public final BoldTextView title;

  /**
   * Only bind calls this, after all four lookups succeed.
   */
  private OfflineDeliveryDialogBinding(@NonNull CardView rootView, @NonNull TextView askfor,
      @NonNull TextView delivery, @NonNull View line1, @NonNull BoldTextView title) {
    this.rootView = rootView;
    this.askfor = askfor;
    this.delivery = delivery;
    this.line1 = line1;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineDeliveryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineDeliveryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. It happens below only when attachToParent is true,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_dialog_offline_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineDeliveryDialogBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.askfor;
      TextView askfor = ViewFinder.findChildViewById(rootView, id);
      if (askfor == null) {
        break missingId;
      }

      id = R.id.delivery;
      TextView delivery = ViewFinder.findChildViewById(rootView, id);
      if (delivery == null) {
        break missingId;
      }

      id = R.id.line1;
      // line1 is held as a plain View, so its presence is the only thing checked.
      View line1 = ViewFinder.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.title;
      BoldTextView title = ViewFinder.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a CardView makes this cast throw ClassCastException.
      return new OfflineDeliveryDialogBinding((CardView) rootView, askfor, delivery, line1, title);
    }
    // id is the first id whose lookup failed. If both delivery and title are absent, delivery is
    // the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
