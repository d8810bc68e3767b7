/*
 * Checked-change listener for RentPrepareFragment.
 */
package io.appmetrica.analytics.impl;

import android.widget.CompoundButton;

import eu.syvirel.app.ui.main.rent.prepare.RentPrepareFragment;
import eu.syvirel.app.ui.main.rent.prepare.RentPrepareViewModel;

public final class Vn1 implements CompoundButton.OnCheckedChangeListener {
    public final RentPrepareFragment a;

    public Vn1(RentPrepareFragment rentPrepareFragment) {
        this.a = rentPrepareFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        RentPrepareFragment.Companion companion = RentPrepareFragment.Companion;
        // Stores the new checked state through setPanInsuranceEnabled on the view model's rent
        // options, then tracks a kg1 analytics event carrying the same state.
        RentPrepareViewModel viewModel = this.a.getViewModel();
        viewModel.rentState.options.setPanInsuranceEnabled(isChecked);
        viewModel.analytics.track(new kg1("rent_prep_pan_ins_btn_toggled", isChecked));
    }
}
