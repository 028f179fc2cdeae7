/*
 * Binds the activity_wallet_balance_exchange_record layout's TabLayout and ViewPager to typed
 * fields. inflate creates the tree and calls bind. bind looks up the two IDs in order and throws
 * with the first missing one's resource name, otherwise building the binding around the root.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravino.jiajiahuan.R;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class ActivityWalletBalanceExchangeRecordBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Bound separately from tabLayout. Nothing here links the two; connecting the pager to the tabs
   * is left to the caller.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivityWalletBalanceExchangeRecordBinding(@NonNull ConstraintLayout root,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.root = root;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityWalletBalanceExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBalanceExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wallet_balance_exchange_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout and both children must match their declared types, or a
   * ClassCastException replaces the missing-view exception.
   */
  @NonNull
  public static ActivityWalletBalanceExchangeRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // tabLayout is checked first, so when both views are absent only tabLayout is named in the
    // error.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) ViewFinder.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityWalletBalanceExchangeRecordBinding((ConstraintLayout) rootView, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
