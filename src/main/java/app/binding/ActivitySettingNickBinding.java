/*
 * Wraps the activity_setting_nick layout under a ConstraintLayout root, exposing nickInput,
 * nickInputSubmission and nickInputTip. The inflate overloads build the tree and delegate to bind.
 * bind looks up the three children in order and throws on the first one missing. Callers then read
 * the final public fields.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;

public final class ActivitySettingNickBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearableEditText nickInput;

  @NonNull
  public final CardView nickInputSubmission;

  @NonNull
  public final TextView nickInputTip;

  /**
   * Private: the only way in is bind, which guarantees that none of the arguments is null.
   */
  private ActivitySettingNickBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearableEditText nickInput, @NonNull CardView nickInputSubmission,
      @NonNull TextView nickInputTip) {
    this.rootView = rootView;
    this.nickInput = nickInput;
    this.nickInputSubmission = nickInputSubmission;
    this.nickInputTip = nickInputTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingNickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns this layout's root, not parent, and bind relies on that.
    // A given parent only supplies layout params, and it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_setting_nick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingNickBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and leaves id set to the lookup that
    // returned null. For example, id equals R.id.nickInputTip when only that view is absent, and
    // the message below names it.
    missingId: {
      id = R.id.nickInput;
      ClearableEditText nickInput = ViewFinder.findChildViewById(rootView, id);
      if (nickInput == null) {
        break missingId;
      }

      id = R.id.nickInputSubmission;
      CardView nickInputSubmission = ViewFinder.findChildViewById(rootView, id);
      if (nickInputSubmission == null) {
        break missingId;
      }

      id = R.id.nickInputTip;
      TextView nickInputTip = ViewFinder.findChildViewById(rootView, id);
      if (nickInputTip == null) {
        break missingId;
      }

      return new ActivitySettingNickBinding((ConstraintLayout) rootView, nickInput, nickInputSubmission,
          nickInputTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
