/*
 * Gives typed access to four child views of the activity_wallet_balance_exchange layout: three
 * CardViews and one BoldTextView under a ConstraintLayout root. The inflate methods build the tree
 * and call bind. bind resolves the views by id, throws naming the first one that is missing, and
 * otherwise builds the holder, whose fields stay fixed to that tree.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.textview.BoldTextView;

public final class WalletBalanceExchangeBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView amountExchange;

  @NonNull
  public final CardView balanceTotal;

  @NonNull
  public final BoldTextView balanceTotalExchange;

  @NonNull
  public final CardView drillExchange;

  private WalletBalanceExchangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView amountExchange, @NonNull CardView balanceTotal,
      @NonNull BoldTextView balanceTotalExchange, @NonNull CardView drillExchange) {
    this.rootView = rootView;
    this.amountExchange = amountExchange;
    this.balanceTotal = balanceTotal;
    this.balanceTotalExchange = balanceTotalExchange;
    this.drillExchange = drillExchange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletBalanceExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletBalanceExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding the root afterwards keeps the parent's layout
    // parameters on root while attachToParent alone decides placement; attaching with a null
    // parent throws.
    View root = inflater.inflate(R.layout.activity_wallet_balance_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletBalanceExchangeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that, once a null result breaks out, the code after
    // this block can name the absent view, for example balanceTotal when it is the first one
    // missing.
    missingId: {
      id = R.id.amountExchange;
      CardView amountExchange = (CardView) ViewFinder.findChildViewById(rootView, id);
      if (amountExchange == null) {
        break missingId;
      }

      id = R.id.balanceTotal;
      CardView balanceTotal = (CardView) ViewFinder.findChildViewById(rootView, id);
      if (balanceTotal == null) {
        break missingId;
      }

      id = R.id.balanceTotalExchange;
      BoldTextView balanceTotalExchange = (BoldTextView) ViewFinder.findChildViewById(rootView, id);
      if (balanceTotalExchange == null) {
        break missingId;
      }

      id = R.id.drillExchange;
      CardView drillExchange = (CardView) ViewFinder.findChildViewById(rootView, id);
      if (drillExchange == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root cast fails with a ClassCastException
      // if the layout's top element is not a ConstraintLayout.
      return new WalletBalanceExchangeBinding((ConstraintLayout) rootView, amountExchange,
          balanceTotal, balanceTotalExchange, drillExchange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
