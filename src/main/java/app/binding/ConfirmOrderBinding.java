/*
 * Gives typed, non-null access to the views of the activity_confirm_order2 layout, whose root must
 * be a ConstraintLayout. An instance comes either from inflate, which builds the view tree and
 * passes it to bind, or from bind on a tree inflated elsewhere. bind looks up each required child
 * in a fixed order and throws a NullPointerException naming the first one it cannot find. It calls
 * the private constructor only after all lookups succeed, so no instance ever holds a missing
 * view. The toolbar brought in by an include tag is exposed as a nested ToolbarBinding rather than
 * as a plain view.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;

/**
 * Implementing BindingRoot lets code written against that interface reach the root view through
 * getRoot without knowing which layout it came from.
 */
public final class ConfirmOrderBinding implements BindingRoot {
  /**
   * Kept private so the root is read only through getRoot; it is the same object that was passed
   * to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button comfirmAffirm;

  @NonNull
  public final EditText comfirmCom;

  @NonNull
  public final EditText comfirmEdit;

  @NonNull
  public final TextView comfirmGroup;

  @NonNull
  public final ImageView comfirmImg;

  @NonNull
  public final TextView comfirmMoney;

  @NonNull
  public final TextView comfirmSun;

  @NonNull
  public final TextView comfirmTitle;

  @NonNull
  public final TextView comfirmTitleSub;

  @NonNull
  public final TextView comfirmTotal;

  @NonNull
  public final TextView comfirmUpto;

  @NonNull
  public final ConstraintLayout confirmOrderAddr;

  @NonNull
  public final TextView confirmOrderAddrEmpty;

  @NonNull
  public final ConstraintLayout confirmOrderAddrFull;

  @NonNull
  public final ImageView confirmOrderAddrRight;

  @NonNull
  public final TextView confirmOrderAddrTel;

  @NonNull
  public final TextView confirmOrderAddrTv;

  @NonNull
  public final TextView confirmOrderAddrUsername;

  /**
   * Holds the binding of the included toolbar, not the included view itself: bind found that view
   * under R.id.include and handed it to ToolbarBinding.bind.
   */
  @NonNull
  public final ToolbarBinding include;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout relativeLayout4;

  @NonNull
  public final RelativeLayout relativeLayout7;

  private ConfirmOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button comfirmAffirm, @NonNull EditText comfirmCom, @NonNull EditText comfirmEdit,
      @NonNull TextView comfirmGroup, @NonNull ImageView comfirmImg, @NonNull TextView comfirmMoney,
      @NonNull TextView comfirmSun, @NonNull TextView comfirmTitle, @NonNull TextView comfirmTitleSub,
      @NonNull TextView comfirmTotal, @NonNull TextView comfirmUpto,
      @NonNull ConstraintLayout confirmOrderAddr, @NonNull TextView confirmOrderAddrEmpty,
      @NonNull ConstraintLayout confirmOrderAddrFull, @NonNull ImageView confirmOrderAddrRight,
      @NonNull TextView confirmOrderAddrTel, @NonNull TextView confirmOrderAddrTv,
      @NonNull TextView confirmOrderAddrUsername, @NonNull ToolbarBinding include,
      @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout4,
      @NonNull RelativeLayout relativeLayout7) {
    this.rootView = rootView;
    this.comfirmAffirm = comfirmAffirm;
    this.comfirmCom = comfirmCom;
    this.comfirmEdit = comfirmEdit;
    this.comfirmGroup = comfirmGroup;
    this.comfirmImg = comfirmImg;
    this.comfirmMoney = comfirmMoney;
    this.comfirmSun = comfirmSun;
    this.comfirmTitle = comfirmTitle;
    this.comfirmTitleSub = comfirmTitleSub;
    this.comfirmTotal = comfirmTotal;
    this.comfirmUpto = comfirmUpto;
    this.confirmOrderAddr = confirmOrderAddr;
    this.confirmOrderAddrEmpty = confirmOrderAddrEmpty;
    this.confirmOrderAddrFull = confirmOrderAddrFull;
    this.confirmOrderAddrRight = confirmOrderAddrRight;
    this.confirmOrderAddrTel = confirmOrderAddrTel;
    this.confirmOrderAddrTv = confirmOrderAddrTv;
    this.confirmOrderAddrUsername = confirmOrderAddrUsername;
    this.include = include;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout4 = relativeLayout4;
    this.relativeLayout7 = relativeLayout7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's
   * layout_ attributes are not applied and the returned root is not attached anywhere.
   */
  @NonNull
  public static ConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent; bind needs that root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_confirm_order2, parent, false);
    // A true attachToParent needs a non-null parent, because parent is used here without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already added to parent before bind runs, so if bind throws, the inflated tree
    // stays attached to parent.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated by other means, such as an activity's content view, as long as
   * its root is a ConstraintLayout and it contains every id looked up below.
   */
  @NonNull
  public static ConfirmOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block with id still naming that view, skipping
    // the return. Because the checks run top to bottom, if both comfirm_sun and relativeLayout7
    // were absent, only comfirm_sun would be reported.
    missingId: {
      id = R.id.comfirm_affirm;
      Button comfirmAffirm = ViewFinder.findChildViewById(rootView, id);
      if (comfirmAffirm == null) {
        break missingId;
      }

      id = R.id.comfirm_com;
      EditText comfirmCom = ViewFinder.findChildViewById(rootView, id);
      if (comfirmCom == null) {
        break missingId;
      }

      id = R.id.comfirm_edit;
      EditText comfirmEdit = ViewFinder.findChildViewById(rootView, id);
      if (comfirmEdit == null) {
        break missingId;
      }

      id = R.id.comfirm_group;
      TextView comfirmGroup = ViewFinder.findChildViewById(rootView, id);
      if (comfirmGroup == null) {
        break missingId;
      }

      id = R.id.comfirm_img;
      ImageView comfirmImg = ViewFinder.findChildViewById(rootView, id);
      if (comfirmImg == null) {
        break missingId;
      }

      id = R.id.comfirm_money;
      TextView comfirmMoney = ViewFinder.findChildViewById(rootView, id);
      if (comfirmMoney == null) {
        break missingId;
      }

      id = R.id.comfirm_sun;
      TextView comfirmSun = ViewFinder.findChildViewById(rootView, id);
      if (comfirmSun == null) {
        break missingId;
      }

      id = R.id.comfirm_title;
      TextView comfirmTitle = ViewFinder.findChildViewById(rootView, id);
      if (comfirmTitle == null) {
        break missingId;
      }

      id = R.id.comfirm_title_sub;
      TextView comfirmTitleSub = ViewFinder.findChildViewById(rootView, id);
      if (comfirmTitleSub == null) {
        break missingId;
      }

      id = R.id.comfirm_total;
      TextView comfirmTotal = ViewFinder.findChildViewById(rootView, id);
      if (comfirmTotal == null) {
        break missingId;
      }

      id = R.id.comfirm_upto;
      TextView comfirmUpto = ViewFinder.findChildViewById(rootView, id);
      if (comfirmUpto == null) {
        break missingId;
      }

      id = R.id.confirmOrderAddr;
      ConstraintLayout confirmOrderAddr = ViewFinder.findChildViewById(rootView, id);
      if (confirmOrderAddr == null) {
        break missingId;
      }

      id = R.id.confirmOrderAddrEmpty;
      TextView confirmOrderAddrEmpty = ViewFinder.findChildViewById(rootView, id);
      if (confirmOrderAddrEmpty == null) {
        break missingId;
      }

      id = R.id.confirmOrderAddrFull;
      ConstraintLayout confirmOrderAddrFull = ViewFinder.findChildViewById(rootView, id);
      if (confirmOrderAddrFull == null) {
        break missingId;
      }

      id = R.id.confirmOrderAddrRight;
      ImageView confirmOrderAddrRight = ViewFinder.findChildViewById(rootView, id);
      if (confirmOrderAddrRight == null) {
        break missingId;
      }

      id = R.id.confirmOrderAddrTel;
      TextView confirmOrderAddrTel = ViewFinder.findChildViewById(rootView, id);
      if (confirmOrderAddrTel == null) {
        break missingId;
      }

      id = R.id.confirmOrderAddrTv;
      TextView confirmOrderAddrTv = ViewFinder.findChildViewById(rootView, id);
      if (confirmOrderAddrTv == null) {
        break missingId;
      }

      id = R.id.confirmOrderAddrUsername;
      TextView confirmOrderAddrUsername = ViewFinder.findChildViewById(rootView, id);
      if (confirmOrderAddrUsername == null) {
        break missingId;
      }

      id = R.id.include;
      // The included layout is looked up as a plain View under the include tag's id. Its own
      // children are then bound by ToolbarBinding, which throws in the same way if any of
      // them are missing.
      View include = ViewFinder.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Any throw from this nested bind happens before relativeLayout2, relativeLayout4 and
      // relativeLayout7 are looked up, so an error inside the toolbar is reported ahead of a
      // missing view further down.
      ToolbarBinding binding_include = ToolbarBinding.bind(include);

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewFinder.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.relativeLayout4;
      RelativeLayout relativeLayout4 = ViewFinder.findChildViewById(rootView, id);
      if (relativeLayout4 == null) {
        break missingId;
      }

      id = R.id.relativeLayout7;
      RelativeLayout relativeLayout7 = ViewFinder.findChildViewById(rootView, id);
      if (relativeLayout7 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast still throws ClassCastException if
      // rootView is not a ConstraintLayout, even though every child was found.
      return new ConfirmOrderBinding((ConstraintLayout) rootView, comfirmAffirm, comfirmCom,
          comfirmEdit, comfirmGroup, comfirmImg, comfirmMoney, comfirmSun, comfirmTitle,
          comfirmTitleSub, comfirmTotal, comfirmUpto, confirmOrderAddr, confirmOrderAddrEmpty,
          confirmOrderAddrFull, confirmOrderAddrRight, confirmOrderAddrTel, confirmOrderAddrTv,
          confirmOrderAddrUsername, binding_include, relativeLayout2, relativeLayout4,
          relativeLayout7);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so the
    // message shows the id as written in the layout rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
