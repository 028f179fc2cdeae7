/*
 * Gives typed access to nine views of one layout: two CardViews, three FrameLayouts, two
 * ClearableEditTexts and two TextViews. inflate hands the new root to bind. bind checks the
 * children in declaration order and throws at the first null, naming its id; otherwise it builds
 * the binding. Each field is set once and never reassigned. getRoot returns the ConstraintLayout
 * the views were found under.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

/**
 * Binding for the {@code activity_setting_bind_mobile} layout.
 */
public final class SettingBindMobileBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView bindingSure;

  @NonNull
  public final CardView codeCv;

  @NonNull
  public final FrameLayout codeFl;

  @NonNull
  public final ClearableEditText codeInputEt;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final ClearableEditText newInputEt;

  /**
   * Declared as TextView, unlike the ClearableEditText fields, so callers get only TextView
   * methods on it.
   */
  @NonNull
  public final TextView originalInputEt;

  @NonNull
  public final FrameLayout telNewFl;

  @NonNull
  public final FrameLayout telOriginalFl;

  private SettingBindMobileBinding(@NonNull ConstraintLayout rootView, @NonNull CardView bindingSure,
      @NonNull CardView codeCv, @NonNull FrameLayout codeFl, @NonNull ClearableEditText codeInputEt,
      @NonNull TextView codeTv, @NonNull ClearableEditText newInputEt,
      @NonNull TextView originalInputEt, @NonNull FrameLayout telNewFl,
      @NonNull FrameLayout telOriginalFl) {
    this.rootView = rootView;
    this.bindingSure = bindingSure;
    this.codeCv = codeCv;
    this.codeFl = codeFl;
    this.codeInputEt = codeInputEt;
    this.codeTv = codeTv;
    this.newInputEt = newInputEt;
    this.originalInputEt = originalInputEt;
    this.telNewFl = telNewFl;
    this.telOriginalFl = telOriginalFl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root captured in bind, so repeated calls yield the same view.
    return rootView;
  }

  @NonNull
  public static SettingBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the new root rather than the parent. The parent still
    // lends layout params, and attaching happens just below.
    View root = inflater.inflate(R.layout.activity_setting_bind_mobile, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingBindMobileBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.bindingSure;
      CardView bindingSure = ViewFinder.findChildViewById(rootView, id);
      if (bindingSure == null) {
        // A null lookup counts as missing and ends the block with id naming this view. Order
        // matters for the message: with codeTv and telNewFl both absent, only codeTv's id is
        // reported, since it is checked first.
        break missingId;
      }

      id = R.id.codeCv;
      CardView codeCv = ViewFinder.findChildViewById(rootView, id);
      if (codeCv == null) {
        break missingId;
      }

      id = R.id.codeFl;
      FrameLayout codeFl = ViewFinder.findChildViewById(rootView, id);
      if (codeFl == null) {
        break missingId;
      }

      id = R.id.codeInputEt;
      ClearableEditText codeInputEt = ViewFinder.findChildViewById(rootView, id);
      if (codeInputEt == null) {
        break missingId;
      }

      id = R.id.codeTv;
      TextView codeTv = ViewFinder.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.newInputEt;
      ClearableEditText newInputEt = ViewFinder.findChildViewById(rootView, id);
      if (newInputEt == null) {
        break missingId;
      }

      id = R.id.originalInputEt;
      TextView originalInputEt = ViewFinder.findChildViewById(rootView, id);
      if (originalInputEt == null) {
        break missingId;
      }

      id = R.id.telNewFl;
      FrameLayout telNewFl = ViewFinder.findChildViewById(rootView, id);
      if (telNewFl == null) {
        break missingId;
      }

      id = R.id.telOriginalFl;
      FrameLayout telOriginalFl = ViewFinder.findChildViewById(rootView, id);
      if (telOriginalFl == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new SettingBindMobileBinding((ConstraintLayout) rootView, bindingSure, codeCv, codeFl,
          codeInputEt, codeTv, newInputEt, originalInputEt, telNewFl, telOriginalFl);
    }
    // getResourceName turns the numeric id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
