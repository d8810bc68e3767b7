/*
 * Reacts to a rental-preparation toggle: index 0 stores the checked state as the fuel-card extra,
 * and any other index stores it as the spare-tire extra. In both cases the fragment's view model
 * state is updated first, and then an analytics event is tracked that carries the event name and
 * the new checked value.
 */
package io.appmetrica.analytics.impl;

import android.widget.CompoundButton;

import eu.syvirel.app.ui.main.rent.prepare.RentPrepareFragment;
import eu.syvirel.app.ui.main.rent.prepare.RentPrepareViewModel;

public final class RentPrepareToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Only 0 is special-cased; every other value selects the spare-tire branch.
     */
    public final int index;
    public final RentPrepareFragment fragment;

    public RentPrepareToggleListener(int index, RentPrepareFragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override  // android.widget.CompoundButton$OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch(this.index) {
            case 0: {
                RentPrepareFragment.Companion companion = RentPrepareFragment.Companion;
                RentPrepareViewModel viewModel = this.fragment.getViewModel();
                // State is written before tracking, so the event always reflects a value that is
                // already stored.
                viewModel.state.extras.setFuelCard(isChecked);
                viewModel.analytics.track(new LocalizedFlagRequest("rent_prep_pan_fuel_card_btn_toggled", isChecked));
                break;
            }
            default: {
                RentPrepareFragment.Companion companion = RentPrepareFragment.Companion;
                RentPrepareViewModel viewModel = this.fragment.getViewModel();
                viewModel.state.extras.setSpareTire(isChecked);
                NamedBoolean event = new NamedBoolean("rent_prep_pan_spare_tire_btn_toggled", isChecked);
                viewModel.analytics.track(event);
            }
        }
    }
}
