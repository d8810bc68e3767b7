/*
 * One click listener shared by three buttons, where kind picks which body runs and how first,
 * second and third are cast. Kind 0 passes a time picker's click to the date-time input layout
 * with its calendar. Kind 1 logs the car screen's protection-dialog continue click, starts the
 * rent confirmation with the chosen protection in the view model's scope, and dismisses the
 * dialog. Any other kind hands the picked element to the callback and dismisses the picker dialog.
 */
package io.appmetrica.analytics.impl;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import eu.syvirel.app.databinding.DialogBottomSheetElementPickerBinding;
import eu.syvirel.app.ui.main.car.CarFragment;
import eu.syvirel.app.ui.main.car.CarViewModel;

import java.util.Calendar;

import ru.fendatia.cbr.core.widget.CBRDateTimeInputLayout;

public final class QH implements View.OnClickListener {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The three objects must match the kind; a mismatch fails with a ClassCastException only when
     * clicked.
     */
    public QH(final Object first, final Object second, final Object third, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            default: {
                final int value = ((DialogBottomSheetElementPickerBinding) this.first).picker.getValue();
                final DismissHandler dismissHandler = new DismissHandler(1);
                final ElementPickerDialog dialog = (ElementPickerDialog) this.second;
                dialog.setOnDismissListener(dismissHandler);
                ((SelectionCallback) this.third).invoke(dialog.elements[value - 1]);
                dialog.dismiss();
                return;
            }
            case 1: {
                final CarFragment.Companion companion = CarFragment.COMPANION;
                final CarFragment carFragment = (CarFragment) this.first;
                carFragment.getViewModel().analytics.logEvent("rc_pan_bkg_protect_dialog_cont_btn_clk");
                final CarViewModel viewModel = carFragment.getViewModel();
                final LaunchScope scope = ViewModelKt.getViewModelScope(viewModel);
                final Dispatcher dispatcher = DispatcherProvider.primary;
                CoroutineLauncher.launch(scope, DefaultContext.INSTANCE, null, new RentConfirmContinuation(viewModel, (CarOffer.Booking.Options.Protection) this.second, null), 2);
                ((androidx.appcompat.app.b) this.third).dismiss();
                return;
            }
            case 0: {
                CBRDateTimeInputLayout.e((Calendar) this.first, (com.google.android.material.timepicker.b) this.second, (CBRDateTimeInputLayout) this.third, view);
                return;
            }
        }
    }
}
