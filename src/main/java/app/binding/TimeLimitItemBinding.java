/*
 * Binds a time-limit row whose root is a LinearLayoutCompat and whose two AppCompatTextView
 * children are limit_time and limit_type. The inflate methods create the row and delegate to bind;
 * bind also accepts an existing row view. It resolves limit_time before limit_type and throws on
 * the first missing one, naming its ID.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;

public final class TimeLimitItemBinding implements BindingRoot {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView limitTime;

  @NonNull
  public final AppCompatTextView limitType;

  private TimeLimitItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView limitTime, @NonNull AppCompatTextView limitType) {
    this.rootView = rootView;
    this.limitTime = limitTime;
    this.limitType = limitType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeLimitItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the row's root layout_* attributes unresolved until a
    // container adopts it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeLimitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the returned root the row itself, and the explicit addView
    // below honours attachToParent.
    View root = inflater.inflate(R.layout.time_limit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeLimitItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.limit_time;
      AppCompatTextView limitTime = ViewFinder.findChildViewById(rootView, id);
      if (limitTime == null) {
        break missingId;
      }

      id = R.id.limit_type;
      AppCompatTextView limitType = ViewFinder.findChildViewById(rootView, id);
      if (limitType == null) {
        break missingId;
      }

      // The cast requires time_limit_item's root to be a LinearLayoutCompat.
      return new TimeLimitItemBinding((LinearLayoutCompat) rootView, limitTime, limitType);
    }
    // id is the ID whose lookup failed. If both views are absent, it is limit_time, since that
    // lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
