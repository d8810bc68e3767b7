/*
 * Click handler for the date/time picker sheet. It replaces the sheet's dismiss listener, passes
 * true and the stored date/time to the callback, and then dismisses the sheet.
 */
package io.appmetrica.analytics.impl;

import android.view.View;

import java.time.LocalDateTime;

public final class DismissClickListener implements View.OnClickListener {
    
    public final DateTimePickerBottomSheet dialog;
    public final DateSelectionCallback callback;
    public final LocalDateTime dateTime;

    public DismissClickListener(final DateTimePickerBottomSheet dialog, final DateSelectionCallback callback, final LocalDateTime dateTime) {
        this.dialog = dialog;
        this.callback = callback;
        this.dateTime = dateTime;
    }

    @Override
    public final void onClick(final View v) {
        // The listener is swapped before dismiss(), so the sheet's previous dismiss listener does
        // not run for this close.
        dialog.setOnDismissListener(new DismissHandler(0));
        callback.invoke(Boolean.valueOf(true), dateTime);
        dialog.dismiss();
    }

}
