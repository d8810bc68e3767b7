/*
 * Inflates and binds the single_day_and_time_picker layout, whose root is a FrameLayout. bind
 * checks that ten child views exist: wheels for AM/PM, day of month, day, hour, minute, month and
 * year, a selector and two dividers. It throws naming the first id it cannot find. Once all are
 * found only the root is stored, so the binding has no wheel fields.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.github.florent37.singledateandtimepicker.widget.WheelAmPmPicker;
import com.github.florent37.singledateandtimepicker.widget.WheelDayOfMonthPicker;
import com.github.florent37.singledateandtimepicker.widget.WheelDayPicker;
import com.github.florent37.singledateandtimepicker.widget.WheelHourPicker;
import com.github.florent37.singledateandtimepicker.widget.WheelMinutePicker;
import com.github.florent37.singledateandtimepicker.widget.WheelMonthPicker;
import com.github.florent37.singledateandtimepicker.widget.WheelYearPicker;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

/**
 * A view binding class for the SingleDayAndTimePicker layout.
 */
public final class SingleDayAndTimePickerBinding implements ViewBinding {
    /**
     * The sole field; bind casts rootView to FrameLayout, so another root type throws
     * ClassCastException.
     */
    @NonNull
    public final FrameLayout root;

    public SingleDayAndTimePickerBinding(@NonNull FrameLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static SingleDayAndTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the inflated root gets no parent-derived layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleDayAndTimePickerBinding inflate(@NonNull LayoutInflater inflater,
                                                        ViewGroup parent,
                                                        boolean attachToParent) {
        // Attaching is done by hand below rather than through the inflater; with attachToParent
        // true and a null parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.single_day_and_time_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleDayAndTimePickerBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order and id is updated before each one, so the message names the
        // earliest missing view; if both the hour and year wheels were absent, the error names
        // hoursPicker because the year lookup is never reached.
        missingId: {
            id = R.id.amPmPicker;
            // Each cast throws ClassCastException if a view of a different class sits under the
            // id, even though the view is not stored afterwards.
            WheelAmPmPicker amPmPicker = (WheelAmPmPicker) ViewBindings.findChildViewById(rootView, R.id.amPmPicker);
            if (amPmPicker == null) {
                break missingId;
            }

            id = R.id.daysOfMonthPicker;
            WheelDayOfMonthPicker daysOfMonthPicker = (WheelDayOfMonthPicker) ViewBindings.findChildViewById(rootView, R.id.daysOfMonthPicker);
            if (daysOfMonthPicker == null) {
                break missingId;
            }

            id = R.id.daysPicker;
            WheelDayPicker daysPicker = (WheelDayPicker) ViewBindings.findChildViewById(rootView, R.id.daysPicker);
            if (daysPicker == null) {
                break missingId;
            }

            id = R.id.dtSelector;
            // dtSelector and the two dividers are checked only for existence, with no cast, so any
            // View subclass passes.
            View dtSelector = ViewBindings.findChildViewById(rootView, R.id.dtSelector);
            if (dtSelector == null) {
                break missingId;
            }

            id = R.id.hoursPicker;
            WheelHourPicker hoursPicker = (WheelHourPicker) ViewBindings.findChildViewById(rootView, R.id.hoursPicker);
            if (hoursPicker == null) {
                break missingId;
            }

            id = R.id.minutesPicker;
            WheelMinutePicker minutesPicker = (WheelMinutePicker) ViewBindings.findChildViewById(rootView, R.id.minutesPicker);
            if (minutesPicker == null) {
                break missingId;
            }

            id = R.id.monthPicker;
            WheelMonthPicker monthPicker = (WheelMonthPicker) ViewBindings.findChildViewById(rootView, R.id.monthPicker);
            if (monthPicker == null) {
                break missingId;
            }

            id = R.id.picker_divider_1;
            View pickerDivider1 = ViewBindings.findChildViewById(rootView, R.id.picker_divider_1);
            if (pickerDivider1 == null) {
                break missingId;
            }

            id = R.id.picker_divider_2;
            View pickerDivider2 = ViewBindings.findChildViewById(rootView, R.id.picker_divider_2);
            if (pickerDivider2 == null) {
                break missingId;
            }

            id = R.id.yearPicker;
            WheelYearPicker yearPicker = (WheelYearPicker) ViewBindings.findChildViewById(rootView, R.id.yearPicker);
            if (yearPicker == null) {
                break missingId;
            }

            // Reached only after all ten views are found; the constructor receives only the root.
            return new SingleDayAndTimePickerBinding((FrameLayout) rootView);
        }
        // getResourceName gives the package-qualified name of the missing id, in
        // package:type/entry form, which is appended to the fixed message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
