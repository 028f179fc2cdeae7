/*
 * Inflates or wraps the activity_wallet_diamond_white layout and exposes its ten required child
 * views as public final fields: two cards, text views including a BoldTextView total, an
 * empty-state image, a nested scroll view, a recycler view, a refresh layout and a top action
 * icon. Both inflate overloads pass the inflated root to bind, which looks each child up by id and
 * builds the binding only when all ten are found. The root stays private and is reached through
 * getRoot.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.textview.BoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class DiamondWhiteBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView dateCard;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final CardView exchangeCard;

  /**
   * bind assigns the view found under diamondWhiteTotal to this type, so that view must be a
   * BoldTextView or the assignment fails with a ClassCastException.
   */
  @NonNull
  public final BoldTextView total;

  @NonNull
  public final TextView totalTitle;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final ImageView topActionIcon;

  private DiamondWhiteBinding(@NonNull ConstraintLayout rootView, @NonNull CardView dateCard,
      @NonNull TextView dateText, @NonNull CardView exchangeCard, @NonNull BoldTextView total,
      @NonNull TextView totalTitle, @NonNull ImageView emptyView,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull ImageView topActionIcon) {
    this.rootView = rootView;
    this.dateCard = dateCard;
    this.dateText = dateText;
    this.exchangeCard = exchangeCard;
    this.total = total;
    this.totalTitle = totalTitle;
    this.emptyView = emptyView;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.topActionIcon = topActionIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiamondWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attachToParent false, so the root
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiamondWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root rather than the parent, which
    // bind requires; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_wallet_diamond_white, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiamondWhiteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first is
      // named: with both diamondWhiteTotal and emptyView absent, the message cites
      // diamondWhiteTotal.
      id = R.id.diamondWhiteDate;
      CardView dateCard = ViewFinder.findChildViewById(rootView, id);
      if (dateCard == null) {
        break missingId;
      }

      id = R.id.diamondWhiteDateTv;
      TextView dateText = ViewFinder.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.diamondWhiteExchange;
      CardView exchangeCard = ViewFinder.findChildViewById(rootView, id);
      if (exchangeCard == null) {
        break missingId;
      }

      id = R.id.diamondWhiteTotal;
      BoldTextView total = ViewFinder.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.diamondWhiteTotalTitle;
      TextView totalTitle = ViewFinder.findChildViewById(rootView, id);
      if (totalTitle == null) {
        break missingId;
      }

      id = R.id.emptyView;
      ImageView emptyView = ViewFinder.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView scrollView = ViewFinder.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefresh = ViewFinder.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.topActionIv;
      ImageView topActionIcon = ViewFinder.findChildViewById(rootView, id);
      if (topActionIcon == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new DiamondWhiteBinding((ConstraintLayout) rootView, dateCard, dateText, exchangeCard,
          total, totalTitle, emptyView, scrollView, recyclerView, smartRefresh, topActionIcon);
    }
    // This line is reached only through a break, so id still holds the lookup that returned null;
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
