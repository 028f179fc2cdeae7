/*
 * Inflates R.layout.popup_winning, or binds an existing copy, under a RelativeLayout root. It
 * stores six required children as final fields: AppCompat widgets plus one nested RelativeLayout.
 * inflate delegates to bind, which resolves each child in turn and throws on the first one
 * missing. Only a complete set reaches the private constructor. The binding holds references only
 * and adds no behaviour to the views.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;

public final class PopupWinningBinding implements BindingRoot {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton popBtn;

  @NonNull
  public final AppCompatImageView popFinish;

  @NonNull
  public final AppCompatImageView popImg;

  @NonNull
  public final AppCompatTextView popName;

  @NonNull
  public final AppCompatTextView popTitle;

  /**
   * relay is a second RelativeLayout, found by its own id and held separately from rootView.
   */
  @NonNull
  public final RelativeLayout relay;

  /**
   * Private because the only caller is bind, which calls it after every lookup has succeeded.
   */
  private PopupWinningBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton popBtn,
      @NonNull AppCompatImageView popFinish, @NonNull AppCompatImageView popImg,
      @NonNull AppCompatTextView popName, @NonNull AppCompatTextView popTitle,
      @NonNull RelativeLayout relay) {
    this.rootView = rootView;
    this.popBtn = popBtn;
    this.popFinish = popFinish;
    this.popImg = popImg;
    this.popName = popName;
    this.popTitle = popTitle;
    this.relay = relay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWinningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWinningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below so that the returned view is the layout root. Passing
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.popup_winning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWinningBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Resource ids are snake_case (pop_btn) while fields are camelCase (popBtn). The error message
    // reports the resource name, so look for pop_btn, not popBtn, in the layout.
    missingId: {
      id = R.id.pop_btn;
      AppCompatButton popBtn = ViewFinder.findChildViewById(rootView, id);
      if (popBtn == null) {
        break missingId;
      }

      id = R.id.pop_finish;
      AppCompatImageView popFinish = ViewFinder.findChildViewById(rootView, id);
      if (popFinish == null) {
        break missingId;
      }

      id = R.id.pop_img;
      AppCompatImageView popImg = ViewFinder.findChildViewById(rootView, id);
      if (popImg == null) {
        break missingId;
      }

      id = R.id.pop_name;
      AppCompatTextView popName = ViewFinder.findChildViewById(rootView, id);
      if (popName == null) {
        break missingId;
      }

      id = R.id.pop_title;
      AppCompatTextView popTitle = ViewFinder.findChildViewById(rootView, id);
      if (popTitle == null) {
        break missingId;
      }

      id = R.id.relay;
      RelativeLayout relay = ViewFinder.findChildViewById(rootView, id);
      if (relay == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, and any other root type throws ClassCastException.
      return new PopupWinningBinding((RelativeLayout) rootView, popBtn, popFinish, popImg, popName,
          popTitle, relay);
    }
    // Names the id of the first child not found, in the order of the lookups above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
