/*
 * Dialog click listener that routes by kind: kind 0 forwards the dialog and button to a static
 * handler on CBRLiveness3dFaceFragment, and any other kind opens the system location settings
 * through the PermissionsFragment's launcher.
 */
package io.appmetrica.analytics.impl;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import ru.fendatia.cbr.prooface.presentation.CBRLiveness3dFaceFragment;

public final class FragmentDialogClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final Fragment fragment;

    public FragmentDialogClickListener(final Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                // The fragment must be of the class that matches kind; otherwise the cast throws
                // ClassCastException.
                CBRLiveness3dFaceFragment.M((CBRLiveness3dFaceFragment) fragment, dialog, which);
                break;
            default:
                ((PermissionsFragment) fragment).locationSettingsLauncher.launch(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                break;
        }
    }
}
