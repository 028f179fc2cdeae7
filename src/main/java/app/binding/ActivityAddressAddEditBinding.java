/*
 * Wraps one inflated instance of the activity_address_add_edit layout and exposes fourteen of its
 * child views as final fields, with the root reached through getRoot. Either inflate overload
 * builds the view tree and hands its root to bind. bind looks up every required id in a fixed
 * order and calls the private constructor only after all of them are found, so an instance never
 * exists with a missing field. If any lookup comes back null, bind stops at that view and throws a
 * NullPointerException naming its resource, and no object is returned.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class ActivityAddressAddEditBinding implements BindingRoot {
  /**
   * The layout's top-level view, kept private and exposed through getRoot; bind casts the view it
   * is given to ConstraintLayout, so a root of another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView addressSubmission;

  @NonNull
  public final TextView addressSubmissionTv;

  @NonNull
  public final ConstraintLayout useraddress;

  @NonNull
  public final ConstraintLayout useraddressDefault;

  @NonNull
  public final Switch useraddressDefaultSwitch;

  @NonNull
  public final TextView useraddressDefaultTip;

  @NonNull
  public final TextView useraddressDefaultTitle;

  @NonNull
  public final EditText useraddressEt;

  @NonNull
  public final ConstraintLayout userarea;

  @NonNull
  public final TextView userareaEt;

  @NonNull
  public final ConstraintLayout username;

  @NonNull
  public final ClearableEditText usernameEt;

  @NonNull
  public final ConstraintLayout usertel;

  @NonNull
  public final ClearableEditText usertelEt;

  /**
   * Called only from bind after all fourteen lookups succeed; it stores the references without
   * checks of its own, so a new field needs both a parameter here and a matching lookup in bind.
   */
  private ActivityAddressAddEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView addressSubmission, @NonNull TextView addressSubmissionTv,
      @NonNull ConstraintLayout useraddress, @NonNull ConstraintLayout useraddressDefault,
      @NonNull Switch useraddressDefaultSwitch, @NonNull TextView useraddressDefaultTip,
      @NonNull TextView useraddressDefaultTitle, @NonNull EditText useraddressEt,
      @NonNull ConstraintLayout userarea, @NonNull TextView userareaEt,
      @NonNull ConstraintLayout username, @NonNull ClearableEditText usernameEt,
      @NonNull ConstraintLayout usertel, @NonNull ClearableEditText usertelEt) {
    this.rootView = rootView;
    this.addressSubmission = addressSubmission;
    this.addressSubmissionTv = addressSubmissionTv;
    this.useraddress = useraddress;
    this.useraddressDefault = useraddressDefault;
    this.useraddressDefaultSwitch = useraddressDefaultSwitch;
    this.useraddressDefaultTip = useraddressDefaultTip;
    this.useraddressDefaultTitle = useraddressDefaultTitle;
    this.useraddressEt = useraddressEt;
    this.userarea = userarea;
    this.userareaEt = userareaEt;
    this.username = username;
    this.usernameEt = usernameEt;
    this.usertel = usertel;
    this.usertelEt = usertelEt;
  }

  /**
   * Returns the same root object that bind received; placing it in a window or container is up to
   * the caller unless inflate attached it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the layout is built with no parent, so its root
   * gets no layout params from a container and stays detached.
   */
  @NonNull
  public static ActivityAddressAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the addView call
   * below dereferences it.
   */
  @NonNull
  public static ActivityAddressAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent only supplies layout params
    // here; attaching is done by hand in the next step, which keeps the returned view equal to the
    // layout's own top view rather than the parent.
    View root = inflater.inflate(R.layout.activity_address_add_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so bind always gets the layout root, whether or not it now
    // has a parent.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as it is this layout's ConstraintLayout root
   * and contains every required id.
   */
  @NonNull
  public static ActivityAddressAddEditBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, for the message below.
    int id;
    // Each lookup that returns null breaks out of this block to the error path, and reaching its
    // end means every view was found. For example, if the first four views are found but
    // useraddressDefaultSwitch is not, id equals R.id.useraddressDefaultSwitch at the break and
    // the later views are never looked up.
    missingId: {
      id = R.id.addressSubmission;
      CardView addressSubmission = ViewFinder.findChildViewById(rootView, id);
      if (addressSubmission == null) {
        break missingId;
      }

      id = R.id.addressSubmissionTv;
      TextView addressSubmissionTv = ViewFinder.findChildViewById(rootView, id);
      if (addressSubmissionTv == null) {
        break missingId;
      }

      id = R.id.useraddress;
      ConstraintLayout useraddress = ViewFinder.findChildViewById(rootView, id);
      if (useraddress == null) {
        break missingId;
      }

      id = R.id.useraddressDefault;
      ConstraintLayout useraddressDefault = ViewFinder.findChildViewById(rootView, id);
      if (useraddressDefault == null) {
        break missingId;
      }

      id = R.id.useraddressDefaultSwitch;
      Switch useraddressDefaultSwitch = ViewFinder.findChildViewById(rootView, id);
      if (useraddressDefaultSwitch == null) {
        break missingId;
      }

      id = R.id.useraddressDefaultTip;
      TextView useraddressDefaultTip = ViewFinder.findChildViewById(rootView, id);
      if (useraddressDefaultTip == null) {
        break missingId;
      }

      id = R.id.useraddressDefaultTitle;
      TextView useraddressDefaultTitle = ViewFinder.findChildViewById(rootView, id);
      if (useraddressDefaultTitle == null) {
        break missingId;
      }

      id = R.id.useraddressEt;
      EditText useraddressEt = ViewFinder.findChildViewById(rootView, id);
      if (useraddressEt == null) {
        break missingId;
      }

      id = R.id.userarea;
      ConstraintLayout userarea = ViewFinder.findChildViewById(rootView, id);
      if (userarea == null) {
        break missingId;
      }

      id = R.id.userareaEt;
      TextView userareaEt = ViewFinder.findChildViewById(rootView, id);
      if (userareaEt == null) {
        break missingId;
      }

      id = R.id.username;
      ConstraintLayout username = ViewFinder.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.usernameEt;
      ClearableEditText usernameEt = ViewFinder.findChildViewById(rootView, id);
      if (usernameEt == null) {
        break missingId;
      }

      id = R.id.usertel;
      ConstraintLayout usertel = ViewFinder.findChildViewById(rootView, id);
      if (usertel == null) {
        break missingId;
      }

      id = R.id.usertelEt;
      ClearableEditText usertelEt = ViewFinder.findChildViewById(rootView, id);
      if (usertelEt == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast assumes the layout's top element is a
      // ConstraintLayout.
      return new ActivityAddressAddEditBinding((ConstraintLayout) rootView, addressSubmission,
          addressSubmissionTv, useraddress, useraddressDefault, useraddressDefaultSwitch,
          useraddressDefaultTip, useraddressDefaultTitle, useraddressEt, userarea, userareaEt,
          username, usernameEt, usertel, usertelEt);
    }
    // Turns the numeric id into its resource name for a readable message; only the first missing
    // view in lookup order is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
