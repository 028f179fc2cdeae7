/*
 * Wraps one record list row, whose root is a RelativeLayout. It gives typed access to a container,
 * two image views and two text views. The inflate methods create the row and pass it to bind,
 * which converts the layout's snake_case IDs into camelCase fields: laout_wuliu becomes
 * laoutWuliu, record_check becomes recordCheck, and so on. bind resolves all five IDs in order and
 * throws on the first missing one, so a constructed binding never holds a null view.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;

public final class RecordItemBinding implements BindingRoot {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * laoutWuliu is a LinearLayoutCompat container rather than a leaf view; it is required by bind
   * like every other field.
   */
  @NonNull
  public final LinearLayoutCompat laoutWuliu;

  @NonNull
  public final AppCompatImageView recordCheck;

  @NonNull
  public final AppCompatTextView recordTime;

  @NonNull
  public final AppCompatTextView recordTitle;

  @NonNull
  public final AppCompatImageView recordWuliu;

  private RecordItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat laoutWuliu, @NonNull AppCompatImageView recordCheck,
      @NonNull AppCompatTextView recordTime, @NonNull AppCompatTextView recordTitle,
      @NonNull AppCompatImageView recordWuliu) {
    this.rootView = rootView;
    this.laoutWuliu = laoutWuliu;
    this.recordCheck = recordCheck;
    this.recordTime = recordTime;
    this.recordTitle = recordTitle;
    this.recordWuliu = recordWuliu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row root's layout_* attributes are ignored, as with any LayoutInflater
    // call made with a null root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, then added to the parent only on request, so bind always sees
    // the row root.
    View root = inflater.inflate(R.layout.record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    missingId: {
      // laout_wuliu is checked first. If both it and record_time are missing, the exception names
      // laout_wuliu.
      id = R.id.laout_wuliu;
      LinearLayoutCompat laoutWuliu = ViewFinder.findChildViewById(rootView, id);
      if (laoutWuliu == null) {
        break missingId;
      }

      id = R.id.record_check;
      AppCompatImageView recordCheck = ViewFinder.findChildViewById(rootView, id);
      if (recordCheck == null) {
        break missingId;
      }

      id = R.id.record_time;
      AppCompatTextView recordTime = ViewFinder.findChildViewById(rootView, id);
      if (recordTime == null) {
        break missingId;
      }

      id = R.id.record_title;
      AppCompatTextView recordTitle = ViewFinder.findChildViewById(rootView, id);
      if (recordTitle == null) {
        break missingId;
      }

      id = R.id.record_wuliu;
      AppCompatImageView recordWuliu = ViewFinder.findChildViewById(rootView, id);
      if (recordWuliu == null) {
        break missingId;
      }

      // The cast holds only while record_item's root is a RelativeLayout.
      return new RecordItemBinding((RelativeLayout) rootView, laoutWuliu, recordCheck, recordTime,
          recordTitle, recordWuliu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
