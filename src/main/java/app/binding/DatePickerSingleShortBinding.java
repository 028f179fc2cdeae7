/*
 * Binds the views of the single short date-picker dialog layout to typed fields. These are five
 * PickerView wheels for year, month, day, hour and minute, the hour and minute unit labels, and
 * the title, cancel and confirm texts. `inflate` builds the layout and passes its root to `bind`.
 * `bind` looks up the ten children by resource ID in a fixed order and returns a binding only when
 * all are found. The root must be a LinearLayout, which `getRoot` returns.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.datepicker.PickerView;
import com.dravino.jiajiahuan.view.textview.BoldTextView;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class DatePickerSingleShortBinding implements BindingRoot {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PickerView dayFrom;

    @NonNull
    public final PickerView hourFrom;

    @NonNull
    public final PickerView minuteFrom;

    @NonNull
    public final PickerView monthFrom;

    @NonNull
    public final PickerView yearFrom;

    @NonNull
    public final BoldTextView cancel;

    @NonNull
    public final BoldTextView confirm;

    @NonNull
    public final TextView hourUnitFrom;

    @NonNull
    public final TextView minuteUnitFrom;

    @NonNull
    public final BoldTextView title;

    private DatePickerSingleShortBinding(
            @NonNull LinearLayout rootView,
            @NonNull PickerView dayFrom,
            @NonNull PickerView hourFrom,
            @NonNull PickerView minuteFrom,
            @NonNull PickerView monthFrom,
            @NonNull PickerView yearFrom,
            @NonNull BoldTextView cancel,
            @NonNull BoldTextView confirm,
            @NonNull TextView hourUnitFrom,
            @NonNull TextView minuteUnitFrom,
            @NonNull BoldTextView title) {
        this.rootView = rootView;
        this.dayFrom = dayFrom;
        this.hourFrom = hourFrom;
        this.minuteFrom = minuteFrom;
        this.monthFrom = monthFrom;
        this.yearFrom = yearFrom;
        this.cancel = cancel;
        this.confirm = confirm;
        this.hourUnitFrom = hourUnitFrom;
        this.minuteUnitFrom = minuteUnitFrom;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DatePickerSingleShortBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates standalone with no parent, so the root gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DatePickerSingleShortBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // `attachToRoot` is false here so the view is added through `addView` below only when
        // asked. `parent` must be non-null whenever `attachToParent` is true.
        View root = inflater.inflate(R.layout.layout_dialog_date_picker_single_short, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DatePickerSingleShortBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out of the labeled block, skipping the constructor call. `id`
        // then still holds the ID that failed, and lookups that would come later are never tried.
        missingId:
        {
            // The lookup order decides which ID is reported. If both `dpv_day_from` and `tv_title`
            // are missing, the message names `dpv_day_from`, because it is checked first and stops
            // the search.
            id = R.id.dpv_day_from;
            PickerView dayFrom = (PickerView) ViewFinder.findChildViewById(rootView, id);
            if (dayFrom == null) {
                break missingId;
            }

            id = R.id.dpv_hour_from;
            PickerView hourFrom = (PickerView) ViewFinder.findChildViewById(rootView, id);
            if (hourFrom == null) {
                break missingId;
            }

            id = R.id.dpv_minute_from;
            PickerView minuteFrom = (PickerView) ViewFinder.findChildViewById(rootView, id);
            if (minuteFrom == null) {
                break missingId;
            }

            id = R.id.dpv_month_from;
            PickerView monthFrom = (PickerView) ViewFinder.findChildViewById(rootView, id);
            if (monthFrom == null) {
                break missingId;
            }

            id = R.id.dpv_year_from;
            PickerView yearFrom = (PickerView) ViewFinder.findChildViewById(rootView, id);
            if (yearFrom == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            BoldTextView cancel = (BoldTextView) ViewFinder.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            BoldTextView confirm = (BoldTextView) ViewFinder.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.tv_hour_unit_from;
            TextView hourUnitFrom = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (hourUnitFrom == null) {
                break missingId;
            }

            id = R.id.tv_minute_unit_from;
            TextView minuteUnitFrom = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (minuteUnitFrom == null) {
                break missingId;
            }

            id = R.id.tv_title;
            BoldTextView title = (BoldTextView) ViewFinder.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all ten children are found. So a wrong
            // root type with a missing child still reports the missing ID rather than a
            // ClassCastException.
            return new DatePickerSingleShortBinding((LinearLayout) rootView, dayFrom, hourFrom,
                    minuteFrom, monthFrom, yearFrom, cancel, confirm, hourUnitFrom, minuteUnitFrom,
                    title);
        }
        // `getResourceName` turns the numeric ID into its package:type/entry name, so the
        // exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
