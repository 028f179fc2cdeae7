/*
 * Binds a message center card that holds a plain view with id line1, an image and five text views.
 * Both inflate overloads build the card tree and pass its root to bind. bind checks the seven
 * children in a fixed order and throws a NullPointerException naming the first missing id. Only
 * after every lookup succeeds does bind cast the root to CardView and build the holder.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class MessageCenterItemBinding implements BindingRoot {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as plain View, so bind accepts any view class for this id, unlike the other six fields.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView modeDesc;

  @NonNull
  public final TextView modeDetails;

  @NonNull
  public final ImageView modeIv;

  @NonNull
  public final TextView modeStatusTv;

  @NonNull
  public final TextView modeTime;

  @NonNull
  public final TextView modeTv;

  private MessageCenterItemBinding(@NonNull CardView rootView, @NonNull View line1,
      @NonNull TextView modeDesc, @NonNull TextView modeDetails, @NonNull ImageView modeIv,
      @NonNull TextView modeStatusTv, @NonNull TextView modeTime, @NonNull TextView modeTv) {
    this.rootView = rootView;
    this.line1 = line1;
    this.modeDesc = modeDesc;
    this.modeDetails = modeDetails;
    this.modeIv = modeIv;
    this.modeStatusTv = modeStatusTv;
    this.modeTime = modeTime;
    this.modeTv = modeTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The fully qualified R here is the same class as the imported R, so the layout resolves the
    // same way whichever form is written. attachToRoot stays false so that the card root, not the
    // parent, goes to bind.
    View root = inflater.inflate(com.dravino.jiajiahuan.R.layout.layout_item_message_center, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageCenterItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // line1 is checked first and modeTv last. For example, a layout lacking both modeTime and
    // modeTv reports only modeTime.
    missingId: {
      id = R.id.line1;
      View line1 = ViewFinder.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = com.dravino.jiajiahuan.R.id.modeDesc;
      TextView modeDesc = ViewFinder.findChildViewById(rootView, id);
      if (modeDesc == null) {
        break missingId;
      }

      id = com.dravino.jiajiahuan.R.id.modeDetails;
      TextView modeDetails = ViewFinder.findChildViewById(rootView, id);
      if (modeDetails == null) {
        break missingId;
      }

      id = com.dravino.jiajiahuan.R.id.modeIv;
      ImageView modeIv = ViewFinder.findChildViewById(rootView, id);
      if (modeIv == null) {
        break missingId;
      }

      id = com.dravino.jiajiahuan.R.id.modeStatusTv;
      TextView modeStatusTv = ViewFinder.findChildViewById(rootView, id);
      if (modeStatusTv == null) {
        break missingId;
      }

      id = com.dravino.jiajiahuan.R.id.modeTime;
      TextView modeTime = ViewFinder.findChildViewById(rootView, id);
      if (modeTime == null) {
        break missingId;
      }

      id = com.dravino.jiajiahuan.R.id.modeTv;
      TextView modeTv = ViewFinder.findChildViewById(rootView, id);
      if (modeTv == null) {
        break missingId;
      }

      // The CardView cast happens only after all seven lookups succeed, so a wrong root type
      // surfaces as a ClassCastException rather than as a missing-view error.
      return new MessageCenterItemBinding((CardView) rootView, line1, modeDesc, modeDetails, modeIv,
          modeStatusTv, modeTime, modeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
