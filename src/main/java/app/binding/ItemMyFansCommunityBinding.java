/*
 * Binds the layout_item_my_fans_community layout, a CardView root with one ImageView and four
 * TextViews, to final public fields. Both inflate overloads end in bind. bind resolves itemIv,
 * itemNum0, itemNum1, itemUserID and itemUsername in that order and constructs the binding only
 * after all five are non-null. The first null stops the lookups and raises an exception with that
 * id's resource name.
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

public final class ItemMyFansCommunityBinding implements BindingRoot {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final TextView itemNum0;

  @NonNull
  public final TextView itemNum1;

  @NonNull
  public final TextView itemUserID;

  @NonNull
  public final TextView itemUsername;

  private ItemMyFansCommunityBinding(@NonNull CardView rootView, @NonNull ImageView itemIv,
      @NonNull TextView itemNum0, @NonNull TextView itemNum1, @NonNull TextView itemUserID,
      @NonNull TextView itemUsername) {
    this.rootView = rootView;
    this.itemIv = itemIv;
    this.itemNum0 = itemNum0;
    this.itemNum1 = itemNum1;
    this.itemUserID = itemUserID;
    this.itemUsername = itemUsername;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyFansCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFansCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for LayoutParams only. Adding happens separately below,
    // so attachToParent controls it, and passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_item_my_fans_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFansCommunityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // id always holds the most recent lookup. When itemNum1 is null, the break leaves id at
    // R.id.itemNum1 and the message names it, even though itemIv and itemNum0 were found.
    missingId: {
      id = R.id.itemIv;
      ImageView itemIv = ViewFinder.findChildViewById(rootView, id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.itemNum0;
      TextView itemNum0 = ViewFinder.findChildViewById(rootView, id);
      if (itemNum0 == null) {
        break missingId;
      }

      id = R.id.itemNum1;
      TextView itemNum1 = ViewFinder.findChildViewById(rootView, id);
      if (itemNum1 == null) {
        break missingId;
      }

      id = R.id.itemUserID;
      TextView itemUserID = ViewFinder.findChildViewById(rootView, id);
      if (itemUserID == null) {
        break missingId;
      }

      id = R.id.itemUsername;
      TextView itemUsername = ViewFinder.findChildViewById(rootView, id);
      if (itemUsername == null) {
        break missingId;
      }

      // The root must be a CardView, since a ClassCastException is thrown here for any other type.
      return new ItemMyFansCommunityBinding((CardView) rootView, itemIv, itemNum0, itemNum1,
          itemUserID, itemUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
