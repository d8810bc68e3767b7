/*
 * Relays the driving-kit switch on the rent-prepare screen. Each toggle writes the new checked
 * state into the view model's UI state and then sends an analytics event carrying the same flag.
 */
package io.appmetrica.analytics.impl;

import android.widget.CompoundButton;

import eu.syvirel.app.ui.main.rent.prepare.RentPrepareFragment;
import eu.syvirel.app.ui.main.rent.prepare.RentPrepareViewModel;

public final class DrivingKitToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final RentPrepareFragment fragment;

    public DrivingKitToggleListener(RentPrepareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        RentPrepareFragment.Companion companion = RentPrepareFragment.Companion;
        RentPrepareViewModel viewModel = this.fragment.getViewModel();
        // The UI state is updated before the analytics event is tracked, and both use the same
        // isChecked value.
        viewModel.uiState.drivingKit.update(isChecked);
        viewModel.analytics.track(new BooleanStringPair("rent_prep_pan_driving_kit_btn_toggled", isChecked));
    }
}
