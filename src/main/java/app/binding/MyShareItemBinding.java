/*
 * Wraps the root and child views of the layout_item_xbanner_my_share layout so callers reach them
 * as typed final fields instead of repeated lookups. Both inflate overloads build the view tree
 * and pass it to bind. bind resolves the seven children in a fixed order and only then calls the
 * private constructor, so a returned instance holds no null views. A layout that lacks any of
 * these children makes bind throw instead of returning a partial binding.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class MyShareItemBinding implements BindingRoot {
  /**
   * The exact view given to bind, kept as the ConstraintLayout it was cast to and exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView invitationCodeTitle;

  @NonNull
  public final TextView invitationCodeTv;

  @NonNull
  public final ImageView sharingBg;

  @NonNull
  public final ImageView sharingBottomBg;

  @NonNull
  public final ImageView userQRCode;

  @NonNull
  public final ImageView userHead;

  @NonNull
  public final TextView username;

  private MyShareItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView invitationCodeTitle, @NonNull TextView invitationCodeTv,
      @NonNull ImageView sharingBg, @NonNull ImageView sharingBottomBg,
      @NonNull ImageView userQRCode, @NonNull ImageView userHead, @NonNull TextView username) {
    this.rootView = rootView;
    this.invitationCodeTitle = invitationCodeTitle;
    this.invitationCodeTv = invitationCodeTv;
    this.sharingBg = sharingBg;
    this.sharingBottomBg = sharingBottomBg;
    this.userQRCode = userQRCode;
    this.userHead = userHead;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the new root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below; passing parent
    // still lets the inflater build layout params that fit it.
    View root = inflater.inflate(R.layout.layout_item_xbanner_my_share, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so the caller must then pass a non-null parent
      // or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyShareItemBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id always holds the id of the lookup just tried, so after a break it names the missing
      // view. For example, if sharingBg is absent, id is left at R.id.sharingBg and the views
      // after it are never looked up.
      id = R.id.invitationCodeTitle;
      TextView invitationCodeTitle = ViewFinder.findChildViewById(rootView, id);
      if (invitationCodeTitle == null) {
        break missingId;
      }

      id = R.id.invitationCodeTv;
      TextView invitationCodeTv = ViewFinder.findChildViewById(rootView, id);
      if (invitationCodeTv == null) {
        break missingId;
      }

      id = R.id.sharingBg;
      ImageView sharingBg = ViewFinder.findChildViewById(rootView, id);
      if (sharingBg == null) {
        break missingId;
      }

      id = R.id.sharingBottomBg;
      ImageView sharingBottomBg = ViewFinder.findChildViewById(rootView, id);
      if (sharingBottomBg == null) {
        break missingId;
      }

      id = R.id.userQRCode;
      ImageView userQRCode = ViewFinder.findChildViewById(rootView, id);
      if (userQRCode == null) {
        break missingId;
      }

      // The lookup uses the resource R.id.userhead, while the field is userHead.
      id = R.id.userhead;
      ImageView userHead = ViewFinder.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewFinder.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type fails here with a
      // ClassCastException, even after every child was found.
      return new MyShareItemBinding((ConstraintLayout) rootView, invitationCodeTitle,
          invitationCodeTv, sharingBg, sharingBottomBg, userQRCode, userHead, username);
    }
    // Reached only through a break, with id set by the failed step; getResourceName gives the full
    // name in the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
