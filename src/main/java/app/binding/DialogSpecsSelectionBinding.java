/*
 * Turns an inflated layout_dialog_specs_selection tree into an object with one typed final
 * reference per required child view. Both inflate methods end in bind, and bind can also be called
 * on an existing view. bind looks up twelve ids in a fixed order and throws at the first one that
 * comes back null, naming that id's resource. As a result, a binding exists only when every child
 * was found.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.textview.BoldTextView;

public final class DialogSpecsSelectionBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout categorySpecify;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final ImageView dialogIv;

  @NonNull
  public final ImageView dialogNumAdd;

  @NonNull
  public final ImageView dialogNumCut;

  @NonNull
  public final CardView dialogNumCv;

  @NonNull
  public final EditText dialogNumEt;

  @NonNull
  public final BoldTextView dialogNumTitle;

  @NonNull
  public final TextView dialogPrice;

  @NonNull
  public final TextView dialogStock;

  @NonNull
  public final TextView dialogSure;

  @NonNull
  public final NestedScrollView flowTagLayoutGroup;

  /**
   * Private, so bind is the only way to build an instance, and every argument it passes has
   * already passed a null check.
   */
  private DialogSpecsSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout categorySpecify, @NonNull ImageView dialogClose,
      @NonNull ImageView dialogIv, @NonNull ImageView dialogNumAdd, @NonNull ImageView dialogNumCut,
      @NonNull CardView dialogNumCv, @NonNull EditText dialogNumEt,
      @NonNull BoldTextView dialogNumTitle, @NonNull TextView dialogPrice,
      @NonNull TextView dialogStock, @NonNull TextView dialogSure,
      @NonNull NestedScrollView flowTagLayoutGroup) {
    this.rootView = rootView;
    this.categorySpecify = categorySpecify;
    this.dialogClose = dialogClose;
    this.dialogIv = dialogIv;
    this.dialogNumAdd = dialogNumAdd;
    this.dialogNumCut = dialogNumCut;
    this.dialogNumCv = dialogNumCv;
    this.dialogNumEt = dialogNumEt;
    this.dialogNumTitle = dialogNumTitle;
    this.dialogPrice = dialogPrice;
    this.dialogStock = dialogStock;
    this.dialogSure = dialogSure;
    this.flowTagLayoutGroup = flowTagLayoutGroup;
  }

  /**
   * Returns the root given to bind, already narrowed to ConstraintLayout by the cast there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false), so the root gets no layout params from a container and
   * is attached nowhere.
   */
  @NonNull
  public static DialogSpecsSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpecsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false so the returned View is the layout root rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.layout_dialog_specs_selection, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree yields the required ids. Each found view is cast to its field
   * type, and the root is cast to ConstraintLayout, so a different type raises ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public static DialogSpecsSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup jumps past this block with id still holding the failing id. If
    // dialogNumEt and dialogSure are both absent, dialogNumEt is named, because it is looked up
    // seventh and dialogSure is never reached.
    missingId: {
      id = R.id.categorySpecify;
      LinearLayout categorySpecify = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (categorySpecify == null) {
        break missingId;
      }

      id = R.id.dialogClose;
      ImageView dialogClose = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialogIv;
      ImageView dialogIv = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (dialogIv == null) {
        break missingId;
      }

      id = R.id.dialogNumAdd;
      ImageView dialogNumAdd = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (dialogNumAdd == null) {
        break missingId;
      }

      id = R.id.dialogNumCut;
      ImageView dialogNumCut = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (dialogNumCut == null) {
        break missingId;
      }

      id = R.id.dialogNumCv;
      CardView dialogNumCv = (CardView) ViewFinder.findChildViewById(rootView, id);
      if (dialogNumCv == null) {
        break missingId;
      }

      id = R.id.dialogNumEt;
      EditText dialogNumEt = (EditText) ViewFinder.findChildViewById(rootView, id);
      if (dialogNumEt == null) {
        break missingId;
      }

      id = R.id.dialogNumTitle;
      BoldTextView dialogNumTitle = (BoldTextView) ViewFinder.findChildViewById(rootView, id);
      if (dialogNumTitle == null) {
        break missingId;
      }

      id = R.id.dialogPrice;
      TextView dialogPrice = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (dialogPrice == null) {
        break missingId;
      }

      id = R.id.dialogStock;
      TextView dialogStock = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (dialogStock == null) {
        break missingId;
      }

      id = R.id.dialogSure;
      TextView dialogSure = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (dialogSure == null) {
        break missingId;
      }

      id = R.id.flowTagLayoutGroup;
      NestedScrollView flowTagLayoutGroup =
          (NestedScrollView) ViewFinder.findChildViewById(rootView, id);
      if (flowTagLayoutGroup == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new DialogSpecsSelectionBinding((ConstraintLayout) rootView, categorySpecify,
          dialogClose, dialogIv, dialogNumAdd, dialogNumCut, dialogNumCv, dialogNumEt,
          dialogNumTitle, dialogPrice, dialogStock, dialogSure, flowTagLayoutGroup);
    }
    // getResourceName gives the full package:type/entry name of the id, so the message identifies
    // the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
