/*
 * Binds the views of layout_dialog_date_picker_single_month: a LinearLayout root with five
 * PickerView fields, four unit labels and three BoldTextView fields. Each field is filled from the
 * matching snake_case resource ID, for instance R.id.dpv_day_from into dpvDayFrom. Inflation goes
 * through inflate into bind, which resolves all twelve children before constructing the binding
 * and throws if any is absent.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.datepicker.PickerView;
import com.dravino.jiajiahuan.view.textview.BoldTextView;

public final class DialogDatePickerSingleMonthBinding implements BindingRoot {
  /**
   * The view handed to bind; returned by getRoot so callers can install the whole layout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final PickerView dpvDayFrom;

  @NonNull
  public final PickerView dpvHourFrom;

  @NonNull
  public final PickerView dpvMinuteFrom;

  @NonNull
  public final PickerView dpvMonthFrom;

  @NonNull
  public final PickerView dpvYearFrom;

  @NonNull
  public final BoldTextView tvCancel;

  @NonNull
  public final BoldTextView tvConfirm;

  @NonNull
  public final TextView tvDayUnitFrom;

  @NonNull
  public final TextView tvHourUnitFrom;

  @NonNull
  public final TextView tvMinuteUnitFrom;

  @NonNull
  public final TextView tvMonthUnitFrom;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Private; bind is the only caller and passes every looked-up view in declaration order.
   */
  private DialogDatePickerSingleMonthBinding(@NonNull LinearLayout root,
      @NonNull PickerView dpvDayFrom, @NonNull PickerView dpvHourFrom,
      @NonNull PickerView dpvMinuteFrom, @NonNull PickerView dpvMonthFrom,
      @NonNull PickerView dpvYearFrom, @NonNull BoldTextView tvCancel,
      @NonNull BoldTextView tvConfirm, @NonNull TextView tvDayUnitFrom,
      @NonNull TextView tvHourUnitFrom, @NonNull TextView tvMinuteUnitFrom,
      @NonNull TextView tvMonthUnitFrom, @NonNull BoldTextView tvTitle) {
    this.root = root;
    this.dpvDayFrom = dpvDayFrom;
    this.dpvHourFrom = dpvHourFrom;
    this.dpvMinuteFrom = dpvMinuteFrom;
    this.dpvMonthFrom = dpvMonthFrom;
    this.dpvYearFrom = dpvYearFrom;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDayUnitFrom = tvDayUnitFrom;
    this.tvHourUnitFrom = tvHourUnitFrom;
    this.tvMinuteUnitFrom = tvMinuteUnitFrom;
    this.tvMonthUnitFrom = tvMonthUnitFrom;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
  @NonNull
  public static DialogDatePickerSingleMonthBinding bind(@NonNull View view) {
    // Reassigned before each lookup, so when the block is left by a break it names the view that
    // could not be found.
    int id;
    // A break from anywhere in this block jumps past the return to the exception below.
    missingId: {
      id = R.id.dpv_day_from;
      PickerView dpvDayFrom = ViewFinder.findChildViewById(view, id);
      if (dpvDayFrom == null) {
        break missingId;
      }
      id = R.id.dpv_hour_from;
      PickerView dpvHourFrom = ViewFinder.findChildViewById(view, id);
      if (dpvHourFrom == null) {
        break missingId;
      }
      id = R.id.dpv_minute_from;
      PickerView dpvMinuteFrom = ViewFinder.findChildViewById(view, id);
      if (dpvMinuteFrom == null) {
        break missingId;
      }
      id = R.id.dpv_month_from;
      PickerView dpvMonthFrom = ViewFinder.findChildViewById(view, id);
      if (dpvMonthFrom == null) {
        break missingId;
      }
      id = R.id.dpv_year_from;
      PickerView dpvYearFrom = ViewFinder.findChildViewById(view, id);
      if (dpvYearFrom == null) {
        break missingId;
      }
      id = R.id.tv_cancel;
      BoldTextView tvCancel = ViewFinder.findChildViewById(view, id);
      if (tvCancel == null) {
        break missingId;
      }
      // Example: if the layout lacks tv_confirm, the five pickers and tv_cancel are found, id
      // becomes R.id.tv_confirm, the break fires, and the message names that resource; the
      // remaining labels are not searched.
      id = R.id.tv_confirm;
      BoldTextView tvConfirm = ViewFinder.findChildViewById(view, id);
      if (tvConfirm == null) {
        break missingId;
      }
      id = R.id.tv_day_unit_from;
      TextView tvDayUnitFrom = ViewFinder.findChildViewById(view, id);
      if (tvDayUnitFrom == null) {
        break missingId;
      }
      id = R.id.tv_hour_unit_from;
      TextView tvHourUnitFrom = ViewFinder.findChildViewById(view, id);
      if (tvHourUnitFrom == null) {
        break missingId;
      }
      id = R.id.tv_minute_unit_from;
      TextView tvMinuteUnitFrom = ViewFinder.findChildViewById(view, id);
      if (tvMinuteUnitFrom == null) {
        break missingId;
      }
      id = R.id.tv_month_unit_from;
      TextView tvMonthUnitFrom = ViewFinder.findChildViewById(view, id);
      if (tvMonthUnitFrom == null) {
        break missingId;
      }
      id = R.id.tv_title;
      BoldTextView tvTitle = ViewFinder.findChildViewById(view, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the top-level view to be a LinearLayout; another type makes the cast throw
      // ClassCastException.
      return new DialogDatePickerSingleMonthBinding((LinearLayout) view, dpvDayFrom, dpvHourFrom,
          dpvMinuteFrom, dpvMonthFrom, dpvYearFrom, tvCancel, tvConfirm, tvDayUnitFrom,
          tvHourUnitFrom, tvMinuteUnitFrom, tvMonthUnitFrom, tvTitle);
    }
    // Converts the failing numeric ID into its full resource name for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  @NonNull
  public static DialogDatePickerSingleMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root has no parent-derived layout parameters and must be
    // added by the caller.
    return inflate(inflater, null, false);
  }
  @NonNull
  public static DialogDatePickerSingleMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added manually when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_date_picker_single_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
