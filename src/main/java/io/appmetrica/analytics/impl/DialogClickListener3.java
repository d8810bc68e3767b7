/*
 * Handles a dialog button click for one of several fragments, choosing the behaviour by an action
 * code fixed at construction. Codes 0 to 2 send an analytics event through the fragment's view
 * model, and code 1 also updates the permission state. Any other code passes the click to a static
 * helper.
 */
package io.appmetrica.analytics.impl;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import eu.syvirel.app.ui.internalaccount.InternalAccountFragment;
import eu.syvirel.app.ui.pinenroll.PinEnrollFragment;

public final class DialogClickListener3 implements DialogInterface.OnClickListener {
    public final int action;
    public final Fragment fragment;

    /**
     * The fragment must match the code: 0 needs an InternalAccountFragment, 1 a
     * PermissionsFragment and 2 a PinEnrollFragment; otherwise the cast in onClick throws
     * ClassCastException.
     */
    public DialogClickListener3(Fragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Fragment fragment = this.fragment;
        switch (this.action) {
            case 0:
                DelegatedProperty<Object>[] propertyArr = InternalAccountFragment.propertyDelegates;
                InternalAccountFragment internalAccountFragment = (InternalAccountFragment) fragment;
                internalAccountFragment.getViewModel().analyticsTracker.send("internal_acc_deposit_top_up_cancel_clk");
                return;
            case 1:
                PermissionsFragment permissionsFragment = (PermissionsFragment) fragment;
                ((RideViewModel) permissionsFragment.viewModelLazy.getValue()).analyticsTracker.send("");
                // Runs after the event is sent, moving the fragment to the TOTALLY_NOT_PERMITTED
                // state.
                permissionsFragment.updatePermissionState(PermissionsFragment.PermissionState.TOTALLY_NOT_PERMITTED);
                return;
            case 2:
                DelegatedProperty<Object>[] propertyArr2 = PinEnrollFragment.propertyDelegates;
                PinEnrollFragment pinEnrollFragment = (PinEnrollFragment) fragment;
                pinEnrollFragment.getViewModel().analyticsTracker.send("pin_code_forgot_dialog_cxl_btn_clk");
                return;
            default:
                // Only this branch uses the dialog and the clicked button index; the fragment is
                // passed along after a cast.
                ru.fendatia.cbr.camera.video.presentation.a.K((ru.fendatia.cbr.camera.video.presentation.a) fragment, dialogInterface, i);
                return;
        }
    }
}
