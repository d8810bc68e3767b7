/*
 * One dialog click listener shared by several screens. The which value given at construction picks
 * the action, and the fragment is cast to the type that action expects, so a mismatched pair
 * throws ClassCastException on click. The button index passed to onClick is never consulted. Two
 * actions start work in the view model's coroutine scope on the IO dispatcher; the others record
 * an analytics event and update the fragment directly.
 */
package io.appmetrica.analytics.impl;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;

import com.pushwoosh.location.PushwooshLocation;

import eu.syvirel.app.ui.manageaccount.AccountManagementFragment;
import eu.syvirel.app.ui.manageaccount.AccountManagementViewModel;
import eu.syvirel.app.ui.manageaccount.LogoutConfirmedCoroutine;
import eu.syvirel.app.ui.pinenroll.PinEnrollFragment;
import eu.syvirel.app.ui.pinenroll.PinEnrollViewModel;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1 and 2 each have their own case, and any other value
     * falls to the default.
     */
    public final int which;
    public final Fragment fragment;

    public DialogClickListener2(Fragment fragment, int which) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int button) {
        switch (this.which) {
            case 0: {
                KProperty<Object>[] kPropertyArr = AccountManagementFragment.delegatedProperties;
                AccountManagementViewModel accountViewModel = ((AccountManagementFragment) this.fragment).getViewModel();
                accountViewModel.getClass();
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(accountViewModel);
                DefaultDispatcher defaultDispatcher = Dispatchers.DEFAULT;
                // The logout coroutine runs in the view model scope, so it is cancelled with that
                // view model rather than with the dialog or fragment view.
                CoroutineLauncher.launch(viewModelScope, IoDispatcher.INSTANCE, null, new LogoutConfirmedCoroutine(accountViewModel, null), 2);
                return;
            }
            case 1: {
                PermissionsFragment permissionsFragment = (PermissionsFragment) this.fragment;
                ((RideViewModel) permissionsFragment.rideViewModel.getValue()).analyticsTracker.track("");
                // The state is set to PERMITTED right after the request is issued, without waiting
                // for any result from it.
                PushwooshLocation.requestBackgroundLocationPermission();
                permissionsFragment.setPermissionState(PermissionsFragment.PermissionState.PERMITTED);
                return;
            }
            case 2: {
                KProperty<Object>[] kPropertyArr2 = PinEnrollFragment.delegatedProperties;
                PinEnrollViewModel pinViewModel = ((PinEnrollFragment) this.fragment).getViewModel();
                pinViewModel.analyticsTracker.track("pin_code_forgot_dialog_reset_btn_clk");
                CoroutineScope viewModelScope2 = ViewModelKt.getViewModelScope(pinViewModel);
                DefaultDispatcher defaultDispatcher2 = Dispatchers.DEFAULT;
                CoroutineLauncher.launch(viewModelScope2, IoDispatcher.INSTANCE, null, new PinResetCoroutine(pinViewModel, null), 2);
                return;
            }
            // Any which value other than 0, 1 or 2 lands here and expects a PinFragment; it only
            // records the cancel click.
            default: {
                PinFragment.Companion pinFragmentCompanion = PinFragment.Companion;
                ((PinFragment) this.fragment).getViewModel().analyticsTracker.track("pin_code_forgot_dialog_cxl_btn_clk");
                return;
            }
        }
    }
}
