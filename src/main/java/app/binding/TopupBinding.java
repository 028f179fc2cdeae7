/*
 * Binds the views of a screen layout with a ConstraintLayout root: an included layout, an
 * EditText, a Button, two containers and ten text views. The inflate overloads create the tree and
 * hand its root to bind. bind checks every id in turn, binds the included layout as a
 * ToolbarBinding, and throws on the first id it cannot find. Callers then use the public fields
 * directly, and an instance never holds a null view.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class TopupBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included layout, built in bind from the view found under
   * R.id.include.
   */
  @NonNull
  public final ToolbarBinding include;

  /**
   * Declared as LinearLayoutCompat; the view with id relativeLayout3 has to be of that type for
   * the binding to hold it.
   */
  @NonNull
  public final LinearLayoutCompat relativeLayout3;

  @NonNull
  public final RelativeLayout relativeLayout5;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final Button topupBtn;

  @NonNull
  public final EditText topupEdit;

  @NonNull
  public final TextView topupFifteen;

  @NonNull
  public final TextView topupFifty;

  @NonNull
  public final TextView topupFive;

  @NonNull
  public final TextView topupOneHundred;

  @NonNull
  public final TextView topupPayYijian;

  @NonNull
  public final TextView topupPaymentAlipay;

  @NonNull
  public final TextView topupPaymentWechat;

  @NonNull
  public final TextView topupTen;

  @NonNull
  public final TextView topupTwoHundred;

  /**
   * Private so that instances exist only once bind has found every view.
   */
  private TopupBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBinding include,
      @NonNull LinearLayoutCompat relativeLayout3, @NonNull RelativeLayout relativeLayout5,
      @NonNull TextView textView5, @NonNull Button topupBtn, @NonNull EditText topupEdit,
      @NonNull TextView topupFifteen, @NonNull TextView topupFifty, @NonNull TextView topupFive,
      @NonNull TextView topupOneHundred, @NonNull TextView topupPayYijian,
      @NonNull TextView topupPaymentAlipay, @NonNull TextView topupPaymentWechat,
      @NonNull TextView topupTen, @NonNull TextView topupTwoHundred) {
    this.rootView = rootView;
    this.include = include;
    this.relativeLayout3 = relativeLayout3;
    this.relativeLayout5 = relativeLayout5;
    this.textView5 = textView5;
    this.topupBtn = topupBtn;
    this.topupEdit = topupEdit;
    this.topupFifteen = topupFifteen;
    this.topupFifty = topupFifty;
    this.topupFive = topupFive;
    this.topupOneHundred = topupOneHundred;
    this.topupPayYijian = topupPayYijian;
    this.topupPaymentAlipay = topupPaymentAlipay;
    this.topupPaymentWechat = topupPaymentWechat;
    this.topupTen = topupTen;
    this.topupTwoHundred = topupTwoHundred;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given only for layout params; false stops the inflater from attaching, and
    // addView below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_topup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The include is checked first, so a layout missing it reports R.id.include before any other
      // missing view here.
      id = R.id.include;
      View include = ViewFinder.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Binding happens inside the labeled block and after the null check, so ToolbarBinding.bind
      // is never handed a null view.
      ToolbarBinding binding_include = ToolbarBinding.bind(include);

      id = R.id.relativeLayout3;
      LinearLayoutCompat relativeLayout3 = ViewFinder.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.relativeLayout5;
      RelativeLayout relativeLayout5 = ViewFinder.findChildViewById(rootView, id);
      if (relativeLayout5 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewFinder.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.topup_btn;
      Button topupBtn = ViewFinder.findChildViewById(rootView, id);
      if (topupBtn == null) {
        break missingId;
      }

      id = R.id.topup_edit;
      EditText topupEdit = ViewFinder.findChildViewById(rootView, id);
      if (topupEdit == null) {
        break missingId;
      }

      // The amount options are checked in the written order, not by value: if topup_five and
      // topup_ten are both missing, topup_five fails first and is the only one named.
      id = R.id.topup_fifteen;
      TextView topupFifteen = ViewFinder.findChildViewById(rootView, id);
      if (topupFifteen == null) {
        break missingId;
      }

      id = R.id.topup_fifty;
      TextView topupFifty = ViewFinder.findChildViewById(rootView, id);
      if (topupFifty == null) {
        break missingId;
      }

      id = R.id.topup_five;
      TextView topupFive = ViewFinder.findChildViewById(rootView, id);
      if (topupFive == null) {
        break missingId;
      }

      id = R.id.topup_one_hundred;
      TextView topupOneHundred = ViewFinder.findChildViewById(rootView, id);
      if (topupOneHundred == null) {
        break missingId;
      }

      id = R.id.topupPayYijian;
      TextView topupPayYijian = ViewFinder.findChildViewById(rootView, id);
      if (topupPayYijian == null) {
        break missingId;
      }

      id = R.id.topupPaymentAlipay;
      TextView topupPaymentAlipay = ViewFinder.findChildViewById(rootView, id);
      if (topupPaymentAlipay == null) {
        break missingId;
      }

      id = R.id.topupPaymentWechat;
      TextView topupPaymentWechat = ViewFinder.findChildViewById(rootView, id);
      if (topupPaymentWechat == null) {
        break missingId;
      }

      id = R.id.topup_ten;
      TextView topupTen = ViewFinder.findChildViewById(rootView, id);
      if (topupTen == null) {
        break missingId;
      }

      id = R.id.topup_two_hundred;
      TextView topupTwoHundred = ViewFinder.findChildViewById(rootView, id);
      if (topupTwoHundred == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root for the cast. The sixteen arguments follow the
      // constructor's parameter order, and since most are TextView, swapping two would still
      // compile yet bind the wrong view to a field.
      return new TopupBinding((ConstraintLayout) rootView, binding_include, relativeLayout3,
          relativeLayout5, textView5, topupBtn, topupEdit, topupFifteen, topupFifty, topupFive,
          topupOneHundred, topupPayYijian, topupPaymentAlipay, topupPaymentWechat, topupTen,
          topupTwoHundred);
    }
    // Reached only through a break; the resource name of the last id assigned becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
