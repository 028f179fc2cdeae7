/*
 * Inflates activity_message_center, or binds an existing tree from it, and exposes fifteen
 * required views as final fields. By their suffixes the fields form three groups, Activity,
 * Bidding and Platform. Each group has a ConstraintLayout, a BGABadgeFrameLayout, an ImageView and
 * two TextViews. inflate always finishes in bind, which checks the ids one by one in field order
 * and returns a fully populated instance. A missing view aborts binding with a
 * NullPointerException that names the first absent id. No field of a returned instance is ever
 * null.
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

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import cn.bingoogolapple.badgeview.BGABadgeFrameLayout;

import com.dravino.jiajiahuan.R;

/**
 * Instances are created only by bind, so code that holds one can read any field without a null
 * check.
 */
public final class MessageCenterBinding2 implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The first group. The Bidding and Platform fields below repeat the same five types in the same
   * order, and the private constructor and the bind call take them in this exact order.
   */
  @NonNull
  public final ConstraintLayout msgActivity;

  @NonNull
  public final BGABadgeFrameLayout msgActivityBadge;

  @NonNull
  public final ImageView msgActivityLeft;

  @NonNull
  public final TextView msgActivityLeftTv;

  @NonNull
  public final TextView msgActivityRight;

  @NonNull
  public final ConstraintLayout msgBidding;

  @NonNull
  public final BGABadgeFrameLayout msgBiddingBadge;

  @NonNull
  public final ImageView msgBiddingLeft;

  @NonNull
  public final TextView msgBiddingLeftTv;

  @NonNull
  public final TextView msgBiddingRight;

  @NonNull
  public final ConstraintLayout msgPlatform;

  @NonNull
  public final BGABadgeFrameLayout msgPlatformBadge;

  @NonNull
  public final ImageView msgPlatformLeft;

  @NonNull
  public final TextView msgPlatformLeftTv;

  @NonNull
  public final TextView msgPlatformRight;

  private MessageCenterBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout msgActivity, @NonNull BGABadgeFrameLayout msgActivityBadge,
      @NonNull ImageView msgActivityLeft, @NonNull TextView msgActivityLeftTv,
      @NonNull TextView msgActivityRight, @NonNull ConstraintLayout msgBidding,
      @NonNull BGABadgeFrameLayout msgBiddingBadge, @NonNull ImageView msgBiddingLeft,
      @NonNull TextView msgBiddingLeftTv, @NonNull TextView msgBiddingRight,
      @NonNull ConstraintLayout msgPlatform, @NonNull BGABadgeFrameLayout msgPlatformBadge,
      @NonNull ImageView msgPlatformLeft, @NonNull TextView msgPlatformLeftTv,
      @NonNull TextView msgPlatformRight) {
    this.rootView = rootView;
    this.msgActivity = msgActivity;
    this.msgActivityBadge = msgActivityBadge;
    this.msgActivityLeft = msgActivityLeft;
    this.msgActivityLeftTv = msgActivityLeftTv;
    this.msgActivityRight = msgActivityRight;
    this.msgBidding = msgBidding;
    this.msgBiddingBadge = msgBiddingBadge;
    this.msgBiddingLeft = msgBiddingLeft;
    this.msgBiddingLeftTv = msgBiddingLeftTv;
    this.msgBiddingRight = msgBiddingRight;
    this.msgPlatform = msgPlatform;
    this.msgPlatformBadge = msgPlatformBadge;
    this.msgPlatformLeft = msgPlatformLeft;
    this.msgPlatformLeftTv = msgPlatformLeftTv;
    this.msgPlatformRight = msgPlatformRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageCenterBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller decides where the root goes, for example as an
    // activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageCenterBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null. Otherwise the addView call below throws
    // before bind is reached.
    View root = inflater.inflate(R.layout.activity_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageCenterBinding2 bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // When control leaves this block by break, id still holds the id whose lookup returned null.
    // The message below is built from that value.
    missingId: {
      // Lookups run in a fixed order, so if several views are missing, only the earliest in this
      // order is reported. Reordering these steps changes which id appears in the error, not
      // whether binding fails.
      id = R.id.msgActivity;
      ConstraintLayout msgActivity = ViewFinder.findChildViewById(rootView, id);
      if (msgActivity == null) {
        break missingId;
      }

      id = R.id.msgActivityBadge;
      // The badge frame's type comes from the badgeview library. A view with this id but of
      // another class would fail when the result is assigned here, not with the missing-view
      // message.
      BGABadgeFrameLayout msgActivityBadge = ViewFinder.findChildViewById(rootView, id);
      if (msgActivityBadge == null) {
        break missingId;
      }

      id = R.id.msgActivityLeft;
      ImageView msgActivityLeft = ViewFinder.findChildViewById(rootView, id);
      if (msgActivityLeft == null) {
        break missingId;
      }

      id = R.id.msgActivityLeftTv;
      TextView msgActivityLeftTv = ViewFinder.findChildViewById(rootView, id);
      if (msgActivityLeftTv == null) {
        break missingId;
      }

      id = R.id.msgActivityRight;
      TextView msgActivityRight = ViewFinder.findChildViewById(rootView, id);
      if (msgActivityRight == null) {
        break missingId;
      }

      id = R.id.msgBidding;
      ConstraintLayout msgBidding = ViewFinder.findChildViewById(rootView, id);
      if (msgBidding == null) {
        break missingId;
      }

      id = R.id.msgBiddingBadge;
      BGABadgeFrameLayout msgBiddingBadge = ViewFinder.findChildViewById(rootView, id);
      if (msgBiddingBadge == null) {
        break missingId;
      }

      id = R.id.msgBiddingLeft;
      ImageView msgBiddingLeft = ViewFinder.findChildViewById(rootView, id);
      if (msgBiddingLeft == null) {
        break missingId;
      }

      id = R.id.msgBiddingLeftTv;
      TextView msgBiddingLeftTv = ViewFinder.findChildViewById(rootView, id);
      if (msgBiddingLeftTv == null) {
        break missingId;
      }

      id = R.id.msgBiddingRight;
      TextView msgBiddingRight = ViewFinder.findChildViewById(rootView, id);
      if (msgBiddingRight == null) {
        break missingId;
      }

      id = R.id.msgPlatform;
      ConstraintLayout msgPlatform = ViewFinder.findChildViewById(rootView, id);
      if (msgPlatform == null) {
        break missingId;
      }

      id = R.id.msgPlatformBadge;
      BGABadgeFrameLayout msgPlatformBadge = ViewFinder.findChildViewById(rootView, id);
      if (msgPlatformBadge == null) {
        break missingId;
      }

      id = R.id.msgPlatformLeft;
      ImageView msgPlatformLeft = ViewFinder.findChildViewById(rootView, id);
      if (msgPlatformLeft == null) {
        break missingId;
      }

      id = R.id.msgPlatformLeftTv;
      TextView msgPlatformLeftTv = ViewFinder.findChildViewById(rootView, id);
      if (msgPlatformLeftTv == null) {
        break missingId;
      }

      id = R.id.msgPlatformRight;
      TextView msgPlatformRight = ViewFinder.findChildViewById(rootView, id);
      if (msgPlatformRight == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups return non-null. The cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new MessageCenterBinding2((ConstraintLayout) rootView, msgActivity, msgActivityBadge,
          msgActivityLeft, msgActivityLeftTv, msgActivityRight, msgBidding, msgBiddingBadge,
          msgBiddingLeft, msgBiddingLeftTv, msgBiddingRight, msgPlatform, msgPlatformBadge,
          msgPlatformLeft, msgPlatformLeftTv, msgPlatformRight);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message points at
    // the exact layout id that must be restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
