/*
 * Handles a dialog button click with one of three fragment actions, chosen by the caseIndex fixed
 * at construction: 0 starts the account-deletion action on the account view model, 1 applies the
 * totally-not-permitted status to the permissions fragment, and any other value passes the click
 * to the photo preview screen.
 */
package io.appmetrica.analytics.impl;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;

import eu.syvirel.app.ui.manageaccount.AccountManagementFragment;
import eu.syvirel.app.ui.manageaccount.AccountManagementViewModel;
import eu.syvirel.app.ui.manageaccount.DeleteConfirmedAction;
import ru.fendatia.cbr.presentation.screen.preview.photo.PhotoPreviewScreen;

/**
 * The stored fragment must be the type that its caseIndex expects, or the cast in onClick throws
 * ClassCastException.
 */
public final class FragmentClickListener implements DialogInterface.OnClickListener {
    public final int caseIndex;
    public final Fragment fragment;

    public FragmentClickListener(Fragment fragment, int i) {
        this.caseIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        KProperty[] kPropertyArr;
        Fragment fragment = this.fragment;
        switch(this.caseIndex) {
            case 0:
                kPropertyArr = AccountManagementFragment.delegatedProperties;
                AccountManagementViewModel viewModel = ((AccountManagementFragment)fragment).getViewModel();
                CoroutineDispatcherRef dispatcher = DispatcherProvider.dispatcher;
                // The delete action runs as a coroutine in the view model's scope on the IO
                // dispatcher, so onClick returns at once. That scope is cancelled when the view
                // model is cleared.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), IoDispatcher.INSTANCE, null, new DeleteConfirmedAction(viewModel, null), 2);
                break;
            case 1:
                PermissionsFragment.PermissionStatus notPermitted = PermissionsFragment.PermissionStatus.TOTALLY_NOT_PERMITTED;
                PermissionsFragment permissionsFragment = (PermissionsFragment)fragment;
                permissionsFragment.applyPermissionStatus(notPermitted);
                break;
            default:
                PhotoPreviewScreen photoPreviewScreen = (PhotoPreviewScreen)fragment;
                // The dialog and the pressed button index are passed on unchanged, so the screen
                // decides what each button does.
                PhotoPreviewScreen.onDialogClick(photoPreviewScreen, dialogInterface, i);
        }
    }
}
