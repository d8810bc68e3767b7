/*
 * Confirms a bottom-sheet date and time pick. It converts the picker's date to local time in the
 * default zone, clamps it to the optional minimum and to the maximum, and reports it before
 * dismissing. With no date, the dialog is only dismissed.
 */
package io.appmetrica.analytics.impl;

import android.view.View;

import eu.syvirel.app.databinding.DialogBottomSheetDateTimePickerBinding;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;

public final class DateTimeConfirmListener implements View.OnClickListener {
    public final DialogBottomSheetDateTimePickerBinding binding;
    public final DateSelectionCallback callback;
    public final DateTimePickerBottomSheet dialog;
    public final LocalDateTime max;
    public final LocalDateTime min;

    public DateTimeConfirmListener(DialogBottomSheetDateTimePickerBinding dialogBottomSheetDateTimePickerBinding, DateTimePickerBottomSheet dateTimePickerBottomSheet, LocalDateTime localDateTime, LocalDateTime localDateTime2, DateSelectionCallback dateSelectionCallback) {
        this.binding = dialogBottomSheetDateTimePickerBinding;
        this.dialog = dateTimePickerBottomSheet;
        this.min = localDateTime;
        this.max = localDateTime2;
        this.callback = dateSelectionCallback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Date date = this.binding.picker.getDate();
        if (date != null) {
            LocalDateTime max = this.max;
            LocalDateTime ofInstant = LocalDateTime.ofInstant(date.toInstant(), ZoneId.systemDefault());
            LocalDateTime localDateTime = this.min;
            // Example: with min 10:00 and max 18:00, a pick of 09:30 becomes 10:00 and 19:15
            // becomes 18:00. A null min disables the lower bound, while max is compared without a
            // null check and must be set.
            if (localDateTime != null && ofInstant.isBefore(localDateTime)) {
                ofInstant = localDateTime;
            }
            if (ofInstant.isAfter(max)) {
                ofInstant = max;
            }
            // The dismiss listener is replaced with a no-op first, so dismissing after a confirmed
            // pick does not also run a dismiss listener set earlier.
            this.dialog.setOnDismissListener(dialogInterface -> { });
            this.callback.invoke(Boolean.FALSE, ofInstant);
        }
        this.dialog.dismiss();
    }
}
