/*
 * Gives typed access to the four text views of R.layout.receive_item, each an AppCompatTextView,
 * under a RelativeLayout root. Both inflate overloads finish in bind. bind can also wrap a view
 * inflated elsewhere, as long as it contains all four ids. An instance exists only when every view
 * was found, so the final fields are never null.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;

public final class ReceiveItemBinding implements BindingRoot {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView receivePrice;

  @NonNull
  public final AppCompatTextView receiveSubtitle;

  @NonNull
  public final AppCompatTextView receiveTime;

  @NonNull
  public final AppCompatTextView receiveTitle;

  /**
   * The argument order matches the field order. All four children share a type, so a swapped
   * argument would still compile.
   */
  private ReceiveItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView receivePrice, @NonNull AppCompatTextView receiveSubtitle,
      @NonNull AppCompatTextView receiveTime, @NonNull AppCompatTextView receiveTitle) {
    this.rootView = rootView;
    this.receivePrice = receivePrice;
    this.receiveSubtitle = receiveSubtitle;
    this.receiveTime = receiveTime;
    this.receiveTitle = receiveTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached, so add getRoot() to a container yourself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated RelativeLayout rather than parent.
    // Attaching is then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.receive_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiveItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Ids are snake_case, such as receive_price for receivePrice. On a miss, the break skips the
    // return and the message below uses the resource name.
    missingId: {
      id = R.id.receive_price;
      AppCompatTextView receivePrice = ViewFinder.findChildViewById(rootView, id);
      if (receivePrice == null) {
        break missingId;
      }

      id = R.id.receive_subtitle;
      AppCompatTextView receiveSubtitle = ViewFinder.findChildViewById(rootView, id);
      if (receiveSubtitle == null) {
        break missingId;
      }

      id = R.id.receive_time;
      AppCompatTextView receiveTime = ViewFinder.findChildViewById(rootView, id);
      if (receiveTime == null) {
        break missingId;
      }

      id = R.id.receive_title;
      AppCompatTextView receiveTitle = ViewFinder.findChildViewById(rootView, id);
      if (receiveTitle == null) {
        break missingId;
      }

      return new ReceiveItemBinding((RelativeLayout) rootView, receivePrice, receiveSubtitle,
          receiveTime, receiveTitle);
    }
    // getResourceName resolves the id left by the failing lookup. For example, it gives
    // receive_time if only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
