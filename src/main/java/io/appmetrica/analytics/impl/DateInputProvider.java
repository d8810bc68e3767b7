/*
 * Single-date selection model for a material date picker. It holds at most one day as epoch
 * milliseconds, builds header and accessibility text from it, and parcels it. It also inflates the
 * text-input view used to type a date. setSelection normalizes values through
 * CalendarUtils.canonicalDay, while selectDay stores them as given. The input view's text watcher
 * receives this object and the date format, so typed text is handled against the same selection
 * and format.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import ru.belkacar.belkacar.R;

public final class DateInputProvider implements DateSelection {

    /**
     * Restores the selection written by writeToParcel; a null written there reads back as null,
     * meaning no selection.
     */
    public static final Parcelable.Creator<DateInputProvider> CREATOR = new Parcelable.Creator() {

        @Override
        @NonNull
        public Object createFromParcel(@NonNull Parcel parcel) {

            DateInputProvider dateInputProvider = new DateInputProvider();
            dateInputProvider.selectedDate = (Long) parcel.readValue(Long.class.getClassLoader());
            return dateInputProvider;
        }

        @Override
        @NonNull
        public Object[] newArray(int i) {
            return new DateInputProvider[i];
        }
    };

    /**
     * Null means nothing is selected, and every getter below treats it that way.
     */
    public Long selectedDate;

    @Override
    public final void setSelection(Long l) {
        // Null clears the selection; a non-null value is passed through canonicalDay before it is
        // stored.
        this.selectedDate = l == null ? null : Long.valueOf(CalendarUtils.canonicalDay(l.longValue()));
    }

    @Override
    public final void selectDay(long j) {
        // Stored as given, without canonicalDay, unlike setSelection.
        this.selectedDate = Long.valueOf(j);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    @NonNull
    public final String getDisplayString(@NonNull Context context) {
        Resources resources = context.getResources();
        Long l = this.selectedDate;
        if (l == null) {
            return resources.getString(R.string.mtrl_picker_date_header_unselected);
        }
        // The selected day is formatted with the default locale into the selected-header string.
        return resources.getString(R.string.mtrl_picker_date_header_selected, new Object[]{DateFormatting.formatDate(l.longValue(), Locale.getDefault())});
    }

    @Override
    public final int getTitleResId() {
        return R.string.mtrl_picker_date_header_title;
    }

    @Override
    @NonNull
    public final String getContentDescription(@NonNull Context context) {
        Resources resources = context.getResources();
        Long l = this.selectedDate;
        // With no selection, the announcement uses the "none" string in place of a formatted date.
        return resources.getString(R.string.mtrl_picker_announce_current_selection, new Object[]{l == null ? resources.getString(R.string.mtrl_picker_announce_current_selection_none) : DateFormatting.formatDate(l.longValue(), Locale.getDefault())});
    }

    @Override
    public final int getThemeResId(Context context) {
        return AttributeResolver.resolveOrThrow(context, R.attr.materialCalendarTheme, com.google.android.material.datepicker.g.class.getCanonicalName()).data;
    }

    @Override
    public final boolean hasSelection() {
        return this.selectedDate != null;
    }

    @Override
    @NonNull
    public final ArrayList getSelectedValues() {
        // Returns a new list on each call, holding zero or one element.
        ArrayList arrayList = new ArrayList();
        Long l = this.selectedDate;
        if (l != null) {
            arrayList.add(l);
        }
        return arrayList;
    }

    @Override
    @NonNull
    public final ArrayList getRangeSelection() {
        // Always empty, because this model never holds a range.
        return new ArrayList();
    }

    @Override
    public final Object getSelection() {
        return this.selectedDate;
    }

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int i) {
        // writeValue accepts null, so an empty selection survives the round trip through CREATOR.
        parcel.writeValue(this.selectedDate);
    }

    @Override
    public final View createTextInputView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, com.google.android.material.datepicker.a constraints, @NonNull SelectionFragment.SelectionListener listener) {
        View inflate = layoutInflater.inflate(R.layout.mtrl_picker_text_input_date, viewGroup, false);
        TextInputLayout textInputLayout = (TextInputLayout) inflate.findViewById(R.id.mtrl_picker_text_input_date);
        EditText editText = textInputLayout.getEditText();
        String str = Build.MANUFACTURER;
        // On devices whose lowercased manufacturer equals either compared value, the edit text's
        // input type is overridden.
        if ((str != null ? str.toLowerCase(Locale.ENGLISH) : "").equals("") || (str != null ? str.toLowerCase(Locale.ENGLISH) : "").equals("samsung")) {
            editText.setInputType(17);
        }
        SimpleDateFormat dateFormat = CalendarUtils.getTextInputFormat();
        // The hint is built from the same format used for display, so the placeholder matches the
        // layout of the prefilled date.
        String hint = CalendarUtils.getTextInputHint(inflate.getResources(), dateFormat);
        textInputLayout.setPlaceholderText(hint);
        Long l = this.selectedDate;
        if (l != null) {
            // Prefills the field with the current selection in that format.
            editText.setText(dateFormat.format(l));
        }
        // The watcher receives this model, the hint, the format, the layout and the constraints,
        // and the listener to call about the selection.
        editText.addTextChangedListener(new DateTextWatcher(this, hint, dateFormat, textInputLayout, constraints, listener, textInputLayout));
        DateSelection.showKeyboard(editText);
        return inflate;
    }
}
