/*
 * Inflates or wraps the activity_value_card layout and exposes its thirteen required child views,
 * among them two cards, a guideline, a scroll view, a recycler view, a refresh layout and several
 * text views, one of them a BoldTextView. Both inflate overloads funnel into bind, which checks
 * each id in a fixed order and creates the binding only when every lookup succeeds. A failed
 * lookup ends in a NullPointerException carrying the resource name of the first missing id, so no
 * partial binding can exist.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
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

public final class ValueCardBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardDate;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final CardView cardInfo;

  @NonNull
  public final ImageView emptyView;

  /**
   * The Guideline is bound and required like the visible views, so removing it from the layout
   * makes bind throw even though it only positions other views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final ImageView topActionIcon;

  @NonNull
  public final TextView valueCardExplain;

  @NonNull
  public final BoldTextView valueCardMoney;

  @NonNull
  public final TextView valueCardTotalCash;

  @NonNull
  public final TextView valueCardTotalDeduction;

  private ValueCardBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardDate,
      @NonNull TextView dateText, @NonNull CardView cardInfo, @NonNull ImageView emptyView,
      @NonNull Guideline guideline, @NonNull NestedScrollView scrollView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull ImageView topActionIcon, @NonNull TextView valueCardExplain,
      @NonNull BoldTextView valueCardMoney, @NonNull TextView valueCardTotalCash,
      @NonNull TextView valueCardTotalDeduction) {
    this.rootView = rootView;
    this.cardDate = cardDate;
    this.dateText = dateText;
    this.cardInfo = cardInfo;
    this.emptyView = emptyView;
    this.guideline = guideline;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.topActionIcon = topActionIcon;
    this.valueCardExplain = valueCardExplain;
    this.valueCardMoney = valueCardMoney;
    this.valueCardTotalCash = valueCardTotalCash;
    this.valueCardTotalDeduction = valueCardTotalDeduction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValueCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, returning a
    // detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValueCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root rather than the parent, which bind
    // requires; any attaching happens after inflation.
    View root = inflater.inflate(R.layout.activity_value_card, parent, false);
    if (attachToParent) {
      // Only for attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValueCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      // cardDate, dateText and cardInfo are bound from ids prefixed diamondRed, not from ids
      // matching their field names.
      id = R.id.diamondRedDate;
      CardView cardDate = ViewFinder.findChildViewById(rootView, id);
      if (cardDate == null) {
        break missingId;
      }

      id = R.id.diamondRedDateTv;
      TextView dateText = ViewFinder.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.diamondRedInfo;
      CardView cardInfo = ViewFinder.findChildViewById(rootView, id);
      if (cardInfo == null) {
        break missingId;
      }

      id = R.id.emptyView;
      ImageView emptyView = ViewFinder.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewFinder.findChildViewById(rootView, id);
      if (guideline == null) {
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

      // Order matters for the message: if smartRefreshLayout and valueCardMoney are both absent,
      // smartRefreshLayout is reported because it is checked earlier.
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

      id = R.id.valueCardExplain;
      TextView valueCardExplain = ViewFinder.findChildViewById(rootView, id);
      if (valueCardExplain == null) {
        break missingId;
      }

      id = R.id.valueCardMoney;
      // The view found under valueCardMoney is assigned to BoldTextView, so a plain TextView with
      // that id fails here with a ClassCastException rather than the missing-view error.
      BoldTextView valueCardMoney = ViewFinder.findChildViewById(rootView, id);
      if (valueCardMoney == null) {
        break missingId;
      }

      id = R.id.valueCardTotalCash;
      TextView valueCardTotalCash = ViewFinder.findChildViewById(rootView, id);
      if (valueCardTotalCash == null) {
        break missingId;
      }

      id = R.id.valueCardTotalDeduction;
      TextView valueCardTotalDeduction = ViewFinder.findChildViewById(rootView, id);
      if (valueCardTotalDeduction == null) {
        break missingId;
      }

      // The root cast happens only after all thirteen lookups succeed; a root of another type
      // throws ClassCastException here.
      return new ValueCardBinding((ConstraintLayout) rootView, cardDate, dateText, cardInfo,
          emptyView, guideline, scrollView, recyclerView, smartRefresh, topActionIcon,
          valueCardExplain, valueCardMoney, valueCardTotalCash, valueCardTotalDeduction);
    }
    // Only a break reaches this line, so id still names the view that was not found;
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
