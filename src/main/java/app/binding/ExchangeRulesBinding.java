/*
 * Inflates or wraps the activity_wallet_diamond_red_exchange_rules layout and holds its three
 * required text views. Both inflate overloads end in bind, which finds each view by id and builds
 * the binding only if all three exist; otherwise it throws with the missing id's resource name.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;

public final class ExchangeRulesBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rulesDetails;

  @NonNull
  public final TextView rulesDetailsWithdraw;

  @NonNull
  public final TextView rulesTitle;

  private ExchangeRulesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rulesDetails, @NonNull TextView rulesDetailsWithdraw,
      @NonNull TextView rulesTitle) {
    this.rootView = rootView;
    this.rulesDetails = rulesDetails;
    this.rulesDetailsWithdraw = rulesDetailsWithdraw;
    this.rulesTitle = rulesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root rather than the parent, so bind gets the
    // right view; attaching is done below.
    View root = inflater.inflate(R.layout.activity_wallet_diamond_red_exchange_rules, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true; that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeRulesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.exchangeRulesDetails;
      TextView rulesDetails = ViewFinder.findChildViewById(rootView, id);
      if (rulesDetails == null) {
        break missingId;
      }

      // The field rulesDetailsWithdraw is bound from id exchangeRulesDetailsTixian, so searching
      // the layout for the field name will not find this view.
      id = R.id.exchangeRulesDetailsTixian;
      TextView rulesDetailsWithdraw = ViewFinder.findChildViewById(rootView, id);
      if (rulesDetailsWithdraw == null) {
        break missingId;
      }

      id = R.id.exchangeRulesTitle;
      TextView rulesTitle = ViewFinder.findChildViewById(rootView, id);
      if (rulesTitle == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed; any root other than a ConstraintLayout
      // throws ClassCastException here.
      return new ExchangeRulesBinding((ConstraintLayout) rootView, rulesDetails,
          rulesDetailsWithdraw, rulesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
