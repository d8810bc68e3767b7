/*
 * Holds a start and end date for a material date range picker as nullable Long millisecond values.
 * Calendar taps go through select, which fills the start first, then the end, and starts over when
 * a day is out of order. Typed dates go through two text watchers that set startInputValue and
 * endInputValue, and validateRange copies an ordered pair into the real selection. Only the two
 * selected Longs are parcelled, so the input values and the error message are rebuilt when the
 * text view is created again.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import ru.belkacar.belkacar.R;

public final class DateRangeSelection implements DateSelector {

    /**
     * Reads the two Longs in the same order that writeToParcel writes them, start first. A null
     * written by writeValue reads back as null.
     */
    public static final Parcelable.Creator<DateRangeSelection> CREATOR = new Parcelable.Creator<DateRangeSelection>() {
        @Override
        @NonNull
        public final DateRangeSelection createFromParcel(@NonNull Parcel source) {
            DateRangeSelection rangeSelection = new DateRangeSelection();
            rangeSelection.startValue = (Long) source.readValue(Long.class.getClassLoader());
            rangeSelection.endValue = (Long) source.readValue(Long.class.getClassLoader());
            return rangeSelection;
        }

        @Override
        @NonNull
        public final DateRangeSelection[] newArray(int size) {
            return new DateRangeSelection[size];
        }
    };

    /**
     * Both ends of the selected range may be null; both null means nothing is selected.
     */
    public Long startValue = null;

    public Long endValue = null;

    /**
     * Loaded from resources in createTextInputView. validateRange uses it both to show its own
     * error on the start field and to recognise that error later, so it must be set before
     * validation runs.
     */
    public String invalidRangeMessage;

    /**
     * Holds the last dates parsed from the text fields. They stay apart from startValue and
     * endValue until validateRange accepts them as an ordered pair.
     */
    public Long startInputValue = null;

    public Long endInputValue = null;

    @Override
    @NonNull
    public final ArrayList getSelectedPairs() {
        ArrayList pairs = new ArrayList();
        pairs.add(new Pair2(this.startValue, this.endValue));
        return pairs;
    }

    /**
     * Creates the text input view for the start and end dates of this range.
     */
    @Override
    public final View createTextInputView(@NonNull LayoutInflater inflater, ViewGroup root,
                                    CalendarConstraints constraints, @NonNull SelectionListener listener) {
        View inflate = inflater.inflate(R.layout.mtrl_picker_text_input_date_range, root, false);
        TextInputLayout inputLayoutStart = (TextInputLayout) inflate.findViewById(R.id.mtrl_picker_text_input_range_start);
        TextInputLayout inputLayoutEnd = (TextInputLayout) inflate.findViewById(R.id.mtrl_picker_text_input_range_end);
        EditText editTextStart = inputLayoutStart.getEditText();
        EditText editTextEnd = inputLayoutEnd.getEditText();

        // Both fields get a different input type when the manufacturer, lowercased in the English
        // locale, is lge or samsung. A null manufacturer counts as an empty string and keeps the
        // default.
        String manufacturer = Build.MANUFACTURER;
        String lowerCaseManufacturer = manufacturer != null ? manufacturer.toLowerCase(Locale.ENGLISH) : "";
        if (lowerCaseManufacturer.equals("lge") || lowerCaseManufacturer.equals("samsung")) {
            editTextStart.setInputType(17);
            editTextEnd.setInputType(17);
        }

        invalidRangeMessage = inflate.getResources().getString(R.string.mtrl_picker_invalid_range);
        SimpleDateFormat dateFormat = DateFormatUtils.getDateFormat();

        // Seeding the input values from the current selection lets validateRange treat an
        // untouched field as already filled, so editing only the other field can still complete
        // the range.
        if (startValue != null) {
            editTextStart.setText(dateFormat.format(startValue));
            startInputValue = startValue;
        }

        if (endValue != null) {
            editTextEnd.setText(dateFormat.format(endValue));
            endInputValue = endValue;
        }

        String placeholderText = DateFormatUtils.getPlaceholderText(inflate.getResources(), dateFormat);
        inputLayoutStart.setPlaceholderText(placeholderText);
        inputLayoutEnd.setPlaceholderText(placeholderText);

        // Each watcher gets both layouts and the listener, because a change on either side
        // revalidates the whole range.
        editTextStart.addTextChangedListener(
                new StartDateWatcher(this, placeholderText, dateFormat,
                        inputLayoutStart, constraints,
                        inputLayoutStart, inputLayoutEnd, listener));

        editTextEnd.addTextChangedListener(
                new EndDateWatcher(this, placeholderText, dateFormat,
                        inputLayoutEnd, constraints,
                        inputLayoutStart, inputLayoutEnd, listener));

        DateSelector.linkEditTexts(editTextStart, editTextEnd);
        return inflate;
    }

    /**
     * Selects the range from the given pair of values.
     */
    @Override
    public final void setSelection(@NonNull Object selection) {
        Pair2 pair2 = (Pair2) selection;
        Object obj = pair2.first;
        Object obj2 = pair2.second;
        // The order check applies only when both ends are present; a pair with one end missing is
        // accepted as it is.
        if (obj != null && obj2 != null) {
            TaskResultMapper.checkArgument(((Long) obj).longValue() <= ((Long) obj2).longValue());
        }
        // Each end that is present is normalised through DateFormatUtils.toUtcMillis before it is
        // stored; a null end stays null.
        this.startValue = obj == null ? null : Long.valueOf(DateFormatUtils.toUtcMillis(((Long) obj).longValue()));
        this.endValue = obj2 != null ? Long.valueOf(DateFormatUtils.toUtcMillis(((Long) obj2).longValue())) : null;
    }

    @Override
    public final int getTitleResId() {
        return R.string.mtrl_picker_range_header_title;
    }

    @Override
    @NonNull
    public final String getSelectionContentDescription(@NonNull Context context) {
        Resources resources = context.getResources();
        Pair2 pairFirst = SelectionUtils.toPair(this.startValue, this.endValue);
        Object obj = pairFirst.first;
        // A missing end is replaced by the "none" announcement, so a range with only a start is
        // read out as that start to none.
        if (obj == null) {
            obj = resources.getString(R.string.mtrl_picker_announce_current_selection_none);
        }
        Object obj2 = pairFirst.second;
        if (obj2 == null) {
            obj2 = resources.getString(R.string.mtrl_picker_announce_current_selection_none);
        }
        return resources.getString(R.string.mtrl_picker_announce_current_range_selection,
                obj, obj2);
    }

    @Override
    public final int getDefaultThemeResId(@NonNull Context context) {
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // Picks the dialog calendar theme when the screen's shorter side is larger than the
        // fullscreen threshold dimension, and the fullscreen theme otherwise. The data of the
        // resolved attribute is returned.
        return ThemeUtils.resolveThemeAttr(context,
                Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels) >
                        resources.getDimensionPixelSize(
                                R.dimen.mtrl_calendar_maximum_default_fullscreen_minor_axis) ?
                        R.attr.materialCalendarTheme : R.attr.materialCalendarFullscreenTheme,
                MaterialDatePicker.class.getCanonicalName()).data;
    }

    @Override
    public final boolean isSelectionComplete() {
        // The selection is complete only when both ends are set and the start is not after the
        // end.
        Long l = this.startValue;
        return l != null && this.endValue != null && l.longValue() <= this.endValue.longValue();
    }

    @Override
    @NonNull
    public final ArrayList getSelectedDays() {
        ArrayList days = new ArrayList();
        Long l = this.startValue;
        if (l != null) {
            days.add(l);
        }
        Long l2 = this.endValue;
        if (l2 != null) {
            days.add(l2);
        }
        return days;
    }

    @Override
    @NonNull
    public final Object getSelection() {
        return new Pair2(this.startValue, this.endValue);
    }

    @Override
    public final void select(long selection) {
        // Example: from empty, select(5) sets start to 5. Then select(9) sets end to 9, since 5 is
        // not after 9. A third call, select(3), clears the end and starts over at 3. Picking a day
        // before the start also starts over: select(4) after a start of 5 gives start 4.
        Long l = this.startValue;
        if (l == null) {
            this.startValue = selection;
        } else if (this.endValue == null && l <= selection) {
            this.endValue = selection;
        } else {
            this.endValue = null;
            this.startValue = selection;
        }
    }

    @Override
    @NonNull
    public final String getSelectionDisplayString(@NonNull Context context) {
        Resources resources = context.getResources();
        Long l = this.startValue;
        if (l == null && this.endValue == null) {
            return resources.getString(R.string.mtrl_picker_range_header_unselected);
        }
        Long l2 = this.endValue;
        if (l2 == null) {
            return resources.getString(R.string.mtrl_picker_range_header_only_start_selected,
                    SelectionUtils.formatDate(l.longValue()));
        }
        if (l == null) {
            return resources.getString(R.string.mtrl_picker_range_header_only_end_selected,
                    SelectionUtils.formatDate(l2.longValue()));
        }
        Pair2 pairFirst = SelectionUtils.toPair(l, l2);
        return resources.getString(R.string.mtrl_picker_range_header_selected, pairFirst.first, pairFirst.second);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(@NonNull Parcel dest, int flags) {
        // Written in the order that CREATOR reads them; these two values are the only state that
        // survives parcelling.
        dest.writeValue(this.startValue);
        dest.writeValue(this.endValue);
    }

    /**
     * An ordered pair of typed dates becomes the selection and is reported through
     * onRangeSelected. An out-of-order pair marks both fields in error. In every branch the
     * listener receives exactly one of onRangeSelected or onValidationComplete.
     */
    public static void validateRange(DateRangeSelection dateRangeSelection, TextInputLayout inputLayoutStart,
                              TextInputLayout inputLayoutEnd, SelectionListener listener) {
        if (dateRangeSelection.startInputValue != null && dateRangeSelection.endInputValue != null) {
            // Equal dates pass this check, so a one-day range such as 5 to 5 is accepted.
            if (dateRangeSelection.startInputValue.longValue() <= dateRangeSelection.endInputValue.longValue()) {
                dateRangeSelection.startValue = dateRangeSelection.startInputValue;
                dateRangeSelection.endValue = dateRangeSelection.endInputValue;
                listener.onRangeSelected(new Pair2(dateRangeSelection.startValue, dateRangeSelection.endValue));
            } else {
                inputLayoutStart.setError(dateRangeSelection.invalidRangeMessage);
                // A single space marks the end field as being in error without showing a second
                // message. The else branch uses that same space to recognise the error and clear
                // it.
                inputLayoutEnd.setError(" ");
                listener.onValidationComplete();
            }
        } else {
            // Only errors this method set are cleared, matched by the range message and the space,
            // so any other error on a field stays in place.
            if (inputLayoutStart.getError() != null && dateRangeSelection.invalidRangeMessage.contentEquals(inputLayoutStart.getError())) {
                inputLayoutStart.setError(null);
            }
            if (inputLayoutEnd.getError() != null && " ".contentEquals(inputLayoutEnd.getError())) {
                inputLayoutEnd.setError(null);
            }
            listener.onValidationComplete();
        }
        if (!TextUtils.isEmpty(inputLayoutStart.getError())) {
            inputLayoutStart.getError();
        } else if (!TextUtils.isEmpty(inputLayoutEnd.getError())) {
            inputLayoutEnd.getError();
        }
    }
}
