/*
 * Inflates activity_wallet_balance, or binds an existing tree from it, and keeps eleven required
 * views as final fields. Among them are four CardViews, a total and title pair, an empty-state
 * image, a RecyclerView and the SmartRefreshLayout around it, plus a plain View. Every inflate
 * call ends in bind, which looks up each id in field order. bind returns an instance only if all
 * of them exist; otherwise it throws with the first missing id's resource name. getRoot returns
 * the ConstraintLayout passed to bind.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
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

/**
 * Several fields carry names that differ from their layout ids. The lookups in bind, not the field
 * names, tie each field to the layout.
 */
public final class WalletBalanceBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView balanceDateCard;

  @NonNull
  public final TextView balanceDateTv;

  @NonNull
  public final CardView balanceDepositCard;

  @NonNull
  public final CardView balanceExchangeCard;

  @NonNull
  public final CardView balanceTopupCard;

  @NonNull
  public final BoldTextView balanceTotal;

  @NonNull
  public final TextView balanceTotalTitle;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Declared as a plain View, so any widget class under that id satisfies the lookup.
   */
  @NonNull
  public final View viewMarker;

  private WalletBalanceBinding(@NonNull ConstraintLayout rootView, @NonNull CardView balanceDateCard,
      @NonNull TextView balanceDateTv, @NonNull CardView balanceDepositCard,
      @NonNull CardView balanceExchangeCard, @NonNull CardView balanceTopupCard,
      @NonNull BoldTextView balanceTotal, @NonNull TextView balanceTotalTitle,
      @NonNull ImageView emptyView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull View viewMarker) {
    this.rootView = rootView;
    this.balanceDateCard = balanceDateCard;
    this.balanceDateTv = balanceDateTv;
    this.balanceDepositCard = balanceDepositCard;
    this.balanceExchangeCard = balanceExchangeCard;
    this.balanceTopupCard = balanceTopupCard;
    this.balanceTotal = balanceTotal;
    this.balanceTotalTitle = balanceTotalTitle;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.viewMarker = viewMarker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent reaches addView and throws there, before any view is
    // looked up.
    View root = inflater.inflate(R.layout.activity_wallet_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletBalanceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A break from any step below skips the constructor call. id is then the id that was not
    // found, and it is used to build the error message.
    missingId: {
      // Bound to balanceDateCard although the id lacks the Card suffix. balance_deposit and
      // balance_topup below likewise use a different naming style from their fields.
      id = R.id.balanceDate;
      CardView balanceDateCard = ViewFinder.findChildViewById(rootView, id);
      if (balanceDateCard == null) {
        break missingId;
      }

      id = R.id.balanceDateTv;
      TextView balanceDateTv = ViewFinder.findChildViewById(rootView, id);
      if (balanceDateTv == null) {
        break missingId;
      }

      id = R.id.balance_deposit;
      CardView balanceDepositCard = ViewFinder.findChildViewById(rootView, id);
      if (balanceDepositCard == null) {
        break missingId;
      }

      id = R.id.balanceExchange;
      CardView balanceExchangeCard = ViewFinder.findChildViewById(rootView, id);
      if (balanceExchangeCard == null) {
        break missingId;
      }

      id = R.id.balance_topup;
      CardView balanceTopupCard = ViewFinder.findChildViewById(rootView, id);
      if (balanceTopupCard == null) {
        break missingId;
      }

      id = R.id.balanceTotal;
      BoldTextView balanceTotal = ViewFinder.findChildViewById(rootView, id);
      if (balanceTotal == null) {
        break missingId;
      }

      id = R.id.balanceTotalTitle;
      TextView balanceTotalTitle = ViewFinder.findChildViewById(rootView, id);
      if (balanceTotalTitle == null) {
        break missingId;
      }

      // The empty-state image, the list and its refresh container are all required. A layout
      // variant without any of them fails to bind rather than leaving a field null.
      id = R.id.emptyView;
      ImageView emptyView = ViewFinder.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewFinder.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The plain view with id view becomes viewMarker; renaming either side means updating this
      // line.
      id = R.id.view;
      View viewMarker = ViewFinder.findChildViewById(rootView, id);
      if (viewMarker == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed. It casts the root to ConstraintLayout, which
      // throws if the layout root is of another class.
      return new WalletBalanceBinding((ConstraintLayout) rootView, balanceDateCard, balanceDateTv,
          balanceDepositCard, balanceExchangeCard, balanceTopupCard, balanceTotal, balanceTotalTitle,
          emptyView, recyclerView, smartRefreshLayout, viewMarker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
