/*
 * Wraps one bid notice card in a holder with the card root, one image view and four text views.
 * Both inflate paths end in bind, which checks each child in a fixed order and builds the holder
 * only when all five are present. Otherwise bind throws a NullPointerException carrying the
 * resource name of the first missing id. The root is cast to CardView, so a layout with a root of
 * another type fails with ClassCastException.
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

public final class BidNoticeItemBinding implements BindingRoot {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView bidNoticeIv;

  @NonNull
  public final TextView bidNoticeName;

  @NonNull
  public final TextView bidNoticePrice;

  @NonNull
  public final TextView bidNoticeTimes;

  @NonNull
  public final TextView bidNoticeWatch;

  private BidNoticeItemBinding(@NonNull CardView rootView, @NonNull ImageView bidNoticeIv,
      @NonNull TextView bidNoticeName, @NonNull TextView bidNoticePrice,
      @NonNull TextView bidNoticeTimes, @NonNull TextView bidNoticeWatch) {
    this.rootView = rootView;
    this.bidNoticeIv = bidNoticeIv;
    this.bidNoticeName = bidNoticeName;
    this.bidNoticePrice = bidNoticePrice;
    this.bidNoticeTimes = bidNoticeTimes;
    this.bidNoticeWatch = bidNoticeWatch;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Short form for a detached view: there is no parent to derive layout params from, and nothing
   * is added to one.
   */
  @NonNull
  public static BidNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BidNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the card itself, which bind needs;
    // attaching happens on the next lines.
    View root = inflater.inflate(R.layout.layout_bid_notice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BidNoticeItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Lookups run image first, then name, price, times and watch. If both price and watch were
    // absent, only bidNoticePrice would be reported, since the block is left at the first null.
    missingId: {
      id = R.id.bidNoticeIv;
      ImageView bidNoticeIv = ViewFinder.findChildViewById(rootView, id);
      if (bidNoticeIv == null) {
        break missingId;
      }

      id = R.id.bidNoticeName;
      TextView bidNoticeName = ViewFinder.findChildViewById(rootView, id);
      if (bidNoticeName == null) {
        break missingId;
      }

      id = R.id.bidNoticePrice;
      TextView bidNoticePrice = ViewFinder.findChildViewById(rootView, id);
      if (bidNoticePrice == null) {
        break missingId;
      }

      id = R.id.bidNoticeTimes;
      TextView bidNoticeTimes = ViewFinder.findChildViewById(rootView, id);
      if (bidNoticeTimes == null) {
        break missingId;
      }

      id = R.id.bidNoticeWatch;
      TextView bidNoticeWatch = ViewFinder.findChildViewById(rootView, id);
      if (bidNoticeWatch == null) {
        break missingId;
      }

      return new BidNoticeItemBinding((CardView) rootView, bidNoticeIv, bidNoticeName,
          bidNoticePrice, bidNoticeTimes, bidNoticeWatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
