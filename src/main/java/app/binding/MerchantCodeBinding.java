/*
 * Wraps the activity_merchant_code layout, whose root is a ConstraintLayout, in an object holding
 * ten typed child references. The inflate overloads build the layout and call bind. bind checks
 * each id in sequence and builds the instance through the private constructor once all ten are
 * found. Otherwise it throws a NullPointerException carrying the first missing id's resource name.
 * Nothing is cached between calls, so every bind performs a fresh set of lookups.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.textview.BoldTextView;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class MerchantCodeBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView codeSaveCv;

  /**
   * Held as a plain View, so a view of any class with this id is accepted without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView storename;

  @NonNull
  public final ImageView userCode;

  @NonNull
  public final TextView userCodeMoney;

  @NonNull
  public final ImageView userCodeMoneySet;

  @NonNull
  public final ImageView userCodeSave;

  @NonNull
  public final TextView userCodeTip;

  /**
   * Filled from the child with id userhead in lowercase, while the field is spelled userHead.
   */
  @NonNull
  public final ImageView userHead;

  @NonNull
  public final BoldTextView username;

  private MerchantCodeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView codeSaveCv,
      @NonNull View line1, @NonNull TextView storename, @NonNull ImageView userCode,
      @NonNull TextView userCodeMoney, @NonNull ImageView userCodeMoneySet,
      @NonNull ImageView userCodeSave, @NonNull TextView userCodeTip, @NonNull ImageView userHead,
      @NonNull BoldTextView username) {
    this.rootView = rootView;
    this.codeSaveCv = codeSaveCv;
    this.line1 = line1;
    this.storename = storename;
    this.userCode = userCode;
    this.userCodeMoney = userCodeMoney;
    this.userCodeMoneySet = userCodeMoneySet;
    this.userCodeSave = userCodeSave;
    this.userCodeTip = userCodeTip;
    this.userHead = userHead;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the caller must add the root to
    // a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root; with true, the
    // inflater would return parent, and the ConstraintLayout cast in bind would then apply to the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_merchant_code, parent, false);
    // Requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    // Example: if userCodeTip is the only missing child, seven lookups succeed, the eighth breaks
    // out, and userhead and username are never checked.
    missingId: {
      id = R.id.codeSaveCv;
      CardView codeSaveCv = (CardView) ViewFinder.findChildViewById(rootView, id);
      if (codeSaveCv == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewFinder.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.storename;
      TextView storename = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (storename == null) {
        break missingId;
      }

      id = R.id.userCode;
      ImageView userCode = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (userCode == null) {
        break missingId;
      }

      id = R.id.userCodeMoney;
      TextView userCodeMoney = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (userCodeMoney == null) {
        break missingId;
      }

      id = R.id.userCodeMoneySet;
      ImageView userCodeMoneySet = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (userCodeMoneySet == null) {
        break missingId;
      }

      id = R.id.userCodeSave;
      ImageView userCodeSave = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (userCodeSave == null) {
        break missingId;
      }

      id = R.id.userCodeTip;
      TextView userCodeTip = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (userCodeTip == null) {
        break missingId;
      }

      // The local is named userhead to match the id and is passed into the userHead constructor
      // parameter.
      id = R.id.userhead;
      ImageView userhead = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (userhead == null) {
        break missingId;
      }

      id = R.id.username;
      BoldTextView username = (BoldTextView) ViewFinder.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so calling bind on a root of another type
      // fails after every child lookup has already passed.
      return new MerchantCodeBinding((ConstraintLayout) rootView, codeSaveCv, line1, storename,
          userCode, userCodeMoney, userCodeMoneySet, userCodeSave, userCodeTip, userhead, username);
    }
    // Resolves the stored id to its resource name for the message; no further lookups are
    // attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
