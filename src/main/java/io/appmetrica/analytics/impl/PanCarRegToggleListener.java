/*
 * Reacts to the pan car registration toggle. It writes the new checked state into the view model's
 * prepare state, then tracks an analytics event named rent_prep_pan_car_reg_btn_toggled with the
 * same flag.
 */
package io.appmetrica.analytics.impl;

import android.widget.CompoundButton;

import eu.syvirel.app.ui.main.rent.prepare.RentPrepareFragment;
import eu.syvirel.app.ui.main.rent.prepare.RentPrepareViewModel;

public final class PanCarRegToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final RentPrepareFragment fragment;

    public PanCarRegToggleListener(RentPrepareFragment rentPrepareFragment) {
        this.fragment = rentPrepareFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean z) {
        RentPrepareFragment.Companion companion = RentPrepareFragment.Companion;
        RentPrepareViewModel model = this.fragment.getViewModel();
        model.prepareState.panCarRegistration.update(z);
        model.analytics.track(new FlaggedStringState("rent_prep_pan_car_reg_btn_toggled", z));
    }
}
