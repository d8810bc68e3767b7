/*
 * A dialog click listener whose onClick only reads the account management fragment's delegated
 * property array, and ignores both the dialog and the pressed button index.
 */
package io.appmetrica.analytics.impl;

import android.content.DialogInterface;

import eu.syvirel.app.ui.manageaccount.AccountManagementFragment;

public final class AccountManagementClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {

        Property<Object>[] propertyArr = AccountManagementFragment.delegatedProperties;

    }
}
