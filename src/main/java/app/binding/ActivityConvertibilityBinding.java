/*
 * Holds typed references to the views of the activity_convertibility layout, whose root is a
 * LinearLayoutCompat. inflate builds the tree from the layout resource and always routes through
 * bind, so both paths run the same seven id checks. bind resolves each child in a fixed order and
 * stops at the first one it cannot find. Otherwise it returns a holder whose public fields are
 * final and set once in the private constructor.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityConvertibilityBinding implements BindingRoot {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton conversionBtn;

  @NonNull
  public final AppCompatEditText conversionEdit;

  @NonNull
  public final AppCompatTextView conversionNum;

  @NonNull
  public final AppCompatTextView conversionRatio;

  @NonNull
  public final RecyclerView conversionRecyc;

  @NonNull
  public final SmartRefreshLayout conversionSmart;

  @NonNull
  public final AppCompatImageView emptyView;

  /**
   * Private, so instances only come from bind, which has already checked that no argument is null.
   */
  private ActivityConvertibilityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton conversionBtn, @NonNull AppCompatEditText conversionEdit,
      @NonNull AppCompatTextView conversionNum, @NonNull AppCompatTextView conversionRatio,
      @NonNull RecyclerView conversionRecyc, @NonNull SmartRefreshLayout conversionSmart,
      @NonNull AppCompatImageView emptyView) {
    this.rootView = rootView;
    this.conversionBtn = conversionBtn;
    this.conversionEdit = conversionEdit;
    this.conversionNum = conversionNum;
    this.conversionRatio = conversionRatio;
    this.conversionRecyc = conversionRecyc;
    this.conversionSmart = conversionSmart;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConvertibilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConvertibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View as the layout root that bind casts; with true, the inflater
    // would return parent instead. Attaching through addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_convertibility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConvertibilityBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      // Lookups run in this order. If both conversion_btn and emptyView are absent, only
      // conversion_btn is reported, because the block exits at the first null.
      id = R.id.conversion_btn;
      AppCompatButton conversionBtn = ViewFinder.findChildViewById(rootView, id);
      if (conversionBtn == null) {
        break missingId;
      }

      id = R.id.conversion_edit;
      AppCompatEditText conversionEdit = ViewFinder.findChildViewById(rootView, id);
      if (conversionEdit == null) {
        break missingId;
      }

      id = R.id.conversion_num;
      AppCompatTextView conversionNum = ViewFinder.findChildViewById(rootView, id);
      if (conversionNum == null) {
        break missingId;
      }

      id = R.id.conversion_ratio;
      AppCompatTextView conversionRatio = ViewFinder.findChildViewById(rootView, id);
      if (conversionRatio == null) {
        break missingId;
      }

      id = R.id.conversion_recyc;
      RecyclerView conversionRecyc = ViewFinder.findChildViewById(rootView, id);
      if (conversionRecyc == null) {
        break missingId;
      }

      id = R.id.conversion_smart;
      SmartRefreshLayout conversionSmart = ViewFinder.findChildViewById(rootView, id);
      if (conversionSmart == null) {
        break missingId;
      }

      id = R.id.emptyView;
      AppCompatImageView emptyView = ViewFinder.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The cast comes only after every child is found. A root that is not a LinearLayoutCompat
      // throws ClassCastException here, not the missing-view error.
      return new ActivityConvertibilityBinding((LinearLayoutCompat) rootView, conversionBtn,
          conversionEdit, conversionNum, conversionRatio, conversionRecyc, conversionSmart, emptyView);
    }
    // getResourceName turns the raw int id into its full package:type/entry name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
