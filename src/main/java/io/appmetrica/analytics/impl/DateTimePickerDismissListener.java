/*
 * When the date-time picker dialog is dismissed, reads the chosen date, clamps it to the allowed
 * range and hands it to the callback as a specific time.
 */
package io.appmetrica.analytics.impl;

import android.content.DialogInterface;

import eu.syvirel.app.databinding.DialogBottomSheetDateTimePickerBinding;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;

public final class DateTimePickerDismissListener implements DialogInterface.OnDismissListener {

    public final DialogBottomSheetDateTimePickerBinding a;
    public final DateTimePickerBottomSheet b;
    public final DateSelectionCallback e;
    public final LocalDateTime d;
    public final LocalDateTime c;

    public DateTimePickerDismissListener(DialogBottomSheetDateTimePickerBinding binding, DateTimePickerBottomSheet dialog, LocalDateTime minDateTime, LocalDateTime maxDateTime, DateSelectionCallback onDateSelected) {
        super();
        this.a = binding;
        this.b = dialog;
        // c is the earliest allowed time and d the latest; either may be null, which means no
        // bound on that side.
        this.c = minDateTime;
        this.d = maxDateTime;
        this.e = onDateSelected;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // A null date skips the callback, but the dialog is still dismissed below.
        Date pickerDate = this.a.picker.getDate();
        if (pickerDate != null) {
            // The picker's instant is read in the device's default time zone.
            LocalDateTime localDateTime = LocalDateTime.ofInstant(pickerDate.toInstant(), ZoneId.systemDefault());
            LocalDateTime minDateTime = this.c;
            if (minDateTime != null && localDateTime.isBefore(minDateTime)) {
                localDateTime = minDateTime;
            }
            LocalDateTime maxDateTime = this.d;
            // Max is applied after min, so if min is later than max the result is max. Example:
            // with min 10:00, a picked 09:30 becomes 10:00.
            if (maxDateTime != null && localDateTime.isAfter(maxDateTime)) {
                localDateTime = maxDateTime;
            }
            this.e.invoke(Boolean.FALSE, localDateTime);
        }
        this.b.dismiss();
    }
}
