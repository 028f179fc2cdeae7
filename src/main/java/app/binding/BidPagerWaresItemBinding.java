/*
 * Gives typed, non-null references to the views of layout_bid_pager_wares_item: a RelativeLayout
 * root and twelve children, including a constraint Group and a nested RelativeLayout, all found by
 * resource ID. The inflate overloads inflate the layout and pass its root to bind, which resolves
 * every child first and builds the binding only when none is missing. A missing child ends in a
 * NullPointerException carrying that child's resource name.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.textview.BoldTextView;

public final class BidPagerWaresItemBinding implements BindingRoot {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView bidFieldIv;

  @NonNull
  public final TextView bidFieldName;

  @NonNull
  public final TextView bidFieldPrice;

  @NonNull
  public final Group bidFieldTimes;

  @NonNull
  public final TextView bidFieldTimesBg;

  @NonNull
  public final TextView bidFieldTimesH;

  @NonNull
  public final BoldTextView bidFieldTimesHU;

  @NonNull
  public final TextView bidFieldTimesM;

  @NonNull
  public final BoldTextView bidFieldTimesMU;

  @NonNull
  public final TextView bidFieldTimesS;

  @NonNull
  public final TextView bidFieldWatch;

  @NonNull
  public final RelativeLayout relativeLayout8;

  /**
   * Only reachable through bind, after every argument has been checked for null.
   */
  private BidPagerWaresItemBinding(@NonNull RelativeLayout root, @NonNull ImageView bidFieldIv,
      @NonNull TextView bidFieldName, @NonNull TextView bidFieldPrice,
      @NonNull Group bidFieldTimes, @NonNull TextView bidFieldTimesBg,
      @NonNull TextView bidFieldTimesH, @NonNull BoldTextView bidFieldTimesHU,
      @NonNull TextView bidFieldTimesM, @NonNull BoldTextView bidFieldTimesMU,
      @NonNull TextView bidFieldTimesS, @NonNull TextView bidFieldWatch,
      @NonNull RelativeLayout relativeLayout8) {
    this.root = root;
    this.bidFieldIv = bidFieldIv;
    this.bidFieldName = bidFieldName;
    this.bidFieldPrice = bidFieldPrice;
    this.bidFieldTimes = bidFieldTimes;
    this.bidFieldTimesBg = bidFieldTimesBg;
    this.bidFieldTimesH = bidFieldTimesH;
    this.bidFieldTimesHU = bidFieldTimesHU;
    this.bidFieldTimesM = bidFieldTimesM;
    this.bidFieldTimesMU = bidFieldTimesMU;
    this.bidFieldTimesS = bidFieldTimesS;
    this.bidFieldWatch = bidFieldWatch;
    this.relativeLayout8 = relativeLayout8;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }
  @NonNull
  public static BidPagerWaresItemBinding bind(@NonNull View view) {
    // Tracks the ID currently being searched, so the throw after the block reports exactly the
    // view that was absent.
    int id;
    // Any break leaves this block before the constructor runs; reaching its end without a break
    // means all twelve lookups returned a view.
    missingId: {
      id = R.id.bidFieldIv;
      ImageView bidFieldIv = ViewFinder.findChildViewById(view, id);
      if (bidFieldIv == null) {
        break missingId;
      }
      id = R.id.bidFieldName;
      TextView bidFieldName = ViewFinder.findChildViewById(view, id);
      if (bidFieldName == null) {
        break missingId;
      }
      id = R.id.bidFieldPrice;
      TextView bidFieldPrice = ViewFinder.findChildViewById(view, id);
      if (bidFieldPrice == null) {
        break missingId;
      }
      id = R.id.bidFieldTimes;
      // The Group is required and null-checked like the text and image views; its absence fails
      // bind the same way.
      Group bidFieldTimes = ViewFinder.findChildViewById(view, id);
      if (bidFieldTimes == null) {
        break missingId;
      }
      id = R.id.bidFieldTimesBg;
      TextView bidFieldTimesBg = ViewFinder.findChildViewById(view, id);
      if (bidFieldTimesBg == null) {
        break missingId;
      }
      id = R.id.bidFieldTimesH;
      TextView bidFieldTimesH = ViewFinder.findChildViewById(view, id);
      if (bidFieldTimesH == null) {
        break missingId;
      }
      id = R.id.bidFieldTimesHU;
      BoldTextView bidFieldTimesHU = ViewFinder.findChildViewById(view, id);
      if (bidFieldTimesHU == null) {
        break missingId;
      }
      id = R.id.bidFieldTimesM;
      TextView bidFieldTimesM = ViewFinder.findChildViewById(view, id);
      if (bidFieldTimesM == null) {
        break missingId;
      }
      id = R.id.bidFieldTimesMU;
      BoldTextView bidFieldTimesMU = ViewFinder.findChildViewById(view, id);
      if (bidFieldTimesMU == null) {
        break missingId;
      }
      id = R.id.bidFieldTimesS;
      TextView bidFieldTimesS = ViewFinder.findChildViewById(view, id);
      if (bidFieldTimesS == null) {
        break missingId;
      }
      id = R.id.bidFieldWatch;
      TextView bidFieldWatch = ViewFinder.findChildViewById(view, id);
      if (bidFieldWatch == null) {
        break missingId;
      }
      id = R.id.relativeLayout8;
      // Found by its own ID, separately from the RelativeLayout root passed in as view.
      RelativeLayout relativeLayout8 = ViewFinder.findChildViewById(view, id);
      if (relativeLayout8 == null) {
        break missingId;
      }

      // Casting view to RelativeLayout assumes the layout's top element has that type; otherwise
      // ClassCastException is thrown here.
      return new BidPagerWaresItemBinding((RelativeLayout) view, bidFieldIv, bidFieldName,
          bidFieldPrice, bidFieldTimes, bidFieldTimesBg, bidFieldTimesH, bidFieldTimesHU,
          bidFieldTimesM, bidFieldTimesMU, bidFieldTimesS, bidFieldWatch, relativeLayout8);
    }
    // Only reached by a break: with bidFieldName missing, id still equals R.id.bidFieldName and
    // the message ends with that resource's name.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  @NonNull
  public static BidPagerWaresItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result: no parent supplies layout parameters and nothing is added, so the caller
    // places the returned root.
    return inflate(inflater, null, false);
  }
  @NonNull
  public static BidPagerWaresItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflated root, not the parent, goes to bind; addView
    // then attaches it when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_bid_pager_wares_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
