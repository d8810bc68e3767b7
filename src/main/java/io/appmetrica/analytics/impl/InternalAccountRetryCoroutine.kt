/*
 * A suspending extension that retries by calling the view model's loadAccount again.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.internalaccount.InternalAccountViewModel

suspend fun InternalAccountViewModel.retryLoadAccount() {
    loadAccount()
}
